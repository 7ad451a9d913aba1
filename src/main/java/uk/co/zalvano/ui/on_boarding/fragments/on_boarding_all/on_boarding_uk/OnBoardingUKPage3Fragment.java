/*
 * Inflates the third and last onboarding page layout, which is page index 2 in the pager. On this
 * page the skip label changes to the ready text, and the view is returned unattached for the pager
 * to add.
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

public class OnBoardingUKPage3Fragment extends Fragment {

    public OnBoardingUKPage3Fragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_boarding_uk_page3, container, false);
    }
}
