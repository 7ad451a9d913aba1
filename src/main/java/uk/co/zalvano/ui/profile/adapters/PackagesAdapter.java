/*
 * Shows one list that mixes package and contract records, each drawn in the same row layout.
 * onBindViewHolder checks each item's runtime type and calls the matching fill method on the
 * holder. That method sets the texts and the visibility of the expiration fields and the
 * end-contract button. The button is the only clickable part of a row, and it reports the contract
 * id of its row to the listener. The holder reads the adapter's list and listener directly, so
 * both are shared by every row.
 */
package uk.co.zalvano.ui.profile.adapters;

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

public class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.PackageViewHolder> {

    //Interface, constructor and onCreate, onBind and getItemCount
    private final ArrayList<Object> mList;
    private final PackagesAdapterInterface mListener;

    public interface PackagesAdapterInterface {
        void onContractExpireClicked(String contractId);
    }

    /**
     * The given list is kept as is, not copied, so later changes through addToList also show up in
     * the caller's list.
     */
    public PackagesAdapter(ArrayList<Object> mList, PackagesAdapterInterface mListener) {
        this.mList = mList;
        this.mListener = mListener;
    }

    /**
     * Appends to the end and redraws every row, not just the new ones.
     */
    public void addToList(ArrayList<Object> items) {
        mList.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package, parent, false);
        return new PackageViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
            //Check to see if it a package or a contract
            if (mList.get(position) instanceof PackageModel) {
                holder.setPackageValues((PackageModel)mList.get(position));
            } else if (mList.get(position) instanceof ContractModel) {
                holder.setContractValues((ContractModel)mList.get(position));
            }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    //ViewHolder
    class PackageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final TextView packageTypeTv, sessionsLeftTv, activationDateTv, expirationDataTv, endContractTv, expirationLabelTv;
        /**
         * Filled from the string resource when ButterKnife.bind runs in the constructor, before
         * any set*Values call reads it.
         */
        @BindString(R.string.unlimited) String unlimitedStr;

        PackageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            packageTypeTv = itemView.findViewById(R.id.item_package_type);
            sessionsLeftTv = itemView.findViewById(R.id.item_package_sessionsLeft);
            activationDateTv = itemView.findViewById(R.id.item_package_activation);
            expirationDataTv = itemView.findViewById(R.id.item_package_expiration);
            endContractTv = itemView.findViewById(R.id.item_package_endContract);
            expirationLabelTv = itemView.findViewById(R.id.item_package_expiration_label);
            // The click handler casts the row's item to ContractModel, which holds because only
            // setContractValues can make this button visible.
            endContractTv.setOnClickListener(this);
        }

        void setPackageValues(PackageModel packageModel) {
            // Upper-cases only the first letter, e.g. "yoga" becomes "Yoga"; the series name must
            // have at least one character for substring(0, 1).
            packageTypeTv.setText(packageModel.getSeriesName().substring(0, 1).toUpperCase() + packageModel.getSeriesName().substring(1));
            if (packageModel.isUnlimited()) {
                sessionsLeftTv.setText(unlimitedStr);
            } else {
                sessionsLeftTv.setText(packageModel.getClassesRemaining());
            }
            activationDateTv.setText(packageModel.getActivationDateFormatted());
            expirationDataTv.setText(packageModel.getExpiringDateFormatted());
            // Holders are reused between package and contract rows, so each fill method resets all
            // three visibilities rather than relying on the layout defaults.
            expirationLabelTv.setVisibility(View.VISIBLE);
            expirationDataTv.setVisibility(View.VISIBLE);
            endContractTv.setVisibility(View.GONE);
        }

        void setContractValues(ContractModel contractModel) {
            // Unlike a package row, the series name is shown exactly as it comes.
            packageTypeTv.setText(contractModel.getPackage().getSeriesName());
            if (contractModel.getPackage().isUnlimited()) {
                sessionsLeftTv.setText(unlimitedStr);
            } else {
                sessionsLeftTv.setText(contractModel.getPackage().getClassesRemaining());
            }
            activationDateTv.setText(contractModel.getPackage().getActivationDateFormatted());
            expirationDataTv.setText(contractModel.getPackage().getExpiringDateFormatted());
            // INVISIBLE rather than GONE keeps the space the fields take up, so contract rows keep
            // the same layout as package rows.
            expirationDataTv.setVisibility(View.INVISIBLE);
            expirationLabelTv.setVisibility(View.INVISIBLE);

            // The end-contract button is offered only on contracts that are not yet expired.
            if (contractModel.isExpired()) {
                endContractTv.setVisibility(View.GONE);
            } else {
                endContractTv.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's current place in mList, so the id comes from the
            // item this row now shows.
            if (mListener != null) mListener.onContractExpireClicked(((ContractModel) mList.get(getLayoutPosition())).getId());
        }
    }
}
