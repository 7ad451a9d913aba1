/*
 * Fetches scheduled classes for every site, one request per site, and keeps the results in lists
 * that the view reads through the getters after each onFetchSessionsSuccess call. fetchSessions
 * starts the requests. Each successful response appends its bookable classes, merges its trainers
 * and class types by id, and, for a selected site, rebuilds the sorted date list. applyFilters
 * rebuilds the selected lists from the full list, and bookWaitlist sends one request whose
 * failures go through the inner listener. The view field is shared by every callback and cleared
 * by detachView.
 */
package uk.co.zalvano.ui.book.fragments.session_schedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.BookSpotResponse;
import uk.co.zalvano.data.network.responses.success.GeneralModel;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.data.network.responses.success.ScheduledSessionsResponse;
import uk.co.zalvano.data.network.responses.success.SiteModel;
import uk.co.zalvano.utils.MyDateUtils;
import uk.co.zalvano.utils.MyLogUtils;

/**
 * Holds every bookable class fetched for all sites, plus the subset for the selected locations.
 * The lists are only added to as responses arrive, except the date list, which is rebuilt from the
 * selected classes each time, and later reads remove duplicate ids. All
 * callbacks check the view first because it may be detached before a response comes back.
 */
public class SessionScheduleFragmentPresenter implements SessionScheduleFragmentMVP.Presenter {

    private SessionScheduleFragmentMVP.View view;
    private final DataManagerHelperImpl model;
    private final ArrayList<ScheduledClassModel> allClassesOfAllLocations;
    /**
     * May hold the same class id more than once, because responses are appended as they arrive;
     * the read methods replace it with a copy that keeps the first of each id.
     */
    private ArrayList<ScheduledClassModel> classesOfSelectedLocations;
    /**
     * This field is reassigned rather than cleared, so a list returned earlier by a getter is not
     * updated by later responses.
     */
    private ArrayList<Date> classDatesOfSelectedLocations;
    private final ArrayList<GeneralModel> allTrainersOfAllLocations;
    private final ArrayList<GeneralModel> allClassTypesOfAllLocations;

    public SessionScheduleFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
        this.allClassesOfAllLocations = new ArrayList<>();
        this.classesOfSelectedLocations = new ArrayList<>();
        this.classDatesOfSelectedLocations = new ArrayList<>();
        this.allTrainersOfAllLocations = new ArrayList<>();
        this.allClassTypesOfAllLocations = new ArrayList<>();
    }

    /**
     * Sends one request per id in allSiteIds, which fetchSessions fills with every site id.
     * Only responses for ids in selectedLocationsIds feed the selected-location lists. Responses
     * arrive in any order and each one is appended.
     */
    private void getSiteClassesRequest(ArrayList<String> allSiteIds, ArrayList<String> selectedLocationsIds) {
        if (model == null) return;

        for (String siteId: allSiteIds) {
            // Each callback captures its own siteId, so a late response is still matched against
            // selectedLocationsIds correctly; onFetchSessionsSuccess fires once per successful
            // site, so the view may redraw several times with partial data.
            model.getSiteClasses("Bearer " + model.getUserToken(), model.getRegionId(), siteId, new ApiHelper.OnFinishedListener<ScheduledSessionsResponse, GeneralErrorResponse>() {
                @Override
                public void onSuccess(ScheduledSessionsResponse successResponseObject) {
                    if (view == null) return;

                    ArrayList<ScheduledClassModel> bookableClasses = new ArrayList<>();
                    // Classes that are not bookable are dropped here and never reach any list.
                    for (ScheduledClassModel myClass: successResponseObject.getClasses()) {
                        if (myClass.isBookable()) {
                            bookableClasses.add(myClass);
                        }
                    }

                    MyLogUtils.printWtfLog("-retrofit", "Classes for location "+siteId+": "+bookableClasses.size());
                    allClassesOfAllLocations.addAll(bookableClasses);

                    // Trainers and class types are kept by id across all sites, not just the
                    // selected ones, and the first copy of an id wins.
                    decodeGeneralModel(successResponseObject.getInstructors(), allTrainersOfAllLocations);
                    decodeGeneralModel(successResponseObject.getClassTypes(), allClassTypesOfAllLocations);
                    if (selectedLocationsIds.contains(siteId)) {
                        classesOfSelectedLocations.addAll(bookableClasses);
                        // The whole date list is rebuilt from every selected class so far, so
                        // dates from earlier responses stay in it and are re-sorted.
                        classDatesOfSelectedLocations = decodeDates(classesOfSelectedLocations);
                    }

                    view.onFetchSessionsSuccess();
                }

                @Override
                public void onError(GeneralErrorResponse errorResponse) {
                    if (view != null) view.onError(errorResponse.getError());
                }

                @Override
                public void onAuthenticationError() {
                    // Only hides loading; unlike the inner listener used for waitlist booking, it
                    // does not call view.onAuthenticationError.
                    if (view != null) view.hideLoading();
                }

                @Override
                public void onNetworkFailure() {
                    if (view != null) view.onNetworkError();
                }

                @Override
                public void onFailure(Throwable t) {
                    if (view != null) {
                        view.onError(null);
                    }
                }
            });
        }
    }

    /**
     * Bubble sort into ascending order. It repeats passes until a whole pass makes no swap, and
     * equal dates are never swapped. For [Wed, Mon, Tue] the first pass gives [Mon, Tue, Wed] and
     * the second pass confirms it. An empty or one-item list finishes after one pass with no
     * comparisons.
     */
    private void sortDates(ArrayList<Date> selectedLocationDatesList) {
        boolean sorted = false;
        while (!sorted) {
            sorted = true;
            int size = selectedLocationDatesList.size();
            for (int i = 0; i < size-1; i++) {
                if (selectedLocationDatesList.get(i).after(selectedLocationDatesList.get(i+1))) {
                    sorted = false;
                    Collections.swap(selectedLocationDatesList, i, i+1);
                }
            }
        }
    }

    /**
     * Keeps one Date per day, the first met in list order, then sorts. For example, classes at
     * 18:00 and 09:00 on the same day, listed in that order, give one entry: the 18:00 one.
     */
    private ArrayList<Date> decodeDates(ArrayList<ScheduledClassModel> classes) {
        ArrayList<Date> selectedLocationDatesList = new ArrayList<>();
        for (ScheduledClassModel clas: classes) {
            Date date = clas.getClassDate();
            if (!isDateInList(date, selectedLocationDatesList)) {
                selectedLocationDatesList.add(date);
            }
        }
        sortDates(selectedLocationDatesList);
        return selectedLocationDatesList;
    }

    private boolean isDateInList(Date date, ArrayList<Date> dates) {
        for (Date d: dates) {
            // Two dates count as the same day when both the weekday abbreviation and the "dd MMMM"
            // text match; the year is in neither pattern.
            if (MyDateUtils.ConvertToDateStr("EEE", d).equals(MyDateUtils.ConvertToDateStr("EEE", date)) && MyDateUtils.ConvertToDateStr("dd MMMM", d).equals(MyDateUtils.ConvertToDateStr("dd MMMM", date))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends each model whose id is not yet in comparedList. Because comparedList grows as it
     * goes, repeats within models are skipped too.
     */
    private void decodeGeneralModel(ArrayList<GeneralModel> models, ArrayList<GeneralModel> comparedList) {
        for (GeneralModel model: models) {
            if (!isGeneralModelItemInList(model, comparedList)) {
                comparedList.add(model);
            }
        }
    }

    private boolean isGeneralModelItemInList(GeneralModel tmp, ArrayList<GeneralModel> comparedList) {
        for (GeneralModel model: comparedList) {
            if (model.getId().equals(tmp.getId())) {
                return true;
            }
        }
        return false;
    }

    private boolean isScheduledClassModelItemInList(ScheduledClassModel tmp, ArrayList<ScheduledClassModel> comparedList) {
        for (ScheduledClassModel model: comparedList) {
            if (model.getId().equals(tmp.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the list, keeping the first class of each id in its original order. It is quadratic
     * in the list size.
     */
    private void removeDoubleClassesOfSelectedLocations() {
        ArrayList<ScheduledClassModel> list = new ArrayList<>();
        for (ScheduledClassModel model: classesOfSelectedLocations) {
            if (!isScheduledClassModelItemInList(model, list)) {
                list.add(model);
            }
        }
        classesOfSelectedLocations = list;
    }


    @Override
    public void attachView(SessionScheduleFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onFiltersClicked() {
        if (view != null) view.goToFiltersFragment();
    }

    @Override
    public void fetchSessions(ArrayList<SiteModel> allSites, ArrayList<String> selectedLocations) {
        if (view == null) return;

        view.showLoading();

        ArrayList<String> siteIds = new ArrayList<>();
        for (SiteModel model: allSites) {
            siteIds.add(model.getId());
        }

        // With no sites, no request is sent and onError(null) is reported after showLoading.
        if (siteIds.size() == 0) {
            this.view.onError(null);
            return;
        }

        getSiteClassesRequest(siteIds, selectedLocations);
    }

    @Override
    public ArrayList<ScheduledClassModel> getAllClasses() {
        return allClassesOfAllLocations;
    }

    @Override
    public ArrayList<ScheduledClassModel> getTodayClassesOfSelectedLocations() {
        // "Today" is the earliest date held, index 0 of the sorted list, not the current date.
        if (classDatesOfSelectedLocations == null || classDatesOfSelectedLocations.size() == 0) {
            return new ArrayList<>();
        }
        return getClassesAtGivenDateOfSelectedLocations(classDatesOfSelectedLocations.get(0));
    }

    @Override
    public ArrayList<Date> getAllDatesOfSelectedLocations() {
        // Deduplicates first so the rebuilt date list comes from one copy of each class.
        removeDoubleClassesOfSelectedLocations();
        if (classDatesOfSelectedLocations == null) {
            return new ArrayList<>();
        }

        classDatesOfSelectedLocations = decodeDates(classesOfSelectedLocations);
        return classDatesOfSelectedLocations;
    }

    @Override
    public ArrayList<ScheduledClassModel> getClassesAtGivenDateOfSelectedLocations(Date date) {
        removeDoubleClassesOfSelectedLocations();
        ArrayList<ScheduledClassModel> filteredClasses = new ArrayList<>();

        for (ScheduledClassModel clas: classesOfSelectedLocations) {
            // Uses the same weekday plus day-and-month test as isDateInList, so it matches the
            // entries getAllDatesOfSelectedLocations returns.
            if (MyDateUtils.ConvertToDateStr("EEE", clas.getClassDate()).equals(MyDateUtils.ConvertToDateStr("EEE", date)) && MyDateUtils.ConvertToDateStr("dd MMMM", clas.getClassDate()).equals(MyDateUtils.ConvertToDateStr("dd MMMM", date))) {
                filteredClasses.add(clas);
            }
        }

        return filteredClasses;
    }

    @Override
    public ArrayList<GeneralModel> getAllTrainers() {
        return allTrainersOfAllLocations;
    }

    @Override
    public ArrayList<GeneralModel> getAllClassTypes() {
        return allClassTypesOfAllLocations;
    }

    @Override
    public void bookWaitlist(ScheduledClassModel classDetails, String classId, Map<String, String> params) {
        if (model == null || view == null) return;

        view.showLoadingForWaitlist();
        model.bookWaitlist("Bearer " + model.getUserToken(), model.getRegionId(), classId, params, new InnerPackageFragmentOnFinishListener<BookSpotResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(BookSpotResponse successResponseObject) {
                if (view != null) {
                    view.onBookWaitlistSuccess(classDetails, successResponseObject.getAttendanceId());
                }
            }

            @Override
            public void onError(GeneralErrorResponse errorResponse) {
                if (view == null) return;

                view.hideLoading();
                // When the error carries bookable series, the view is given those series to choose
                // from instead of a plain error message.
                if (errorResponse.getBookableSeries() != null) {
                    view.onBookWaitlistMultipleSeries(classDetails, errorResponse.getBookableSeries());
                } else {
                    view.onError(errorResponse.getError());
                }
            }
        });
    }

    @Override
    public void applyFilters(ArrayList<String> venueIds, ArrayList<String> classTypeIds, ArrayList<String> trainerIds) {
        // A class is kept when its site is in venueIds, the type filter is empty or contains its
        // type, and the trainer filter is empty or contains either instructor. An empty venueIds
        // list therefore yields no classes.
        classesOfSelectedLocations = new ArrayList<>();
        classDatesOfSelectedLocations = new ArrayList<>();
        for (ScheduledClassModel clas: allClassesOfAllLocations) {
            for (String venueId: venueIds) {
                if (clas.getSiteId().equals(venueId)) {
                    if (classTypeIds.size() == 0 || classTypeIds.contains(clas.getClassTypeId())) {
                        if (trainerIds.size() == 0 || trainerIds.contains(clas.getInstructorId()) || trainerIds.contains(clas.getInstructor2Id())) {
                            classesOfSelectedLocations.add(clas);
                            // Stops checking further venue ids, so each class is added at most
                            // once.
                            break;
                        }
                    }
                }
            }
        }

        // The date list was just replaced by an empty one, so this yields exactly the dates of the
        // filtered classes.
        classDatesOfSelectedLocations.addAll(decodeDates(classesOfSelectedLocations));
    }

    // INNER CLASSES
    abstract class InnerPackageFragmentOnFinishListener<V, B> implements ApiHelper.OnFinishedListener<V, B> {
        /**
         * Shared failure handling for bookWaitlist; every path hides loading before it reports to
         * the view, and nothing is reported once the view is detached.
         */
        @Override
        public void onAuthenticationError() {
            if (view == null) return;

            view.hideLoading();
            view.onAuthenticationError();
        }

        @Override
        public void onNetworkFailure() {
            if (view == null) return;

            view.hideLoading();
            view.onNetworkError();
        }

        @Override
        public void onFailure(Throwable t) {
            if (view == null) return;

            view.hideLoading();
            view.onError(null);
        }
    }

}
