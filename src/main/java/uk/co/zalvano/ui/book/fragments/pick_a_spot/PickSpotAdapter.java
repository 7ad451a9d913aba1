/*
 * Shows SpotModel items as rows and keeps at most one of them selected. update swaps in a new list
 * and recomputes selectedPosition from the models' isSelected flags. onBindViewHolder hands each
 * row to the holder's bindValues, which loads the spot type image and styles the row by
 * availability and selection. A tap on an available, unselected row does four things: it clears
 * the old selection's flag, marks the tapped model, reports its id and label to the
 * SpotSelectionInterface, and redraws both rows. Selection is stored on the SpotModel objects
 * themselves, so the list held by the caller sees the same flags.
 */
package uk.co.zalvano.ui.book.fragments.pick_a_spot;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.SpotModel;

public final class PickSpotAdapter extends RecyclerView.Adapter<PickSpotAdapter.PickSpotViewHolder> {
    private ArrayList<SpotModel> mList;
    private final SpotSelectionInterface mListener;
    /**
     * Index in mList of the selected row, or -1 when no row is selected.
     */
    private int selectedPosition = -1;

    PickSpotAdapter(ArrayList<SpotModel> list, SpotSelectionInterface mListener) {
        this.mList = list;
        this.mListener = mListener;
    }

    @Override
    public PickSpotViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_pick_spot, parent, false);
        return new PickSpotViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PickSpotViewHolder holder, int position) {
        holder.bindValues(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    void update(ArrayList<SpotModel> newSpots) {
        this.mList = newSpots;
        // Reset before the scan, so a list with no selected model leaves -1.
        selectedPosition = -1;
        // If several models are flagged, the last one wins: flags false, true, true give
        // selectedPosition 2. A null list skips the loop.
        for (int i = 0; newSpots != null && i < newSpots.size(); i++) {
            if (newSpots.get(i).isSelected()) {
                selectedPosition = i;
            }
        }
        // The whole list was replaced, so every row is redrawn.
        notifyDataSetChanged();
    }

    class PickSpotViewHolder extends RecyclerView.ViewHolder {
        @BindColor(R.color.colorWhite)
        int colorWhite;
        @BindColor(R.color.colorBlack)
        int colorBlack;
        @BindColor(R.color.grayDisabled)
        int colorGrayLighter;
        @BindDrawable(R.drawable.style_pop_up_black)
        Drawable backgroundBlackFilled;
        @BindDrawable(R.drawable.style_pop_up)
        Drawable backgroundBlackBorders;
        @BindDrawable(R.drawable.style_pop_up_gray)
        Drawable backgroundGray;

        @BindView(R.id.item_pick_spot_layout)
        ConstraintLayout layout;

        @BindView(R.id.item_pick_spot_txt)
        TextView spotTxt;

        @BindView(R.id.item_pick_spot_number)
        TextView spotNumber;

        @BindView(R.id.item_pick_spot_type_image)
        ImageView spotTypeImg;

        PickSpotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindValues(int position) {
            // Reads the adapter's current list, so position must be below getItemCount.
            SpotModel model = mList.get(position);
            spotNumber.setText(model.getLabel());
            if (model.getSpotTypeImage() != null) {
                // The application context keeps the image request from being tied to the hosting
                // screen's lifecycle.
                Glide.with(itemView.getContext().getApplicationContext())
                        .load(model.getSpotTypeImage())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Both callbacks return false, so Glide itself still puts the
                                // loaded image, or its error handling, into spotTypeImg.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(spotTypeImg);
            } else {
                // Holders are recycled, so any pending load is cancelled and the old image
                // removed; otherwise a previous spot's icon could appear on this row.
                Glide.with(itemView.getContext().getApplicationContext()).clear(spotTypeImg);
                spotTypeImg.setImageDrawable(null);
            }
            // There are three looks: available and selected is white on filled black, available
            // only is black with borders, and unavailable is gray whatever its selected flag.
            if (model.isAvailable()) {
                if (model.isSelected()) {
                    spotTxt.setTextColor(colorWhite);
                    spotNumber.setTextColor(colorWhite);
                    spotTypeImg.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.colorWhite));
                    layout.setBackground(backgroundBlackFilled);
                } else {
                    spotTxt.setTextColor(colorBlack);
                    spotNumber.setTextColor(colorBlack);
                    spotTypeImg.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.colorBlack));
                    layout.setBackground(backgroundBlackBorders);
                }
            } else {
                spotTxt.setTextColor(colorGrayLighter);
                spotNumber.setTextColor(colorGrayLighter);
                spotTypeImg.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.grayDisabled));
                layout.setBackground(backgroundGray);
            }
        }

        @OnClick(R.id.item_pick_spot_layout)
        void onItemClicked() {
            // getLayoutPosition gives the row's index as currently laid out, which matches mList
            // until the next update.
            SpotModel pickModel = mList.get(getLayoutPosition());
            // Taps on unavailable rows or on the already selected row are ignored.
            if (pickModel.isAvailable() && !pickModel.isSelected()) {
                // Example: with selectedPosition 2 and a tap on row 5, row 2 is unflagged and
                // redrawn, row 5 is flagged, selectedPosition becomes 5, and row 5's id and label
                // go to the listener.
                if (selectedPosition != -1) {
                    mList.get(selectedPosition).setSelected(false);
                    notifyItemChanged(selectedPosition);
                }
                pickModel.setSelected(true);
                selectedPosition = getLayoutPosition();
                // The listener is called before row 5 is redrawn, and it receives the model's own
                // id and label values.
                mListener.onSpotSelected(pickModel.getId(), pickModel.getLabel());
                notifyItemChanged(selectedPosition);
            }
        }
    }

    /**
     * Implemented by the screen that owns the adapter, which receives the chosen spot's id and
     * label.
     */
    public interface SpotSelectionInterface {
        void onSpotSelected(String id, String label);
    }
}
