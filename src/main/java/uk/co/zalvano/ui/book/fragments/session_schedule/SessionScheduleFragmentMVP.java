/*
 * Defines the contract between the session schedule screen and its presenter. View lists the
 * loading, error, waitlist and fetch callbacks the presenter can call. Presenter lists the fetch,
 * filter and booking operations, plus the class, date, trainer and class-type lists the view reads
 * back. The fragment calls attachView and detachView as part of its own lifecycle.
 */
package uk.co.zalvano.ui.book.fragments.session_schedule;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import uk.co.zalvano.data.network.responses.success.GeneralModel;
import uk.co.zalvano.data.network.responses.success.PackageModel;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.data.network.responses.success.SiteModel;

public interface SessionScheduleFragmentMVP {

    interface View {

        void showLoading();

        void showLoadingForWaitlist();

        void hideLoading();

        void onError(Object object);

        void onAuthenticationError();

        void onNetworkError();

        void onBookWaitlistSuccess(ScheduledClassModel classDetails, String attendanceId);

        void onBookWaitlistMultipleSeries(ScheduledClassModel scheduledClass,
                                          ArrayList<PackageModel> packagesList);

        /**
         * The fragment implementation counts these calls against the site count and refreshes only
         * on the last one, so it expects one call per site.
         */
        void onFetchSessionsSuccess();

        void goToFiltersFragment();
    }

    interface Presenter {

        void attachView(View view);

        void detachView();

        /**
         * The fragment passes the activity's selected site IDs here, and that list may be empty.
         */
        void fetchSessions(ArrayList<SiteModel> allLocations,
                           ArrayList<String> selectedLocationsIds);

        ArrayList<ScheduledClassModel> getAllClasses();

        ArrayList<ScheduledClassModel> getTodayClassesOfSelectedLocations();

        ArrayList<ScheduledClassModel> getClassesAtGivenDateOfSelectedLocations(Date date);

        ArrayList<Date> getAllDatesOfSelectedLocations();

        void onFiltersClicked();

        /**
         * The fragment sends every site ID when no site is selected, so selectedLocationsIds is
         * empty only when there are no sites.
         */
        void applyFilters(ArrayList<String> selectedLocationsIds,
                          ArrayList<String> selectedClassTypesIds,
                          ArrayList<String> selectedTrainersIds);

        /**
         * The fragment passes the class's own getId() as classId, together with an empty params
         * map.
         */
        void bookWaitlist(ScheduledClassModel scheduledClass,
                          String classId,
                          Map<String, String> params);

        ArrayList<GeneralModel> getAllTrainers();

        ArrayList<GeneralModel> getAllClassTypes();
    }
}
