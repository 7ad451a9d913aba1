/*
 * Exercises the account area reached from home's profile icon on a simulated device. It covers
 * personal details and their validation, saved cards through a stubbed card tokenisation service,
 * packages and contracts, region changes, notifications and log-out. Each test creates or picks a
 * user, opens the profile through profile() and acts on the screens. It then checks the stub
 * server's user, card, package and contract records alongside the screen and prefs().
 * CardTokenService holds static stub state: a test sets the token it answers with, and refuseCards
 * resets it after every test so the next one starts from the refusing default.
 */
package uk.co.zalvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;

import stubserver.Store;
import uk.co.zalvano.ui.login_register_forgot.activities.login_register.LoginRegisterActivity;
import zalvano.stubs.CardTokenService;

/** Home's profile icon → ProfileActivity → AccountFragment and the screens it opens. */
public class ProfileJobsTest extends AppTest {

    /**
     * Runs after every test so a token set with answerWithToken cannot carry into the next. After
     * the reset, tokenising is refused, which
     * aCardIsNotAddedWhenTheFormTheGatewayOrTheBankRefuseIt relies on when it saves a valid card.
     */
    @After
    public void refuseCards() {
        CardTokenService.reset();
    }

    private Device profile(String regionId, String email) throws IOException {
        return signedIn(regionId, email).tap("custom_toolbar_rightImage");
    }

    private static Store.User user(String email) {
        // get() throws NoSuchElementException when the email has no server user.
        return server.state().users().stream().filter(u -> u.username.equals(email)).findFirst().get();
    }

    private static List<Store.Card> cards(String email) {
        String id = user(email).id;
        // Collects the server's cards owned by this user, so an empty list means the user has no
        // saved card.
        return server.state().cards().stream().filter(c -> c.userId.equals(id)).collect(Collectors.toList());
    }

    private Device fillCard() {
        // Fills every card field with values the form accepts: expiry 0730 reads as month 07 of
        // year 30, and 123 is a three-digit code. Tests then retype single fields to cause errors
        // or to match the token they expect.
        return device.type("fragment_editPaymentDetails_cardNumber", "4242424242424242")
                .type("fragment_editPaymentDetails_expiryDate", "0730")
                .type("fragment_editPaymentDetails_securityCode", "123")
                .type("fragment_editPaymentDetails_firstName", "Ada")
                .type("fragment_editPaymentDetails_lastName", "Lovelace")
                .type("fragment_editPaymentDetails_streetAddress", "2 Mill Lane")
                .type("fragment_editPaymentDetails_postcode", "LS1 4AB");
    }

    private String popUp() {
        return device.text("popUp_global_description");
    }

    @Test
    public void personalInfoShowsDetailsAndCreditAndOpensContactPreferences() throws IOException {
        profile(Store.UK, "demo.uk@zalvano.example").tap("fragment_account_personalInfo");
        // Personal info opens over the account menu, so the log-out entry is no longer shown.
        assertTrue("the Account menu is covered", device.shown("fragment_account_logOut").isEmpty());
        assertEquals("UK Demo", device.text("fragment_personalInfo_name"));
        assertEquals("demo.uk@zalvano.example", device.text("fragment_personalInfo_email"));
        // The demo account's credit shows as the pound sign, a space and a one-decimal amount.
        assertEquals("£ 10.0", device.text("fragment_profile_personal_info_credit_tv"));

        device.tap("fragment_personalInfo_editSubscription");
        assertEquals("Edit info", device.text("custom_subToolbar_title"));
        // Editing the subscription opens the contact form with its newsletter option visible.
        assertTrue(device.find("fragment_addContactDetails_newsLetter").isShown());
    }

    @Test
    public void editPersonalDetailsSavesThemAndANewPassword() throws IOException {
        String email = newUser(Store.UK);
        profile(Store.UK, email).tap("fragment_account_personalInfo").tap("fragment_personalInfo_editPersonalInfo")
                .type("fragment_ediPersonalDetails_firstName", "Ada")
                .type("fragment_ediPersonalDetails_streetAddress", "2 Mill Lane")
                .type("fragment_ediPersonalDetails_city", "Leeds")
                .type("fragment_ediPersonalDetails_password", "newpass1")
                .tap("fragment_ediPersonalDetails_save");

        Store.User u = user(email);
        assertEquals("Ada", u.firstName);
        assertEquals("Leeds", u.city);
        // The postcode was left empty, so it is saved as --, the value
        // dashPlaceholdersShowAsEmptyAddressFields shows is hidden again on display.
        assertEquals("--", u.zip);
        assertEquals("newpass1", u.password);
        assertEquals("Personal info", device.text("custom_subToolbar_title"));
        // Only the first name changed; the new user's last name, User, is kept.
        assertEquals("Ada User", device.text("fragment_personalInfo_name"));
        // The address line joins street and city with a spaced dash.
        assertEquals("2 Mill Lane - Leeds", device.text("fragment_personalInfo_address"));
        assertTrue("no credit, no credit line", device.shown("fragment_profile_personal_info_credit_wrapper").isEmpty());
    }

    @Test
    public void addEditAndDeleteACard() throws IOException {
        String email = newUser(Store.UK);
        CardTokenService.answerWithToken("tok_4000056655665556");
        profile(Store.UK, email).tap("fragment_account_personalInfo").tap("fragment_personalInfo_addPaymentInfo");
        // The card number is retyped with spaces and still accepted; it matches the digits of the
        // token set above.
        fillCard().type("fragment_editPaymentDetails_cardNumber", "4000 0566 5566 5556").tap("fragment_editPaymentDetails_save");

        Store.Card card = cards(email).get(0);
        assertEquals("31000000001", card.gatewayId);
        // The list masks all but the last four digits.
        assertEquals("**** **** **** 5556", device.text("item_paymentCard_cardNumber"));
        assertTrue("outside Saudi Arabia a card is edited, not deleted, from the list",
                device.shown("item_paymentCard_deletePaymentInfo").isEmpty());

        device.tap("item_paymentCard_editPaymentInfo").type("fragment_editPaymentDetails_firstName", "Grace")
                .tap("fragment_editPaymentDetails_save");
        // The edit reaches the server: the user's first card now has Grace as its first name.
        assertEquals("Grace", cards(email).get(0).firstName);

        // Outside Saudi Arabia a card is deleted from inside its edit form, and the app then
        // returns to Personal info.
        device.tap("item_paymentCard_editPaymentInfo").tap("fragment_editPaymentDetails_delete");
        assertTrue(cards(email).isEmpty());
        assertEquals("Personal info", device.text("custom_subToolbar_title"));
    }

    @Test
    public void packagesAndContractsShowAndAContractEnds() throws IOException {
        String email = newUser(Store.UK);
        String id = user(email).id;
        profile(Store.UK, email).tap("fragment_account_packages");
        // A new user has no packages, so the empty-state view shows.
        assertTrue("nothing yet", device.find("fragment_packages_no_results").isShown());

        server.state().addPackage(id, "35000000002");
        String expired = server.state().addPackage(id, "35000000001");
        // Moving this package's expiry to yesterday puts it under Expired.
        server.state().packages().stream().filter(p -> p.id.equals(expired)).findFirst().get().expiringDate =
                LocalDate.now().minusDays(1);
        server.state().addPackage(id, "35000000004");
        // Goes back and reopens the list so it shows the three packages the server now holds.
        device.back().tap("fragment_account_packages");
        String shown = device.texts();
        // Active items come before Expired ones: 5 Class Pack, then Unlimited Monthly, then the
        // expired Single Class.
        assertTrue(shown, shown.matches(".*Active.*5 Class Pack.*Unlimited Monthly.*Expired.*Single Class.*"));
        assertEquals("only the active contract can end", 1, device.shown("item_package_endContract").size());

        // The end-contract button belongs to a list item, so the one shown is clicked on the view
        // itself. settle() then lets the resulting work finish before the contract record is read.
        device.shown("item_package_endContract").get(0).performClick();
        device.settle();
        assertTrue(server.state().contracts().stream().filter(k -> k.userId.equals(id)).findFirst().get().expired);
        // Ending the contract returns to the Account screen.
        assertEquals("Account", device.text("custom_subToolbar_title"));
        device.tap("fragment_account_packages");
        shown = device.texts();
        // The ended contract now lists under Expired, after Single Class, and no end button
        // remains.
        assertTrue(shown, shown.matches(".*Active.*5 Class Pack.*Expired.*Single Class.*Unlimited Monthly.*"));
        assertTrue(device.shown("item_package_endContract").isEmpty());
    }

    @Test
    public void changingRegionOutsideAustraliaFetchesItsGateway() throws IOException {
        profile(Store.UK, "demo.uk@zalvano.example").tap("fragment_account_region").tap("Saudi Arabia")
                .tap("fragment_profile_select_region_save");
        // Moving from the UK to Saudi Arabia needs no confirmation. The Saudi region and its
        // gateway id are stored, and the user stays signed in.
        assertEquals(Store.SA, prefs().getRegionId());
        assertEquals("31000000003", prefs().getGatewayId());
        assertEquals("Saudi Arabia", device.text("fragment_profile_regionTv"));
        assertFalse(prefs().getUserToken().isEmpty());
    }

    @Test
    public void notificationsToggleAndLogOut() throws IOException {
        profile(Store.UK, "demo.uk@zalvano.example");
        CompoundButton toggle = (CompoundButton) device.find("fragment_account_notificationSwitch");
        // The switch's starting state is read first, so the check works whichever way it starts.
        boolean was = toggle.isChecked();
        device.tap("fragment_account_notificationSwitch");
        // One tap flips the stored notification setting.
        assertEquals(!was, prefs().isNotificationEnabled());

        device.tap("fragment_account_logOut");
        // Log out asks for confirmation before doing anything.
        assertEquals("Are you sure you want to log out?", popUp());
        device.tap("popUp_global_btn1");
        assertTrue(device.activity() instanceof LoginRegisterActivity);
        assertEquals("", prefs().getUserToken());
        // Logging out clears the user token but keeps the notification choice.
        assertEquals(!was, prefs().isNotificationEnabled());
    }

    // ---- the rules and error paths these jobs rest on ----
    @Test
    public void personalDetailsNeedANameAndAPasswordOfSixOrNone() throws IOException {
        String email = newUser(Store.UK);
        profile(Store.UK, email).tap("fragment_account_personalInfo").tap("fragment_personalInfo_editPersonalInfo")
                .type("fragment_ediPersonalDetails_firstName", "")
                .type("fragment_ediPersonalDetails_password", "abc")
                .tap("fragment_ediPersonalDetails_save");
        // An empty first name and a three-letter password fail together. A general popup shows,
        // then an error under each field, and nothing is saved, so the new user's first name stays
        // Test.
        assertEquals("Please check the fields marked in red.", popUp());
        device.tap("popUp_global_btn1");
        assertEquals("First name cannot be empty", error("fragment_ediPersonalDetails_firstNameWrapper"));
        assertEquals("Password must be at least 6 characters", error("fragment_ediPersonalDetails_passwordWrapper"));
        assertEquals("Test", user(email).firstName);

        device.type("fragment_ediPersonalDetails_firstName", "Ada").type("fragment_ediPersonalDetails_password", "a")
                .tap("fragment_ediPersonalDetails_save");
        assertEquals("a one-letter password is refused too", "Please check the fields marked in red.", popUp());
        // An empty password is allowed: the name is saved and the old password1 is kept. So the
        // password must be either empty or at least six characters.
        device.tap("popUp_global_btn1").type("fragment_ediPersonalDetails_password", "").tap("fragment_ediPersonalDetails_save");
        assertEquals("Ada", user(email).firstName);
        assertEquals("password1", user(email).password);
    }

    @Test
    public void dashPlaceholdersShowAsEmptyAddressFields() throws IOException {
        String email = newUser(Store.UK);
        Store.User u = user(email);
        // Sets all three address fields to -- at once.
        u.address = u.zip = u.city = "--";
        profile(Store.UK, email).tap("fragment_account_personalInfo");
        // When every address part is --, both the address and its label are hidden.
        assertTrue(device.shown("fragment_personalInfo_address").isEmpty());
        assertTrue(device.shown("fragment_profile_personal_info_address_label").isEmpty());

        device.tap("fragment_personalInfo_editPersonalInfo");
        // The edit form shows -- as empty fields.
        assertEquals("", device.text("fragment_ediPersonalDetails_streetAddress"));
        assertEquals("", device.text("fragment_ediPersonalDetails_postcode"));
        assertEquals("", device.text("fragment_ediPersonalDetails_city"));
    }

    @Test
    public void aCardIsNotAddedWhenTheFormTheGatewayOrTheBankRefuseIt() throws IOException {
        String email = newUser(Store.UK);
        profile(Store.UK, email).tap("fragment_account_personalInfo").tap("fragment_personalInfo_addPaymentInfo")
                .type("fragment_editPaymentDetails_cardNumber", "4242 4242")
                .type("fragment_editPaymentDetails_securityCode", "12")
                .tap("fragment_editPaymentDetails_save");
        // Eight digits are too few for a card number, and with no expiry typed the expiry field
        // reports it as empty.
        assertEquals("Card number is not valid", error("fragment_editPaymentDetails_cardNumberWrapper"));
        assertEquals("Expiry date cannot be empty", error("fragment_editPaymentDetails_expiryDateWrapper"));
        // Expiry 1330 reads as month 13, so it is refused. The two-digit code 12 is also refused,
        // and the first name is still empty because fillCard has not run yet.
        device.type("fragment_editPaymentDetails_expiryDate", "1330").tap("fragment_editPaymentDetails_save");
        assertEquals("no 13th month", "Expiry date is not valid", error("fragment_editPaymentDetails_expiryDateWrapper"));
        assertEquals("Security code is not valid", error("fragment_editPaymentDetails_securityCodeWrapper"));
        assertEquals("First Name cannot be empty", error("fragment_editPaymentDetails_firstNameWrapper"));

        // With every field valid, the form reaches the token service, which refuses after the
        // reset, and the popup carries its reason.
        fillCard().tap("fragment_editPaymentDetails_save");
        assertEquals("the gateway's reason", "The card tokenisation service is not available; the card was not tokenised.", popUp());
        device.tap("popUp_global_btn1");

        // With this token the save ends in a declined card, and in neither failure is a card
        // stored.
        CardTokenService.answerWithToken("tok_declined_4000000000000002");
        device.tap("fragment_editPaymentDetails_save");
        assertEquals("Your card was declined.", popUp());
        assertTrue(cards(email).isEmpty());
    }

    @Test
    public void aCardNeedingThreeDSecureIsAddedOnlyOnceAuthorised() throws IOException {
        String email = newUser(Store.UK);
        CardTokenService.answerWithToken("tok_3ds_4000000000003220");
        profile(Store.UK, email).tap("fragment_account_personalInfo").tap("fragment_personalInfo_addPaymentInfo");
        // This token needs 3-D Secure, so saving opens an authorisation web view; following its
        // Cancel link abandons the check.
        fillCard().tap("fragment_editPaymentDetails_save").followLink("popup_checkout_auth_webview", "Cancel");
        assertEquals("Your card needs further verification, which could not be completed.", popUp());
        // A cancelled check stores no card.
        assertTrue(cards(email).isEmpty());

        device.tap("popUp_global_btn1").tap("fragment_editPaymentDetails_save")
                .followLink("popup_checkout_auth_webview", "Authorise");
        // Saving again and following Authorise stores the card.
        assertEquals("31000000001", cards(email).get(0).gatewayId);
        assertTrue("back on Personal info", device.shown("fragment_editPaymentDetails_save").isEmpty());
        // The masked number ends in 3220, the digits of the token, while fillCard typed 4242 4242
        // 4242 4242.
        assertEquals("**** **** **** 3220", device.text("item_paymentCard_cardNumber"));
    }

    @Test
    public void inSaudiArabiaACardIsDeletedFromTheListAfterAsking() throws IOException {
        String email = newUser(Store.SA);
        CardTokenService.answerWithToken("tok_4242424242424242");
        profile(Store.SA, email).tap("fragment_account_personalInfo").tap("fragment_personalInfo_addPaymentInfo");
        fillCard().tap("fragment_editPaymentDetails_save");
        // In Saudi Arabia a listed card has no edit button, only delete.
        assertTrue(device.shown("item_paymentCard_editPaymentInfo").isEmpty());

        device.tap("item_paymentCard_deletePaymentInfo");
        // Delete asks first, and the card is removed only after the first button confirms.
        assertEquals("Are you sure you want to delete this card?", popUp());
        device.tap("popUp_global_btn1");
        assertTrue(cards(email).isEmpty());
    }

    @Test
    public void leavingAustraliaAsksFirstThenLogsOut() throws IOException {
        profile(Store.AU, "demo.au@zalvano.example").tap("fragment_account_region").tap("United Kingdom")
                .tap("fragment_profile_select_region_save");
        // Leaving Australia warns that the user will be logged out.
        assertTrue(popUp().startsWith("Changing your region will log you out"));
        device.tap("popUp_global_btn2");
        // The second button cancels, so the region stays Australia.
        assertEquals(Store.AU, prefs().getRegionId());

        // Saving again and confirming switches to the UK, clears the user token and returns to
        // log-in.
        device.tap("fragment_profile_select_region_save").tap("popUp_global_btn1");
        assertEquals(Store.UK, prefs().getRegionId());
        assertEquals("", prefs().getUserToken());
        assertTrue(device.activity() instanceof LoginRegisterActivity);
    }

    private String error(String wrapperIdName) {
        // String.valueOf turns a missing error into the text null, so a field without an error
        // compares as null rather than throwing.
        return String.valueOf(((TextInputLayout) device.find(wrapperIdName)).getError());
    }
}
