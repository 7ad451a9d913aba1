/*
 * Gives typed access to the views of the item_book_session_schedule layout, whose root is a
 * ConstraintLayout. inflate builds the view tree from that resource and passes its root to bind.
 * bind looks up each required child by id in a fixed order and, once all are found, passes them to
 * the private constructor, which stores them in final public fields. If a child is missing,
 * binding stops with a NullPointerException naming that resource, so a caller either gets a
 * binding with every field filled or none at all. The container field is the root itself rather
 * than a looked-up child, so it is the same object that getRoot() returns.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;
import uk.co.zalvano.utils.custom_views.TextViewUnderline;

/**
 * Each field is assigned once in the private constructor, and only bind calls that constructor, so
 * every instance has passed all the missing-view checks.
 */
public final class ItemBookSessionScheduleBinding implements ViewBinding {
    /**
     * Holds the view returned by getRoot(); bind passes this same object as
     * itemSessionScheduleContainerLayout, so the two references are identical.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout itemSessionSchedule1stLine;

    @NonNull
    public final LinearLayout itemSessionSchedule2ndLine;

    @NonNull
    public final HorizontalScrollView itemSessionSchedule3rdLine;

    @NonNull
    public final ImageView itemSessionScheduleArrowImg;

    @NonNull
    public final TextView itemSessionScheduleAtText;

    @NonNull
    public final TextView itemSessionScheduleAtText2;

    @NonNull
    public final ConstraintLayout itemSessionScheduleClassActionsLayout;

    @NonNull
    public final TextView itemSessionScheduleClassBookStatusTv;

    @NonNull
    public final TextViewUnderline itemSessionScheduleClassCancelOrInviteTv;

    @NonNull
    public final TextView itemSessionScheduleClassNameTv;

    @NonNull
    public final SubmitButton itemSessionScheduleClassRateBtn;

    @NonNull
    public final TextView itemSessionScheduleClassStatusTv;

    @NonNull
    public final TextView itemSessionScheduleClassWithTv;

    /**
     * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so it is not
     * a child separate from getRoot().
     */
    @NonNull
    public final ConstraintLayout itemSessionScheduleContainerLayout;

    @NonNull
    public final TextView itemSessionScheduleGymNameTv;

    @NonNull
    public final TextView itemSessionScheduleInstructorNameHorizontalTv;

    @NonNull
    public final TextView itemSessionScheduleInstructorNameTv;

    /**
     * Unlike the container field, this one is found by id below the root, so it is a separate
     * ConstraintLayout unless the root itself carries this id, since findViewById checks the view
     * it is called on first.
     */
    @NonNull
    public final ConstraintLayout itemSessionScheduleLayout;

    @NonNull
    public final TextView itemSessionScheduleOutOfOffice;

    @NonNull
    public final ImageView itemSessionSchedulePinImg;

    @NonNull
    public final SubmitButton itemSessionScheduleQrCheckIn;

    @NonNull
    public final Space itemSessionScheduleSpace1;

    @NonNull
    public final Space itemSessionScheduleSpace2;

    @NonNull
    public final TextView itemSessionScheduleTime2Tv;

    @NonNull
    public final TextView itemSessionScheduleTimeTv;

    @NonNull
    public final TextView itemSessionScheduleTxtSpots;

    @NonNull
    public final TextView itemSessionStatusRightTv;

    @NonNull
    public final SubmitButton itemStartAudioSession;

    /**
     * Stores the references without checking them, relying on bind having already rejected every
     * null.
     */
    private ItemBookSessionScheduleBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout itemSessionSchedule1stLine,
            @NonNull LinearLayout itemSessionSchedule2ndLine,
            @NonNull HorizontalScrollView itemSessionSchedule3rdLine,
            @NonNull ImageView itemSessionScheduleArrowImg,
            @NonNull TextView itemSessionScheduleAtText, @NonNull TextView itemSessionScheduleAtText2,
            @NonNull ConstraintLayout itemSessionScheduleClassActionsLayout,
            @NonNull TextView itemSessionScheduleClassBookStatusTv,
            @NonNull TextViewUnderline itemSessionScheduleClassCancelOrInviteTv,
            @NonNull TextView itemSessionScheduleClassNameTv,
            @NonNull SubmitButton itemSessionScheduleClassRateBtn,
            @NonNull TextView itemSessionScheduleClassStatusTv,
            @NonNull TextView itemSessionScheduleClassWithTv,
            @NonNull ConstraintLayout itemSessionScheduleContainerLayout,
            @NonNull TextView itemSessionScheduleGymNameTv,
            @NonNull TextView itemSessionScheduleInstructorNameHorizontalTv,
            @NonNull TextView itemSessionScheduleInstructorNameTv,
            @NonNull ConstraintLayout itemSessionScheduleLayout,
            @NonNull TextView itemSessionScheduleOutOfOffice,
            @NonNull ImageView itemSessionSchedulePinImg,
            @NonNull SubmitButton itemSessionScheduleQrCheckIn,
            @NonNull Space itemSessionScheduleSpace1, @NonNull Space itemSessionScheduleSpace2,
            @NonNull TextView itemSessionScheduleTime2Tv, @NonNull TextView itemSessionScheduleTimeTv,
            @NonNull TextView itemSessionScheduleTxtSpots, @NonNull TextView itemSessionStatusRightTv,
            @NonNull SubmitButton itemStartAudioSession) {
        this.rootView = rootView;
        this.itemSessionSchedule1stLine = itemSessionSchedule1stLine;
        this.itemSessionSchedule2ndLine = itemSessionSchedule2ndLine;
        this.itemSessionSchedule3rdLine = itemSessionSchedule3rdLine;
        this.itemSessionScheduleArrowImg = itemSessionScheduleArrowImg;
        this.itemSessionScheduleAtText = itemSessionScheduleAtText;
        this.itemSessionScheduleAtText2 = itemSessionScheduleAtText2;
        this.itemSessionScheduleClassActionsLayout = itemSessionScheduleClassActionsLayout;
        this.itemSessionScheduleClassBookStatusTv = itemSessionScheduleClassBookStatusTv;
        this.itemSessionScheduleClassCancelOrInviteTv = itemSessionScheduleClassCancelOrInviteTv;
        this.itemSessionScheduleClassNameTv = itemSessionScheduleClassNameTv;
        this.itemSessionScheduleClassRateBtn = itemSessionScheduleClassRateBtn;
        this.itemSessionScheduleClassStatusTv = itemSessionScheduleClassStatusTv;
        this.itemSessionScheduleClassWithTv = itemSessionScheduleClassWithTv;
        this.itemSessionScheduleContainerLayout = itemSessionScheduleContainerLayout;
        this.itemSessionScheduleGymNameTv = itemSessionScheduleGymNameTv;
        this.itemSessionScheduleInstructorNameHorizontalTv = itemSessionScheduleInstructorNameHorizontalTv;
        this.itemSessionScheduleInstructorNameTv = itemSessionScheduleInstructorNameTv;
        this.itemSessionScheduleLayout = itemSessionScheduleLayout;
        this.itemSessionScheduleOutOfOffice = itemSessionScheduleOutOfOffice;
        this.itemSessionSchedulePinImg = itemSessionSchedulePinImg;
        this.itemSessionScheduleQrCheckIn = itemSessionScheduleQrCheckIn;
        this.itemSessionScheduleSpace1 = itemSessionScheduleSpace1;
        this.itemSessionScheduleSpace2 = itemSessionScheduleSpace2;
        this.itemSessionScheduleTime2Tv = itemSessionScheduleTime2Tv;
        this.itemSessionScheduleTimeTv = itemSessionScheduleTimeTv;
        this.itemSessionScheduleTxtSpots = itemSessionScheduleTxtSpots;
        this.itemSessionStatusRightTv = itemSessionStatusRightTv;
        this.itemStartAudioSession = itemStartAudioSession;
    }

    /**
     * Returns the root passed to the constructor, which is the view that inflate produced or that
     * the caller gave to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no parent from which to build LayoutParams, and
     * the root's layout_ attributes take effect only once something adds it to a parent with its
     * own params.
     */
    @NonNull
    public static ItemBookSessionScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookSessionScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attachToRoot as false: parent is still used to build
        // LayoutParams for the root, and attaching happens separately below so that root is the
        // layout's own root rather than the parent, which the inflater returns when attachToRoot
        // is true.
        View root = inflater.inflate(R.layout.item_book_session_schedule, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root has been added, so if a view is missing, the exception is
        // thrown with the inflated root already attached to parent.
        return bind(root);
    }

    /**
     * Works on any view tree that holds all the required ids, not only one from inflate; rootView
     * must be a ConstraintLayout, since it is cast to one.
     */
    @NonNull
    public static ItemBookSessionScheduleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // On success the block returns from inside itself, so the code after the block runs only
        // after a break, with id still naming the resource that was searched last.
        missingId: {
            // Lookups run in this order and stop at the first null, so a call reports only one
            // missing view: a layout lacking both item_session_schedule_at_text_2 and
            // item_session_schedule_pin_img fails naming at_text_2, and pin_img is reported only
            // once at_text_2 exists.
            id = R.id.item_session_schedule_1st_line;
            // findViewById searches rootView and its descendants and returns a value typed by the
            // assignment; a view with this id but a different class throws ClassCastException here
            // instead of reaching the missing-view message.
            LinearLayout itemSessionSchedule1stLine = rootView.findViewById(id);
            if (itemSessionSchedule1stLine == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_2nd_line;
            LinearLayout itemSessionSchedule2ndLine = rootView.findViewById(id);
            if (itemSessionSchedule2ndLine == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_3rd_line;
            // The third line must be a HorizontalScrollView, not a LinearLayout like the first two
            // lines, or the typed assignment fails.
            HorizontalScrollView itemSessionSchedule3rdLine = rootView.findViewById(id);
            if (itemSessionSchedule3rdLine == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_arrow_img;
            ImageView itemSessionScheduleArrowImg = rootView.findViewById(id);
            if (itemSessionScheduleArrowImg == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_at_text;
            TextView itemSessionScheduleAtText = rootView.findViewById(id);
            if (itemSessionScheduleAtText == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_at_text_2;
            TextView itemSessionScheduleAtText2 = rootView.findViewById(id);
            if (itemSessionScheduleAtText2 == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_class_actions_layout;
            ConstraintLayout itemSessionScheduleClassActionsLayout = rootView.findViewById(id);
            if (itemSessionScheduleClassActionsLayout == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_class_book_status_tv;
            TextView itemSessionScheduleClassBookStatusTv = rootView.findViewById(id);
            if (itemSessionScheduleClassBookStatusTv == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_class_cancel_or_invite_tv;
            // The view under this id must be a TextViewUnderline or a subclass of it; a plain
            // TextView fails the typed assignment before the null check is reached.
            TextViewUnderline itemSessionScheduleClassCancelOrInviteTv = rootView.findViewById(id);
            if (itemSessionScheduleClassCancelOrInviteTv == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_class_name_tv;
            TextView itemSessionScheduleClassNameTv = rootView.findViewById(id);
            if (itemSessionScheduleClassNameTv == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_class_rate_btn;
            // This id and the two other SubmitButton ids below must each resolve to a
            // SubmitButton, under the same typed-assignment rule.
            SubmitButton itemSessionScheduleClassRateBtn = rootView.findViewById(id);
            if (itemSessionScheduleClassRateBtn == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_class_status_tv;
            TextView itemSessionScheduleClassStatusTv = rootView.findViewById(id);
            if (itemSessionScheduleClassStatusTv == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_class_with_tv;
            TextView itemSessionScheduleClassWithTv = rootView.findViewById(id);
            if (itemSessionScheduleClassWithTv == null) {
                break missingId;
            }

            // No id is checked here because the root serves as the container; this cast is where a
            // root that is not a ConstraintLayout throws ClassCastException, and it is reached
            // only after the thirteen lookups above have succeeded.
            ConstraintLayout itemSessionScheduleContainerLayout = (ConstraintLayout) rootView;

            id = R.id.item_session_schedule_gym_name_tv;
            TextView itemSessionScheduleGymNameTv = rootView.findViewById(id);
            if (itemSessionScheduleGymNameTv == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_instructor_name_horizontal_tv;
            TextView itemSessionScheduleInstructorNameHorizontalTv = rootView.findViewById(id);
            if (itemSessionScheduleInstructorNameHorizontalTv == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_instructor_name_tv;
            TextView itemSessionScheduleInstructorNameTv = rootView.findViewById(id);
            if (itemSessionScheduleInstructorNameTv == null) {
                break missingId;
            }

            // Searched by id, so a layout can have this inner ConstraintLayout missing while its
            // root is still a ConstraintLayout; that case ends in the missing-view exception.
            id = R.id.item_session_schedule_layout;
            ConstraintLayout itemSessionScheduleLayout = rootView.findViewById(id);
            if (itemSessionScheduleLayout == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_out_of_office;
            TextView itemSessionScheduleOutOfOffice = rootView.findViewById(id);
            if (itemSessionScheduleOutOfOffice == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_pin_img;
            ImageView itemSessionSchedulePinImg = rootView.findViewById(id);
            if (itemSessionSchedulePinImg == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_qr_check_in;
            SubmitButton itemSessionScheduleQrCheckIn = rootView.findViewById(id);
            if (itemSessionScheduleQrCheckIn == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_space_1;
            Space itemSessionScheduleSpace1 = rootView.findViewById(id);
            if (itemSessionScheduleSpace1 == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_space_2;
            Space itemSessionScheduleSpace2 = rootView.findViewById(id);
            if (itemSessionScheduleSpace2 == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_time_2_tv;
            TextView itemSessionScheduleTime2Tv = rootView.findViewById(id);
            if (itemSessionScheduleTime2Tv == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_time_tv;
            TextView itemSessionScheduleTimeTv = rootView.findViewById(id);
            if (itemSessionScheduleTimeTv == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_txt_spots;
            TextView itemSessionScheduleTxtSpots = rootView.findViewById(id);
            if (itemSessionScheduleTxtSpots == null) {
                break missingId;
            }

            // The resource name mixes case (statusRight); R ids are case-sensitive, so the
            // layout's id must match this spelling exactly.
            id = R.id.item_session_statusRight_tv;
            TextView itemSessionStatusRightTv = rootView.findViewById(id);
            if (itemSessionStatusRightTv == null) {
                break missingId;
            }

            // This is the last lookup, so the exception can name this id only if every earlier
            // view was found.
            id = R.id.item_start_audio_session;
            SubmitButton itemStartAudioSession = rootView.findViewById(id);
            if (itemStartAudioSession == null) {
                break missingId;
            }

            // Every reference is non-null here; rootView is cast again and passed as the root, and
            // the same object also goes in as itemSessionScheduleContainerLayout.
            return new ItemBookSessionScheduleBinding((ConstraintLayout) rootView, itemSessionSchedule1stLine,
                    itemSessionSchedule2ndLine, itemSessionSchedule3rdLine, itemSessionScheduleArrowImg,
                    itemSessionScheduleAtText, itemSessionScheduleAtText2, itemSessionScheduleClassActionsLayout,
                    itemSessionScheduleClassBookStatusTv, itemSessionScheduleClassCancelOrInviteTv,
                    itemSessionScheduleClassNameTv, itemSessionScheduleClassRateBtn, itemSessionScheduleClassStatusTv,
                    itemSessionScheduleClassWithTv, itemSessionScheduleContainerLayout, itemSessionScheduleGymNameTv,
                    itemSessionScheduleInstructorNameHorizontalTv, itemSessionScheduleInstructorNameTv,
                    itemSessionScheduleLayout, itemSessionScheduleOutOfOffice, itemSessionSchedulePinImg,
                    itemSessionScheduleQrCheckIn, itemSessionScheduleSpace1, itemSessionScheduleSpace2,
                    itemSessionScheduleTime2Tv, itemSessionScheduleTimeTv, itemSessionScheduleTxtSpots,
                    itemSessionStatusRightTv, itemStartAudioSession);
        }
        // getResourceName gives the package:type/entry form, for example
        // "uk.co.zalvano:id/item_session_schedule_time_tv", so the message names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers see it as a runtime failure from bind or
        // from either inflate overload, carrying the full resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
