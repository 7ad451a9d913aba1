/*
 * Shows one tab of a user's booked sessions, either upcoming or past, inside a parent fragment
 * that implements SessionsFragmentMVP.View and owns the session data. onAttach injects the
 * presenter and resolves the parent before onCreateView runs. onCreateView restores the tab tag
 * and the first-timer flag, then builds the adapter. onViewCreated and onHiddenChanged pull the
 * parent's lists into setupUI, which switches the empty-state layouts and the just-booked card and
 * hands the rows to the adapter. Row clicks from the adapter go either to the presenter (cancel,
 * rate) or to the parent (popups, QR check-in), and the presenter reports back through the View
 * methods at the end, most of which forward to the parent.
 */
package uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.AttendanceModel;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.ui.audiosession.activity.AudioSessionActivity;
import uk.co.zalvano.ui.home_tabs.sessions.SessionsFragmentMVP;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class NextOrPastSessionsFragment extends Fragment implements
        NextOrPastSessionsFragmentMVP.View {

    //region Integer Definition

    public @interface submit_action {
        /**
         * Action codes the adapter passes to onButtonClicked. That callback acts on RATE_TRAINER
         * for past rows and on START_AUDIO_SESSION for upcoming rows; any other pairing of code
         * and tab has no effect there.
         */
        int CHECK_IN = 1;
        int RATE_TRAINER = 2;
        int START_AUDIO_SESSION = 3;
    }

    //endregion

    //region Binding set-up

    @BindView(R.id.fragment_next_sessions_swipe)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.fragment_next_sessions_rv)
    RecyclerView rv;

    //BOOK CLASS VIEWS
    @BindView(R.id.fragment_next_sessions_no_booked_first_timer_layout)
    LinearLayout noBookedClassesFirstTimerLayout;
    @BindView(R.id.fragment_next_sessions_no_booked_layout)
    LinearLayout noBookedClassesLayout;
    @BindView(R.id.fragment_next_sessions_booked_layout)
    LinearLayout withBookedClassesLayout;

    @BindView(R.id.fragment_next_sessions_no_past_sessions_tv)
    TextView noPastSessions;

    //JUST BOOKED CLASS DETAILS
    @BindView(R.id.fragment_next_sessions_just_booked_layout)
    LinearLayout justBookedClassDetailsLayout;
    @BindView(R.id.item_session_schedule_class_name_tv)
    TextView className;
    /**
     * setupUI writes the class day and month into this view, or the "today" string when the model
     * has no day value.
     */
    @BindView(R.id.item_session_schedule_instructor_name_tv)
    TextView classDay;
    @BindView(R.id.item_session_schedule_instructor_name_horizontal_tv)
    TextView instructorNameHorizontalTv;
    @BindView(R.id.item_session_schedule_gym_name_tv)
    TextView gymName;
    @BindView(R.id.item_session_schedule_time_tv)
    TextView classTimeTv;
    @BindView(R.id.item_session_schedule_arrow_img)
    ImageView arrowImg;
    @BindView(R.id.item_session_schedule_class_status_tv)
    TextView classStatus;

    //hide cancelled sessions
    @BindView(R.id.hide_cancelled_sessions)
    CheckBox hideCancelledCheckBox;

    //endregion

    //region Bind Views

    @BindColor(R.color.grayDarker)
    int colorDarker;

    //endregion

    //region Field vars

    @Inject
    NextOrPastSessionsFragmentMVP.Presenter mPresenter;

    /**
     * Created once per fragment instance in setupAdapter and kept across view recreation, so its
     * list and filter state outlive a single view.
     */
    private NextOrPastSessionsClassesAdapter mAdapter;
    /**
     * The parent fragment cast in onAttach; it stays null when the parent is of another type and
     * is cleared again in onDetach.
     */
    private SessionsFragmentMVP.View mParentView;

    /**
     * The same keys are used for the creation arguments and for saved state, so onCreateView can
     * read either Bundle in the same way.
     */
    private static final String ARG_FRAGMENT_TAG = "ARG_FRAGMENT_TAG";
    private static final String ARG_FIRST_TIMER_TAG = "ARG_FIRST_TIMER_TAG";
    /**
     * "_TAG_NEXT_SESSION" selects the upcoming tab; any other non-null value selects the past tab.
     */
    private String fragmentTag;
    /**
     * Decides whether the first-timer empty layout appears on the upcoming tab when it has no
     * sessions.
     */
    private boolean isFirstTimer;

    private Unbinder unbinder;

    //endregion

    //region Fragment static factory methods

    public static NextOrPastSessionsFragment newInstance(String tag, boolean isFirstTimer) {

        // The tab tag and first-timer flag travel in the arguments so that onCreateView can read
        // them even when there is no saved state.
        Bundle args = new Bundle();
        args.putString(ARG_FRAGMENT_TAG, tag);
        args.putBoolean(ARG_FIRST_TIMER_TAG, isFirstTimer);

        NextOrPastSessionsFragment fragment = new NextOrPastSessionsFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current values are saved under the argument keys, so a restored fragment keeps a
        // first-timer flag changed by updateFirstTimer instead of its creation argument.
        outState.putString(ARG_FRAGMENT_TAG, fragmentTag);
        outState.putBoolean(ARG_FIRST_TIMER_TAG, isFirstTimer);
    }

    //endregion

    //region Fragment lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sessions_next, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Saved state wins over the arguments. A fresh instance has a null savedInstanceState, so
        // it falls back to the values stored by newInstance.
        if (null == savedInstanceState) savedInstanceState = getArguments();

        // If the key is missing, the tag stays null, and onViewCreated and onHiddenChanged then
        // skip setupUI.
        if (null != savedInstanceState && savedInstanceState.containsKey(ARG_FRAGMENT_TAG)) {
            fragmentTag = savedInstanceState.getString(ARG_FRAGMENT_TAG);
        } else fragmentTag = null;

        if (null != savedInstanceState && savedInstanceState.containsKey(ARG_FIRST_TIMER_TAG)) {
            isFirstTimer = savedInstanceState.getBoolean(ARG_FIRST_TIMER_TAG);
        } else isFirstTimer = false;

        // Both calls use the views bound just above. setupAdapter also calls equals on
        // fragmentTag, so it must run after the tag is restored.
        initSwipeRefresh();
        setupAdapter();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the new view from the parent's data. The upcoming list is used only for the
        // next-session tag and the past list otherwise, and the flag passed as isPast follows the
        // same choice.
        if (mParentView != null && fragmentTag != null) {
            if (fragmentTag.equals("_TAG_NEXT_SESSION")) { //set up UI for next sessions
                setupUI(mParentView.getClassDetails(), mParentView.getNextSessions(), false,
                        isFirstTimer);
            } else { //set up UI for past sessions
                setupUI(mParentView.getClassDetails(), mParentView.getPastSessions(), true,
                        isFirstTimer);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The parent may hide and show this fragment instead of recreating it, so the view is
        // rebuilt from the parent's current data each time it becomes visible.
        if (!hidden && mParentView != null && fragmentTag != null) {
            if (fragmentTag.equals("_TAG_NEXT_SESSION")) { //set up UI for next sessions
                setupUI(mParentView.getClassDetails(), mParentView.getNextSessions(), false,
                        isFirstTimer);
            } else { //set up UI for past sessions
                setupUI(mParentView.getClassDetails(), mParentView.getPastSessions(), true,
                        isFirstTimer);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
        // Injection must come before attachView, since mPresenter is only set by inject; the
        // matching detachView happens in onDetach.
        if (null != mPresenter) mPresenter.attachView(this);

        Fragment parent = getParentFragment();
        // Casting a null parent gives null without an exception, and a parent of another type is
        // caught below. Either way, mParentView ends up null.
        try {
            mParentView = (SessionsFragmentMVP.View) parent;
        }
        catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        if (null != mPresenter) mPresenter.detachView();
        mParentView = null;
        super.onDetach();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (null != unbinder) unbinder.unbind();
    }

    //endregion

    //region Adapter set-up

    private void initSwipeRefresh() {
        swipeLayout.setColorSchemeColors(colorDarker);
        // Pull-to-refresh asks the parent to fetch the sessions again. The spinner is stopped by
        // hideSwipeRefreshLoading, which setupUI calls.
        swipeLayout.setOnRefreshListener(() -> {
            if (mParentView != null) {
                mParentView.fetchBookedSessions(true);
            }
        });
    }

    private void setupAdapter() {
        // Without a context no adapter is built, and the later uses of mAdapter check it for null.
        if (getContext() == null) return;
        // When the view is recreated, the kept adapter and its rows are reused, but the new
        // RecyclerView still needs its own layout manager.
        if (mAdapter != null) { // already set up, attach it to the current view
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(mAdapter);
            return;
        }

        // The presenter's saved hide-cancelled choice seeds the adapter's filter. It is false when
        // there is no presenter.
        boolean hideCancelledSessions = (mPresenter != null) && mPresenter.hideCancelledSessions();

        // An empty list is the default when there is no presenter, so the adapter always gets a
        // non-null list here.
        List<String> availableQrCodeCheckInSiteIds = new ArrayList<>();
        if (mPresenter != null) {
            availableQrCodeCheckInSiteIds =
                    mPresenter.getAvailableQrCodeCheckInSiteIds();
        }

        // Initialise our adapter with an empty list and click interface for the buttons
        mAdapter = new NextOrPastSessionsClassesAdapter(new ArrayList<>(),
                availableQrCodeCheckInSiteIds,
                fragmentTag.equals("_TAG_NEXT_SESSION"),
                hideCancelledSessions,
                new NextOrPastSessionsClassesAdapter.ClassSelectionInterface() {
                    @Override
                    public void onButtonClicked(
                            AttendanceModel attendanceObj,
                            boolean isPast,
                            @submit_action int actionType) {

                        // Rate trainer button
                        if (isPast && actionType == submit_action.RATE_TRAINER) {
                            // The rating callback built below checks mParentView again, because
                            // the popup can outlive the fragment's attachment.
                            if (mParentView == null) return;

                            SessionsFragmentMVP.RateTrainerPopupInterface rateTrainerPopupInterface
                                    = new SessionsFragmentMVP.RateTrainerPopupInterface() {
                                @Override
                                public void onRateClicked(float rateStars, String comments) {
                                    // A rating of zero stars sends nothing and leaves the popup
                                    // open. Any non-zero rating is submitted, and the popup
                                    // closes.
                                    if (mParentView == null) return;

                                    // Check their rating
                                    if (mPresenter != null && rateStars != 0f) {
                                        // Submit the rating
                                        mPresenter.rateSession(
                                                attendanceObj.getAttendanceId(), rateStars, comments);
                                        // Close rate trainer popup
                                        mParentView.dismissRatePopUp();
                                    }
                                }
                            };

                            // The date, the lowercased time, the class type and the site all come
                            // from the attendance row whose button was tapped.
                            mParentView.showRateTrainerPopup(
                                    attendanceObj.getInstructorId(),
                                    getString(R.string.rateTrainerName,
                                            attendanceObj.getInstructorName()),
                                    attendanceObj.getClassDateForRatePopup(),
                                    attendanceObj.getClassTimeForRatePopup().toLowerCase(),
                                    attendanceObj.getClassType(),
                                    attendanceObj.getSiteName(),
                                    rateTrainerPopupInterface);
                        }

                        //Start Audio Session button
                        else if (!isPast && actionType == submit_action.START_AUDIO_SESSION) {


                            // Outside the allowed time window, an expired notice is shown whose
                            // single OK button, like the second button, only dismisses it. Inside
                            // the window, the audio activity starts with this attendance.
                            if (!attendanceObj.isAudioSessionAndInTimeWindow()) { //Audio not in available time window


                                if (mParentView == null) return;
                                mParentView.showPopUp(getString(R.string.audio_session_expired), null,
                                        getString(R.string.ok), null,
                                        new DialogCustom.PopUpClickInterface() {
                                            @Override
                                            public void onButton1Clicked() {
                                                mParentView.dismissPopUp();
                                            }

                                            @Override
                                            public void onButton2Clicked() {
                                                mParentView.dismissPopUp();
                                            }
                                        });

                            } else { //Audio is available
                                /*Start AudioSessionActivity*/
                                startActivity(AudioSessionActivity.newInstance(requireContext(), attendanceObj));
                            }

                        }
                    }

                    // Asks for confirmation first: button 1 cancels through the presenter and
                    // button 2 only closes the popup.
                    @Override
                    public void onCancelSession(AttendanceModel attendanceObj) {

                        // Cancel session button
                        if (mParentView != null && mPresenter != null) {

                            // Show popup asking them if they are sure
                            String title = getString(R.string.sessionsCancelPopupTitle);
                            String message = getString(R.string.sessionsCancelPopupTxt);
                            // If session status is Waitlisted, tweak the message
                            if (attendanceObj.getStatus().equalsIgnoreCase("Waitlisted")) {
                                title = getString(R.string.sessionsCancelPopupTitleWaitlisted);
                                message = getString(R.string.sessionsCancelPopupTxtWaitlisted);
                            }

                            mParentView.showPopUp(
                                    title,
                                    message,
                                    getString(R.string.ok),
                                    getString(R.string.no),
                                    new DialogCustom.PopUpClickInterface() {
                                        @Override
                                        public void onButton1Clicked() {
                                            if (mParentView != null && mPresenter != null) {
                                                // The presenter reports the outcome through
                                                // onCancelSessionSuccess or the error callbacks
                                                // further down.
                                                mPresenter.cancelSession(attendanceObj);
                                                mParentView.dismissPopUp();
                                            }
                                        }

                                        @Override
                                        public void onButton2Clicked() {
                                            if (mParentView != null) {
                                                mParentView.dismissPopUp();
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onQRCheckInClicked(String attendanceId) {
                        // Passes only the attendance id to the parent, which opens the QR check-in
                        // screen.
                        mParentView.goToQRCheckInActivity(attendanceId);
                    }

                    @Override
                    public void onSessionsFiltered(boolean hasSessions) {
                        boolean isNextSession = fragmentTag.equals("_TAG_NEXT_SESSION");
                        if (hasSessions) {
                            if (isNextSession) {
                                noBookedClassesFirstTimerLayout.setVisibility(View.GONE);
                                noBookedClassesLayout.setVisibility(View.GONE);
                            } else {
                                noPastSessions.setVisibility(View.GONE);
                            }
                        } else {
                            if (isNextSession) {
                                noBookedClassesFirstTimerLayout.setVisibility(
                                        isFirstTimer ? View.VISIBLE : View.GONE);
                                noBookedClassesLayout.setVisibility(View.VISIBLE);
                            } else {
                                noPastSessions.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

        // Initialise the RecyclerView
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mAdapter);
    }

    //endregion

    //region Button handlers

    @OnClick(R.id.hide_cancelled_sessions)
    public void onHideCancelledSessionsClicked() {
        // The click fires after the CheckBox has toggled, so isChecked already holds the new
        // choice. The choice is stored through the presenter and applied to the adapter's rows at
        // once.
        boolean hideCancelledSessions = hideCancelledCheckBox.isChecked();
        if (mPresenter != null) {
            mPresenter.setHideCancelledSessions(hideCancelledSessions);
        }
        if (mAdapter != null) {
            mAdapter.filterCancelledSessions(hideCancelledSessions);
        }
    }

    //endregion

    //region UI-related methods

    public void setupUI(
            ScheduledClassModel scheduledClassModel,
            ArrayList<AttendanceModel> attendances,
            boolean isPast,
            boolean isFirstTimer) {
        // Stops the refresh spinner before any early return, so a refresh that brings back no data
        // still ends the spinner.
        hideSwipeRefreshLoading();

        // With no data at all, only the checkbox is hidden, and the other layouts keep their
        // previous visibility.
        if (scheduledClassModel == null && attendances == null) {
            hideCancelledCheckBox.setVisibility(View.GONE);
            return;
        }

        if (attendances == null || attendances.isEmpty()) {
            hideCancelledCheckBox.setVisibility(View.GONE);
        } else {
            // The checkbox shows only when there are rows. Its tick and the adapter's filter are
            // both restored from the presenter's stored choice.
            boolean hideCancelledSessions = (mPresenter != null)
                    && mPresenter.hideCancelledSessions();
            hideCancelledCheckBox.setChecked(hideCancelledSessions);
            hideCancelledCheckBox.setVisibility(View.VISIBLE);

            if (mAdapter != null) {
                mAdapter.setHideCancelledSessions(hideCancelledSessions);
            }
        }


        //handle just booked class details

        if (scheduledClassModel == null) {
            justBookedClassDetailsLayout.setVisibility(View.GONE);
        } else if (isPast) { //not shown for past sessions
            justBookedClassDetailsLayout.setVisibility(View.GONE);
        } else { //for upcoming sessions show the just booked class details
            className.setText(scheduledClassModel.getClassType());
            instructorNameHorizontalTv.setText(scheduledClassModel.getInstructorName());
            instructorNameHorizontalTv.setVisibility(View.VISIBLE);
            classTimeTv.setText(scheduledClassModel.getClassTime());
            // INVISIBLE rather than GONE keeps the space these views take in the row layout.
            arrowImg.setVisibility(View.INVISIBLE);
            classStatus.setVisibility(View.INVISIBLE);
            classDay.setAllCaps(false);

            String classDayValue = scheduledClassModel.getClassTimeWithDayAndMonth();
            if (classDayValue == null) {
                classDayValue = getString(R.string.bookSessionScheduleDayToday);
            }

            classDay.setText(classDayValue);
            gymName.setText(scheduledClassModel.getSite());
            justBookedClassDetailsLayout.setVisibility(View.VISIBLE);

            // show or hide QR check in buttons
            if (mAdapter != null) {
                // The QR check-in site list is read again each time the card is shown and is empty
                // without a presenter.
                List<String> availableQrCodeCheckInSiteIds =
                        mPresenter == null ? new ArrayList<>() :
                                mPresenter.getAvailableQrCodeCheckInSiteIds();

                mAdapter.setAvailableQrCodeCheckInSiteIds(availableQrCodeCheckInSiteIds);
            }
        }

        //hide or show views according to booked classes
        if ((attendances == null || attendances.size() == 0) && scheduledClassModel == null) {
            if (isPast) {
                noBookedClassesFirstTimerLayout.setVisibility(View.GONE);
                noBookedClassesLayout.setVisibility(View.GONE);
                noPastSessions.setVisibility(View.VISIBLE);
            } else {
                if (isFirstTimer) {
                    noBookedClassesFirstTimerLayout.setVisibility(View.VISIBLE);
                } else {
                    noBookedClassesFirstTimerLayout.setVisibility(View.GONE);
                }
                noBookedClassesLayout.setVisibility(View.VISIBLE);
                noPastSessions.setVisibility(View.GONE);
            }

            withBookedClassesLayout.setVisibility(View.GONE);
        } else {
            noBookedClassesFirstTimerLayout.setVisibility(View.GONE);
            noBookedClassesLayout.setVisibility(View.GONE);

            withBookedClassesLayout.setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                mAdapter.updateList(attendances);
            }
        }
    }

    @OnClick(R.id.fragment_next_sessions_book_class_btn)
    public void onBookButtonClicked() {
        if (mParentView != null) mParentView.goToBookFragment();
    }

    /**
     * Only stores the flag. It takes effect on the next setupUI or filter callback and is kept by
     * onSaveInstanceState.
     */
    public void updateFirstTimer(boolean isFirstTimer) {
        this.isFirstTimer = isFirstTimer;
    }

    public void hideSwipeRefreshLoading() {
        // swipeLayout is null before the view is bound, so this can be called at any point in the
        // lifecycle.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    //endregion

    //region API Success and error delegation back to parent

    @Override
    public void showLoading(int loadingMessage) {
        // Loading and error display are left to the parent; without a parent these calls do
        // nothing.
        if (mParentView != null) {
            mParentView.showLoading(loadingMessage);
        }
    }

    @Override
    public void hideLoading() {
        if (mParentView != null) {
            mParentView.hideLoading();
        }
    }

    @Override
    public void onCancelSessionSuccess(String attendanceId) {
        if (mParentView != null) {
            // Show loading popup
            showLoading(R.string.popup_loader_booked_classes_cancel);

            // Update Sessions object with new booked classes and schedule
            mParentView.fetchBookedSessions(false);
        }

        // Remove from view
        if (mAdapter == null) return;
        // removeItem's result is read as the list having become empty.
        if (mAdapter.removeItem(attendanceId)) {
            // If there are no items in attendances list, then show no booked sessions view
            withBookedClassesLayout.setVisibility(View.GONE);
            noBookedClassesFirstTimerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelSessionSuccess(AttendanceModel attendanceModel) {
        if (mParentView != null) {
            // Show loading popup
            showLoading(R.string.popup_loader_booked_classes_cancel);

            // Update Sessions object with new booked classes and schedule
            mParentView.fetchBookedSessions(false);
            mParentView.trackCancellation(attendanceModel);
        }

        // Remove from view
        if (mAdapter == null) return;
        if (mAdapter.removeItem(attendanceModel.getAttendanceId())) {
            // If there are no items in attendances list, then show no booked sessions view
            withBookedClassesLayout.setVisibility(View.GONE);
            noBookedClassesFirstTimerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRateTrainerSuccess(String attendanceId) {
        // Needs both the parent and the adapter; if either is missing, the success is not shown.
        if (mParentView != null && mAdapter != null) {

            // Hide the rate popup
            mAdapter.hideRatePopup(attendanceId);
            mParentView.dismissRatePopUp();

            // Show thank you popup
            mParentView.showPopUp(
                    getString(R.string.sessionsRateTrainerSuccessTitle),
                    getString(R.string.sessionsRateTrainerSuccessMsg),
                    getString(R.string.btn_ok),
                    null,
                    new DialogCustom.PopUpClickInterface() {
                        @Override
                        public void onButton1Clicked() {
                            if (mParentView != null) {
                                mParentView.dismissPopUp();
                            }
                        }

                        @Override
                        public void onButton2Clicked() {
                            if (mParentView != null) {
                                mParentView.dismissPopUp();
                            }
                        }
                    });

        }
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null) {
            mParentView.onAuthenticationError();
        }
    }

    @Override
    public void onError(Object message) {
        if (mParentView != null) {
            mParentView.onError(message);
        }
    }

    @Override
    public void onNetworkError() {
        if (mParentView != null) {
            mParentView.onNetworkError();
        }
    }

    @Override
    public boolean networkNotConnected() {
        // A fragment with no parent reports the network as not connected.
        return mParentView == null || mParentView.networkNotConnected();
    }

    //endregion

}
