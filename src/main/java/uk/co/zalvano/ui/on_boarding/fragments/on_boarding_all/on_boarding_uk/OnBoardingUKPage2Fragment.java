/*
 * Inflates the second onboarding page layout, which is page index 1 in the pager. While this page
 * is selected, the pager fragment switches to the white tabs and white skip text.
 */
package uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.on_boarding_uk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import uk.co.zalvano.R;

public class OnBoardingUKPage2Fragment extends Fragment {


    public OnBoardingUKPage2Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_boarding_uk_page2, container, false);
    }
}
