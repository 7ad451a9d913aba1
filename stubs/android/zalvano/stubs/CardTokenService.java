// Stand-in for the card-tokenisation billing service (Checkout.com-style), which can't be reached here.
package zalvano.stubs;

/**
 * Answers unpaid: every card is refused with an error, unless a test's own call to
 * {@link #answerWithToken(String)} makes it answer with that token. {@link #reset()} refuses again.
 */
public final class CardTokenService {

    public interface Callback {
        void onToken(String token);

        void onError(Exception e);
    }

    private static String sToken;

    private CardTokenService() {
    }

    /** Test only: from now on every card is answered with this token. */
    public static void answerWithToken(String token) {
        sToken = token;
    }

    /** Test only: back to refusing every card. */
    public static void reset() {
        sToken = null;
    }

    public static void tokenise(String publicKey, String cardNumber, String nameOnCard, String expMonth,
                                String expYear, String cvc, Callback callback) {
        String token = sToken;
        if (token == null) {
            callback.onError(new Exception("The card tokenisation service is not available; the card was not tokenised."));
        } else {
            callback.onToken(token);
        }
    }
}
