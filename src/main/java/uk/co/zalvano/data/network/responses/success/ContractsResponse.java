package uk.co.zalvano.data.network.responses.success;

import java.util.ArrayList;

public class ContractsResponse {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private ArrayList<ContractModel> content;
    private PaginationModel page;

    // Constructors
    public ContractsResponse() {
    }

    // Getters & Setters
    public ArrayList<ContractModel> getContent() {
        // A fresh empty list is returned when absent; items appended to it are not stored, so use
        // setContent.
        return (content == null) ? new ArrayList<>() : content;
    }

    public void setContent(ArrayList<ContractModel> content) {
        this.content = content;
    }

    public PaginationModel getPage() {
        // A default PaginationModel is returned when the page block is missing.
        return (page == null) ? new PaginationModel() : page;
    }

    public void setPage(PaginationModel page) {
        this.page = page;
    }
}
