/*
 * Shows a class's details and its bookable spots, lets the user pick one, and books it after a
 * confirmation popup. The injected presenter is attached in onAttach and asked for spot details in
 * onCreateView. It reports back through the MVP view callbacks, chiefly
 * onFetchSpotsDetailsSuccess, which fills the class header, the spot list, the instructor and room
 * images and up to two spot-type icons. The adapter's selection callback stores the chosen spot
 * and reveals the proceed button, whose click builds the confirmation text from
 * selectedClassDetails and sends the booking request. Popups and navigation go through the hosting
 * activity when it implements BookActivityMVP.View.
 */
package uk.co.zalvano.ui.book.fragments.pick_a_spot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.PackageModel;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.data.network.responses.success.SpotsDetailsResponse;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.book.activities.BookActivityMVP;
import uk.co.zalvano.utils.MyPopupUtils;
import uk.co.zalvano.utils.custom_views.SubmitButton;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class PickSpotFragment extends BaseLoadingFragment implements PickSpotFragmentMVP.View {

    /**
     * Bundle key used both for the factory arguments and for the saved state, so onCreate can read
     * the class id from either source.
     */
    private static final String ARG_CLASS_ID = "ARG_CLASS_ID";
    private Unbinder unbinder;

    /**
     * Id of the class whose spots are shown; it is null when neither bundle carries ARG_CLASS_ID,
     * and it is passed as-is to the presenter.
     */
    private String classId;
    @Inject
    PickSpotFragmentMVP.Presenter mPresenter;
    /**
     * Hosting activity as a BookActivityMVP.View, used for popups and navigation; it is null when
     * the context is not one, and after onDetach.
     */
    private BookActivityMVP.View mParentView;
    private PickSpotAdapter mSpotsAdapter;
    /**
     * Spot chosen in the list. When the response has no spot list it is set to "-1" with an empty
     * name, and booking then sends no spotId.
     */
    private String selectedSpotId;
    private String selectedSpotName;
    /**
     * Class details from the last fetch; bookSpot and the booking callbacks read it to build popup
     * text and navigation arguments, so a fetch with class details must have arrived first.
     */
    private ScheduledClassModel selectedClassDetails;
    /**
     * hasRoomLayoutImage records that a room image URL came with the response.
     * roomLayoutImageLoaded turns true once that load succeeds or fails, so expanding the room
     * panel knows whether to show the progress bar.
     */
    private boolean hasRoomLayoutImage;
    private boolean roomLayoutImageLoaded;

    @BindView(R.id.fragment_book_pick_spot_spots_setup_tv)
    TextView settingUpSpotsListTv;
    @BindView(R.id.fragment_book_pick_spot_spots_empty_tv)
    TextView emptySpotsListTv;
    @BindView(R.id.fragment_book_pick_spot_proceed_btn)
    SubmitButton proceedBtn;
    @BindView(R.id.fragment_book_pick_spot_spots_rv)
    RecyclerView spotsRv;
    @BindView(R.id.fragment_book_pick_spot_room_layout)
    ConstraintLayout expandRoomLayout;
    @BindView(R.id.fragment_book_pick_spot_class_details_layout)
    ConstraintLayout classDetailsLayout;

    @BindView(R.id.fragment_book_pick_spot_room_layout_img)
    ImageView roomLayoutImg;
    @BindView(R.id.fragment_book_pick_spot_room_layout_pb)
    ProgressBar pb;
    @BindView(R.id.fragment_book_pick_spot_arrow)
    ImageView arrowImg;
    @BindView(R.id.fragment_book_pick_spot_instructor_img)
    ImageView instructorImg;

    /**
     * Class-header views, restyled in setupUI and filled in onFetchSpotsDetailsSuccess; classDay,
     * bound to the instructor-name id, shows the day text.
     */
    @BindView(R.id.item_session_schedule_class_name_tv)
    TextView classNameTv;
    @BindView(R.id.item_session_schedule_time_tv)
    TextView classTimeTv;
    @BindView(R.id.item_session_schedule_time_2_tv)
    TextView classTimeBelowTv;
    @BindView(R.id.item_session_schedule_instructor_name_tv)
    TextView classDay;
    @BindView(R.id.item_session_schedule_class_status_tv)
    TextView classStatusTv;
    @BindView(R.id.item_session_schedule_gym_name_tv)
    TextView gymNameTv;
    @BindView(R.id.item_session_schedule_at_text)
    TextView classTxtAt;
    @BindView(R.id.item_session_schedule_at_text_2)
    TextView classTxtAt2;
    @BindView(R.id.item_session_schedule_instructor_name_horizontal_tv)
    TextView instructorNameHorizontalTv;
    @BindView(R.id.item_session_schedule_arrow_img)
    ImageView classArrowImg;

    /**
     * Two slots for spot-type icons and labels; setupSpotType makes them visible only from its
     * Glide callbacks.
     */
    @BindView(R.id.fragment_book_pick_spot_spot_type_1_img)
    ImageView spotType1ImageView;
    @BindView(R.id.fragment_book_pick_spot_spot_type_1_tv)
    TextView spotType1tv;
    @BindView(R.id.fragment_book_pick_spot_spot_type_2_img)
    ImageView spotType2ImageView;
    @BindView(R.id.fragment_book_pick_spot_spot_type_2_tv)
    TextView spotType2tv;

    @BindDrawable(R.drawable.ic_img_placeholder)
    Drawable drawablePlaceHolder;
    @BindDrawable(R.drawable.ic_arrow_down_black)
    Drawable arrowDownDrawable;
    @BindDrawable(R.drawable.ic_arrow_up_black)
    Drawable arrowUpDrawable;

    /**
     * Factory that stores the class id in the arguments, so the id survives when the framework
     * recreates the fragment.
     */
    public static PickSpotFragment newInstance(String classId) {

        Bundle args = new Bundle();
        args.putString(ARG_CLASS_ID, classId);

        PickSpotFragment fragment = new PickSpotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes classId back under the same key, so onCreate restores it from savedInstanceState,
        // which takes priority over the arguments.
        outState.putString(ARG_CLASS_ID, classId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }

        if (bundle != null && bundle.containsKey(ARG_CLASS_ID)) {
            classId = bundle.getString(ARG_CLASS_ID);
        } else {
            classId = null;
        }
        // Room image availability is reset here and becomes true only when a fetch brings a room
        // image URL.
        hasRoomLayoutImage = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_pick_spot, container, false);
        // Binding must come before setupUI and initSpotsAdapter, which touch bound views; the
        // fetch is started after the adapter exists because the success callback feeds it.
        unbinder = ButterKnife.bind(this, view);
        setupUI();
        initSpotsAdapter();

        // A fetch is issued on each view creation, so a recreated view reloads its data.
        if (mPresenter != null) mPresenter.fetchSpotsDetails(classId);

        return view;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
        // The presenter, injected just above, stays attached from here until onDetach, spanning
        // any view recreation in between.
        if (mPresenter != null) mPresenter.attachView(this);

        try {
            // A host that is not a BookActivityMVP.View leaves mParentView null, which turns off
            // popups and navigation from this fragment.
            mParentView = (BookActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (mPresenter != null) mPresenter.detachView();
        mParentView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound with each view, so a recreated view gets a fresh binding.
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }

    /**
     * Switches the class header to a compact 10sp layout with the time shown below the name;
     * onFetchSpotsDetailsSuccess moves the time next to the name for today's classes. The details
     * and room panels start INVISIBLE, keeping their space until data arrives, and the room panel
     * starts collapsed.
     */
    private void setupUI() {

        classTimeTv.setVisibility(View.GONE);
        classTimeBelowTv.setVisibility(View.VISIBLE);
        classNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        instructorNameHorizontalTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        instructorNameHorizontalTv.setVisibility(View.VISIBLE);

        classDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        classNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        classTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        classTimeBelowTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        gymNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        // The tag string holds the expanded or collapsed state that onExpandRoomLayout reads and
        // flips.
        expandRoomLayout.setTag("COLLAPSED");

        classStatusTv.setVisibility(View.GONE);
        classArrowImg.setVisibility(View.INVISIBLE);
        classDetailsLayout.setVisibility(View.INVISIBLE);
        expandRoomLayout.setVisibility(View.INVISIBLE);

    }

    /**
     * Starts with an empty list that the fetch callback fills later. Selecting a spot records its
     * id and name and reveals the proceed button, which is the only way booking starts when spots
     * exist.
     */
    private void initSpotsAdapter() {

        // Without a context no adapter is created.
        if (getContext() == null) {
            return;
        }

        mSpotsAdapter = new PickSpotAdapter(new ArrayList<>(), (spotId, spotName) -> {
            proceedBtn.setVisibility(View.VISIBLE);

            selectedSpotId = spotId;
            selectedSpotName = spotName;
        });
        spotsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        spotsRv.setNestedScrollingEnabled(false);
        spotsRv.setAdapter(mSpotsAdapter);
    }

    /**
     * Loads an icon into the given slot and reveals the image only on success; the label is shown
     * on success or on failure when text is non-null. A null URL leaves both views untouched.
     * Returning false from both listener methods lets Glide go on to set the image or error
     * drawable as usual.
     */
    private void setupSpotType(ImageView imageView, String imageUrl, TextView textView, String text) {
        if (imageUrl != null) {

            if (getContext() == null) {
                return;
            }

            Glide.with(getContext().getApplicationContext())
                    .load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                    boolean isFirstResource) {
                            if (text != null) {
                                textView.setText(text);
                                textView.setVisibility(View.VISIBLE);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            imageView.setVisibility(View.VISIBLE);
                            if (text != null) {
                                textView.setText(text);
                                textView.setVisibility(View.VISIBLE);
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * Hides both spot-type slots, images and labels, removing their space from the layout.
     */
    private void hideSpotTypes() {
        spotType1ImageView.setVisibility(View.GONE);
        spotType1tv.setVisibility(View.GONE);
        spotType2ImageView.setVisibility(View.GONE);
        spotType2tv.setVisibility(View.GONE);
    }

    /**
     * Book Specific Spot for Specific Class (Select Spot -> Proceed)
     */
    private void bookSpot() {

        String classTimeWithDayAndMonth = selectedClassDetails.getClassTimeWithDayAndMonth();

        String bookAskConfirmationPopupTxt = getString(R.string.bookAskConfirmationPopupTxt
                , selectedClassDetails.getClassType()
                , selectedClassDetails.getInstructorName()
                , classTimeWithDayAndMonth
                , selectedClassDetails.getClassTime());

        // A null day-and-month string stands for today, so the text is rebuilt with the second
        // template and the lowercased today label in place of a date.
        if (classTimeWithDayAndMonth == null) {

            classTimeWithDayAndMonth = getString(R.string.bookSessionScheduleDayToday);
            classTimeWithDayAndMonth = classTimeWithDayAndMonth.toLowerCase();

            bookAskConfirmationPopupTxt = getString(R.string.bookAskConfirmationPopupTxt2
                    , selectedClassDetails.getClassType()
                    , selectedClassDetails.getInstructorName()
                    , classTimeWithDayAndMonth
                    , selectedClassDetails.getClassTime());
        }

        // With no host nothing is shown and no booking is sent.
        if (mParentView != null) mParentView.showPopUp(getString(R.string.bookAskConfirmationPopupTitle), bookAskConfirmationPopupTxt,
                getString(R.string.btn_ok),
                getString(R.string.btn_cancel),
                new DialogCustom.PopUpClickInterface() {
                    @Override
                    public void onButton1Clicked() {

                        // OK sends the booking and dismisses the popup right after the request is
                        // issued; the result arrives later through onBookSpotSuccess,
                        // onBookSpotMultipleSeries or onError.
                        if (mPresenter == null) {
                            return;
                        }

                        // The "-1" marker, set when the response had no spot list, books with an
                        // empty body; otherwise the body carries spotId.
                        if (selectedSpotId.equals("-1")) {
                            HashMap<String, String> body = new HashMap<>();
                            mPresenter.bookSpot(selectedClassDetails.getId(), body);
                        } else {
                            Map<String, String> body = new HashMap<>();
                            body.put("spotId", selectedSpotId);
                            mPresenter.bookSpot(selectedClassDetails.getId(), body);
                        }

                        if (mParentView != null) mParentView.dismissPopUp();
                    }

                    @Override
                    public void onButton2Clicked() {
                        if (mParentView != null) mParentView.dismissPopUp();
                    }
                });
    }

    /**
     * Toggles the room panel by its tag. Expanding needs a room image URL from the last fetch;
     * without one a toast is shown and the tag stays collapsed. Collapsing hides both the image
     * and the progress bar.
     */
    @OnClick(R.id.fragment_book_pick_spot_room_layout)
    public void onExpandRoomLayout() {

        if (expandRoomLayout.getTag().equals("COLLAPSED")) {

            if (hasRoomLayoutImage) {
                expandRoomLayout.setTag("EXPANDED");
                // The progress bar is shown on expand while the room image is still loading; the
                // room image listener hides it when the load ends.
                pb.setVisibility(roomLayoutImageLoaded ? View.GONE : View.VISIBLE);
                roomLayoutImg.setVisibility(View.VISIBLE);
                arrowImg.setImageDrawable(arrowUpDrawable);
            } else if (getContext() != null) {
                MyPopupUtils.showToastMessage(getContext(), getString(R.string.bookRoomLayoutImageUnavailable));
            }

        } else {
            expandRoomLayout.setTag("COLLAPSED");
            pb.setVisibility(View.GONE);
            roomLayoutImg.setVisibility(View.GONE);
            arrowImg.setImageDrawable(arrowDownDrawable);
        }
    }

    @OnClick(R.id.fragment_book_pick_spot_proceed_btn)
    public void onProceedButtonClick() {
        bookSpot();
    }

    //------------------------------------------------------------------------------------------------------------------------------//
    //------------------------------------------------------------------------------------------------------------------------------//
    //---------------------------------------------------------- MVP-View ------------------------------------------------------------//
    //------------------------------------------------------------------------------------------------------------------------------//
    //------------------------------------------------------------------------------------------------------------------------------//

    @Override
    public void showLoading() {
        // The two loading variants differ only in message: spot fetching here, booking in
        // showLoadingForBook.
        setLoadingMessage(getString(R.string.popup_loader_spots));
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

    /**
     * Accepts a String message or a string resource id; anything else, including null, falls back
     * to the global error text. A message equal to "NO_SERIES" is replaced by its own resource
     * text. Confirming the popup returns to the previous screen.
     */
    @Override
    public void onError(Object message) {
        hideLoading();

        // Without a context getString cannot run, so the error is dropped after the loader is
        // hidden.
        if (getContext() == null) {
            return;
        }

        String msg = null;
        if (message instanceof String) {
            msg = (String) message;
        } else if (message instanceof Integer) {
            msg = getString((int) message);
        }

        if (msg == null) {
            msg = getString(R.string.popup_global_error_message);
        }

        if (mParentView != null) mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), msg.equals("NO_SERIES") ? getString(R.string.error_message_no_series) : msg, new DialogCustom.PopUpClickInterface() {
            @Override
            public void onButton1Clicked() {
                if (mParentView != null) {
                    mParentView.dismissPopUp();
                    mParentView.goToPreviousScreen();
                }
            }

            @Override
            public void onButton2Clicked() {
            }
        });
    }

    @Override
    public void onNetworkError() {
        hideLoading();
        if (mParentView != null) mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg));
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null) mParentView.showNeedAuthenticationPopUp();
    }

    /**
     * Shows the booking confirmation, choosing the second template with the lowercased today label
     * when the class has no day-and-month string, the same rule bookSpot applies. Confirming
     * passes the attendance id and class details to the up-selling screen.
     */
    @Override
    public void onBookSpotSuccess(String attendanceId) {
        hideLoading();

        if (mParentView == null) {
            return;
        }
        int stringId = R.string.bookConfirmationPopupTxt;
        String classTimeWithDayAndMonth = selectedClassDetails.getClassTimeWithDayAndMonth();
        if (classTimeWithDayAndMonth == null) {
            stringId = R.string.bookConfirmationPopupTxt2;
            classTimeWithDayAndMonth = getString(R.string.bookSessionScheduleDayToday);
            classTimeWithDayAndMonth = classTimeWithDayAndMonth.toLowerCase();
        }

        mParentView.showErrorPopUp(getString(R.string.bookConfirmationPopupTitle),
                getString
                        (stringId, selectedClassDetails.getClassType()
                                , selectedClassDetails.getInstructorName()
                                , classTimeWithDayAndMonth
                                , selectedClassDetails.getClassTime()), new DialogCustom.PopUpClickInterface() {

                    @Override
                    public void onButton1Clicked() {
                        if (mParentView != null) {
                            mParentView.goToUpSellingFragment(attendanceId, selectedClassDetails);
                            mParentView.dismissPopUp();
                        }
                    }

                    @Override
                    public void onButton2Clicked() {
                        mParentView.dismissPopUp();
                    }
                }
        );
    }

    /**
     * Called when the booking needs a package choice; the host receives the class, the chosen spot
     * (possibly the "-1" marker with an empty name) and the offered packages.
     */
    @Override
    public void onBookSpotMultipleSeries(ArrayList<PackageModel> packages) {
        hideLoading();

        if (mParentView != null)
            mParentView.goToChoosePackageFragment(selectedClassDetails, selectedSpotId, selectedSpotName, packages);
    }

    /**
     * Fills the screen from a fetch. A null response is routed to onError with null, which shows
     * the generic error text. The details and room panels are revealed near the end even when the
     * response has no class details.
     */
    @Override
    public synchronized void onFetchSpotsDetailsSuccess(SpotsDetailsResponse response, Map<String, String> spotTypeIcons) {

        if (response == null) {
            onError(null);
            return;
        }

        if (response.getClassDetails() != null) {

            // today's class shows its time next to the class name
            if (response.getClassDetails().isToday()) {
                classTimeTv.setVisibility(View.VISIBLE);
                classTimeBelowTv.setVisibility(View.GONE);

            }

            // Kept for bookSpot and the booking callbacks.
            selectedClassDetails = response.getClassDetails();

            classNameTv.setText(response.getClassDetails().getClassType());
            instructorNameHorizontalTv.setText(response.getClassDetails().getInstructorName());
            classDay.setAllCaps(false);

            // A null value shows the today label and keeps the first "at" text; a non-null value,
            // such as a date string, hides classTxtAt and shows classTxtAt2.
            String classTimeWithDayAndMonth = response.getClassDetails().getClassTimeWithDayAndMonth();
            if (classTimeWithDayAndMonth == null) {
                classTimeWithDayAndMonth = getString(R.string.bookSessionScheduleDayToday);
            } else {
                classTxtAt.setVisibility(View.GONE);
                classTxtAt2.setVisibility(View.VISIBLE);
            }

            classDay.setText(classTimeWithDayAndMonth);
            classTimeTv.setText(response.getClassDetails().getClassTime());
            classTimeBelowTv.setText(response.getClassDetails().getClassTime());
            gymNameTv.setText(response.getClassDetails().getSite());

        }

        // No spot list means the class is booked without a spot: the proceed button shows at once
        // with the "-1" marker, and both placeholder texts are hidden.
        if (response.getSpots() == null) {
            emptySpotsListTv.setVisibility(View.GONE);
            settingUpSpotsListTv.setVisibility(View.GONE);
            proceedBtn.setVisibility(View.VISIBLE);

            selectedSpotId = "-1";
            selectedSpotName = "";

        } else {
            // The list update runs 50 ms later on the current thread's looper; the spotsRv check
            // skips it if the views were unbound meanwhile, since ButterKnife's unbind nulls bound
            // fields.
            new Handler().postDelayed(() -> {
                if (spotsRv == null) return;
                mSpotsAdapter.update(response.getSpots());
                settingUpSpotsListTv.setVisibility(View.GONE);
                spotsRv.setVisibility(View.VISIBLE);
            }, 50);
        }

        // Images load only while a context exists. The instructor image is keyed by the instructor
        // id from selectedClassDetails and falls back to the placeholder as background on failure.
        if (getContext() != null) {
            //Load class instructor image
            if (response.getClassDetails() != null)
            Glide.with(getContext().getApplicationContext())
                    .load("https://data.studio.example/api/instructors/" + selectedClassDetails.getInstructorId() + "/image")
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                    boolean isFirstResource) {
                            if (instructorImg != null) {
                                instructorImg.setBackground(drawablePlaceHolder);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(instructorImg);

            //Load room layout image
            if (response.getRoom() == null || response.getRoom().getImage() == null) {
                hasRoomLayoutImage = false;
            } else {
                // A room image URL arms the expand toggle and resets the loaded flag. Both
                // listener outcomes mark the image loaded and hide the progress bar, null-checked
                // because the view may have been unbound by then.
                hasRoomLayoutImage = true;
                roomLayoutImageLoaded = false;
                Glide.with(getContext().getApplicationContext())
                        .load(response.getRoom().getImage())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                        boolean isFirstResource) {
                                roomLayoutImageLoaded = true;
                                if (pb != null) pb.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                           boolean isFirstResource) {
                                roomLayoutImageLoaded = true;
                                if (pb != null) pb.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(roomLayoutImg);
            }
        }

        // Revealed here after setupUI left them INVISIBLE.
        classDetailsLayout.setVisibility(View.VISIBLE);
        expandRoomLayout.setVisibility(View.VISIBLE);

        // set spot type logos (at most two)
        if (spotTypeIcons != null) {
            // Keys are taken in the map's iteration order: the first fills slot 2, the second
            // fills slot 1, and any further keys are counted but not shown. For keys A, B, C: A
            // goes to slot 2, B to slot 1, C is skipped.
            int spotTypeCount = 0;
            ArrayList<String> keys = new ArrayList<>(spotTypeIcons.keySet());
            for (String key : keys) {
                switch (spotTypeCount) {
                    case 0:
                        setupSpotType(spotType2ImageView, spotTypeIcons.get(key), spotType2tv, key);
                        break;
                    case 1:
                        setupSpotType(spotType1ImageView, spotTypeIcons.get(key), spotType1tv, key);
                        break;
                }

                spotTypeCount++;
            }

            // An empty map hides both slots, as a null map does below.
            if (spotTypeCount == 0) {
                hideSpotTypes();
            }

        } else {
            hideSpotTypes();
        }
    }
}
