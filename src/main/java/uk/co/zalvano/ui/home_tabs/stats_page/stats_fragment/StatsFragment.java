/*
 * Shows a user's session stats for a month-to-date, year-to-date or all-time range and lets the
 * user share them through StatsDialogFragment. onAttach injects the presenter and attaches this
 * fragment as its view. onResume calls initUI until a fetch has succeeded; initUI picks the date
 * range from the type argument and asks the presenter for stats. onStatsSuccess fills the
 * StatsView widgets, builds the share dialog from the same response and sets isEverythingFetched,
 * so later resumes of the same view only hide the loader. The loader shown when sharing is cleared
 * by a child lifecycle callback once the dialog fragment is destroyed.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.StatsResponse;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.home.HomeActivityMVP;
import uk.co.zalvano.utils.MyCommaFormatter;
import uk.co.zalvano.utils.MyDateUtils;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.custom_views.StatsView;

public class StatsFragment extends BaseLoadingFragment implements StatsFragmentMVP.View {

    @BindView(R.id.fragment_stats_sessions)
    StatsView sessions;
    @BindView(R.id.fragment_stats_calories)
    StatsView calories;
    @BindView(R.id.fragment_stats_hours)
    StatsView hours;

    @BindView(R.id.fragment_stats_club)
    StatsView club;
    @BindView(R.id.fragment_stats_concept)
    StatsView concept;
    @BindView(R.id.fragment_stats_instructor)
    StatsView instructor;
    @BindView(R.id.fragment_stats_time)
    StatsView time;

    @BindView(R.id.bg_1rebel_1)
    ImageView bg1rebel1;
    @BindView(R.id.bg_1rebel_2)
    ImageView bg1rebel2;

    @BindView(R.id.fragment_stats_subTitle)
    TextView soFarText;

    @BindView(R.id.fragment_stats_constraint_layout)
    ConstraintLayout statsLayout;

    @BindView(R.id.fragment_stats_text)
    TextView footerText;

    //Stats constants
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_OF_STATS.MONTHLY, TYPE_OF_STATS.YEARLY, TYPE_OF_STATS.TOTAL})

    public @interface TYPE_OF_STATS {
        // newInstance's type must be one of these values; any other value leaves initUI hiding the
        // stats layout without starting a fetch.
        int MONTHLY = 0;
        int YEARLY = 1;
        int TOTAL = 2;
    }

    /**
     * Argument keys written by newInstance and read by initUI, getCorrectShareSubtitle and
     * onStatsSuccess.
     */
    private static final String args_type = "type";
    private static final String args_user_id = "userID";

    /**
     * Filled during onAttach; initUI and onAttach check it for null before use.
     */
    @Inject StatsFragmentMVP.Presenter mPresenter;
    private HomeActivityMVP.View mParentView;
    /**
     * Created anew in onStatsSuccess from each response; the child lifecycle callback compares
     * against this reference to hide the loader.
     */
    private StatsDialogFragment shareInstagram;

    private Unbinder unbinder;
    /**
     * False until onStatsSuccess runs; onResume uses it to choose between fetching and only hiding
     * the loader.
     */
    private boolean isEverythingFetched;

    /**
     * Both storage permissions are needed to show the dialog. Otherwise only the read permission
     * is requested. The loader shown here is hidden when the dialog is destroyed, or by onResume
     * when the page comes back, since isEverythingFetched is true by then.
     */
    @OnClick(R.id.fragment_stats_share)
    void shareClicked(){
        if (mParentView.isReadStoragePermissionGranted() && mParentView.isWriteStoragePermissionGranted()){
            shareInstagram.show(getChildFragmentManager(), "");
            showLoading(true);
        } else {
            mParentView.askReadStoragePermission();
        }
    }

    public static Fragment newInstance(@TYPE_OF_STATS int type, String userID) {
        Fragment fragment = new StatsFragment();
        Bundle args = new Bundle();
        args.putInt(args_type, type);
        args.putString(args_user_id, userID);
        fragment.setArguments(args);
        return fragment;
    }

    // OVERRIDE METHODS
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_stats, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This runs after onCreate, so any value restored there is reset here and each new view
        // fetches again on resume.
        isEverythingFetched = false;

        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //-- initialize region specific view elements
        int bgDrawable = getRegionUtil().getSelectedRegion().getStatsBgImageId();
        bg1rebel1.setImageDrawable(ContextCompat.getDrawable(getContext(), bgDrawable));
        bg1rebel2.setImageDrawable(ContextCompat.getDrawable(getContext(), bgDrawable));
        footerText.setText(getRegionUtil().getSelectedRegion().getStatsFooterTextId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key "FirstTime" must match the one written in onSaveInstanceState.
        if (savedInstanceState != null) {
            isEverythingFetched = savedInstanceState.getBoolean("FirstTime");
        }
        // The false flag limits the callback to direct children of this fragment's child manager,
        // which is where shareClicked shows the dialog.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                // Reference equality ties loader hiding to the current share dialog only, not to
                // other child fragments.
                if (f == shareInstagram) showLoading(false);
            }
        }, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("FirstTime", isEverythingFetched);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);         //Set Up Presenter View
        }
        // A host that does not implement HomeActivityMVP.View leaves mParentView null, so the
        // popups in the error callbacks are skipped.
        try {
            mParentView = (HomeActivityMVP.View) context;
        } catch (ClassCastException e) { mParentView = null; }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isEverythingFetched) {
            initUI();
        } else {
            showLoading(false);
        }
    }

    private void initUI() {
        // Without arguments or a presenter there is nothing to fetch, and the stats layout keeps
        // its current visibility.
        if (getArguments() == null) return;

        if (mPresenter == null) return;

        // The layout stays hidden until onStatsSuccess makes it visible, so stale or empty values
        // are never shown.
        statsLayout.setVisibility(View.GONE);

        // Month starts from the "yyyy-MM" of now plus "-01"; year keeps the literal digits in
        // "yyyy-01-01" and formats only the year; total uses a fixed early start. All three end at
        // today's "yyyy-MM-dd".
        switch (getArguments().getInt(args_type)) {
            case TYPE_OF_STATS.MONTHLY:
                soFarText.setText(R.string.fragment_stats_subtitle_sofarmonth_string);
                mPresenter.getStats(getArguments().getString(args_user_id),
                        MyDateUtils.ConvertNowToDateStr("yyyy-MM") + "-01",
                        MyDateUtils.ConvertNowToDateStr("yyyy-MM-dd"));
                break;

            case TYPE_OF_STATS.YEARLY:
                soFarText.setText(R.string.fragment_stats_subtitle_sofaryear_string);
                mPresenter.getStats(getArguments().getString(args_user_id),
                        MyDateUtils.ConvertNowToDateStr("yyyy-01-01"),
                        MyDateUtils.ConvertNowToDateStr("yyyy-MM-dd"));
                break;

            case TYPE_OF_STATS.TOTAL:
                soFarText.setText(R.string.fragment_stats_subtitle_sofartotal_string);
                mPresenter.getStats(getArguments().getString(args_user_id),
                        "1999-01-01",
                        MyDateUtils.ConvertNowToDateStr("yyyy-MM-dd"));
                break;
        }
    }

    /**
     * Returns the same subtitle strings initUI shows, or an empty string when arguments are
     * missing or the type is unknown.
     */
    private String getCorrectShareSubtitle(){
        if (getArguments() == null) return "";

        switch (getArguments().getInt(args_type)) {
            case TYPE_OF_STATS.MONTHLY:
                return getString(R.string.fragment_stats_subtitle_sofarmonth_string);

            case TYPE_OF_STATS.YEARLY:
                return getString(R.string.fragment_stats_subtitle_sofaryear_string);

            case TYPE_OF_STATS.TOTAL:
                return getString(R.string.fragment_stats_subtitle_sofartotal_string);
        }
        return "";
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching makes the presenter's callbacks return early, so late responses don't touch
        // this fragment.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mParentView = null;
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Hides any loader still showing when the fragment goes away, such as one left by
        // shareClicked.
        showLoading(false);
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean show) {
        // The loader message is set before every show or hide call, including calls made by the
        // presenter.
        setLoadingMessage(getString(R.string.popup_loader_info));
        super.showLoading(show);
        MyLogUtils.printLog("-general", "showLoading: "+show, false);
    }

    @Override
    public void onNetworkError() {
        if (mParentView != null) mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg));
    }

    @Override
    public void onStatsSuccess(StatsResponse statsResponse) {
        // Prepare shareDialogFragment
        shareInstagram = StatsDialogFragment.getInstance(
                getCorrectShareSubtitle(),
                statsResponse
                );

        setStats(sessions, statsResponse.getSessions());

        calories._setLabel(statsResponse.getCalories_burned().getLabel());
        calories._setSubTitle(statsResponse.getCalories_burned().getSubtitle());
        // Calories is the only value passed through the comma formatter, keyed by the presenter's
        // region ID.
        calories._setStat(MyCommaFormatter.format(mPresenter.getRegionID(), statsResponse.getCalories_burned().getStat()));

        setStats(hours, statsResponse.getHours());

        setStats(club, statsResponse.getClub());
        setStats(concept, statsResponse.getConcept());
        setStats(instructor, statsResponse.getInstructor());
        setStats(time, statsResponse.getTime());

        statsLayout.setVisibility(View.VISIBLE);

        // Set only after every widget is filled, so a failure partway leaves the next resume to
        // fetch again.
        isEverythingFetched = true;

        // Total stats show no sessions label
        if (getArguments() !=null && getArguments().getInt(args_type) == TYPE_OF_STATS.TOTAL){
            sessions._setLabel(" ");
        }
    }

    /**
     * Each Stat must be non-null, because its getters are called without a check.
     */
    private void setStats(StatsView stats, StatsResponse.Stat statResponse){
        stats._setStat(statResponse.getStat());
        stats._setSubTitle(statResponse.getSubtitle());
        stats._setLabel(statResponse.getLabel());
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null) mParentView.showNeedAuthenticationPopUp();
    }

    @Override
    public void onError(Object error) {
        // A context is needed for getString, so errors that arrive after detaching are dropped.
        if (getContext() == null) return;

        String msg = null;
        // A String is shown as is, an Integer is treated as a string resource ID, and anything
        // else, null included, falls back to the generic message.
        if(error instanceof String){
            msg = (String) error;
        } else if (error instanceof Integer){
            msg = getString(((Integer) error));
        }
        if (msg == null) msg = getString(R.string.popup_global_error_message);
        if (mParentView != null) mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), msg);
    }
}
