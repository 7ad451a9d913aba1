/*
 * Shows a booking schedule as a horizontal strip of dates above a list of classes, with the data
 * held by an injected presenter and the filter selections held by the host booking activity.
 * onAttach injects the presenter and casts the host to the activity view. onCreateView binds the
 * views, builds both adapters and calls handleFragmentResume, which either starts one fetch across
 * the sites or, when classes are already loaded, reapplies the activity's site, class-type and
 * trainer filters. Each onFetchSessionsSuccess call is counted until the count equals the site
 * count, and only then are the adapters refilled and the trainer and class-type options passed to
 * the activity. Tapping a class opens a waitlist dialog, a waitlist-full notice or the spot
 * picker.
 */
package uk.co.zalvano.ui.book.fragments.session_schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.PackageModel;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.data.network.responses.success.SiteModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.book.activities.BookActivityMVP;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class SessionScheduleFragment extends BaseLoadingFragment implements SessionScheduleFragmentMVP.View {

    /**
     * Host activity, set by the cast in onAttach; it is null when the host does not implement the
     * view interface or after onDetach, so almost every callback checks it first.
     */
    BookActivityMVP.View mParentView;

    @Inject
    SessionScheduleFragmentMVP.Presenter mPresenter;

    @BindView(R.id.fragment_book_session_schedule_dates_rv)
    RecyclerView datesRv;

    @BindView(R.id.fragment_book_session_schedule_dates_empty_lists)
    TextView noResultsMsg;

    @BindView(R.id.fragment_book_session_schedule_sessions_rv)
    RecyclerView sessionsRv;

    private SessionScheduleDatesAdapter mDatesAdapter;

    private SessionScheduleClassesAdapter mClassesAdapter;

    private Unbinder unbinder;

    /**
     * Counts onFetchSessionsSuccess calls since the last fetch started; it is compared against the
     * number of sites.
     */
    private int requestCnt = 0;

    /**
     * Stops handleFragmentResume from starting a second fetch while the class list is still empty;
     * it is reset in onCreateView, so a recreated view can fetch again.
     */
    private boolean alreadyCalled;

    //region ---------------------------------------------------- Default Methods ---------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_book_session_schedule, container, false);

        // Binding has to come before the adapter setup, because both init methods configure the
        // bound RecyclerViews.
        unbinder = ButterKnife.bind(this, view);

        // Both adapters must exist before handleFragmentResume runs, since its else branch uses
        // mDatesAdapter and applyFilters refills both adapters.
        initDatesAdapter();
        initClassesAdapter();

        alreadyCalled = false;

        // Attaching here as well as in onAttach links the presenter to this instance again each
        // time a new view is built.
        if (mPresenter != null)
            mPresenter.attachView(this);

        handleFragmentResume();

        return view;
    }

    /**
     * Does nothing without a presenter or host. When the presenter holds no classes it starts a
     * fetch for all sites, passing the activity's selected site IDs. If that fetch returns no
     * classes, alreadyCalled stays true and no new fetch starts until the view is recreated.
     * Otherwise it selects the first date again, scrolls both lists to the top and reapplies the
     * filters.
     */
    public void handleFragmentResume() {
        if (mPresenter == null || mParentView == null) return;

        if (mPresenter.getAllClasses().size() == 0) {
            if (alreadyCalled) return;
            alreadyCalled = true;
            // Restarts the per-site reply count for this fetch.
            requestCnt = 0;
            mPresenter.fetchSessions(mParentView.getAllSites(), mParentView.getSelectedSiteIds());
        } else {
            mDatesAdapter.resetSelectedPosition();

            datesRv.smoothScrollToPosition(0);
            sessionsRv.smoothScrollToPosition(0);

            applyFilters();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);

        if (mPresenter != null)
            mPresenter.attachView(this);

        // If the host is not a BookActivityMVP.View, mParentView stays null, and
        // handleFragmentResume and applyFilters then return without doing anything.
        try {
            mParentView = (BookActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (mPresenter != null)
            mPresenter.detachView();

        // Clearing the host lets presenter callbacks that arrive after detach skip activity calls
        // through their null checks.
        mParentView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Views are unbound with each view, so a recreated view gets a fresh binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    //endregion


    //region ---------------------------------------------------- Support Methods ---------------------------------------------------------------------------

    /**
     * Calendar Dates Adapter
     */
    private void initDatesAdapter() {
        if (getContext() == null) return;

        // When a date is tapped, the class list scrolls to the top and is replaced by the
        // presenter's classes for that date at the selected locations.
        mDatesAdapter = new SessionScheduleDatesAdapter(getContext(), new ArrayList<>(), date -> {
            sessionsRv.smoothScrollToPosition(0);

            mClassesAdapter.updateList(mPresenter.getClassesAtGivenDateOfSelectedLocations(date));
        });

        datesRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        datesRv.setAdapter(mDatesAdapter);
    }

    /**
     * Classes Adapter
     */
    private void initClassesAdapter() {
        if (getContext() == null) return;

        // Picks one of three outcomes from two flags. A full class with waitlist room asks to join
        // the waitlist, a full class with a full waitlist shows a notice, and any class that is
        // not full opens the spot picker with its ID, whatever its waitlist flag is.
        mClassesAdapter = new SessionScheduleClassesAdapter(getContext(), new ArrayList<>(), model -> {
            if (mParentView == null) return;

            if (model.isFull() && !model.isWaitlistFull())
                // join waitlist
                mParentView.showPopUp(null,
                        getString(R.string.bookWaitlistPopup),
                        getString(R.string.bookWaitlistPopupBtn),
                        getString(R.string.btn_cancel).toUpperCase(),
                        new DialogCustom.PopUpClickInterface() {

                            @Override
                            public void onButton1Clicked() {
                                if (mPresenter == null) return;

                                HashMap<String, String> params = new HashMap<>();

                                mPresenter.bookWaitlist(model, model.getId(), params);

                                // The dialog closes as soon as the request is handed to the
                                // presenter, without waiting for it to finish.
                                mParentView.dismissPopUp();
                            }

                            @Override
                            public void onButton2Clicked() {
                                mParentView.dismissPopUp();
                            }
                        });
            else if (model.isFull() && model.isWaitlistFull())
                // waitlist full
                mParentView.showPopUp(getString(R.string.bookWaitlistPopupOops),
                        getString(R.string.bookWaitlistPopupFull),
                        getString(R.string.btn_ok).toUpperCase(),
                        null,
                        new DialogCustom.PopUpClickInterface() {

                            @Override
                            public void onButton1Clicked() {
                                mParentView.dismissPopUp();
                            }

                            @Override
                            public void onButton2Clicked() { }
                        });
            else
                // pick a spot
                mParentView.goToPickASpotFragment(model.getId());
        });

        sessionsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        sessionsRv.setAdapter(mClassesAdapter);
    }

    /**
     * An empty site selection counts as all sites. For example, with no selection and two sites A
     * and B, siteIds becomes [A's ID, B's ID]. Otherwise the activity's own list is passed on.
     */
    private void applyFilters() {
        if (getContext() == null) return;
        if (mPresenter == null) return;
        if (mParentView == null) return;

        ArrayList<String> siteIds = new ArrayList<>();

        // init list with all sites IDs if not exist any selection (filter)
        if (mParentView.getSelectedSiteIds().size() == 0)
            for (SiteModel siteModel: mParentView.getAllSites())
                siteIds.add(siteModel.getId());
        else
            siteIds = mParentView.getSelectedSiteIds();

        mPresenter.applyFilters(
                siteIds,
                mParentView.getSelectedClassTypeIds(),
                mParentView.getSelectedTrainerIds());

        // Passing false leaves the trainer and class-type options in the activity as they were set
        // after the fetch.
        updateAdapters(false);
    }

    /**
     * Refills the dates strip and today's classes from the presenter. The no-results text appears
     * only when both lists are empty, so dates with no classes today keep it hidden. Only
     * onFetchSessionsSuccess passes true, which also sends trainers and class types to the
     * activity.
     */
    private void updateAdapters(boolean withFilters) {
        mDatesAdapter.update(mPresenter.getAllDatesOfSelectedLocations());
        mClassesAdapter.update(mPresenter.getTodayClassesOfSelectedLocations());

        // no results
        if (mPresenter.getAllDatesOfSelectedLocations().size() == 0 &&
            mPresenter.getTodayClassesOfSelectedLocations().size() == 0)
            noResultsMsg.setVisibility(View.VISIBLE);
        else
            noResultsMsg.setVisibility(View.GONE);

        // init filters models
        if (withFilters) {
            mParentView.setAllTrainers(mPresenter.getAllTrainers());
            mParentView.setAllClassTypes(mPresenter.getAllClassTypes());
        }
    }

    //endregion


    //region ---------------------------------------------------- Listener Methods ---------------------------------------------------------------------------

    @OnClick(R.id.fragment_book_session_schedule_filters_lbl)
    public void onFiltersClicked() {
        // Only forwards the click; the presenter decides what follows, for example by calling
        // goToFiltersFragment.
        if (mPresenter != null)
            mPresenter.onFiltersClicked();
    }

    //endregion


    //region ---------------------------------------------------- MVP Methods ---------------------------------------------------------------------------

    @Override
    public void showLoading() {
        // Differs from showLoadingForWaitlist only in the message shown with the loader.
        setLoadingMessage(getString(R.string.popup_loader_classes));
        showLoading(true);
    }

    @Override
    public void showLoadingForWaitlist() {
        setLoadingMessage(getString(R.string.popup_loader_book));
        showLoading(true);
    }

    @Override
    public void hideLoading() {
        showLoading(false);
    }

    @Override
    public void onError(Object error) {
        // The loader is hidden before the context check, so it also goes away when the fragment is
        // detached.
        hideLoading();

        if (getContext() == null) return;

        // The error may be literal text, an Integer string resource ID, or anything else, which
        // falls back to the global error message.
        String message = null;

        if (error instanceof String)
            message = (String) error;
        else if (error instanceof Integer)
            message = getString((Integer) error);

        if (message == null)
            message = getString(R.string.popup_global_error_message);


        // The marker "NO_SERIES" is swapped for its resource text, so onError("NO_SERIES") shows
        // error_message_no_series instead of the raw code.
        if (mParentView != null)
            mParentView.showPopUp(null,
                    message.equals("NO_SERIES") ? getString(R.string.error_message_no_series) : message,
                    getString(R.string.ok),
                    null,
                    new DialogCustom.PopUpClickInterface() {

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
                    }
            );
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null)
            mParentView.showNeedAuthenticationPopUp();
    }

    @Override
    public void onNetworkError() {
        hideLoading();

        if (mParentView != null)
            mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title),
                    getString(R.string.popup_no_connection_msg));
    }

    @Override
    public void onBookWaitlistSuccess(ScheduledClassModel classDetails, String attendanceId) {
        hideLoading();

        // The success popup appears only when the returned class is full with waitlist room.
        // Pressing OK moves to up-selling with the new attendance ID; in all other cases only the
        // loader is hidden.
        if (classDetails.isFull() && !classDetails.isWaitlistFull())
            mParentView.showPopUp(null,
                    getString(R.string.bookWaitlistPopupSuccess),
                    getString(R.string.btn_ok).toUpperCase(),
                    null,
                    new DialogCustom.PopUpClickInterface() {

                        @Override
                        public void onButton1Clicked() {
                            if (mParentView != null) {
                                mParentView.dismissPopUp();

                                mParentView.goToUpSellingFragment(attendanceId, classDetails);
                            }
                        }

                        @Override
                        public void onButton2Clicked() {
                            mParentView.dismissPopUp();
                        }
                    });
    }

    /**
     * Used when the waitlist booking needs a package choice; the class and its packages go to the
     * activity's package chooser, with the two middle arguments left null.
     */
    @Override
    public void onBookWaitlistMultipleSeries(ScheduledClassModel scheduledClass, ArrayList<PackageModel> packagesList) {
        hideLoading();

        if (mParentView != null)
            mParentView.goToChoosePackageFragment(scheduledClass, null, null, packagesList);
    }

    /**
     * Synchronized so that replies arriving at the same time do not lose increments. The count
     * goes up before the null check, so replies received while detached still count toward the
     * total.
     */
    @Override
    public synchronized void onFetchSessionsSuccess() {
        requestCnt++;

        if (getContext() == null || mPresenter == null || mParentView == null)
            return;

        // Sessions arrive as one reply per site, and each reply calls this. The lists fill only on
        // the reply whose count equals the site count. With 3 sites, calls 1 and 2 return here and
        // call 3 hides the loader. The counter is reset when a fetch starts.
        if (requestCnt != mParentView.getAllSites().size())
            return;

        hideLoading();

        // True also passes the trainer and class-type lists to the activity for its filter screen.
        updateAdapters(true);
    }

    @Override
    public void goToFiltersFragment() {
        if (mParentView != null)
            mParentView.goToFiltersFragment();
    }

    //endregion
}
