/*
 * Models upsell products as a list of variants. Each variant offers a first image URL string and a
 * list of Sku entries, and each Sku holds an id, a size, a name, an on-sale flag and two
 * PriceModel values. Variant and Sku are inner, non-static classes, so each instance is tied to an
 * enclosing instance. Most getters turn a missing value into "", an empty list or a new
 * PriceModel.
 */
package uk.co.zalvano.data.network.responses.success;

import java.util.ArrayList;

public class UpSellProductModel {

    private ArrayList<Variant> variants;

    /**
     * Unlike the other getters in this file, this one returns the field as is, so callers get null
     * when no variants were set.
     */
    public ArrayList<Variant> getVariants() {
        return variants;
    }

    public class Variant {

        private class ImageModel {

            private String image;

            public String getImage() {
                return image == null ? "" : image;
            }
        }

        private ArrayList<ImageModel> images;
        private ArrayList<Sku> skus;

        /**
         * Gives a new empty list when skus is null. Items added to that list are not kept.
         */
        public ArrayList<Sku> getSkus() {
            return skus == null ? new ArrayList<>() : skus;
        }

        /**
         * Only the first image is used. A null list, an empty list or a null first entry all give
         * "", and a first entry whose image is null also gives "" through ImageModel.getImage.
         */
        public String getImage() {
            if (images == null || images.size() == 0 || images.get(0) == null) {
                return "";
            }
            return images.get(0).getImage();
        }

        public class Sku {
            private String id;

            private String size;

            private String fullName;

            /**
             * A primitive boolean, so it reads false when the value was never set.
             */
            private boolean onSale;

            private PriceModel price;

            private PriceModel salePrice;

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
             * On null this returns a new PriceModel on every call. The same applies to
             * getSalePrice.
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
        }

    }
}
