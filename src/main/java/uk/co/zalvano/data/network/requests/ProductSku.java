package uk.co.zalvano.data.network.requests;

/**
 * One product line of an up-sell order: the SKU id and how many of it.
 */
public class ProductSku {
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private final String id;
    private final int quantity;

    public ProductSku(String id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }
}
