/*
 * Lists perks in a RecyclerView, one row per RebelPerkModel, showing brand image, brand name,
 * short description and title. A tapped row's perk goes to an OnPerkClickListener. The list starts
 * unset, and each call to update replaces it wholesale and redraws every row.
 */
package uk.co.zalvano.ui.home_tabs.perks.allperks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import uk.co.zalvano.data.network.responses.success.RebelPerkModel;
import uk.co.zalvano.databinding.RebelPerkItemBinding;

public class PerksAdapter extends RecyclerView.Adapter<PerksAdapter.ViewHolder> {

    /**
     * Null until the first update; update never stores null and uses an empty list instead.
     */
    private List<RebelPerkModel> perkList;
    private OnPerkClickListener perkListener;

    public PerksAdapter(OnPerkClickListener perkListener) {
        this.perkListener = perkListener;
    }

    public void update(List<RebelPerkModel> perkList) {
        if (perkList != null) {
            this.perkList = perkList;
        } else {
            this.perkList = new ArrayList<>();
        }
        // Whole-list refresh with no per-item animations, because the old and new lists are not
        // compared.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RebelPerkItemBinding binding = RebelPerkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RebelPerkItemBinding binding;

        public ViewHolder(RebelPerkItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bind(RebelPerkModel perk) {
            // Only a non-empty URL is handed to Glide; dontAnimate shows the loaded image without
            // a fade.
            if (perk.getBrandImageUrl() != null && !perk.getBrandImageUrl().isEmpty()) {
                Glide.with(binding.getRoot().getContext()).load(perk.getBrandImageUrl()).dontAnimate().into(binding.brandImg);
            }
            binding.brandName.setText(perk.getBrandName());
            binding.description.setText(perk.getShortDescription());
            binding.title.setText(perk.getTitle());

            // listener
            this.binding.getRoot().setOnClickListener(view -> perkListener.onPerkClicked(perk));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Row position maps straight to the list index, and getItemCount keeps the position within
        // bounds.
        viewHolder.bind(perkList.get(position));
    }

    @Override
    public int getItemCount() {
        // the list is only set once the perks have been fetched
        return perkList == null ? 0 : perkList.size();
    }

    /**
     * Implemented by the screen that hosts the list; it receives the perk bound to the tapped row.
     */
    public interface OnPerkClickListener {
        void onPerkClicked(RebelPerkModel perk);
    }
}
