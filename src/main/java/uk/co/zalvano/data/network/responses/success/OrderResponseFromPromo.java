package uk.co.zalvano.data.network.responses.success;

public class OrderResponseFromPromo {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private boolean success;
    private OrderResponse order;

    // Constructors
    public OrderResponseFromPromo() {
    }

    // Getters & Setters
    public boolean isSuccessful() {
        // False when the success key is missing. getOrderResponse returns null when the response
        // holds no order.
        return success;
    }

    public OrderResponse getOrderResponse() {
        return order;
    }

}
