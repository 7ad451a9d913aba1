package uk.co.zalvano.ui.home_tabs.locations;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.SiteModel;
import uk.co.zalvano.databinding.ItemLocationBinding;

/**
 * Lists the sites with their address and call, email, book and directions actions. Each action is
 * handed to the listener, which decides what it opens. A site with an image gets a show/hide
 * toggle for it.
 */
public class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.LocationViewHolder> {

    private final Context mContext;
    private final LocationsInterface mListener;
    private ArrayList<SiteModel> mList;
    /**
     * Chooses the directions label: Citymapper when true, Google Maps otherwise. The listener
     * opens the matching service.
     */
    private boolean showCityMapper;
    /**
     * Ids of the sites whose image is shown. Kept here, not in the views, so recycled rows show
     * the right state.
     */
    private final Set<String> expandedSiteIds = new HashSet<>();

    public LocationsAdapter(Context context, ArrayList<SiteModel> list, boolean showCityMapper,
                            LocationsInterface listener) {
        this.mContext = context;
        this.mList = list;
        this.showCityMapper = showCityMapper;
        this.mListener = listener;
    }

    /**
     * The list is kept, not copied. Every row is redrawn, since no diff is computed.
     */
    public void updateList(ArrayList<SiteModel> list, boolean showCityMapper) {
        this.mList = (list == null) ? new ArrayList<>() : list;
        this.showCityMapper = showCityMapper;
        notifyDataSetChanged();
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLocationBinding binding = ItemLocationBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new LocationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * True when the site has no usable position: a missing coordinate, or exactly 0,0.
     */
    private static boolean isInvalidPosition(SiteModel site) {
        Double latitude = site.getLatitude();
        Double longitude = site.getLongitude();
        return latitude == null || longitude == null || (latitude == 0.0 && longitude == 0.0);
    }

    final class LocationViewHolder extends RecyclerView.ViewHolder {

        private final ItemLocationBinding binding;

        LocationViewHolder(ItemLocationBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bind(SiteModel site) {
            binding.itemLocationName.setText(site.getName());
            binding.itemLocationAddress.setText(site.getFullAddress());

            // Call and email are only offered when the site has a number or an address for them.
            String phone = site.getPhone();
            binding.itemLocationCall.setVisibility(phone.isEmpty() ? View.GONE : View.VISIBLE);
            binding.itemLocationCall.setOnClickListener(view -> mListener.onItemCallClicked(phone));

            String email = site.getEmail();
            binding.itemLocationEmail.setVisibility(email.isEmpty() ? View.GONE : View.VISIBLE);
            binding.itemLocationEmail.setOnClickListener(view -> mListener.onItemEmailClicked(email));

            binding.itemLocationBook.setOnClickListener(view -> mListener.onItemBookClicked(site.getId()));

            binding.itemLocationLocationDirections.setText(showCityMapper
                    ? R.string.locations_directions_citymapper
                    : R.string.locations_directions_google_maps);
            binding.itemLocationLocationDirections.setOnClickListener(view -> {
                if (isInvalidPosition(site)) {
                    mListener.onItemShowInvalidMapClicked();
                } else {
                    mListener.onItemDirectionsClicked(site.getLatitude(), site.getLongitude());
                }
            });

            bindImage(site);
        }

        private void bindImage(SiteModel site) {
            // Without an image there is nothing to show or hide.
            if (TextUtils.isEmpty(site.getImageUrl())) {
                binding.itemLocationImageContainer.setVisibility(View.GONE);
                binding.itemLocationShowHideContainer.setVisibility(View.GONE);
                return;
            }
            binding.itemLocationShowHideContainer.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(site.getImageUrl()).dontAnimate()
                    .into(binding.itemLocationLocationImage);

            boolean expanded = expandedSiteIds.contains(site.getId());
            binding.itemLocationImageContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
            binding.itemLocationShowHideText.setText(expanded
                    ? R.string.locations_hide_image
                    : R.string.locations_show_image);
            binding.itemLocationShowHideImage.setImageResource(expanded
                    ? R.drawable.ic_arrow_up_black
                    : R.drawable.ic_arrow_down_black);

            binding.itemLocationShowHideContainer.setOnClickListener(view -> {
                if (!expandedSiteIds.remove(site.getId())) {
                    expandedSiteIds.add(site.getId());
                }
                bindImage(site);
            });
        }
    }

    public interface LocationsInterface {
        void onItemCallClicked(String phone);

        void onItemEmailClicked(String email);

        void onItemBookClicked(String siteId);

        void onItemDirectionsClicked(Double latitude, Double longitude);

        void onItemShowInvalidMapClicked();
    }
}
