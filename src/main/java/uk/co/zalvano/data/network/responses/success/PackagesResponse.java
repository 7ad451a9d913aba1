/*
 * Wraps a page of packages and its pagination data. When a field is null, each getter returns a
 * new empty list or PaginationModel, so changes made to that substitute are not kept.
 */
package uk.co.zalvano.data.network.responses.success;

import java.util.ArrayList;

public class PackagesResponse {

    private ArrayList<PackageModel> content;
    private PaginationModel page;


    public ArrayList<PackageModel> getContent() {
        return (content == null) ? new ArrayList<>() : content;
    }

    public void setContent(ArrayList<PackageModel> content) {
        this.content = content;
    }

    public PaginationModel getPage() {
        return (page == null) ? new PaginationModel() : page;
    }

    public void setPage(PaginationModel page) {
        this.page = page;
    }
}
