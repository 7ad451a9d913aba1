package uk.co.zalvano.data.network.responses.success;

/**
 * Page block of a pageable response. number is 0-based.
 */
public class PaginationModel {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private int size;
    private int totalElements;
    private int totalPages;
    private int number;

    // Constructors
    public PaginationModel() {
    }

    @Override
    public String toString() {
        return "PaginationModel{" +
                "size=" + size +
                ", totalElements=" + totalElements +
                ", totalPages=" + totalPages +
                ", number=" + number +
                '}';
    }
}
