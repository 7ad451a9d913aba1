/*
 * Shows a list of dates, highlights the selected one and reports taps. Every holder shares
 * selectedPosition: bindValues colors the row at that index as selected and all others as
 * unselected. A tap moves selectedPosition to the tapped row, passes that row's date to the
 * listener, then redraws every row so the old highlight clears. update swaps the date list but
 * leaves selectedPosition unchanged, even when the new list is shorter, and resetSelectedPosition
 * moves the highlight back to index 0.
 */
package uk.co.zalvano.ui.book.fragments.session_schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.MyDateUtils;

public final class SessionScheduleDatesAdapter extends RecyclerView.Adapter<SessionScheduleDatesAdapter.SessionsScheduleViewHolder> {

    private final Context mContext;
    private final SessionsScheduleDatesInterface mListener;
    private ArrayList<Date> mList;
    /**
     * Index in mList of the highlighted date, starting at 0 for the first date; with an empty list
     * no row matches.
     */
    private int selectedPosition = 0;

    SessionScheduleDatesAdapter(Context mContext, ArrayList<Date> mList, SessionsScheduleDatesInterface mListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListener = mListener;
    }

    @Override
    public SessionsScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_book_session_schedule_date, parent, false);
        return new SessionsScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SessionsScheduleViewHolder holder, int position) {
        holder.bindValues(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The selection index is kept across updates, so a caller that wants the first date
     * highlighted must also call resetSelectedPosition.
     */
    void update(ArrayList<Date> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    void resetSelectedPosition() {
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public interface SessionsScheduleDatesInterface {
        void onDateSelected(Date date);
    }

    class SessionsScheduleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_session_schedule_day_tv)
        TextView dayTv;
        @BindView(R.id.item_session_schedule_date_tv)
        TextView dateTv;
        @BindColor(R.color.colorBlack)
        int colorBlack;
        @BindColor(R.color.colorGrayLighter)
        int colorGrayLighter;
        @BindColor(R.color.colorGray)
        int colorGray;

        /**
         * Date bound to this holder by the latest bindValues call; onItemClicked reports this
         * value.
         */
        private Date mDate;

        SessionsScheduleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindValues(int position) {
            mDate = mList.get(position);

            // A date that is today shows the today label; any other date shows its weekday
            // formatted with the "EEE" pattern.
            if (MyDateUtils.isToday(mDate))
                dayTv.setText(mContext.getString(R.string.bookSessionScheduleDayToday));
            else
                dayTv.setText(MyDateUtils.ConvertToDateStr("EEE", mDate));

            dateTv.setText(MyDateUtils.ConvertToDateStr("dd MMMM", mDate));

            // The selected row shows a black day and a gray date, and every other row shows both
            // in the lighter gray.
            if (position == selectedPosition) {
                dayTv.setTextColor(colorBlack);
                dateTv.setTextColor(colorGray);
            } else {
                dayTv.setTextColor(colorGrayLighter);
                dateTv.setTextColor(colorGrayLighter);
            }
        }

        @OnClick(R.id.item_session_schedule_date_layout)
        void onItemClicked() {
            // getLayoutPosition gives the row's position as currently drawn, matching what the
            // user tapped. Both the old and the new highlighted rows change, which is why every
            // row is redrawn.
            selectedPosition = getLayoutPosition();
            mListener.onDateSelected(mDate);
            notifyDataSetChanged();
        }
    }
}
