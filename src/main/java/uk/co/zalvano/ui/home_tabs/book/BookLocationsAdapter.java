/*
 * Lists the sites as rows of checkboxes and keeps each row's check state in the site's own
 * SiteModel flag, so selections survive row recycling. Toggling a row writes the flag and reports
 * to the listener. The fragment drives bulk changes through checkAll and reads results through
 * hasAtLeastOneChecked, areAllChecked and getSelected, each of which scans the current list.
 */
package uk.co.zalvano.ui.home_tabs.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.SiteModel;

public final class BookLocationsAdapter extends RecyclerView.Adapter<BookLocationsAdapter.LocationViewHolder> {

    private final BookLocationsInterface mListener;
    private final Context mContext;
    /**
     * updateList replaces this list wholesale, and the fragment keeps a reference to the same list
     * object.
     */
    private ArrayList<SiteModel> mList;

    BookLocationsAdapter(Context mContext, ArrayList<SiteModel> mList, BookLocationsInterface listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListener = listener;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_locations, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        holder.bindValues(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    void updateList(ArrayList<SiteModel> list) {
        // Every incoming site starts unchecked, so a refresh drops earlier selections.
        mList = list;
        for (SiteModel s : mList)
            s.setChecked(false);

        notifyDataSetChanged();
    }

    boolean hasAtLeastOneChecked() {
        for (SiteModel s : mList) {
            if (s.isChecked())
                return true;
        }
        return false;
    }

    /**
     * An empty list counts as all checked, while hasAtLeastOneChecked returns false for it.
     */
    boolean areAllChecked() {
        for (SiteModel s : mList) {
            if (!s.isChecked())
                return false;
        }
        return true;
    }

    /**
     * This redraws every row. bindValues detaches the old listener before setChecked, so the
     * redraw fires no per-row callbacks.
     */
    void checkAll(boolean checked) {
        for (SiteModel s : mList)
            s.setChecked(checked);

        notifyDataSetChanged();
    }

    public ArrayList<String> getSelected() {
        ArrayList<String> ids = new ArrayList<>();
        for (SiteModel site : mList) {
            if (site.isChecked()) {
                ids.add(site.getId());
            }
        }
        return ids;
    }

    final class LocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_book_location)
        CheckBox checkBox;
        @BindView(R.id.item_book_locations_index)
        CheckBox checkBoxIndex;

        LocationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindValues(SiteModel model) {
            checkBox.setText(model.getName());
            // The listener is removed first so that setting the recycled checkbox to this site's
            // state does not call the previous site's listener and overwrite its flag.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(model.isChecked());
            checkBox.setOnCheckedChangeListener((compoundButton, checked) -> {
                // The flag is written at the holder's current layout position, while the callback
                // reports the id of the model bound here.
                mList.get(getLayoutPosition()).setChecked(checked);
                mListener.onLocationCheckStatusChanged(model.getId(), checked);
            });
            checkBoxIndex.setTypeface(ResourcesCompat.getFont(mContext, R.font.brandon_blk));
            checkBox.setTypeface(ResourcesCompat.getFont(mContext, R.font.brandon_blk));
        }
    }

    public interface BookLocationsInterface {
        void onLocationCheckStatusChanged(String siteId, boolean isChecked);
    }
}
