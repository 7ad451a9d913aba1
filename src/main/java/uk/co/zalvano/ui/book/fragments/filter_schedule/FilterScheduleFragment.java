/*
 * Lets the user pick sites, class types and trainers for a booking search, each as a collapsible
 * checkbox list with an "all" checkbox. It reads the lists and the current selections from the
 * host activity through BookActivityMVP.View, set in onAttach. It writes the chosen ids back to
 * the host when the update button is pressed and then pops the back stack. onCreateView needs its
 * order: bind views, mark sections collapsed, build the adapters (which may tick the "all" boxes),
 * and only then attach the "all" listeners. That way the initial ticking never triggers checkAll.
 * Row taps update each "all" box with its listener detached, so the two kinds of checkbox never
 * set each other off in a loop.
 */
package uk.co.zalvano.ui.book.fragments.filter_schedule;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.GeneralModel;
import uk.co.zalvano.data.network.responses.success.SiteModel;
import uk.co.zalvano.ui.book.activities.BookActivityMVP;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class FilterScheduleFragment extends Fragment {

    @BindView(R.id.fragment_book_filter_schedule_locations_all)
    CheckBox checkboxLocationsAll;
    @BindView(R.id.fragment_book_filter_schedule_concepts_all)
    CheckBox checkboxConceptsAll;
    @BindView(R.id.fragment_book_filter_schedule_trainers_all)
    CheckBox checkboxTrainersAll;

    @BindView(R.id.fragment_book_filter_schedule_all_locations_expand_arrow)
    ImageView locationsExpandArrow;
    @BindView(R.id.fragment_book_filter_schedule_all_locations_expanded_layout)
    LinearLayout locationsExpandedLayout;
    @BindView(R.id.fragment_book_filter_schedule_locations_rv)
    RecyclerView locationsRv;

    @BindView(R.id.fragment_book_filter_schedule_all_concepts_expand_arrow)
    ImageView conceptsExpandArrow;
    @BindView(R.id.fragment_book_filter_schedule_all_concepts_expanded_layout)
    LinearLayout conceptsExpandedLayout;
    @BindView(R.id.fragment_book_filter_schedule_concepts_rv)
    RecyclerView conceptsRv;

    @BindView(R.id.fragment_book_filter_schedule_all_trainers_expand_arrow)
    ImageView trainersExpandArrow;
    @BindView(R.id.fragment_book_filter_schedule_all_trainers_expanded_layout)
    LinearLayout trainersExpandedLayout;
    @BindView(R.id.fragment_book_filter_schedule_trainers_rv)
    RecyclerView trainersRv;

    /**
     * Arrow images swapped by the three toggle methods: up when a section is expanded, down when
     * it is collapsed.
     */
    @BindDrawable(R.drawable.ic_arrow_up_black)
    Drawable arrowUpDrawable;
    @BindDrawable(R.drawable.ic_arrow_down_black)
    Drawable arrowDownDrawable;

    /**
     * Stay null if onCreateView runs without a context or without a host implementing
     * BookActivityMVP.View, since the init methods then return before creating them.
     */
    private FilterScheduleAdapter mLocationsAdapter;
    private FilterScheduleAdapter mConceptsAdapter;
    private FilterScheduleAdapter mTrainersAdapter;

    /**
     * Ticking or unticking an "all" box sets every row in its list to the same state. These
     * listeners are attached only in setUpCheckBoxesListeners and are detached around every
     * programmatic change made from row callbacks.
     */
    private final CompoundButton.OnCheckedChangeListener mLocationListener = (view, isChecked) -> {
        mLocationsAdapter.checkAll(isChecked);
    };
    private final CompoundButton.OnCheckedChangeListener mConceptsListener = (view, isChecked) -> {
        mConceptsAdapter.checkAll(isChecked);
    };
    private final CompoundButton.OnCheckedChangeListener mTrainersListener = (view, isChecked) -> {
        mTrainersAdapter.checkAll(isChecked);
    };

    /**
     * Null when the host does not implement the interface or after onDetach. Every init method,
     * onError and the update button check it before use.
     */
    private BookActivityMVP.View mParentView;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_book_filter_schedule, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupCheckboxesFonts();
        initViewStates();
        initLocationsAdapter();
        initConceptsAdapter();
        initTrainersAdapter();
        setUpCheckBoxesListeners();

        return view;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        try {
            // A host of another type leaves this null instead of crashing, and the adapters are
            // then not created.
            mParentView = (BookActivityMVP.View) context;
        } catch (ClassCastException ex) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mParentView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null only if onCreateView never reached ButterKnife.bind.
        if (unbinder != null) { unbinder.unbind(); }
    }

    private void setupCheckboxesFonts() {
        if (getContext() == null) { return; }

        checkboxLocationsAll.setTypeface(ResourcesCompat.getFont(getContext(), R.font.brandon_blk));
        checkboxConceptsAll.setTypeface(ResourcesCompat.getFont(getContext(), R.font.brandon_blk));
        checkboxTrainersAll.setTypeface(ResourcesCompat.getFont(getContext(), R.font.brandon_blk));
    }

    private void initViewStates() {
        // The tag is the only record of each section's expanded state. The toggle methods read it
        // with getTag().equals, so this must run before any toggle can be clicked.
        locationsExpandedLayout.setTag("COLLAPSED");
        conceptsExpandedLayout.setTag("COLLAPSED");
        trainersExpandedLayout.setTag("COLLAPSED");
    }

    private void initLocationsAdapter() {
        // Without a context or host there is no data source, so the locations list is left without
        // an adapter.
        if (getContext() == null || mParentView == null) {
            return;
        }

        // Sites arrive as SiteModel and are copied into new GeneralModel objects. Check states
        // therefore live only in this adapter's list, unlike class types and trainers, whose
        // models are checked in place.
        final ArrayList<GeneralModel> allLocations = new ArrayList<>();
        for (final SiteModel model : mParentView.getAllSites()) {
            final GeneralModel generalModel = new GeneralModel();
            generalModel.setId(model.getId());
            generalModel.setName(model.getName());
            // A site is checked only if its id is in the host's current selection. With sites a, b
            // and c and selected ids [a, c], a and c start checked and b unchecked.
            if (mParentView.getSelectedSiteIds().contains(model.getId())) {
                generalModel.setChecked(true);
            } else {
                generalModel.setChecked(false);
            }
            allLocations.add(generalModel);
        }

        // Checking a row ticks "all" only once every row is checked, while unchecking any row
        // clears "all". The listener is removed around setChecked so that changing "all" here does
        // not run checkAll and overwrite the rows. Example: with 3 rows and 2 checked, checking
        // the third makes areAllChecked true, and "all" is ticked without touching the rows.
        mLocationsAdapter = new FilterScheduleAdapter(getContext(), allLocations, (modelId, isChecked) -> {
            if (isChecked) {
                if (mLocationsAdapter.areAllChecked()) {
                    checkboxLocationsAll.setOnCheckedChangeListener(null);
                    checkboxLocationsAll.setChecked(true);
                    checkboxLocationsAll.setOnCheckedChangeListener(mLocationListener);
                }
            } else {
                checkboxLocationsAll.setOnCheckedChangeListener(null);
                checkboxLocationsAll.setChecked(false);
                checkboxLocationsAll.setOnCheckedChangeListener(mLocationListener);
            }
        });

        locationsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Keeps this list out of nested scrolling with its parent.
        locationsRv.setNestedScrollingEnabled(false);
        locationsRv.setAdapter(mLocationsAdapter);

        // Compares counts of selected and total sites. With no sites at all, 0 equals 0 and "all"
        // starts ticked. This runs before setUpCheckBoxesListeners, so it does not call checkAll.
        if (mLocationsAdapter.getSelected().size() == mParentView.getAllSites().size()) {
            checkboxLocationsAll.setChecked(true);
        }
    }

    private void initConceptsAdapter() {
        if (getContext() == null || mParentView == null) {
            return;
        }

        // Class type models from the host are marked checked or unchecked in place, and the
        // adapter then holds that same list.
        final ArrayList<GeneralModel> allConcepts = mParentView.getAllClassTypes();
        for (final GeneralModel model : allConcepts) {
            if (mParentView.getSelectedClassTypeIds().contains(model.getId())) {
                model.setChecked(true);
            } else {
                model.setChecked(false);
            }
        }

        // Same rule as for locations: "all" follows the rows, and its listener is detached while
        // it is changed.
        mConceptsAdapter = new FilterScheduleAdapter(getContext(), allConcepts, (modelId, isChecked) -> {
            if (isChecked) {
                if (mConceptsAdapter.areAllChecked()) {
                    checkboxConceptsAll.setOnCheckedChangeListener(null);
                    checkboxConceptsAll.setChecked(true);
                    checkboxConceptsAll.setOnCheckedChangeListener(mConceptsListener);
                }
            } else {
                checkboxConceptsAll.setOnCheckedChangeListener(null);
                checkboxConceptsAll.setChecked(false);
                checkboxConceptsAll.setOnCheckedChangeListener(mConceptsListener);
            }
        });

        conceptsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        conceptsRv.setNestedScrollingEnabled(false);
        conceptsRv.setAdapter(mConceptsAdapter);

        // Ticks "all" when every class type is already selected. Nothing is attached to the box
        // yet, so the rows are not touched.
        if (mConceptsAdapter.getSelected().size() == mParentView.getAllClassTypes().size()) {
            checkboxConceptsAll.setChecked(true);
        }
    }

    private void initTrainersAdapter() {
        if (getContext() == null || mParentView == null) {
            return;
        }

        final ArrayList<GeneralModel> allTrainers = mParentView.getAllTrainers();
        // Trainer models are marked in place against the host's selected trainer ids, as class
        // types are.
        for (final GeneralModel model : allTrainers) {
            if (mParentView.getSelectedTrainerIds().contains(model.getId())) {
                model.setChecked(true);
            } else {
                model.setChecked(false);
            }
        }
        // Same rule as the other two lists, using the trainers "all" box and its listener.
        mTrainersAdapter = new FilterScheduleAdapter(getContext(), allTrainers, (modelId, isChecked) -> {
            if (isChecked) {
                if (mTrainersAdapter.areAllChecked()) {
                    checkboxTrainersAll.setOnCheckedChangeListener(null);
                    checkboxTrainersAll.setChecked(true);
                    checkboxTrainersAll.setOnCheckedChangeListener(mTrainersListener);
                }
            } else {
                checkboxTrainersAll.setOnCheckedChangeListener(null);
                checkboxTrainersAll.setChecked(false);
                checkboxTrainersAll.setOnCheckedChangeListener(mTrainersListener);
            }
        });

        trainersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        trainersRv.setNestedScrollingEnabled(false);
        trainersRv.setAdapter(mTrainersAdapter);

        if (mTrainersAdapter.getSelected().size() == mParentView.getAllTrainers().size()) {
            checkboxTrainersAll.setChecked(true);
        }
    }

    /**
     * Must run after the three init methods; otherwise their initial setChecked(true) calls would
     * run checkAll.
     */
    private void setUpCheckBoxesListeners() {
        checkboxLocationsAll.setOnCheckedChangeListener(mLocationListener);
        checkboxConceptsAll.setOnCheckedChangeListener(mConceptsListener);
        checkboxTrainersAll.setOnCheckedChangeListener(mTrainersListener);
    }

    /**
     * Flips between the two tag values, showing or hiding the section and swapping the arrow.
     * Collapsing uses GONE, so the hidden list takes no space in the layout.
     */
    private void changeLocationsExpandedLayoutState() {
        if (locationsExpandedLayout.getTag().equals("COLLAPSED")) {
            locationsExpandedLayout.setTag("EXPANDED");
            locationsExpandedLayout.setVisibility(View.VISIBLE);
            locationsExpandArrow.setImageDrawable(arrowUpDrawable);
        } else {
            locationsExpandedLayout.setTag("COLLAPSED");
            locationsExpandedLayout.setVisibility(View.GONE);
            locationsExpandArrow.setImageDrawable(arrowDownDrawable);
        }
    }

    private void changeConceptsExpandedLayoutState() {
        if (conceptsExpandedLayout.getTag().equals("COLLAPSED")) {
            conceptsExpandedLayout.setTag("EXPANDED");
            conceptsExpandedLayout.setVisibility(View.VISIBLE);
            conceptsExpandArrow.setImageDrawable(arrowUpDrawable);
        } else {
            conceptsExpandedLayout.setTag("COLLAPSED");
            conceptsExpandedLayout.setVisibility(View.GONE);
            conceptsExpandArrow.setImageDrawable(arrowDownDrawable);
        }
    }

    private void changeTrainersExpandedLayoutState() {
        if (trainersExpandedLayout.getTag().equals("COLLAPSED")) {
            trainersExpandedLayout.setTag("EXPANDED");
            trainersExpandedLayout.setVisibility(View.VISIBLE);
            trainersExpandArrow.setImageDrawable(arrowUpDrawable);
        } else {
            trainersExpandedLayout.setTag("COLLAPSED");
            trainersExpandedLayout.setVisibility(View.GONE);
            trainersExpandArrow.setImageDrawable(arrowDownDrawable);
        }
    }

    /**
     * Accepts a message as a String or as a string resource id given as an Integer. Null or any
     * other type falls back to the generic error text. Nothing is shown without a host, and both
     * popup buttons only dismiss it.
     */
    private void onError(@Nullable final Object message) {
        if (getContext() == null) {
            return;
        }

        String messageText = null;
        if (message instanceof String) {
            messageText = (String) message;
        } else if (message instanceof Integer) {
            messageText = getString((Integer) message);
        }

        messageText = messageText != null ? messageText : getString(R.string.popup_global_error_message);

        if (mParentView != null) {
            mParentView.showPopUp(null, messageText,
                    getString(R.string.ok), null, new DialogCustom.PopUpClickInterface() {
                        @Override
                        public void onButton1Clicked() {
                            if (mParentView != null) { mParentView.dismissPopUp(); }
                        }

                        @Override
                        public void onButton2Clicked() {
                            if (mParentView != null) { mParentView.dismissPopUp(); }
                        }
                    });
        }
    }

    @OnClick(R.id.fragment_book_filter_schedule_all_locations_expand)
    public void onLocationsExpandClicked() {
        changeLocationsExpandedLayoutState();
    }

    @OnClick(R.id.fragment_book_filter_schedule_all_concepts_expand)
    public void onConceptsExpandClicked() {
        changeConceptsExpandedLayoutState();
    }

    @OnClick(R.id.fragment_book_filter_schedule_all_trainers_expand)
    public void onTrainersExpandClicked() {
        changeTrainersExpandedLayoutState();
    }

    @OnClick(R.id.fragment_book_filter_schedule_update_search_btn)
    public void onFilterButtonClicked() {
        // Returns when there is no activity to pop or no host to receive the selections.
        if (getActivity() == null || mParentView == null) {
            return;
        }

        final ArrayList<String> selectedSiteIds = mLocationsAdapter.getSelected();
        final ArrayList<String> selectedClassTypeIds = mConceptsAdapter.getSelected();
        final ArrayList<String> selectedTrainerIds = mTrainersAdapter.getSelected();

        // Blocks the search only when all three lists are empty. If any one has a selection, for
        // example no sites, class type ["x"] and no trainers, it goes ahead.
        if (selectedSiteIds.size() == 0
                && selectedClassTypeIds.size() == 0
                && selectedTrainerIds.size() == 0) {
            onError(getString(R.string.bookSessionFilterErrorEmptyFilters));
            return;
        }

        // Selections are stored on the host before the back stack is popped, so the previous
        // screen can read them when it returns.
        mParentView.setSelectedSiteIds(selectedSiteIds);
        mParentView.setSelectedClassTypeIds(selectedClassTypeIds);
        mParentView.setSelectedTrainerIds(selectedTrainerIds);

        MyLogUtils.printLog("-general", "selectedSiteIds: " + selectedSiteIds.toString(), false);
        MyLogUtils.printLog("-general", "selectedClassTypeIds: " + selectedClassTypeIds.toString(), false);
        MyLogUtils.printLog("-general", "selectedTrainerIds: " + selectedTrainerIds.toString(), false);

        getActivity().getSupportFragmentManager().popBackStack();
    }
}
