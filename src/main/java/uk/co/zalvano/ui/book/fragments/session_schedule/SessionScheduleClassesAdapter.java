/*
 * Shows scheduled classes as RecyclerView rows and reports which one the user taps. update and
 * updateList sort the list by class date ascending before redrawing, but the list passed to the
 * constructor is shown in the order it arrives. Each ClassesViewHolder reads the model at its
 * position from the shared mList. It styles out-of-office classes differently and builds a status
 * line from the full, waitlist-full and regular-instructor values, with getFullString composing
 * the labels. A tap looks up the model at the holder's current adapter position and passes it to
 * the ClassSelectionInterface listener.
 */
package uk.co.zalvano.ui.book.fragments.session_schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.utils.WorkAroundUtils;

public final class SessionScheduleClassesAdapter extends RecyclerView.Adapter<SessionScheduleClassesAdapter.ClassesViewHolder> {

    private final Context mContext;
    private final ClassSelectionInterface mListener;
    /**
     * The adapter and every holder share this list, and it is the caller's own list object.
     * sortDateAsc therefore reorders the caller's list in place as well.
     */
    private ArrayList<ScheduledClassModel> mList;

    SessionScheduleClassesAdapter(Context context, ArrayList<ScheduledClassModel> dataset, ClassSelectionInterface listener) {
        this.mContext = context;
        this.mList = dataset;
        this.mListener = listener;
    }

    @Override
    public ClassesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_book_session_schedule, parent, false);
        return new ClassesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassesViewHolder holder, int position) {
        holder.bindValues(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * updateList and update do the same work: they swap in the list, sort it and redraw every row.
     */
    void updateList(ArrayList<ScheduledClassModel> dataset) {
        mList = dataset;
        sortDateAsc();
        notifyDataSetChanged();
    }

    void update(ArrayList<ScheduledClassModel> dataset) {
        mList = dataset;
        sortDateAsc();
        notifyDataSetChanged();
    }

    private void sortDateAsc() {
        // Orders rows by the compareTo of getClassDate. Collections.sort is stable, so classes
        // with equal dates keep their incoming order.
        Collections.sort(mList, (o1, o2) -> o1.getClassDate().compareTo(o2.getClassDate()));
    }


    /**
     * Builds the status text for a class that has a regular instructor: the substitute label, a
     * space and that instructor's name. When isFull is set, it is prefixed with the waitlist-full
     * or waitlist label and " - ". For example, isFull true with waitlistFull false gives the
     * waitlist label, " - ", the substitute label, a space and the name. waitlistFull is ignored
     * when isFull is false.
     */
    private String getFullString(ScheduledClassModel data, boolean isFull, boolean waitlistFull) {
        if (isFull){
            if (waitlistFull){
                return mContext.getString(R.string.bookSessionScheduleWaitlistFull) + " - "
                        + mContext.getString(R.string.bookSessionScheduleSubstitute) + " " + data.getRegularInstructor();
            }

            return mContext.getString(R.string.bookSessionScheduleWaitlist) + " - "
                    + mContext.getString(R.string.bookSessionScheduleSubstitute) + " " + data.getRegularInstructor();

        }


        return mContext.getString(R.string.bookSessionScheduleSubstitute) + " " + data.getRegularInstructor();
    }

    public interface ClassSelectionInterface {
        void onClassSelected(ScheduledClassModel data);
    }

    class ClassesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_session_schedule_class_name_tv)
        TextView className;
        @BindView(R.id.item_session_schedule_instructor_name_horizontal_tv)
        TextView instructorName;
        @BindView(R.id.item_session_schedule_instructor_name_tv)
        TextView classDate;
        @BindView(R.id.item_session_schedule_time_tv)
        TextView classTime;
        @BindView(R.id.item_session_schedule_class_status_tv)
        TextView classStatus;
        @BindView(R.id.item_session_schedule_gym_name_tv)
        TextView gymName;
        @BindView(R.id.item_session_schedule_arrow_img)
        ImageView arrowImg;
        @BindView(R.id.item_session_schedule_layout)
        ConstraintLayout box;
        @BindView(R.id.item_session_schedule_out_of_office)
        TextView outOfOffice;

        ClassesViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated view fields and attaches the row click handler,
            // so it must run before bindValues reads any field.
            ButterKnife.bind(this, itemView);
        }

        void bindValues(int position) {
            ScheduledClassModel data = mList.get(position);

            // Both branches set the background and outOfOffice visibility because holders are
            // recycled; setting only one case would leave the previous row's styling on a reused
            // row. The same rule applies to every visibility set below.
            if (WorkAroundUtils.isOutOfOffice(data.getClassTypeId())) {
                box.setBackgroundResource(R.drawable.style_pop_up_dashed);
                outOfOffice.setVisibility(View.VISIBLE);
            } else {
                box.setBackgroundResource(R.drawable.style_pop_up);
                outOfOffice.setVisibility(View.GONE);
            }

            className.setText(data.getClassType());
            instructorName.setText(data.getInstructorName());
            classTime.setText(data.getClassTime());

            String dateStr = data.getClassTimeWithDayAndMonth();

            // A null date string falls back to the today label.
            if (dateStr == null)
                dateStr = itemView.getContext().getString(R.string.bookSessionScheduleDayToday);

            classDate.setText(dateStr);

            // A full class always shows a status. It is the waitlist label (full or open) unless a
            // regular instructor is set, in which case the substitute name is appended. The arrow is
            // hidden only when the waitlist is also full.
            if (data.isFull()) {
                String classStatusStr = mContext.getString(data.isWaitlistFull()
                        ? R.string.bookSessionScheduleWaitlistFull : R.string.bookSessionScheduleWaitlist);
                arrowImg.setVisibility(data.isWaitlistFull() ? View.INVISIBLE : View.VISIBLE);

                if (data.getRegularInstructor() != null) {
                    if (data.isWaitlistFull()) {
                        classStatusStr = getFullString(data, true, true);

                        arrowImg.setVisibility(View.INVISIBLE);
                    } else {
                        classStatusStr = getFullString(data, true, false);

                        arrowImg.setVisibility(View.VISIBLE);
                    }
                }

                classStatus.setText(classStatusStr);
                classStatus.setVisibility(View.VISIBLE);
            } else {
                // A class that is not full always shows the arrow. The status appears only when a
                // regular instructor is set; otherwise it is INVISIBLE, which keeps its space in
                // the layout.
                arrowImg.setVisibility(View.VISIBLE);
                if (data.getRegularInstructor() != null) {
                    classStatus.setText(getFullString(data, false, false));
                    classStatus.setVisibility(View.VISIBLE);
                } else {
                    classStatus.setVisibility(View.INVISIBLE);
                }
            }

            gymName.setText(data.getSite());
        }

        @OnClick(R.id.item_session_schedule_layout)
        void onItemClicked() {
            // Uses the current adapter position, so the tap maps to the row in the current list.
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION when the row has been removed or when changes
            // are pending, for example right after notifyDataSetChanged and before the next
            // layout. The size check skips positions beyond a list that has been swapped for a
            // shorter one.
            if (position == RecyclerView.NO_POSITION || position >= mList.size()) return;
            ScheduledClassModel schedule = mList.get(position);
            mListener.onClassSelected(schedule);
        }
    }
}
