/*
 * Shows a user's class attendances as rows of a RecyclerView, either upcoming or past, and turns
 * row taps into calls on a ClassSelectionInterface listener. The full list is kept in
 * attendanceList and the rows actually shown in visibleList, which filterCancelledSessions
 * rebuilds from it, optionally leaving out cancelled entries. getItemCount and binding read only
 * visibleList. updateList sorts the full list by class date, ascending for upcoming sessions and
 * descending for past ones, before filtering, while removeItem and hideRatePopup change single
 * entries. Each bound row picks its buttons from the class date, status, audio window and the site
 * ids that allow QR check-in.
 */
package uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.AttendanceModel;
import uk.co.zalvano.ui.home_tabs.sessions.SessionsFragmentPresenter;
import uk.co.zalvano.utils.MyDateUtils;
import uk.co.zalvano.utils.custom_views.SubmitButton;
import uk.co.zalvano.utils.custom_views.TextViewUnderline;

public final class NextOrPastSessionsClassesAdapter extends RecyclerView.Adapter<NextOrPastSessionsClassesAdapter.ClassesViewHolder> {

    /**
     * Window passed to MyDateUtils.isWithinTimeWindow around the class date; the check-in button
     * only appears inside it.
     */
    private static final int CHECK_IN_TIME_WINDOW = 30;
    private ArrayList<AttendanceModel> attendanceList;
    /**
     * Stays null until filterCancelledSessions first runs, so an adapter that has only been
     * constructed reports zero rows.
     */
    private ArrayList<AttendanceModel> visibleList;
    private final ClassSelectionInterface mListener;
    private boolean isNextSessions;
    /**
     * Checked with contains against each row's site id. Replacing it through the setter affects
     * rows only as they are next bound.
     */
    private List<String> availQrCodeChekInSiteIds;
    private boolean hideCancelledSessions;

    /**
     * The constructor does not build visibleList, so the caller must call updateList or
     * filterCancelledSessions before any row appears.
     */
    NextOrPastSessionsClassesAdapter(ArrayList<AttendanceModel> attendanceList, List<String> availQrCodeChekInSiteIds,
                                     boolean isNextSessions, boolean hideCancelledSessions, ClassSelectionInterface listener) {
        this.availQrCodeChekInSiteIds = availQrCodeChekInSiteIds;
        this.hideCancelledSessions = hideCancelledSessions;
        this.attendanceList = attendanceList != null ? attendanceList : new ArrayList<>();
        this.mListener = listener;
        this.isNextSessions = isNextSessions;
    }

    public void setAvailableQrCodeCheckInSiteIds(List<String> siteIds) {
        availQrCodeChekInSiteIds = siteIds;
    }

    /**
     * Only stores the flag. It is applied at the next updateList or at a removeItem that finds its
     * id, or the caller can pass it to filterCancelledSessions directly.
     */
    public void setHideCancelledSessions(boolean hide) {
        hideCancelledSessions = hide;
    }

    /**
     * Rebuilds visibleList from scratch on each call. Example: three entries with statuses
     * Enrolled, CANCELLED and Attended, with hidden set to true, leave two rows because the match
     * ignores case, and the listener hears onSessionsFiltered(true). With every entry cancelled it
     * hears false.
     */
    public void filterCancelledSessions(boolean hidden) {
        if (visibleList == null)
            visibleList = new ArrayList<>();
        visibleList.clear();
        if (!hidden) {
            if (attendanceList != null) {
                visibleList.addAll(attendanceList);
            }
        } else {
            for (AttendanceModel att : attendanceList) {
                if (!att.getStatus().equalsIgnoreCase("Cancelled"))
                    visibleList.add(att);
            }
        }
        if (mListener != null) {
            mListener.onSessionsFiltered(!visibleList.isEmpty());
        }
        // A full refresh is used because rows may have been added or removed anywhere in the list.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ClassesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_session_schedule, parent, false);
        return new ClassesViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(final ClassesViewHolder holder, final int position) {
        holder.bindValues(position);
    }

    @Override
    public int getItemCount() {
        if (visibleList == null)
            return 0;
        return visibleList.size();
    }

    /**
     * The given list is sorted in place and kept as attendanceList, so the caller's list object
     * ends up reordered and later removals change it too.
     */
    void updateList(ArrayList<AttendanceModel> list) {
        attendanceList = list;
        if (isNextSessions)
            sortDateAsc();
        else
            sortDateDesc();
        filterCancelledSessions(hideCancelledSessions);
        notifyDataSetChanged();
    }

    private void sortDateAsc() {
        if (attendanceList != null) {
            Collections.sort(attendanceList, (s1, s2) -> s1.getClassDate().compareTo(s2.getClassDate()));
        }
    }

    /**
     * Reversing an ascending sort gives newest first. Entries with equal class dates end up in the
     * opposite relative order to the one the stable ascending sort keeps.
     */
    private void sortDateDesc() {
        sortDateAsc();
        Collections.reverse(attendanceList);
    }

    /**
     * Returns true when the list is null, when no entry has the id, or when the removal left the
     * list empty. It returns false only when an entry was removed and others remain: removing one
     * of two entries returns false, and removing the last returns true. The count comes from
     * attendanceList, so hidden cancelled entries still count as remaining.
     */
    boolean removeItem(String attendanceId) {
        if (attendanceList == null)
            return true;
        int pos = 0;
        for (AttendanceModel att : attendanceList) {
            if (att.getAttendanceId().equals(attendanceId)) {
                // The method returns right after this removal, so the for-each loop never
                // continues over the modified list.
                attendanceList.remove(pos);
                filterCancelledSessions(hideCancelledSessions);
                if (attendanceList.size() == 0)
                    return true;
                return false;
            }
            pos++;
        }
        return true;
    }

    /**
     * Searches visibleList because its index is the adapter position, so notifyItemChanged redraws
     * just that row. The next bind sees hasRatedClass true and hides the rate button.
     */
    void hideRatePopup(String attendanceId) {
        if (visibleList == null)
            return;
        int pos = 0;
        for (AttendanceModel att : visibleList) {
            if (att.getAttendanceId().equals(attendanceId)) {
                att.setHasRatedClass(true);
                notifyItemChanged(pos);
                break;
            }
            pos++;
        }
    }

    /**
     * Holds one row's views. Because rows are recycled, bindValues sets visibilities in every
     * branch rather than relying on the layout defaults.
     */
    class ClassesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_session_schedule_class_name_tv)
        TextView className;
        @BindView(R.id.item_session_schedule_instructor_name_horizontal_tv)
        TextView instructorNameHorizontalTv;
        @BindView(R.id.item_session_schedule_instructor_name_tv)
        TextView classDay;
        @BindView(R.id.item_session_schedule_time_tv)
        TextView classTimeTv;
        @BindView(R.id.item_session_schedule_class_status_tv)
        TextView classStatus;
        @BindView(R.id.item_session_statusRight_tv)
        TextView classStatusRight;
        @BindView(R.id.item_session_schedule_gym_name_tv)
        TextView gymName;
        @BindView(R.id.item_session_schedule_arrow_img)
        ImageView arrowImg;
        @BindView(R.id.item_session_schedule_class_actions_layout)
        ConstraintLayout actionsLayout;
        @BindView(R.id.item_session_schedule_class_cancel_or_invite_tv)
        TextViewUnderline cancelTv;
        @BindView(R.id.item_session_schedule_class_book_status_tv)
        TextView bookStatusTv;
        @BindView(R.id.item_session_schedule_class_rate_btn)
        SubmitButton btn;
        @BindView(R.id.item_session_schedule_txt_spots)
        TextView spotsCounterTv;
        @BindView(R.id.item_session_schedule_qr_check_in)
        SubmitButton checkInBtn;

        @BindView(R.id.item_start_audio_session)
        SubmitButton startAudioButton;

        ClassesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bindValues(int position) {
            // position indexes visibleList, the same list getItemCount counts.
            final AttendanceModel att = visibleList.get(position);
            if (isNextSessions) {
                spotsCounterTv.setVisibility(View.VISIBLE);
                spotsCounterTv.setText(itemView.getContext().getString(R.string.spotCounter, att.getSpotLabel()));
                classStatusRight.setVisibility(View.GONE);
            } else {
                spotsCounterTv.setVisibility(View.GONE);
                classStatusRight.setVisibility(View.VISIBLE);
                classStatusRight.setText(att.getStatus());
            }
            className.setText(att.getClassType());
            instructorNameHorizontalTv.setText(att.getInstructorName());
            instructorNameHorizontalTv.setVisibility(View.VISIBLE);
            classTimeTv.setText(att.getClassTime());
            // arrowImg and classStatus are hidden as INVISIBLE, so they keep their space in the
            // layout.
            arrowImg.setVisibility(View.INVISIBLE);
            classStatus.setVisibility(View.INVISIBLE);
            classDay.setAllCaps(false);
            String dateStr = att.getClassTimeWithDayAndMonth();
            // A null date string falls back to the string resource for today.
            if (dateStr == null)
                dateStr = itemView.getContext().getString(R.string.bookSessionScheduleDayToday);
            classDay.setText(dateStr);
            classTimeTv.setText(att.getClassTime());
            gymName.setText(att.getSiteName());

            // Rows past by _MINUTES_TO_DEFINE_PAST_SESSIONS that are not audio sessions inside their
            // window hide all actions. They offer the rate button only if the class is unrated and
            // not cancelled.
            if (MyDateUtils.isPastDate(att.getClassDate(), SessionsFragmentPresenter._MINUTES_TO_DEFINE_PAST_SESSIONS) && !att.isAudioSessionAndInTimeWindow()) {
                actionsLayout.setVisibility(View.GONE);
                if (!att.hasRatedClass() && !att.getStatus().equalsIgnoreCase("Cancelled")) {
                    btn._setTitle(itemView.getContext().getString(R.string.sessionsRateTrainer));
                    btn.setVisibility(View.VISIBLE);
                } else {
                    btn.setVisibility(View.GONE);
                }
                // The rate listener is set even when btn is hidden; it reports isPast true with
                // RATE_TRAINER.
                btn.setOnClickListener(v -> {
                    mListener.onButtonClicked(att, true, NextOrPastSessionsFragment.submit_action.RATE_TRAINER);
                });
            } else {
                btn.setVisibility(View.GONE);
                // Comparing from the literal makes a null status count as not cancelled.
                if ("Cancelled".equalsIgnoreCase(att.getStatus())) {
                    cancelTv.setVisibility(View.INVISIBLE);
                    startAudioButton.setVisibility(View.GONE);
                    checkInBtn.setVisibility(View.GONE);
                    if (att.getStatus() == null) {
                        actionsLayout.setVisibility(View.GONE);
                    } else {
                        bookStatusTv.setText(att.getStatus());
                        bookStatusTv.setVisibility(View.VISIBLE);
                        actionsLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (att.getStatus() == null) {
                        bookStatusTv.setVisibility(View.INVISIBLE);
                    } else {
                        bookStatusTv.setText(att.getStatus());
                        bookStatusTv.setVisibility(View.VISIBLE);
                        // The audio start button needs both the audio time window and a status of
                        // enrolled, compared ignoring case.
                        if (att.isAudioSessionAndInTimeWindow() && att.getStatus().equalsIgnoreCase("enrolled")) {
                            startAudioButton.setVisibility(View.VISIBLE);
                            startAudioButton.setOnClickListener(view -> {
                                mListener.onButtonClicked(att, false, NextOrPastSessionsFragment.submit_action.START_AUDIO_SESSION);
                            });
                        } else {
                            startAudioButton.setVisibility(View.GONE);
                        }
                        // QR check-in needs the row's site in availQrCodeChekInSiteIds and the
                        // class date inside CHECK_IN_TIME_WINDOW.
                        if (availQrCodeChekInSiteIds.contains(att.getSiteId()) && MyDateUtils.isWithinTimeWindow(att.getClassDate(), CHECK_IN_TIME_WINDOW)) {
                            checkInBtn.setVisibility(View.VISIBLE);
                            checkInBtn.setOnClickListener(view -> {
                                mListener.onQRCheckInClicked(att.getAttendanceId());
                            });
                        } else {
                            checkInBtn.setVisibility(View.GONE);
                        }
                    }

                    // The cancel link appears for either kind of cancellability. The actions area
                    // stays visible in both cases, so the status and buttons chosen above still
                    // show.
                    if (att.isCancellable() || att.isLateCancellable()) {
                        cancelTv.setText(itemView.getContext().getString(R.string.cancel2));
                        cancelTv.setVisibility(View.VISIBLE);
                        cancelTv.setOnClickListener(view -> mListener.onCancelSession(att));
                        actionsLayout.setVisibility(View.VISIBLE);
                    } else {
                        cancelTv.setVisibility(View.INVISIBLE);
                        actionsLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Callbacks the adapter makes on row events. actionType carries a
     * NextOrPastSessionsFragment.submit_action value, and onSessionsFiltered reports whether any
     * row is visible after filtering.
     */
    public interface ClassSelectionInterface {
        void onButtonClicked(AttendanceModel attendance, boolean isPast, int actionType);

        void onCancelSession(AttendanceModel attendance);

        void onQRCheckInClicked(String attendanceId);

        void onSessionsFiltered(boolean hasSessions);
    }

}
