/*
 * Screen that lists the perks. It injects its presenter, asks it for the perks once the view
 * exists and shows the sorted result through PerksAdapter. The presenter reports data, loading and
 * errors back through the PerksFragmentMVP.View callbacks, and this fragment turns the errors into
 * pop-ups shown by the host activity. Tapping a perk either opens it through the activity or, when
 * the perk carries none of its detail fields, offers an account upgrade.
 */
package uk.co.zalvano.ui.home_tabs.perks.allperks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.RebelPerkModel;
import uk.co.zalvano.databinding.FragmentPerksBinding;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.home.HomeActivityMVP;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class PerksFragment extends BaseLoadingFragment implements PerksFragmentMVP.View, PerksAdapter.OnPerkClickListener {

    /**
     * Filled in by the app component during onAttach, attached to this fragment there and detached
     * in onDestroy.
     */
    @Inject
    PerksFragmentPresenter presenter;

    /**
     * Host activity cast to HomeActivityMVP.View; used for navigation and for every pop-up.
     */
    private HomeActivityMVP.View parentView;

    private FragmentPerksBinding binding;
    private PerksAdapter adapter;

    public PerksFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context){
        super.onAttach(context);
        ((MyApplication) requireActivity().getApplication()).getAppComponent().inject(this);
        // Injection must come before this line because presenter stays null until inject runs.
        if (presenter != null) presenter.attachView(this);
        parentView = (HomeActivityMVP.View) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPerksBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // view
        binding.perksRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty, so the list shows no rows until onRebelPerksFetched delivers
        // data.
        adapter = new PerksAdapter(this);
        binding.perksRv.setAdapter(adapter);

        // retrieve data
        presenter.getRebelPerks();
    }

    @Override
    public void onPerkClicked(RebelPerkModel perk) {
        // A perk whose description, QR code URL, redemption URL and redemption code are all null
        // is treated as locked for this account; if any one of them is set, the perk opens.
        if (perk.getDescription() == null && perk.getRedemptionQrCodeUrl() == null
                && perk.getRedemptionUrl() == null && perk.getRedemptionCode() == null
        ) {
            showUpgradeAccountPopUp();
            return;
        }

        // otherwise, go to the perk
        parentView.goToARebelPerk(perk);
    }

    private void showUpgradeAccountPopUp() {
        // Button 1 dismisses the pop-up and then selects R.id.action_menu_buy in the bottom
        // navigation. Button 2 only dismisses it, and its cancel label is upper-cased.
        parentView.showPopUp(getString(R.string.rebel_perks_small),
                getString(R.string.rebel_perks_members_only),
                getString(R.string.upgrade_account),
                getString(R.string.cancel2).toUpperCase(),
                new DialogCustom.PopUpClickInterface() {
                    @Override
                    public void onButton1Clicked() {
                        parentView.dismissPopUp();
                        parentView.getBottomNav().setSelectedItemId(R.id.action_menu_buy); // go to buy tab
                    }
                    @Override
                    public void onButton2Clicked() {
                        parentView.dismissPopUp();
                    }
                });
    }

    @Override
    public void onRebelPerksFetched(List<RebelPerkModel> perks) {
        adapter.update(perks);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }

    // LOADING
    @Override
    public void showLoading(boolean show) {
        // Only delegates to BaseLoadingFragment and exists to satisfy the MVP view interface.
        super.showLoading(show);
    }

    // ERRORS
    @Override
    public void onNetworkError() {
        if (parentView != null) {
            parentView.showErrorPopUp(getString(R.string.popup_no_connection_title),
                    getString(R.string.popup_no_connection_msg));
        }
    }

    @Override
    public void onAuthenticationError() {
        if (parentView != null) {
            parentView.showNeedAuthenticationPopUp();
        }
    }

    @Override
    public void onError(Object errorObj) {
        // Returns early when detached, because getString needs a context.
        if (getContext() == null) return;

        // An Integer is read as a string resource id and a String is shown as it is. Null or any
        // other type falls back to the generic message; for example, the presenter's onFailure
        // passes null, which gives popup_global_error_message.
        String errorMsg = null;
        if (errorObj instanceof String) {
            errorMsg = (String) errorObj;
        } else if (errorObj instanceof Integer) {
            errorMsg = getString((int) errorObj);
        }
        if (errorMsg == null) {
            errorMsg = getString(R.string.popup_global_error_message);
        }
        if (parentView != null) {
            parentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), errorMsg);
        }
    }
}
