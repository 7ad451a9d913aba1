/*
 * Lets the user pick which package or contract pays for a class booking, then books it. Class
 * details, spot id, spot name and packages arrive as fragment arguments; onCreate reads them back
 * from saved state when there is any. onCreateView fills the class summary card, builds the
 * adapter and shows the passed packages. A row tap opens a confirmation popup on the host
 * activity, and its OK button asks the injected presenter to book a spot or a waitlist place. The
 * presenter answers through the View methods, which fill the list, toggle loaders and show error
 * or success popups through the activity.
 */
package uk.co.zalvano.ui.book.fragments.choose_package;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.ContractModel;
import uk.co.zalvano.data.network.responses.success.PackageModel;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.book.activities.BookActivityMVP;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class ChoosePackageFragment extends BaseLoadingFragment implements ChoosePackageFragmentMVP.View {

    /**
     * Injected in onAttach, attached to this view there, and detached in onDetach.
     */
    @Inject
    ChoosePackageFragmentMVP.Presenter mPresenter;
    @BindView(R.id.fragment_book_choose_package_rv)
    RecyclerView rv;
    @BindView(R.id.fragment_book_choose_package_empty_list)
    TextView emptyListTv;

    /**
     * Views of the included class summary card, resized and filled in setupUI.
     */
    @BindView(R.id.item_session_schedule_class_name_tv)
    TextView classNameTv;
    @BindView(R.id.item_session_schedule_instructor_name_tv)
    TextView classDay;
    @BindView(R.id.item_session_schedule_instructor_name_horizontal_tv)
    TextView instructorNameHorizontalTv;
    @BindView(R.id.item_session_schedule_time_tv)
    TextView classTimeTv;
    @BindView(R.id.item_session_schedule_gym_name_tv)
    TextView gymNameTv;
    @BindView(R.id.item_session_schedule_class_status_tv)
    TextView classStatusTv;
    @BindView(R.id.item_session_schedule_arrow_img)
    ImageView classArrowImg;
    @BindView(R.id.item_session_schedule_at_text_2)
    TextView inTv;
    @BindView(R.id.item_session_schedule_time_2_tv)
    TextView spotNameTv;

    @BindView(R.id.fragment_book_choose_package_class_details_included_layout)
    ConstraintLayout classDetailsLayout;

    /**
     * The arguments bundle and the saved-state bundle share these keys, so onCreate can read
     * either one.
     */
    private static final String ARG_PACKAGES = "ARG_PACKAGES";
    private static final String ARG_SPOT_ID = "ARG_SPOT_ID";
    private static final String ARG_SPOT_NAME = "ARG_SPOT_NAME";
    private static final String ARG_CLASS_DETAILS = "ARG_CLASS_DETAILS";

    private Unbinder unbinder;
    private ChoosePackageAdapter mAdapter;
    private ArrayList<PackageModel> packageModels;
    /**
     * Null selects waitlist booking, "-1" selects booking with no spot, and any other value books
     * that spot.
     */
    String spotId;
    private String spotName;
    ScheduledClassModel classDetails;
    /**
     * The host activity. It is null when the context does not implement BookActivityMVP.View, and
     * again after onDetach.
     */
    BookActivityMVP.View mParentView;
    /**
     * SystemClock.elapsedRealtime of the last accepted OK tap, used to drop repeat taps within one
     * second.
     */
    long lastClickTime = 0;

    public ChoosePackageFragment() { }

    /**
     * Packs the class, spot and packages into arguments so they survive recreation. Pass a null
     * spotId to book the waitlist.
     */
    public static ChoosePackageFragment newInstance(ScheduledClassModel classDetails, String spotId, String spotName, ArrayList<PackageModel> packages) {
        ChoosePackageFragment fragment = new ChoosePackageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SPOT_ID, spotId);
        args.putString(ARG_SPOT_NAME, spotName);
        args.putParcelable(ARG_CLASS_DETAILS, classDetails);
        args.putParcelableArrayList(ARG_PACKAGES, packages);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes the current values under the same keys as newInstance, so onCreate prefers them over
     * the arguments after recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_SPOT_ID, spotId);
        outState.putString(ARG_SPOT_NAME, spotName);
        outState.putParcelable(ARG_CLASS_DETAILS, classDetails);
        outState.putParcelableArrayList(ARG_PACKAGES, packageModels);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments. On first creation savedInstanceState is null, so the
        // arguments are read.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (args != null && args.containsKey(ARG_SPOT_ID)) {
            spotId = args.getString(ARG_SPOT_ID);
        } else {
            spotId = null;
        }
        if (args != null && args.containsKey(ARG_SPOT_NAME)) {
            spotName = args.getString(ARG_SPOT_NAME);
        } else {
            spotName = null;
        }
        if (args != null && args.containsKey(ARG_CLASS_DETAILS)) {
            classDetails = args.getParcelable(ARG_CLASS_DETAILS);
        } else {
            classDetails = null;
        }
        if (args != null && args.containsKey(ARG_PACKAGES)) {
            packageModels = args.getParcelableArrayList(ARG_PACKAGES);
        } else {
            // Missing packages become an empty list, so onCreateView can copy it directly.
            packageModels = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_choose_package, container, false);
        // Binding must come first: setupUI and initPackagesAdapter use the bound views, and
        // addToList needs the adapter just built.
        unbinder = ButterKnife.bind(this, view);
        setupUI();
        initPackagesAdapter();
        // Adds a copy of the passed packages; fetched packages and contracts are later appended
        // after them.
        mAdapter.addToList(new ArrayList<>(packageModels));
        return view;
    }

    private void setupUI() {
        // With no class details, the whole summary card is hidden.
        if (classDetails == null) {
            classDetailsLayout.setVisibility(View.GONE);
        } else {
            // Every text on the summary card is set to 10sp.
            final float TEXT_SIZE = 10f;
            classNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
            instructorNameHorizontalTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
            instructorNameHorizontalTv.setVisibility(View.VISIBLE);
            classDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
            classTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
            gymNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
            inTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
            spotNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
            // The spot line shows only for a non-empty spot name; for example, "A3" is shown after
            // the bookScheduledClassSpot text.
            if (spotName != null && !spotName.equals("")) {
                inTv.setText(getString(R.string.bookScheduledClassIn));
                inTv.setVisibility(View.VISIBLE);

                String text = getString(R.string.bookScheduledClassSpot) + this.spotName;
                spotNameTv.setText(text);
                spotNameTv.setVisibility(View.VISIBLE);
            }
            // The status text is removed, while the arrow is hidden but keeps its space
            // (INVISIBLE, not GONE).
            classStatusTv.setVisibility(View.GONE);
            classArrowImg.setVisibility(View.INVISIBLE);
            classNameTv.setText(classDetails.getClassType());
            instructorNameHorizontalTv.setText(classDetails.getInstructorName());
            classDay.setAllCaps(false);
            String day = classDetails.getClassTimeWithDayAndMonth();
            // A null day text falls back to the today string.
            if (day == null) {
                day = getString(R.string.bookSessionScheduleDayToday);
            }
            classDay.setText(day);
            classTimeTv.setText(classDetails.getClassTime());
            gymNameTv.setText(classDetails.getSite());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // A host that does not implement BookActivityMVP.View leaves mParentView null, and the
        // guarded popup calls are then skipped.
        try {
            mParentView = (BookActivityMVP.View) context;
        } catch (ClassCastException castException) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with onAttach: the presenter is detached and the host reference dropped.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mParentView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initPackagesAdapter() {
        // With no context, no adapter is built and the list gets none.
        if (getContext() == null) {
            return;
        }
        // The confirmation text is built once from the class details, before the click handler
        // exists. It stays null when classDetails is null.
        String message = null;
        if (classDetails != null) {
            String day = classDetails.getClassTimeWithDayAndMonth();
            message = getString(R.string.bookAskConfirmationPopupTxt, classDetails.getClassType(), classDetails.getInstructorName(), day, classDetails.getClassTime());
            // A null day swaps in the second template with the lower-cased today string, replacing
            // the message built just above.
            if (day == null) {
                day = getString(R.string.bookSessionScheduleDayToday).toLowerCase();
                message = getString(R.string.bookAskConfirmationPopupTxt2, classDetails.getClassType(), classDetails.getInstructorName(), day, classDetails.getClassTime());
            }
        }
        // Copied into a local that is never reassigned, so the click lambda can capture it.
        String confirmationMessage = message;

        // The adapter starts empty; the lambda receives the package id of the tapped row.
        mAdapter = new ChoosePackageAdapter(new ArrayList<>(), seriesItemId -> {
            if (mParentView != null) {
                mParentView.showPopUp(
                        getString(R.string.bookAskConfirmationPopupTitle),
                        confirmationMessage,
                        getString(R.string.btn_ok),
                        getString(R.string.btn_cancel),
                        new DialogCustom.PopUpClickInterface() {
                            @Override
                            public void onButton1Clicked() {
                                if (mPresenter == null) {
                                    return;
                                }
                                // Drops an OK tap within 1000 ms of the last accepted one. For
                                // example, taps at 5000 and 5600 ms elapsed give a single booking.
                                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                                    return;
                                }
                                // The time is recorded before the request starts, so a repeat tap
                                // while it runs is also dropped. Every branch sends seriesItemId.
                                lastClickTime = SystemClock.elapsedRealtime();
                                if (spotId == null) { // bookWaitlist
                                    Map<String, String> map = new HashMap<>();
                                    map.put("seriesItemId", seriesItemId);
                                    mPresenter.bookWaitlist(classDetails.getId(), map);
                                } else if (spotId.equals("-1")) { // bookSpot without spotId
                                    Map<String, String> map = new HashMap<>();
                                    map.put("seriesItemId", seriesItemId);
                                    mPresenter.bookSpot(classDetails.getId(), map);
                                } else { // bookSpot with spotId
                                    Map<String, String> map = new HashMap<>();
                                    map.put("spotId", spotId);
                                    map.put("seriesItemId", seriesItemId);
                                    mPresenter.bookSpot(classDetails.getId(), map);
                                }
                                // The popup closes as soon as the request is started, not when it
                                // returns.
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
        });
        rv.setLayoutManager(new LinearLayoutManager(this.getContext()));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        // The two loaders differ only in message: this one is for fetching packages,
        // showLoadingForBook for booking.
        setLoadingMessage(getString(R.string.popup_loader_packages));
        showLoading(true);
    }

    @Override
    public void showLoadingForBook() {
        setLoadingMessage(getString(R.string.popup_loader_book));
        showLoading(true);
    }

    @Override
    public void hideLoading() {
        showLoading(false);
    }

    @Override
    public void onError(Object object) {
        // The loader is hidden first, even when no context is left to show a popup.
        hideLoading();

        if (getContext() == null) {
            return;
        }

        String info = null;

        // A String is a server error code mapped to text, and unknown codes get the general
        // booking error. An Integer is used as a string resource id. Anything else falls back to
        // the global error message. For example, "CLASS_FULL" shows bookError5.
        if (object instanceof String) {
            switch ((String) object) {
                case "NO_SERIES": info = getString(R.string.bookError1); break;
                case "SPOT_UNAVAILABLE": info = getString(R.string.bookError2); break;
                case "OVER_LIMIT": info = getString(R.string.bookError3); break;
                case "SERIES_LIMIT": info = getString(R.string.bookError4); break;
                case "CLASS_FULL": info = getString(R.string.bookError5); break;
                case "NOT_BOOKABLE": info = getString(R.string.bookError6); break;
                case "GROUP_UNASSIGNED": info = getString(R.string.bookError7); break;
                case "MULTIPLE_SERIES": info = getString(R.string.bookError8); break;
                default: info = getString(R.string.bookErrorGeneral);
            }
        } else if (object instanceof Integer) {
            int messageId = (int) object;
            info = getString(messageId);
        }

        if (info == null) {
            info = getString(R.string.popup_global_error_message);
        }

        if (mParentView != null) {
            // The popup's first button only dismisses it; the second does nothing.
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), info, new DialogCustom.PopUpClickInterface() {
                @Override
                public void onButton1Clicked() {
                    if (mParentView != null) mParentView.dismissPopUp();
                }

                @Override
                public void onButton2Clicked() { }
            });
        }


    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null) {
            mParentView.showNeedAuthenticationPopUp();
        }
    }

    @Override
    public void onNetworkError() {
        hideLoading();

        if (mParentView != null) {
            // Uses the two-argument showErrorPopUp, which takes no click handler.
            mParentView.showErrorPopUp(
                    getString(R.string.popup_no_connection_title),
                    getString(R.string.popup_no_connection_msg)
            );
        }
    }

    @Override
    public void onFetchAvailablePackagesSuccess(ArrayList<PackageModel> packages) {
        // Packages are appended without updating the empty-list text; that only happens when
        // contracts arrive.
        mAdapter.addToList(new ArrayList<>(packages));
    }

    @Override
    public void onFetchAvailableContractsSuccess(ArrayList<ContractModel> contracts) {
        mAdapter.addToList(new ArrayList<>(contracts));
        // Emptiness is judged on all rows so far, packages and contracts alike.
        if (mAdapter.isEmpty()) {
            emptyListTv.setVisibility(View.VISIBLE);
        } else {
            emptyListTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBookSpotOrWaitlistSuccess(String attendanceId) {
        hideLoading();

        // The loader is hidden even when there is no host to show the result.
        if (mParentView == null) {
            return;
        }

        // Show up-selling
        if (classDetails.isFull() && !classDetails.isWaitlistFull()) {
            // A class that is full, but whose waitlist is not, gets the waitlist success text with
            // one upper-case OK button. OK opens the up-selling screen with the new attendance id.
            mParentView.showPopUp(null, getString(R.string.bookWaitlistPopupSuccess), getString(R.string.btn_ok).toUpperCase(), null, new DialogCustom.PopUpClickInterface() {
                @Override
                public void onButton1Clicked() {
                    if (mParentView != null) {
                        mParentView.goToUpSellingFragment(attendanceId, classDetails);
                        mParentView.dismissPopUp();
                    }
                }

                @Override
                public void onButton2Clicked() {
                    mParentView.dismissPopUp();
                }
            });
        } else {
            // Format message
            int booked_message_id = R.string.bookConfirmationPopupTxt;
            // A null day selects the second template with the lower-cased today string, as in
            // initPackagesAdapter.
            String day = classDetails.getClassTimeWithDayAndMonth();

            if (day == null) {
                booked_message_id = R.string.bookConfirmationPopupTxt2;
                day = getString(R.string.bookSessionScheduleDayToday).toLowerCase();
            }

            // The booking confirmation goes through showErrorPopUp. Its first button, as in the
            // waitlist case, leads to up-selling with attendanceId.
            mParentView.showErrorPopUp(getString(R.string.bookConfirmationPopupTitle), getString(booked_message_id, classDetails.getClassType(), classDetails.getInstructorName(), day, classDetails.getClassTime()), new DialogCustom.PopUpClickInterface() {
                @Override
                public void onButton1Clicked() {
                    if (mParentView != null) {
                        mParentView.goToUpSellingFragment(attendanceId, classDetails);
                        mParentView.dismissPopUp();
                    }
                }

                @Override
                public void onButton2Clicked() {
                    mParentView.dismissPopUp();
                }
            });
        }
    }
}
