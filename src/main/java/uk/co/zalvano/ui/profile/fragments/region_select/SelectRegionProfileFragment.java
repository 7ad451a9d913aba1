/*
 * Shows one radio button per region, checks the currently selected one, and on save hands the
 * chosen region id to the presenter. Dagger injection in onAttach supplies the presenter and
 * region helper, and ButterKnife binding in onCreateView supplies the views; both must be done
 * before onViewCreated builds the list. When the new region needs a different account, a
 * confirmation popup asks first and the save then logs the user out. Otherwise the presenter looks
 * up a gateway and returns to the previous screen. Errors and navigation go to the hosting
 * activity when it implements the parent view contract.
 */
package uk.co.zalvano.ui.profile.fragments.region_select;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.profile.activities.ProfileActivityMVP;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class SelectRegionProfileFragment extends BaseLoadingFragment implements SelectRegionProfileMVP.View {

    @Inject
    SelectRegionProfileMVP.Presenter mPresenter;

    private Unbinder unbinder;

    @BindView(R.id.fragment_profile_select_region_save)
    TextView saveTv;
    @BindView(R.id.fragment_profile_select_region_radio_button)
    RadioGroup selectRegionRB;
    @BindView(R.id.fragment_profile_select_region_text)
    TextView messageTv;
    @BindView(R.id.fragment_profile_select_region_bg_image)
    ImageView backgroundImg;

    /**
     * The checked button id maps back to a region id because showRegions gives each button the id
     * from the region loop. The else pairs with the inner if, so a null region id or a detached
     * fragment does nothing. On both paths the presenter saves first and the region helper's
     * selection is updated afterwards.
     */
    @OnClick(R.id.fragment_profile_select_region_save)
    void onSaveClicked() {
        if (mPresenter == null)
            return;

        int id = selectRegionRB.getCheckedRadioButtonId();
        String regionIdString = getRegionUtil().getPairOfIndex(id, false);
        if (regionIdString != null && getContext() != null)
            if (getRegionUtil().requiresZFAccountChange(mPresenter.getCurrentRegionId(), regionIdString))
                requiresLogin(regionIdString);
            else {
                mPresenter.saveRegion(regionIdString, false);
                getRegionUtil().setSelectedRegion(regionIdString, getContext());
            }
    }

    /**
     * The host activity as the parent view, or null when the host does not implement that
     * contract; every use checks for null.
     */
    private ProfileActivityMVP.View mParentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile_select_region, container, false);
        // Binding here fills the view fields that onViewCreated and showRegions read straight
        // after.
        unbinder = ButterKnife.bind(this, rootView);

        setLoadingMessage(getString(R.string.popup_loading_regions));

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The background image follows whichever region is currently selected, before the buttons
        // are built.
        backgroundImg.setImageDrawable(ContextCompat.getDrawable(getContext(), getRegionUtil().getSelectedRegion().getCountrySelectionImageId()));
        showRegions();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before attachView so the presenter field is already set; a null presenter
        // is skipped rather than attached.
        super.onAttach(context);

        ((MyApplication) context.getApplicationContext())
                .getAppComponent()
                .inject(this);

        if (mPresenter != null)
            mPresenter.attachView(this);

        // A host that does not implement the parent view leaves the field null, so popups and
        // navigation requests are then silently dropped.
        try {
            mParentView = (ProfileActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (mPresenter != null)
            mPresenter.detachView();

        // Clearing the host reference lets late presenter callbacks after detach fall through the
        // null checks.
        mParentView = null;
    }

    @Override
    public void onDestroy() {
        // The unbinder is null if onCreateView never ran, so the check avoids unbinding views that
        // were never bound.
        if (unbinder != null)
            unbinder.unbind();

        super.onDestroy();
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
        MyLogUtils.printLog("-general", "showLoading: " + show, false);
    }

    @Override
    public void onNetworkError() {
        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title),
                    getString(R.string.popup_no_connection_msg));
        }
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null) {
            mParentView.showNeedAuthenticationPopUp();
        }
    }

    /**
     * A String is shown as is, and an Integer is read as a string resource id. Anything else falls
     * back to the generic message, for example a GeneralErrorResponse or the null that the
     * presenter passes on an empty gateway list or a failure.
     */
    @Override
    public void onError(Object error) {
        if (getContext() == null)
            return;

        String errorText = null;
        if (error instanceof String) {
            errorText = (String) error;
        } else if (error instanceof Integer) {
            errorText = getString((Integer) error);
        }

        if (errorText == null)
            errorText = getString(R.string.popup_global_error_message);

        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred),
                    errorText);
        }
    }

    @Override
    public void goToPreviousScreen() {
        if (mParentView != null)
            mParentView.goToPreviousScreen();
    }

    /**
     * A null message clears the loading text; any other message is replaced by the loading-regions
     * text, not shown as passed.
     */
    @Override
    public void showLoading(String message) {
        if (message == null)
            setLoadingMessage("");
        else
            setLoadingMessage(getString(R.string.popup_loading_regions));

        showLoading(true);
    }

    @Override
    public void hideLoading() {
        showLoading(false);
    }

    /**
     * Both arguments are string resource ids; nothing is shown once the fragment has no context.
     */
    @Override
    public void showErrorMessage(int resIDForMessage, int resIDForTitle) {
        if (getContext() == null)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(resIDForMessage);
        builder.setTitle(resIDForTitle);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void goToLoginScreen() {
        if (mParentView != null)
            mParentView.goToLoginRegisterActivity();
    }

    /**
     * Existing buttons are removed first, so calling this again rebuilds the list instead of
     * adding duplicates. Without a context it returns after clearing, leaving the group empty and
     * the message and save visibility unchanged.
     */
    public void showRegions() {
        selectRegionRB.removeAllViews();
        if (getContext() == null)
            return;

        Map<String, RadioButton> buttons = new HashMap<>();

        getRegionUtil().loop((region, region_id, button_id) -> {
            RadioButton temp = new RadioButton(getContext());

            temp.setText(region);
            // This id is what getCheckedRadioButtonId returns in onSaveClicked and what
            // getPairOfIndex maps back to a region id.
            temp.setId(button_id);
            temp.setPadding(14, 0, 0, 0);
            temp.setTypeface(ResourcesCompat.getFont(getContext(), R.font.brandon_bld));

            // Letter spacing and button tint need API 21, so older devices keep the default tint
            // and spacing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                temp.setLetterSpacing(.4f);
                // All four states map to white, so the button looks the same whichever state
                // matches first.
                temp.setButtonTintList(new ColorStateList(new int[][]{
                        new int[]{android.R.attr.state_enabled}, //enabled
                        new int[]{-android.R.attr.state_enabled}, //disabled
                        new int[]{-android.R.attr.state_checked}, //unchecked
                        new int[]{android.R.attr.state_pressed}  //pressed
                },

                        new int[]{
                                Color.WHITE, Color.WHITE, Color.WHITE,
                                Color.WHITE
                        })
                );
            }

            temp.setTextColor(getResources().getColor(R.color.colorWhite));
            temp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            buttons.put(region, temp);
            selectRegionRB.addView(temp);

            // Only the button whose region id equals the selected region's id starts checked,
            // which gives the group its initial checked id.
            if (getRegionUtil().getSelectedRegion().getId().equals(region_id)) {
                temp.setChecked(true);
            }
        });

        // The message and save button are shown only after the list has been built.
        messageTv.setVisibility(View.VISIBLE);
        saveTv.setVisibility(View.VISIBLE);
    }

    /**
     * Both the host and the presenter are required, because the popup needs the host and the
     * continue action needs the presenter.
     */
    public void requiresLogin(String regionIdString) {
        if (mParentView == null || mPresenter == null)
            return;

        mParentView.showPopUp(getString(R.string.change_region),
                getString(R.string.change_region_desc),
                getString(R.string.continue_string),
                getString(R.string.cancel2),
                new DialogCustom.PopUpClickInterface() {
                    // Continue saves with token clearing, so the presenter logs the user out and
                    // opens the login screen before the region helper records the choice.
                    @Override
                    public void onButton1Clicked() {
                        mParentView.dismissPopUp();

                        mPresenter.saveRegion(regionIdString, true);
                        getRegionUtil().setSelectedRegion(regionIdString, getContext());
                    }

                    // Cancel only closes the popup, so the previous region stays selected.
                    @Override
                    public void onButton2Clicked() {
                        mParentView.dismissPopUp();
                    }
                });
    }

    @Override
    public void onNewTokenFailed(String regionIdString) {
        // Error in taking the token, just set the new region.
        getRegionUtil().setSelectedRegion(regionIdString, getContext());
    }
}
