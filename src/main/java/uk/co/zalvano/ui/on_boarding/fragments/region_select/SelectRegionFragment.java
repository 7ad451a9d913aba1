/*
 * Shows the regions as radio buttons and stores the one the user picks. onAttach injects the
 * presenter and the region utility, attaches this view to the presenter, and sends the host
 * straight to the splash screen when a region id is already stored. onViewCreated sets the
 * background from the currently selected region, then builds one button per region from
 * getRegionUtil().loop, preselecting the device's country or else index 0. onContinueClicked maps
 * the checked button back to a region id, saves it through both the presenter and the region
 * utility, then moves on to the splash screen.
 */
package uk.co.zalvano.ui.on_boarding.fragments.region_select;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivityMVP;

public class SelectRegionFragment extends BaseLoadingFragment implements SelectRegionFragmentMVP.View {

    @BindView(R.id.fragment_select_region_text)
    TextView messageTv;

    @BindView(R.id.fragment_select_region_continue)
    TextView continueTv;

    @BindView(R.id.fragment_select_region_radio_button)
    RadioGroup selectRegionRB;

    @BindView(R.id.fragment_select_region_bg_image)
    ImageView backgroundImg;

    /**
     * Set in onAttach through the application component. It is null until that injection runs,
     * which onContinueClicked checks.
     */
    @Inject
    SelectRegionFragmentMVP.Presenter mPresenter;

    private Unbinder unbinder;
    private OnBoardingActivityMVP.View mParentView;

    @OnClick(R.id.fragment_select_region_continue)
    void onContinueClicked() {
        if (mPresenter == null) {
            return;
        }

        // The checked id is a region index, because showRegions uses region indexes as view ids. It
        // is -1 when nothing is checked.
        int index = selectRegionRB.getCheckedRadioButtonId();
        // Here false asks for the region id at an index, while showRegions passes true to get the
        // region name. If the result is null or the fragment is detached, the choice is not saved.
        String regionId = getRegionUtil().getPairOfIndex(index, false);
        if (regionId == null || getContext() == null) {
            return;
        }

        // The presenter stores the id and its name string id; setSelectedRegion then needs the
        // context that was checked above.
        mPresenter.saveRegion(regionId);
        getRegionUtil().setSelectedRegion(regionId, getContext());
        mParentView.goToSplashScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);


        // The injection above must come first, or mPresenter would still be null here. Attaching
        // the view lets saveRegion pass its view check.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        try {
            mParentView = (OnBoardingActivityMVP.View) context;
            // This line runs only when the cast succeeded, so goToSplashScreen has a host to call.
            // When a region is already stored, the picker is skipped.
            if (mPresenter.hasRegionId()) {
                goToSplashScreen();
            }
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        view = inflater.inflate(R.layout.fragment_select_region, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The background image comes from the region already selected in the region utility,
        // before the user has chosen anything.
        Drawable drawable = ContextCompat.getDrawable(getContext(), getRegionUtil().getSelectedRegion().getCountrySelectionImageId());
        backgroundImg.setImageDrawable(drawable);

        showRegions();
    }

    @SuppressLint({"RtlHardcoded", "ResourceType"})
    public void showRegions() {

        // Clearing first stops repeated calls from adding a second set of buttons with the same
        // ids.
        selectRegionRB.removeAllViews();
        if (getContext() == null) {
            return;
        }

        // Keyed by region name so that the device's country can be looked up once all the buttons
        // exist. If two regions share a name, the map keeps only the later button.
        final Map<String, RadioButton> buttonMap = new HashMap<>();
        getRegionUtil().loop((regionName, regionId, regionIndex) -> {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(regionName);
            // The region index becomes the view id. onContinueClicked depends on this to read the
            // choice back.
            radioButton.setId(regionIndex);
            // setPadding takes pixels, so this is 14 px before the text, not scaled by screen
            // density.
            radioButton.setPadding(14, 0, 0, 0);
            Typeface typeface;
            typeface = ResourcesCompat.getFont(getContext(), R.font.brandon_bld);
            radioButton.setTypeface(typeface);


            // setLetterSpacing and setButtonTintList exist only from API 21, so older devices keep
            // the default spacing and circle colour.
            if (Build.VERSION.SDK_INT >= 21) {
                radioButton.setLetterSpacing((float) 0.4);

                // Every state maps to white, so the circle is white whichever entry matches first.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_enabled}, // enabled
                        new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_pressed}  // pressed
                };

                int[] colors = new int[]{
                        Color.WHITE,
                        Color.WHITE,
                        Color.WHITE,
                        Color.WHITE
                };

                ColorStateList myList = new ColorStateList(states, colors);

                radioButton.setButtonTintList(myList);
            }
            radioButton.setTextColor(getResources().getColor(R.color.colorWhite));
            // The size is in scaled pixels, so it follows the user's font size setting.
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            buttonMap.put(regionName, radioButton);
            selectRegionRB.addView(radioButton);
        });

        // With no regions the group stays empty and no button is checked.
        if (!buttonMap.isEmpty()) {
            Locale loc = Locale.getDefault();
            // getDisplayCountry gives the country name in the default locale's language, e.g.
            // United Kingdom for en_GB. It matches only a region name spelled exactly the same;
            // otherwise the region at index 0 is checked.
            String name = loc.getDisplayCountry();
            if (buttonMap.containsKey(name)) {
                buttonMap.get(name).setChecked(true);
            } else {
                buttonMap.get(getRegionUtil().getPairOfIndex(0, true)).setChecked(true);
            }
        }


        // The prompt and the continue label are shown only after the buttons have been built.
        messageTv.setVisibility(View.VISIBLE);
        continueTv.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the fragment keeps no reference to an activity it is no longer attached
        // to.
        mParentView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Clears the bound view fields and removes the continue label's listener; onCreateView
            // binds them again.
            unbinder.unbind();
        }
    }

    @Override
    public void goToSplashScreen() {
        mParentView.goToSplashScreen();
    }

    @Override
    public void showLoading(String message) {
        // A null message clears the loading text, and any other value shows the regions-loading
        // string rather than the text passed in. The base class's showLoading(boolean) then shows
        // the loader.
        if (message == null) {
            setLoadingMessage("");
        } else {
            setLoadingMessage(getString(R.string.popup_loading_regions));
        }
        showLoading(true);
    }

    @Override
    public void hideLoading() {
        showLoading(false);
    }

    @Override
    public void showErrorMessage(int message, int title) {

        // Both arguments are string resource ids, and no dialog is shown when the fragment has no
        // context.
        if (getContext() == null) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setMessage(message);
        builder.setTitle(title);
        builder.create().show();
    }

}
