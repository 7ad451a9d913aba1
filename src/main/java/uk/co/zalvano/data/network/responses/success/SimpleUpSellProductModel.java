/*
 * Flattens up-sell products into one order line per SKU, carrying the SKU's id, size, name, prices
 * and sale flag plus its variant's image. Each line also keeps an order quantity that starts at
 * zero. Getters turn nulls into empty strings or fresh PriceModel objects.
 */
package uk.co.zalvano.data.network.responses.success;

import java.util.ArrayList;

public class SimpleUpSellProductModel {

    private String id; /* SKU id */
    private String size;
    private String fullName;
    private PriceModel price;
    private PriceModel salePrice;
    private boolean onSale;
    private String imageUrl;
    private int quantityForOrder;

    public SimpleUpSellProductModel(String id, String size, String fullName, PriceModel price, PriceModel salePrice, boolean onSale, String imageUrl) {
        this.id = id;
        this.size = size;
        this.fullName = fullName;
        this.price = price;
        this.salePrice = salePrice;
        this.onSale = onSale;
        this.imageUrl = imageUrl;
        this.quantityForOrder = 0;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    /**
     * When price is null, a new empty PriceModel is returned on each call and is not stored.
     */
    public PriceModel getPrice() {
        return price == null ? new PriceModel() : price;
    }

    public PriceModel getSalePrice() {
        return salePrice == null ? new PriceModel() : salePrice;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setQuantityForOrder(int quantityForOrder) {
        this.quantityForOrder = quantityForOrder;
    }

    public void addQuantity() {
        this.quantityForOrder++;
    }

    /**
     * Stops at zero so this method never makes the count negative; setQuantityForOrder can still
     * set any value.
     */
    public void removeQuantity() {
        if (this.quantityForOrder != 0) {
            this.quantityForOrder--;
        }
    }

    public int getQuantityForOrder() {
        return quantityForOrder;
    }

    /**
     * A null list gives an empty list. Otherwise every SKU of every variant of every product
     * becomes one entry in nesting order, so two products with two variants of three SKUs each
     * give twelve entries.
     */
    public static ArrayList<SimpleUpSellProductModel> getSimpleUpSellProducts(ArrayList<UpSellProductModel> upSellProducts) {
        ArrayList<SimpleUpSellProductModel> simpleUpSellProducts = new ArrayList<>();

        if (upSellProducts == null) return new ArrayList<>();

        // Flattens products into one entry per SKU
        for (UpSellProductModel model: upSellProducts) {
            for (UpSellProductModel.Variant variant: model.getVariants()) {
                for (UpSellProductModel.Variant.Sku sku: variant.getSkus()) {
                    SimpleUpSellProductModel simpleModel = new SimpleUpSellProductModel(sku.getId(), sku.getSize(), sku.getFullName(),
                            sku.getPrice(), sku.getSalePrice(), sku.isOnSale(), variant.getImage()
                    );

                    simpleUpSellProducts.add(simpleModel);
                }
            }
        }

        return simpleUpSellProducts;
    }
}
