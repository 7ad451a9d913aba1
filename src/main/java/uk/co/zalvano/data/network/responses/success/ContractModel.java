package uk.co.zalvano.data.network.responses.success;

import java.util.ArrayList;

public class ContractModel {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private String id;
    private boolean expired;
    private ArrayList<PackageModel> purchased;

    // Constructors
    public ContractModel() {
    }

    // Getters & Setters
    public String getId() {
        return (id == null) ? "" : id;
    }

    public boolean isExpired() {
        return expired;
    }

    public ArrayList<PackageModel> getPurchased() {
        // A fresh empty list is returned when absent, so adding to it does not change this model.
        return (purchased == null) ? new ArrayList<>() : purchased;
    }

    public PackageModel getPackage() {
        // Returns the last purchased package; with none, a blank PackageModel is returned rather
        // than null.
        if (purchased == null || purchased.size() == 0) {
            return new PackageModel();
        } else {
            return purchased.get(purchased.size() - 1);
        }
    }
}
