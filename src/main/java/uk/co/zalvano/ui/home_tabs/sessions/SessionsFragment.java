/*
 * Hosts two child session lists, one for upcoming and one for past sessions, in a single container
 * and switches between them with two tabs. The child it keeps in currentFragment is the visible
 * one. onAttach injects the presenter and attaches this view, and onCreateView then adds the
 * children and requests the booked sessions. The presenter answers through onFetchSessionsSuccess,
 * and handleTabUI then hands the matching list to the visible child. Popups, navigation and
 * tracking are passed on to the hosting activity when it implements HomeActivityMVP.View.
 */
package uk.co.zalvano.ui.home_tabs.sessions;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.AttendanceModel;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.home.HomeActivityMVP;
import uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions.NextOrPastSessionsFragment;
import uk.co.zalvano.utils.MyNetworkUtils;
import uk.co.zalvano.utils.dialogs.DialogCustom;
import uk.co.zalvano.utils.dialogs.DialogRate;

public class SessionsFragment extends BaseLoadingFragment implements SessionsFragmentMVP.View {

    public static final String _TAG_NEXT_SESSION = "_TAG_NEXT_SESSION";
    private static final String _TAG_PAST_SESSION = "_TAG_PAST_SESSION";

    /**
     * Both children are built once, when this fragment is constructed. They are added to the
     * container in setUpAllFragments under the same tag strings.
     */
    private final Fragment nextSessionFragment = NextOrPastSessionsFragment.newInstance(_TAG_NEXT_SESSION, false);
    private final Fragment pastSessionFragment = NextOrPastSessionsFragment.newInstance(_TAG_PAST_SESSION, false);
    /**
     * Always the child that is currently shown. showNextSession and showPastSession hide it before
     * showing the other child, then update it.
     */
    private Fragment currentFragment;
    private FragmentManager fm;

    @BindView(R.id.fragment_sessions_nextSessionsTab)
    TextView mNextSessionsTab;
    @BindView(R.id.fragment_sessions_nextSessionsLine)
    View mNextSessionsLine;
    @BindView(R.id.fragment_sessions_next_shadow_horizontal)
    View mNextSessionsLineShadow;
    @BindView(R.id.fragment_sessions_next_shadow_vertical)
    View mNextSessionsVerticalLineShadow;

    @BindView(R.id.fragment_sessions_pastSessionsTab)
    TextView mPastSessionsTab;
    @BindView(R.id.fragment_sessions_pastSessionsLine)
    View mPastSessionsLine;
    @BindView(R.id.fragment_sessions_past_shadow_horizontal)
    View mPastSessionsLineShadow;
    @BindView(R.id.fragment_sessions_past_shadow_vertical)
    View mPastSessionsVerticalLineShadow;

    /**
     * These stay null until the first successful fetch. handleTabUI treats null as "not a
     * first-time user".
     */
    private ArrayList<AttendanceModel> nextSessions;
    private ArrayList<AttendanceModel> pastSessions;

    @Inject
    SessionsFragmentMVP.Presenter mPresenter;

    private HomeActivityMVP.View mParentView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_sessions, container, false);
        // The views are bound here and the binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, myView);

        fm = getChildFragmentManager();

        // The children are added and the upcoming tab is selected before the fetch goes out, so a
        // result has a visible child to fill.
        setUpAllFragments();

        // false means not silent, so the presenter shows the loading message.
        fetchBookedSessions(false);

        return myView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);

        if (mPresenter != null)
            mPresenter.attachView(this);

        // A host that does not implement the interface leaves mParentView null. Every delegating
        // method below then does nothing.
        try {
            mParentView = (HomeActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Detaching clears the presenter's view reference, so network callbacks that arrive later
        // return early instead of reaching this fragment.
        if (mPresenter != null)
            mPresenter.detachView();

        mParentView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(unbinder != null)
            unbinder.unbind();
    }

    private void setUpAllFragments() {
        // Clears any children the child manager already holds, such as ones restored after
        // recreation, before the fresh instances are added under the same tags.
        for (Fragment fragment : fm.getFragments()) {
            fm.beginTransaction().remove(fragment).commit();
        }

        // Both children are added hidden. currentFragment is then set to the upcoming list, and
        // onNextSessionsTabClicked shows it. Hiding and showing the same fragment leaves it
        // visible.
        fm.beginTransaction().add(R.id.fragment_sessions_container, pastSessionFragment, _TAG_PAST_SESSION).hide(pastSessionFragment).commit();
        fm.beginTransaction().add(R.id.fragment_sessions_container, nextSessionFragment, _TAG_NEXT_SESSION).hide(nextSessionFragment).commit();
        currentFragment = nextSessionFragment;
        onNextSessionsTabClicked();
    }

    /**
     * Selecting upcoming hides its own underline, horizontal shadow and vertical shadow. It shows
     * the past tab's underline and both of its shadows, so the lines mark the tab that is not
     * selected. The selected tab's text turns black and the other gets the parsed lighter colour.
     */
    @OnClick(R.id.fragment_sessions_nextSessionsTab)
    public void onNextSessionsTabClicked() {

        mNextSessionsLine.setVisibility(View.GONE);
        mNextSessionsLineShadow.setVisibility(View.GONE);

        mPastSessionsLine.setVisibility(View.VISIBLE);
        mPastSessionsLineShadow.setVisibility(View.VISIBLE);
        mPastSessionsVerticalLineShadow.setVisibility(View.VISIBLE);
        mNextSessionsVerticalLineShadow.setVisibility(View.GONE);

        mNextSessionsTab.setTextColor(Color.BLACK);
        mPastSessionsTab.setTextColor(Color.parseColor("#609b9b9b"));

        showNextSession();
    }

    /**
     * This mirrors onNextSessionsTabClicked with the two tabs swapped.
     */
    @OnClick(R.id.fragment_sessions_pastSessionsTab)
    public void onPastSessionsTabClicked() {

        mNextSessionsLine.setVisibility(View.VISIBLE);
        mNextSessionsLineShadow.setVisibility(View.VISIBLE);

        mPastSessionsLine.setVisibility(View.GONE);
        mPastSessionsLineShadow.setVisibility(View.GONE);
        mPastSessionsVerticalLineShadow.setVisibility(View.GONE);
        mNextSessionsVerticalLineShadow.setVisibility(View.VISIBLE);

        mNextSessionsTab.setTextColor(Color.parseColor("#609b9b9b"));
        mPastSessionsTab.setTextColor(Color.BLACK);
        showPastSession();
    }

    private void showNextSession() {

        // commitAllowingStateLoss lets this switch go through even after the fragment's state has
        // been saved. This can happen when the call comes from a late fetch result through
        // handleTabUI.
        fm.beginTransaction().hide(currentFragment).show(nextSessionFragment).commitAllowingStateLoss();
        currentFragment = nextSessionFragment;
    }

    private void showPastSession() {

        fm.beginTransaction().hide(currentFragment).show(pastSessionFragment).commit();
        currentFragment = pastSessionFragment;
    }

    /**
     * firstTimer is true only when both lists are non-null and empty. For example, next=[] and
     * past=[] gives true; next=[one session] and past=[] gives false; a null list gives false. The
     * visible child gets the list matching its tag, and then that tab's click handler runs again
     * so the tab styling matches the child.
     */
    private void handleTabUI() {
        boolean firstTimer = false;
        if (nextSessions != null && nextSessions.size() == 0 && pastSessions != null && pastSessions.size() == 0)
            firstTimer = true;

        // currentFragment is the child currently shown. Its tag then picks which list and tab are
        // refreshed.
        Fragment nextOrPast = currentFragment;
        if (nextOrPast instanceof NextOrPastSessionsFragment) {
            NextOrPastSessionsFragment theFragment = (NextOrPastSessionsFragment) nextOrPast;
            theFragment.updateFirstTimer(firstTimer);

            final String tag = nextOrPast.getTag();
            // Without a tag, the child still gets the firstTimer flag but no list.
            if (tag == null) return;

            if (tag.equals(_TAG_PAST_SESSION)) {
                theFragment.setupUI(getClassDetails(), pastSessions, true, firstTimer);
                onPastSessionsTabClicked();
            } else {
                theFragment.setupUI(getClassDetails(), nextSessions, false, firstTimer);
                onNextSessionsTabClicked();
            }
        }
    }

    /**
     * Redraws from the stored lists without a new fetch.
     */
    public void onFragmentResume() {
        handleTabUI();
    }

    /**
     * The children are looked up by tag, and the refresh spinner is stopped on both, whichever one
     * started the refresh.
     */
    private void hideSwipeToRefreshLayout() {
        Fragment nextSessionsFragment = getChildFragmentManager().findFragmentByTag(_TAG_NEXT_SESSION);
        if (nextSessionsFragment instanceof NextOrPastSessionsFragment)
            ((NextOrPastSessionsFragment) nextSessionsFragment).hideSwipeRefreshLoading();
        Fragment pastSessionsFragment = getChildFragmentManager().findFragmentByTag(_TAG_PAST_SESSION);
        if (pastSessionsFragment instanceof NextOrPastSessionsFragment)
            ((NextOrPastSessionsFragment) pastSessionsFragment).hideSwipeRefreshLoading();
    }

    @Override
    public void fetchBookedSessions(boolean isSilent) {
            // isSilent=true skips the loading message. It is used for refreshes that show their
            // own indicator.
            if (mPresenter != null)
                mPresenter.fetchBookedSessions(isSilent);
    }

    @Override
    public void goToBookFragment() {
        // Asks the host to switch to its tab at position 1.
        if (mParentView != null)
            mParentView.setCurrentTabByPosition(1);
    }

    @Override
    public void showLoading(int message) {
        // The message is resolved from the string resource and set before the inherited loader is
        // shown.
        setLoadingMessage(getString(message));
        showLoading(true);
    }

    @Override
    public void hideLoading() {
        // Besides the inherited loader, this also stops the swipe-refresh spinners in both
        // children.
        hideSwipeToRefreshLayout();
        showLoading(false);
    }

    @Override
    public void showPopUp(String title, String msg, String btnLabel1, String btnLabel2, DialogCustom.PopUpClickInterface popUpInterface) {
        if (mParentView != null)
            mParentView.showPopUp(title, msg, btnLabel1, btnLabel2, popUpInterface);
    }

    @Override
    public void showRateTrainerPopup(String trainerId, String trainerName, String classDate, String classTime, String classType, String classSite, DialogRate.PopUpRateClickInterface popUpRateListener) {
        if (mParentView != null)
            mParentView.showRateTrainerPopup(trainerId, trainerName, classDate, classTime, classType, classSite, popUpRateListener);
    }

    @Override
    public void dismissPopUp() {
        if (mParentView != null)
            mParentView.dismissPopUp();
    }

    @Override
    public void dismissRatePopUp() {
        if (mParentView != null)
            mParentView.dismissRatePopUp();
    }

    @Override
    public ArrayList<AttendanceModel> getNextSessions() {
        return nextSessions;
    }

    @Override
    public ArrayList<AttendanceModel> getPastSessions() {
        return pastSessions;
    }

    @Override
    public ScheduledClassModel getClassDetails() {
        // Returns the host's just-booked class, or null with no host. The value is passed into
        // each child's setupUI.
        return mParentView == null ? null : mParentView.getJustBookedClass();
    }

    @Override
    public void onFetchSessionsSuccess(ArrayList<AttendanceModel> nextSessions, ArrayList<AttendanceModel> pastSessions) {
        // The lists are stored as received, then the visible child is refreshed from them.
        this.nextSessions = nextSessions;
        this.pastSessions = pastSessions;

        handleTabUI();
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null)
            mParentView.showNeedAuthenticationPopUp();
    }

    @Override
    public void onError(Object errorMessage) {
        // Any loader is stopped first, even when the fragment is no longer attached.
        hideLoading();

        // getString needs an attached context, so nothing more is done once detached.
        if (getContext() == null) return;

        // A String is shown as it is, and an Integer is read as a string resource ID. Anything
        // else, including the null that the presenter sends on failure, falls back to the generic
        // error message.
        String errorMsg = null;
        if (errorMessage instanceof String) {
            errorMsg = (String) errorMessage;
        } else if (errorMessage instanceof Integer) {
            errorMsg = getString((int) errorMessage);
        }
        if (errorMsg == null)
            errorMsg = getString(R.string.popup_global_error_message);

        if (mParentView != null)
            mParentView.showPopUp(null, errorMsg, getString(R.string.ok), null, new DialogCustom.PopUpClickInterface() {
                @Override
                public void onButton1Clicked() {
                    if (mParentView != null)
                        mParentView.dismissPopUp();
                }

                @Override
                public void onButton2Clicked() {
                    if (mParentView != null)
                        mParentView.dismissPopUp();
                }
            });
    }

    @Override
    public void onNetworkError() {
        hideLoading();

        if (mParentView != null)
            mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg));
    }

    @Override
    public boolean networkNotConnected() {
        // Having no activity counts as "not connected", so the presenter reports a network error
        // instead of starting the request.
        return getActivity() == null || !MyNetworkUtils.isConnectedToNetwork(getActivity());
    }

    @Override
    public void trackCancellation(AttendanceModel cancelledSession) {
        if (mParentView != null)
            mParentView.trackCancellation(cancelledSession);
    }

    @Override
    public void goToQRCheckInActivity(String attendanceId) {
        if (mParentView != null)
            mParentView.goToQRCheckInActivity(attendanceId);
    }
}
