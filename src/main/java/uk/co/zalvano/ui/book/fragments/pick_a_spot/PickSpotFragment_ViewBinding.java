/*
 * Connects the pick-spot fragment's fields to views in its layout with ButterKnife and undoes that
 * on unbind. The constructor looks up each view by id, adds debounced click handlers to the room
 * layout and the proceed button, and loads three drawables. unbind nulls the view fields, detaches
 * the two click handlers and may run only once per binding.
 */
package uk.co.zalvano.ui.book.fragments.pick_a_spot;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class PickSpotFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; it is how a second unbind call is caught.
     */
    private PickSpotFragment target;

    /**
     * Holds the room layout view so its click listener can be removed in unbind after the
     * fragment's own field has been nulled.
     */
    private View view7f090143;

    /**
     * Holds the proceed button view for the same reason.
     */
    private View view7f090142;

    /**
     * findRequiredViewAsType throws if an id is missing from source or the view has another type,
     * so the layout must contain every id below.
     */
    public PickSpotFragment_ViewBinding(final PickSpotFragment target, View source) {
        this.target = target;

        View view;
        target.classDetailsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_book_pick_spot_class_details_layout, "field 'classDetailsLayout'", ConstraintLayout.class);
        target.spotsRv = Utils.findRequiredViewAsType(source, R.id.fragment_book_pick_spot_spots_rv, "field 'spotsRv'", RecyclerView.class);
        target.emptySpotsListTv = Utils.findRequiredViewAsType(source, R.id.fragment_book_pick_spot_spots_empty_tv, "field 'emptySpotsListTv'", TextView.class);
        target.settingUpSpotsListTv = Utils.findRequiredViewAsType(source, R.id.fragment_book_pick_spot_spots_setup_tv, "field 'settingUpSpotsListTv'", TextView.class);
        target.instructorImg = Utils.findRequiredViewAsType(source, R.id.fragment_book_pick_spot_instructor_img, "field 'instructorImg'", ImageView.class);
        // These ids, which begin with item_session_schedule, are looked up in the same source view
        // as the fragment's own ids, so that row's views must be inside this layout.
        target.classNameTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_name_tv, "field 'classNameTv'", TextView.class);
        target.instructorNameHorizontalTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_instructor_name_horizontal_tv, "field 'instructorNameHorizontalTv'", TextView.class);
        target.classDay = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_instructor_name_tv, "field 'classDay'", TextView.class);
        target.classTimeTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_time_tv, "field 'classTimeTv'", TextView.class);
        target.classTxtAt = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_at_text, "field 'classTxtAt'", TextView.class);
        target.classTxtAt2 = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_at_text_2, "field 'classTxtAt2'", TextView.class);
        target.classTimeBelowTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_time_2_tv, "field 'classTimeBelowTv'", TextView.class);
        target.classStatusTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_status_tv, "field 'classStatusTv'", TextView.class);
        target.gymNameTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_gym_name_tv, "field 'gymNameTv'", TextView.class);
        target.classArrowImg = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_arrow_img, "field 'classArrowImg'", ImageView.class);
        target.arrowImg = Utils.findRequiredViewAsType(source, R.id.fragment_book_pick_spot_arrow, "field 'arrowImg'", ImageView.class);
        // A single lookup serves both the field and the click handler; the description string
        // names both in any error.
        view = Utils.findRequiredView(source, R.id.fragment_book_pick_spot_room_layout, "field 'expandRoomLayout' and method 'onExpandRoomLayout'");
        target.expandRoomLayout = Utils.castView(view, R.id.fragment_book_pick_spot_room_layout, "field 'expandRoomLayout'", ConstraintLayout.class);
        view7f090143 = view;
        // A debouncing listener drops a second click that comes before the first has been handled,
        // so a quick double tap opens the room layout only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExpandRoomLayout();
            }
        });
        target.pb = Utils.findRequiredViewAsType(source, R.id.fragment_book_pick_spot_room_layout_pb, "field 'pb'", ProgressBar.class);
        target.spotType1ImageView = Utils.findRequiredViewAsType(source, R.id.fragment_book_pick_spot_spot_type_1_img, "field 'spotType1ImageView'", ImageView.class);
        target.spotType1tv = Utils.findRequiredViewAsType(source, R.id.fragment_book_pick_spot_spot_type_1_tv, "field 'spotType1tv'", TextView.class);
        target.spotType2ImageView = Utils.findRequiredViewAsType(source, R.id.fragment_book_pick_spot_spot_type_2_img, "field 'spotType2ImageView'", ImageView.class);
        target.spotType2tv = Utils.findRequiredViewAsType(source, R.id.fragment_book_pick_spot_spot_type_2_tv, "field 'spotType2tv'", TextView.class);
        target.roomLayoutImg = Utils.findRequiredViewAsType(source, R.id.fragment_book_pick_spot_room_layout_img, "field 'roomLayoutImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fragment_book_pick_spot_proceed_btn, "field 'proceedBtn' and method 'onProceedButtonClick'");
        target.proceedBtn = Utils.castView(view, R.id.fragment_book_pick_spot_proceed_btn, "field 'proceedBtn'", SubmitButton.class);
        view7f090142 = view;
        // The same debouncing keeps a double tap on proceed from calling onProceedButtonClick
        // twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProceedButtonClick();
            }
        });

        // Drawables come from the source view's context, and unbind does not clear them.
        target.arrowUpDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.ic_arrow_up_black);
        target.arrowDownDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.ic_arrow_down_black);
        target.drawablePlaceHolder = ContextCompat.getDrawable(source.getContext(), R.drawable.ic_img_placeholder);

    }

    @Override
    public void unbind() {
        PickSpotFragment target = this.target;
        // A second call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a later call fails at the check above even
        // if something below throws.
        this.target = null;

        target.classDetailsLayout = null;
        target.spotsRv = null;
        target.emptySpotsListTv = null;
        target.settingUpSpotsListTv = null;
        target.instructorImg = null;
        target.classNameTv = null;
        target.instructorNameHorizontalTv = null;
        target.classDay = null;
        target.classTimeTv = null;
        target.classTxtAt = null;
        target.classTxtAt2 = null;
        target.classTimeBelowTv = null;
        target.classStatusTv = null;
        target.gymNameTv = null;
        target.classArrowImg = null;
        target.arrowImg = null;
        target.expandRoomLayout = null;
        target.pb = null;
        target.spotType1ImageView = null;
        target.spotType1tv = null;
        target.spotType2ImageView = null;
        target.spotType2tv = null;
        target.roomLayoutImg = null;
        target.proceedBtn = null;

        // Listeners are removed here because the views may outlive the fragment's references, and
        // the handlers hold the target.
        view7f090143.setOnClickListener(null);
        view7f090143 = null;
        view7f090142.setOnClickListener(null);
        view7f090142 = null;
    }
}
