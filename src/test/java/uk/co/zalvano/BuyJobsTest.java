/*
 * Drives the purchase flow through the Device's taps and typing, then reads the stub server's
 * Store state to check the order, package, cards and contracts left behind. Each test signs up or
 * signs in a user and reaches the card screen through the helpers checkout, newCard, billing and
 * toPromoCodes; most then finish with assertBought. CardTokenService keeps static state across
 * tests: a test sets its answer with answerWithToken, and the @After method resets it.
 */
package uk.co.zalvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.IOException;
import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import uk.co.zalvano.ui.home.HomeActivity;
import uk.co.zalvano.ui.profile.activities.ProfileActivity;
import zalvano.stubs.CardTokenService;

/** Buy a package from the Buy tab and pay for it in each way the checkout offers. */
public class BuyJobsTest extends AppTest {

    /**
     * Runs after every test, so a token answer set by one test cannot carry over into the next.
     */
    @After
    public void refuseCards() {
        // After the reset, tokenising a new card fails, as the first half of
        // payWithNewCardOnlyWhenTheGatewayGivesAToken expects.
        CardTokenService.reset();
    }

    @Test
    public void payWithSavedCardOfTheStoredGateway() throws IOException {
        String email = newUser(Store.UK);
        signedIn(Store.UK, email);
        addCard(Store.UK, "31000000001", "tok_4242424242424242");
        addCard(Store.UK, "31000000001", "tok_5555555555554444");
        // Both cards were added under gateway 31000000001; moving the 4444 card to another gateway
        // id means the list at 41-42 must show the 4242 card only.
        Store.Card other = server.state().cards().stream().filter(c -> c.lastFour.equals("4444")).findFirst().get();
        other.gatewayId = "31000000002";

        // The top button opens the saved cards, which the next two assertions read.
        checkout("Single Class").tap("fragment_checkoutPaymentCardInfo_topBtn");
        assertTrue(device.texts(), device.texts().contains("**** **** **** 4242"));
        assertFalse(device.texts(), device.texts().contains("4444"));
        // Picks the card, skips to the summary, submits, and dismisses the success popup.
        device.tap("**** **** **** 4242").tap("fragment_checkoutPaymentCardInfo_completeBilling")
                .tap("fragment_checkoutSummary_submit").tap("popUp_global_btn1");

        assertBought(email, "Single Class", 1);
    }

    @Test
    public void payWithNewCardOnlyWhenTheGatewayGivesAToken() throws IOException {
        String email = newUser(Store.UK);
        signedIn(Store.UK, email);
        newCard("5 Class Pack", "4242424242424242").tap("fragment_checkoutPaymentCardInfo_saveCard");
        billing().tap("fragment_checkoutPaymentBillingInfo_complete");
        // No token answer is set yet, so completing billing shows this popup instead of moving on.
        assertEquals("The card tokenisation service is not available; the card was not tokenised.", device.text("popUp_global_description"));

        CardTokenService.answerWithToken("tok_4242424242424242");
        // Retries from the same billing screen once the popup is gone; this time the token comes
        // back.
        device.tap("popUp_global_btn1").tap("fragment_checkoutPaymentBillingInfo_complete");
        // The summary shows name, street and postcode, a blank line, then the masked card; the
        // typed city does not appear.
        assertTrue(device.texts(), device.texts().contains("Ann Lee\n1 High Street\nN1 1AA\n\n**** **** **** 4242"));
        device.tap("fragment_checkoutSummary_submit").tap("popUp_global_btn1");

        assertBought(email, "5 Class Pack", 5);
        Store.User user = user(email);
        assertTrue(server.state().cards().stream().anyMatch(c -> c.userId.equals(user.id) && c.lastFour.equals("4242")));
    }

    @Test
    public void completingBillingWithNoCardTokenGoesBackToTheCheckoutSummary() throws IOException {
        signedIn(Store.UK, newUser(Store.UK));
        // No token answer is set here; the test checks that completing from the promo code screen
        // still lands on the summary.
        newCard("Single Class", "4242424242424242");
        billing().tap("fragment_checkoutPaymentBillingInfo_applyCode").tap("fragment_checkoutPaymentPromoCode_completeBilling");
        assertEquals("Checkout", device.text("custom_subToolbar_title"));
        assertEquals("Single Class", device.text("fragment_checkoutSummary_package"));
    }

    @Test
    public void threeDSecureRedirectCompletesTheOrder() throws IOException {
        String email = newUser(Store.UK);
        signedIn(Store.UK, email);
        // The answer is set before the card is typed so that tokenising this card succeeds and
        // submitting leads to the 3-D Secure WebView dialog.
        CardTokenService.answerWithToken("tok_3ds_4000000000003220");
        newCard("Single Class", "4000000000003220");
        billing().tap("fragment_checkoutPaymentBillingInfo_complete").tap("fragment_checkoutSummary_submit");

        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.popup_checkout_auth_webview);
        String challenge = shadowOf(page).getLastLoadedUrl();
        assertTrue(challenge, challenge.startsWith(server.baseUrl() + "/3ds/"));
        // The client lets the challenge page itself load, and the order stays open until the
        // redirect arrives.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, challenge));
        assertEquals("open", order(email).status);
        // The session is the last path segment of the challenge address; for an address ending
        // "/3ds/abc" it is "abc".
        String session = challenge.substring(challenge.lastIndexOf('/') + 1);
        // Stands in for the page's redirect to /done, which the client intercepts to finish the
        // order.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                challenge + "/done?gatewayid=31000000001&cko-session-id=" + session);
        // The settle lets the completing network calls end before the success popup is dismissed.
        device.settle().tap("popUp_global_btn1");

        assertBought(email, "Single Class", 1);
    }

    @Test
    public void freePassPromoCodeBuysAMembershipThatEndsFromItsPackages() throws IOException {
        String email = newUser(Store.UK);
        signedIn(Store.UK, email);
        addCard(Store.UK, "31000000001", "tok_4242424242424242");
        // Nothing is typed in the field yet, so applying the code fails with the popup checked
        // next.
        toPromoCodes("Unlimited Monthly").tap("fragment_checkoutPaymentPromoCode_promoBtn");
        assertEquals("This code could not be applied.", device.text("popUp_global_description"));

        device.tap("popUp_global_btn1").type("fragment_checkoutPaymentPromoCode_promoEt", "FREEPASS")
                .tap("fragment_checkoutPaymentPromoCode_promoBtn");
        assertEquals("Your purchase was successful.", device.text("popUp_global_description"));
        device.tap("popUp_global_btn1");

        // A membership has no class count, so zero classes are expected.
        assertBought(email, "Unlimited Monthly", 0);
        assertEquals("FREEPASS", order(email).promoCode);
        // Ending the contract expires it on the server and sends the app back to HomeActivity.
        device.tap("item_package_endContract");
        assertTrue(server.state().contracts().stream().anyMatch(k -> k.userId.equals(user(email).id) && k.expired));
        assertTrue(device.describe(), device.activity() instanceof HomeActivity);
    }

    @Test
    public void giftCardCoveringTheOrderCompletesIt() throws IOException {
        String email = newUser(Store.UK);
        signedIn(Store.UK, email);
        addCard(Store.UK, "31000000001", "tok_4242424242424242");
        // The gift card covers the whole order, so redeeming goes straight to the success popup
        // with no summary submit.
        toPromoCodes("Single Class").type("fragment_checkoutPaymentPromoCode_giftCardEt", "GC-UK-0001")
                .type("fragment_checkoutPaymentPromoCode_pinEt", "1234")
                .tap("fragment_checkoutPaymentPromoCode_redeemBtn").tap("popUp_global_btn1");

        assertBought(email, "Single Class", 1);
        // compareTo is used rather than equals because BigDecimal.equals also compares scale: 20
        // and 20.00 are not equal.
        assertEquals(0, new BigDecimal("20").compareTo(order(email).giftCard));
    }

    @Test
    public void storeCreditPaysPartAndTheSavedCardTheAmountDue() throws IOException {
        String email = "demo.uk@zalvano.example";
        signedIn(Store.UK, email);
        addCard(Store.UK, "31000000001", "tok_4242424242424242");
        toPromoCodes("Single Class");
        assertEquals("£ 10.00", device.text("fragment_checkoutPaymentApplyCredit_credit"));

        device.tap("fragment_checkoutPaymentApplyCredit_creditBtn");
        assertEquals("Your credit has been applied.", device.text("popUp_global_description"));
        device.tap("popUp_global_btn1").tap("fragment_checkoutPaymentPromoCode_completeBilling");
        // With £10 of credit on a £20 total, £20 - £10 = £10 is left for the card.
        assertEquals("£ 20", device.text("fragment_checkoutSummary_total"));
        assertEquals("£ 10", device.text("fragment_checkoutSummary_amountDue"));
        device.tap("fragment_checkoutSummary_submit").tap("popUp_global_btn1");

        assertBought(email, "Single Class", 1);
        assertEquals(0, BigDecimal.TEN.compareTo(order(email).storeCredit));
    }

    @Test
    public void summaryShowsTaxAndThePromoCodesDiscount() throws IOException {
        // The SA store adds tax. From these figures the price is SAR 90: 103.5 - 13.5 = 90, and
        // 13.5 / 90 is 15%.
        String email = newUser(Store.SA);
        signedIn(Store.SA, email);
        addCard(Store.SA, "31000000003", "tok_4242424242424242");
        device.tap("action_menu_buy").tap("Single Class");
        assertEquals("SAR 0", device.text("fragment_checkoutSummary_discount"));
        assertEquals("SAR 13.5", device.text("fragment_checkoutSummary_tax"));
        assertEquals("SAR 103.5", device.text("fragment_checkoutSummary_total"));
        // With no credit applied, the amount-due row is hidden.
        assertTrue(device.shown("fragment_checkoutSummary_amountDueWrapper").isEmpty());

        device.tap("fragment_checkoutSummary_submit").tap("fragment_checkoutPaymentCardInfo_topBtn")
                .tap("**** **** **** 4242").tap("fragment_checkoutPaymentCardInfo_applyCode")
                .type("fragment_checkoutPaymentPromoCode_promoEt", "WELCOME10")
                .tap("fragment_checkoutPaymentPromoCode_promoBtn").tap("popUp_global_btn1")
                .tap("fragment_checkoutPaymentPromoCode_completeBilling");
        // WELCOME10 takes 9 off 90, leaving 81; 15% of 81 is 12.15, and 81 + 12.15 = 93.15.
        assertEquals("SAR 9", device.text("fragment_checkoutSummary_discount"));
        assertEquals("SAR 12.15", device.text("fragment_checkoutSummary_tax"));
        assertEquals("SAR 93.15", device.text("fragment_checkoutSummary_total"));
    }

    @Test
    public void seriesWithATermsLinkShowsItsTermsBeforeCheckout() throws IOException {
        String email = newUser(Store.UK);
        signedIn(Store.UK, email).tap("action_menu_buy").tap("10 Class Pack");
        assertTrue(device.texts(), device.texts().contains("10 Class Pack terms"));
        // The terms screen comes before any order exists, so the user has none yet.
        assertTrue(server.state().orders().stream().noneMatch(o -> o.userId.equals(user(email).id)));

        device.tap("fragment_terms_accept_btn");
        assertEquals("10 Class Pack", device.text("fragment_checkoutSummary_package"));
        // Accepting the terms creates the order for this series id.
        assertEquals("35000000003", order(email).seriesId);
    }

    /** Opens the series from the Buy tab and goes on from its summary to the card screen. */
    private Device checkout(String series) {
        // Callers must already be signed in; the summary's submit button moves on to the card
        // screen.
        return device.tap("action_menu_buy").tap(series).tap("fragment_checkoutSummary_submit");
    }

    /** Opens the series' card screen and types a new card with that number. */
    private Device newCard(String series, String number) {
        // Only the number varies; the expiry and security code are the same for every card.
        return checkout(series).type("fragment_checkoutPaymentCardInfo_cardNumber", number)
                .type("fragment_checkoutPaymentCardInfo_expiryDate", "12/30")
                .type("fragment_checkoutPaymentCardInfo_securityCode", "123");
    }

    /** Goes on from the typed card to billing and fills it in. */
    private Device billing() {
        // Every billing field is typed, so the form can complete whenever a token is available.
        return device.tap("fragment_checkoutPaymentCardInfo_proceedBilling")
                .type("fragment_checkoutPaymentBillingInfo_firstName", "Ann")
                .type("fragment_checkoutPaymentBillingInfo_lastName", "Lee")
                .type("fragment_checkoutPaymentBillingInfo_streetAddress", "1 High Street")
                .type("fragment_checkoutPaymentBillingInfo_city", "London")
                .type("fragment_checkoutPaymentBillingInfo_postcode", "N1 1AA");
    }

    /** Picks the saved card ending 4242 and opens the promo code, gift card and credit screen. */
    private Device toPromoCodes(String series) {
        // A card ending 4242 must already be saved, because Device.find throws
        // IllegalArgumentException when that text is not shown.
        return checkout(series).tap("fragment_checkoutPaymentCardInfo_topBtn").tap("**** **** **** 4242")
                .tap("fragment_checkoutPaymentCardInfo_applyCode");
    }

    /**
     * The app must end on ProfileActivity and show the series, and the user's order must be paid.
     */
    private void assertBought(String email, String series, int classes) {
        assertTrue(device.describe(), device.activity() instanceof ProfileActivity);
        assertTrue(device.texts(), device.texts().contains(series));
        Store.Order order = order(email);
        assertEquals("paid", order.status);
        // The bought package is found by the order's packageId; get() throws if the server holds
        // no such package.
        Store.PackageItem bought = server.state().packages().stream().filter(p -> p.id.equals(order.packageId)).findFirst().get();
        assertEquals(series, bought.seriesName);
        // classesRemaining is checked against the count passed in: 1 for a single class, 5 for a
        // pack, 0 for a membership.
        assertEquals(classes, bought.classesRemaining);
    }

    private static Store.User user(String email) {
        // Users are matched on username equal to the email; get() throws when there is none.
        return server.state().users().stream().filter(u -> u.username.equals(email)).findFirst().get();
    }

    /** The user's order (each test makes one). */
    private static Store.Order order(String email) {
        String id = user(email).id;
        // findFirst takes the first order in the store's list, so a second order for the same user
        // would go unchecked.
        return server.state().orders().stream().filter(o -> o.userId.equals(id)).findFirst().get();
    }
}
