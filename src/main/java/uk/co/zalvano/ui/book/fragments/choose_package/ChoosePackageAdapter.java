/*
 * Shows packages and contracts together in one RecyclerView. Each row gives the series name, the
 * sessions left (or the unlimited text), and the activation and expiry dates. The list holds plain
 * Objects, and onBindViewHolder picks the setter by runtime type; a ContractModel is shown through
 * the package it wraps. A row tap reports a package id to the PackagesAdapterInterface given at
 * construction, so the host decides what follows.
 */
package uk.co.zalvano.ui.book.fragments.choose_package;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.ButterKnife;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.ContractModel;
import uk.co.zalvano.data.network.responses.success.PackageModel;

public class ChoosePackageAdapter extends RecyclerView.Adapter<ChoosePackageAdapter.PackageViewHolder> {

    /**
     * Mixed list of PackageModel and ContractModel entries. The adapter keeps and appends to the
     * very list passed in. Entries of any other type are counted but never filled in.
     */
    private final ArrayList<Object> mList;
    /**
     * May be null, in which case onClick does nothing.
     */
    private final PackagesAdapterInterface mListener;

    ChoosePackageAdapter(ArrayList<Object> list, PackagesAdapterInterface listener) {
        mList = list;
        mListener = listener;
    }

    /**
     * Appends in order with no de-duplication, so passing the same items twice shows them twice.
     * notifyDataSetChanged redraws every row, not only the new ones.
     */
    void addToList(ArrayList<Object> items) {
        mList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The fragment calls this after contracts arrive to decide whether the empty-list text shows.
     */
    boolean isEmpty() {
        return mList.size() == 0;
    }

    @Override
    public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_choose_package, parent, false);
        return new PackageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
        // The type check picks the setter. An entry of neither type leaves the holder's views as
        // they were, so a recycled row keeps its previous text.
        if (mList.get(position) instanceof PackageModel) {
            holder.setPackageValues((PackageModel) mList.get(position));
        } else if (mList.get(position) instanceof ContractModel) {
            holder.setContractValues((ContractModel) mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class PackageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView packageTypeTv;
        private final TextView sessionsLeftTv;
        private final TextView activationDateTv;
        private final TextView expirationDataTv;

        /**
         * Filled by ButterKnife.bind in the constructor, through the matching ViewBinding class.
         */
        @BindString(R.string.unlimited)
        String unlimitedStr;

        PackageViewHolder(View view) {
            super(view);
            // Must run before either setter, because it supplies unlimitedStr.
            ButterKnife.bind(this, view);
            packageTypeTv = view.findViewById(R.id.item_choose_package_type);
            sessionsLeftTv = view.findViewById(R.id.item_choose_package_sessionsLeft);
            activationDateTv = view.findViewById(R.id.item_choose_package_activation);
            expirationDataTv = view.findViewById(R.id.item_choose_package_expiration);
            // The holder itself handles clicks on the whole row.
            view.setOnClickListener(this);
        }

        void setPackageValues(PackageModel item) {
            packageTypeTv.setText(item.getSeriesName());
            // An unlimited package shows unlimitedStr instead of a count.
            if (item.isUnlimited()) {
                sessionsLeftTv.setText(unlimitedStr);
            } else {
                sessionsLeftTv.setText(item.getClassesRemaining());
            }
            activationDateTv.setText(item.getActivationDateFormatted());
            expirationDataTv.setText(item.getExpiringDateFormatted());
        }

        /**
         * Same layout as setPackageValues, but every value comes from the contract's inner
         * package.
         */
        void setContractValues(ContractModel item) {
            packageTypeTv.setText(item.getPackage().getSeriesName());
            if (item.getPackage().isUnlimited()) {
                sessionsLeftTv.setText(unlimitedStr);
            } else {
                sessionsLeftTv.setText(item.getPackage().getClassesRemaining());
            }
            activationDateTv.setText(item.getPackage().getActivationDateFormatted());
            expirationDataTv.setText(item.getPackage().getExpiringDateFormatted());
        }

        @Override
        public void onClick(View view) {
            if (null != mListener) {
                // getLayoutPosition gives the row's current position, so the tapped entry is read
                // from mList at click time.
                Object item = mList.get(getLayoutPosition());
                if (item instanceof ContractModel) {
                    // Contract rows report their wrapped package's id, so the listener always gets
                    // a package id for either row type.
                    mListener.onPackageClicked(((ContractModel) item).getPackage().getId());
                } else if (item instanceof PackageModel) {
                    mListener.onPackageClicked(((PackageModel) item).getId());
                }
            }
        }
    }

    /**
     * Callback to the host; the fragment answers it with a booking confirmation popup.
     */
    public interface PackagesAdapterInterface {
        void onPackageClicked(String seriesItemId);
    }
}
