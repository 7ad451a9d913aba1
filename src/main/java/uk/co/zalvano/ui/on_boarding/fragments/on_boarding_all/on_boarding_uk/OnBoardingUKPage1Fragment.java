/*
 * Inflates the first of the three UK onboarding page layouts, with no state or listeners.
 * OnBoardingUKPagerFragment creates it as page index 0 of its pager.
 */
package uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.on_boarding_uk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import uk.co.zalvano.R;

public class OnBoardingUKPage1Fragment extends Fragment {


    public OnBoardingUKPage1Fragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves it to the pager to add the view to the container.
        return inflater.inflate(R.layout.fragment_on_boarding_uk_page1, container, false);
    }
}
