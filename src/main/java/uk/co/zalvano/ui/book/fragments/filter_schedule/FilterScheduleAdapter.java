/*
 * Shows a list of GeneralModel entries as checkbox rows and keeps each check state on the model
 * itself, not in the adapter. The fragment sets states in bulk through checkAll and reads them
 * back through areAllChecked and getSelected. A tap on a row writes the new state to the model and
 * then reports the model id and state to the FilterScheduleInterface listener.
 */
package uk.co.zalvano.ui.book.fragments.filter_schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.GeneralModel;

public final class FilterScheduleAdapter extends RecyclerView.Adapter<FilterScheduleAdapter.LocationViewHolder> {

    private final Context mContext;
    /**
     * Holds the list it is given, not a copy, so setChecked calls here change the same models the
     * caller passed in.
     */
    private final ArrayList<GeneralModel> mList;
    private final FilterScheduleInterface mListener;

    FilterScheduleAdapter(final Context context,
                          final ArrayList<GeneralModel> list,
                          final FilterScheduleInterface listener) {

        mContext = context;
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                 final int viewType) {

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_book_filters_checkbox, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LocationViewHolder holder,
                                 final int position) {

        holder.bindValues(mList.get(position));
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    /**
     * Sets every model and then rebinds all rows. Because bindValues detaches each row listener
     * before calling setChecked, a bulk change does not call the listener once per row.
     */
    void checkAll(final boolean isChecked) {
        for (final GeneralModel model : mList) {
            model.setChecked(isChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list, because the loop never finds an unchecked model.
     */
    boolean areAllChecked() {
        for (final GeneralModel model : mList) {
            if (!model.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects ids in list order. With rows a(checked), b(unchecked) and c(checked) it returns [a,
     * c], and an empty list if nothing is checked.
     */
    public ArrayList<String> getSelected() {
        final ArrayList<String> selected = new ArrayList<>();
        for (final GeneralModel model : mList) {
            if (model.isChecked()) {
                selected.add(model.getId());
            }
        }
        return selected;
    }

    public interface FilterScheduleInterface {
        void onCheckStatusChanged(final String modelId, final boolean isChecked);
    }

    final class LocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_book_filter_location)
        CheckBox checkBox;

        LocationViewHolder(@NonNull final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindValues(final GeneralModel model) {
            checkBox.setText(model.getName());
            // Recycled holders still carry the lambda from their previous row. Detaching it first
            // stops setChecked from writing this row's state into that earlier row's model and
            // from reporting it.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(model.isChecked());
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Updates the model found by the holder's current layout position, but reports the
                // id of the model captured when the row was bound.
                mList.get(getLayoutPosition()).setChecked(isChecked);
                mListener.onCheckStatusChanged(model.getId(), isChecked);
            });
            checkBox.setTypeface(ResourcesCompat.getFont(mContext, R.font.brandon_blk));
        }
    }
}
