/*
 * Shows the first page of the Australian onboarding pager by inflating its layout, and holds no
 * state of its own.
 */
package uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.on_boarding_australia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import uk.co.zalvano.R;

public class OnBoardingAustraliaPage1Fragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_on_boarding_australia_page1, container, false);
    }
}
