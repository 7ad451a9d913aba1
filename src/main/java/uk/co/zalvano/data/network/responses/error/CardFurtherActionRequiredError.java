package uk.co.zalvano.data.network.responses.error;

/*
    Error returned when a card payment needs 3-D Secure authentication first. The page to
    authenticate on is context.redirectLink.
 */
public class CardFurtherActionRequiredError {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private FurtherActionContext context;

    // Constructors
    public CardFurtherActionRequiredError() {
    }

    // Getters & Setters

    /**
     * May be null when the error body carried no context.
     */
    public FurtherActionContext getContext() {
        return context;
    }

    public static class FurtherActionContext {
        private String redirectLink;

        public String getRedirectLink() {
            return redirectLink;
        }
    }
}
