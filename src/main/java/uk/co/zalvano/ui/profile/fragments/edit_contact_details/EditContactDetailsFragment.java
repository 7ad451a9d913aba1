/*
 * Supplies the screen for editing profile contact details: it only inflates its layout, and the
 * layout is not attached to the parent at inflation.
 */
package uk.co.zalvano.ui.profile.fragments.edit_contact_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import uk.co.zalvano.R;

public class EditContactDetailsFragment extends Fragment {




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_edit_contact_details, container, false);
    }


}
