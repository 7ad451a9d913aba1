/*
 * Walks through first launch and signing in on a simulated device against the stub server. It
 * covers choosing a region, the intro clip and onboarding tour, log-in with its checks and
 * remember-me, registration and its client token, password reset, guest mode, and expired tokens.
 * Tests either start cold from SplashActivity, or go through signedOut, which writes the
 * onboarding flag and region into preferences before launch so the app opens on log-in. Results
 * are read from the screen text, from prefs() (user, refresh and client tokens and the region),
 * and from the server's user records.
 */
package uk.co.zalvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.Store;
import uk.co.zalvano.data.network.responses.success.RegionModel;
import uk.co.zalvano.ui.home.HomeActivity;
import uk.co.zalvano.ui.login_register_forgot.activities.forgot.ForgotActivity;
import uk.co.zalvano.ui.login_register_forgot.activities.login_register.LoginRegisterActivity;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivity;
import uk.co.zalvano.ui.splash.SplashActivity;

/** Region, intro and tour, log in, register, forgotten password, guest. */
public class OnBoardingJobsTest extends AppTest {

    /** A returning user who has seen the onboarding but is signed out: the app starts on the log-in tab. */
    private Device signedOut(String regionId) {
        // All three values must be in place before start, because the splash reads them at launch.
        // The region name resource id is derived from the same region id, so the two agree.
        prefs().setOnBoardingSeen(true);
        prefs().setRegionId(regionId);
        prefs().setRegionNameStringId(RegionModel.getRegionNameStringId(regionId));
        return device.start(SplashActivity.class);
    }

    private static Store.User user(String email) {
        // orElseThrow throws NoSuchElementException when no server user has this email.
        return server.state().users().stream().filter(u -> u.username.equals(email)).findFirst().orElseThrow();
    }

    @Test
    public void pickRegionOnFirstLaunch() {
        // No clip decoder is set up here, so the splash goes on through onPlayerError.
        device.start(SplashActivity.class).tap("Australia").tap("fragment_select_region_continue");
        // Tapping Australia stores that region's id, which isAustraliaRegion then reads back;
        // describe() serves only as the failure message.
        assertEquals("1327619843247047917", prefs().getRegionId());
        assertTrue(device.describe(), prefs().isAustraliaRegion());
    }

    @Test
    public void introClipAndTourLeadToLogIn() {
        // Every clip gets a length of 4,000 ms and no preparation delay, so the splash timing
        // below works in whole seconds.
        ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        device.start(SplashActivity.class).advance(Duration.ofSeconds(3));
        // At 3 s into a 4 s clip the splash is still showing; one more second ends it and the
        // region list appears.
        assertTrue("the clip still plays", device.activity() instanceof SplashActivity);
        device.advance(Duration.ofSeconds(1)).tap("United Kingdom").tap("fragment_select_region_continue");
        // Right after choosing a region the tour question is not on screen yet; it is tapped only
        // after four more seconds.
        assertFalse(device.texts().contains("New to the studio?"));
        device.advance(Duration.ofSeconds(4)).tap("fragment_onBoardingTour_yes");
        device.swipe(true);
        // The number view sits two levels inside the page, so its grandparent is the page whose
        // background colour is checked.
        View page2 = (View) device.find("fragment_onBoardingPage2_number").getParent().getParent();
        assertEquals(Color.BLACK, ((ColorDrawable) page2.getBackground()).getColor());
        assertEquals("Skip turns white over the dark page", Color.WHITE, ((TextView) device.find("fragment_onBoardingPager_skip")).getCurrentTextColor());
        device.swipe(true);
        assertEquals("I'm ready", device.text("fragment_onBoardingPager_skip"));
        device.tap("fragment_onBoardingPager_skip");
        assertTrue(device.describe(), device.activity() instanceof LoginRegisterActivity);
        // Finishing the tour records that onboarding was seen, the same flag signedOut sets so
        // later launches skip it.
        assertTrue(prefs().hasSeenOnBoarding());
    }

    @Test
    public void australiaAndSaudiArabiaHaveTheirOwnTours() {
        device.start(SplashActivity.class).tap("Australia").tap("fragment_select_region_continue")
                .tap("fragment_onBoardingTour_yes");
        // The Australian tour reaches its last page after a single swipe.
        assertEquals("I'm ready", device.swipe(true).text("fragment_onBoardingPager_skip"));

        // Clearing the stored region makes the next launch show the region list again.
        prefs().setRegionId("");
        device.start(SplashActivity.class).tap("Saudi Arabia").tap("fragment_select_region_continue");
        assertFalse("no clip in Saudi Arabia: the logo shows for 2 s", device.texts().contains("New to the studio?"));
        device.advance(Duration.ofSeconds(2)).tap("fragment_onBoardingTour_yes");
        ViewPager pager = (ViewPager) device.find("fragment_onBoardingPager_viewPager");
        // The Saudi tour has three pages, and skip on the first page goes straight to log-in.
        assertEquals(3, pager.getAdapter().getCount());
        device.tap("fragment_onBoardingPager_skip");
        assertTrue(device.activity() instanceof LoginRegisterActivity);
    }

    @Test
    public void logInWithEmailAndPasswordRememberedOnlyWhenTicked() throws IOException {
        String email = newUser(Store.UK);
        signedOut(Store.UK).type("fragment_login_email", email).type("fragment_login_password", "password1")
                .tap("fragment_login_rememberMe").tap("fragment_login_actionLogin");
        assertTrue(device.describe(), device.activity() instanceof HomeActivity);
        // With remember me ticked, logging in reaches home and stores a user token.
        assertFalse(prefs().getUserToken().isEmpty());

        // Clearing the user token signs the user out without touching the remembered email. The
        // relaunch therefore shows the email filled in and the box ticked.
        prefs().setUserToken("");
        signedOut(Store.UK);
        assertEquals(email, device.text("fragment_login_email"));
        assertTrue(((CompoundButton) device.find("fragment_login_rememberMe")).isChecked());
        // This time the box is unticked before logging in, so after the next relaunch the email is
        // blank and the box clear.
        device.tap("fragment_login_rememberMe").tap("fragment_login_actionLogin");
        assertTrue(device.activity() instanceof HomeActivity);

        prefs().setUserToken("");
        signedOut(Store.UK);
        assertEquals("", device.text("fragment_login_email"));
        assertFalse(((CompoundButton) device.find("fragment_login_rememberMe")).isChecked());
    }

    @Test
    public void logInChecksItsFieldsThenShowsTheRefusal() throws IOException {
        signedOut(Store.UK).tap("fragment_login_actionLogin");
        // With nothing filled in, the email error shows.
        assertTrue(device.texts(), device.texts().contains("Email address cannot be empty"));
        // someone@ has no domain, and short has five characters, one under the six-character
        // minimum, so both field errors show together.
        device.type("fragment_login_email", "someone@").type("fragment_login_password", "short").tap("fragment_login_actionLogin");
        assertTrue(device.texts().contains("Please enter a valid email address"));
        assertTrue(device.texts().contains("Password must be at least 6 characters"));

        device.type("fragment_login_email", newUser(Store.UK)).type("fragment_login_password", "wrong-password")
                .tap("fragment_login_actionLogin");
        // Well-formed fields for a real user with the wrong password pass the app's own checks and
        // reach the server. The server's refusal is shown, and no token is stored.
        assertTrue(device.describe(), device.texts().contains("Bad credentials"));
        assertTrue(prefs().getUserToken().isEmpty());
    }

    @Test
    public void regionSpinnerLogsInToThatRegionsAccount() {
        signedOut(Store.UK).type("fragment_login_email", "demo.au@zalvano.example").type("fragment_login_password", "password1")
                .tap("fragment_login_actionLogin");
        assertTrue("the UK has no such account", device.texts().contains("Bad credentials"));

        // After the refusal popup is closed, choosing Australia in the region spinner sends the
        // same credentials to that region. This log-in succeeds and switches the app's stored
        // region.
        device.tap("popUp_global_btn1").type("fragment_register_region_spinner", "Australia").tap("fragment_login_actionLogin");
        assertTrue(device.describe(), device.activity() instanceof HomeActivity);
        assertTrue(prefs().isAustraliaRegion());
    }

    @Test
    public void registerAnAccount() {
        assertTrue(signedOut(Store.UK).activity() instanceof LoginRegisterActivity);
        assertTrue("the log-in tab clears the tokens", prefs().getClientToken().isEmpty());
        device.tap("activity_loginRegister_register");
        // The fresh start has no token: GET sites gets a 401, TokenAuthenticator fetches a client
        // token, and the same call goes again with it to the server named by the setting.
        String clientToken = prefs().getClientToken();
        assertFalse(clientToken.isEmpty());
        assertTrue(device.texts().contains("Please choose your preferred studio"));
        device.type("fragment_register_email", "new.member@zalvano.example").type("fragment_register_password", "secret1")
                .type("fragment_register_fName", "Ada").type("fragment_register_lName", "Lovelace")
                .type("fragment_register_phoneNumber", "07700900123").type("fragment_register_dateOfBirth", "25121990")
                .type("fragment_register_preferred_spinner", "Zalvano Soho");
        // The eight typed digits show as day/month/year; the stored birthDate below shows they are
        // sent as year-month-day.
        assertEquals("25/12/1990", device.text("fragment_register_dateOfBirth"));
        // Picking a preferred studio removes the prompt to choose one.
        assertFalse(device.texts().contains("Please choose your preferred studio"));
        device.tap("fragment_register_actionSignUp");
        assertTrue(device.describe(), device.texts().contains("Your account has been created."));

        Store.User member = user("new.member@zalvano.example");
        assertEquals(Store.UK, member.region);
        assertEquals("1990-12-25", member.birthDate);
        // The studio picked in the spinner is saved on the user as its site id.
        assertEquals("1448731007783011986", member.preferredSiteId);
        assertEquals("one client token served both calls", clientToken, prefs().getClientToken());
        device.tap("popUp_global_btn1");
        // Closing the success popup brings back the log-in form; find here checks that its email
        // field is present.
        device.find("fragment_login_email");
    }

    @Test
    public void registerRegionSwitchClearsTokensOnlyAcrossAustralia() {
        signedOut(Store.UK).tap("activity_loginRegister_register");
        String ukToken = prefs().getClientToken();
        device.type("fragment_register_region_spinner", "Saudi Arabia").type("fragment_register_preferred_spinner", "Zalvano Olaya");
        // Moving from the UK to Saudi Arabia changes the stored region but keeps the same client
        // token.
        assertEquals(Store.SA, prefs().getRegionId());
        assertEquals(ukToken, prefs().getClientToken());

        device.type("fragment_register_region_spinner", "Australia").type("fragment_register_preferred_spinner", "Zalvano Fitzroy");
        assertTrue(prefs().isAustraliaRegion());
        // Moving to Australia replaces the client token with a new, non-empty one.
        assertNotEquals(ukToken, prefs().getClientToken());
        assertFalse(prefs().getClientToken().isEmpty());
        device.type("fragment_register_email", "au.member@zalvano.example").type("fragment_register_password", "secret1")
                .type("fragment_register_fName", "Ada").type("fragment_register_lName", "Lovelace")
                .type("fragment_register_phoneNumber", "0400000000").tap("fragment_register_actionSignUp");
        // The Australian form also needs the terms accepted; without the tick no account is made.
        assertTrue(device.texts().contains("Please accept the terms and conditions"));
        device.tap("check_accept_terms_au").tap("fragment_register_actionSignUp");
        // The account is created in the Australian region.
        assertEquals(Store.AU, user("au.member@zalvano.example").region);
    }

    @Test
    public void resetForgottenPassword() throws IOException {
        String email = newUser(Store.UK);
        signedOut(Store.UK).tap("fragment_login_forgotPassword").tap("activity_forgot_done");
        assertTrue(device.activity() instanceof ForgotActivity);
        // Done with an empty email stays on the forgot screen and shows the field error.
        assertTrue(device.texts(), device.texts().contains("This field cannot be empty"));

        device.type("activity_forgot_email", email).tap("activity_forgot_done");
        assertTrue(device.describe(), device.texts().contains("Email sent"));
        // One Done with a real email makes the server count exactly one reset request for that
        // user.
        assertEquals(1, user(email).passwordResetRequests);
    }

    @Test
    public void guestIsAskedToLogInForMembersCalls() {
        signedOut(Store.UK).tap("fragment_login_continueAsGuest");
        assertTrue(device.activity() instanceof HomeActivity);
        // As a guest, the home screen's members-only call ends in the log-in prompt.
        assertTrue(device.describe(), device.texts().contains("Log in required"));
        assertTrue(prefs().getUserToken().isEmpty());
        // A guest holds a client token but no user token.
        assertFalse(prefs().getClientToken().isEmpty());
        device.tap("popUp_global_btn1");
        // The prompt's first button leads back to the log-in screen.
        assertTrue(device.describe(), device.activity() instanceof LoginRegisterActivity);
    }

    @Test
    public void expiredTokenIsRefreshedOnceElseLogInIsAsked() throws IOException {
        signedIn(Store.UK, newUser(Store.UK));
        String token = prefs().getUserToken(), refresh = prefs().getRefreshToken();
        // Expiring the server's access tokens means the next launch can only stay signed in by
        // refreshing.
        server.state().expireAccessTokens();
        device.start(SplashActivity.class).advance(Duration.ofSeconds(3));
        // The refresh returns a new access token and a new refresh token, and no log-in prompt
        // appears.
        assertNotEquals(token, prefs().getUserToken());
        assertNotEquals(refresh, prefs().getRefreshToken());
        assertFalse(device.describe(), device.texts().contains("Log in required"));

        server.state().expireAccessTokens();
        // With a refresh token the server does not accept, the refresh fails: the user token is
        // cleared and the log-in prompt shows.
        prefs().setRefreshToken("revoked");
        device.start(SplashActivity.class).advance(Duration.ofSeconds(3));
        assertTrue(device.describe(), device.texts().contains("Log in required"));
        assertTrue(prefs().getUserToken().isEmpty());
    }
}
