/*
 * Drives the app on a simulated device against a stub server, covering the screens reached from
 * the bottom bar's stats and More tabs: stats figures and sharing them as an image, perks, studio
 * contact and directions actions, and the brand's web pages. Each test seeds server.state() with a
 * user and the data it needs, then signs in through the inherited helpers. It taps views by id
 * name or visible text, then checks screen text, the intent sent to another app, or a file the app
 * wrote. The Soho site record lives in server state, so the directions test that alters it
 * restores it before any assertion runs.
 */
package uk.co.zalvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import uk.co.zalvano.ui.base.WebViewActivity;
import uk.co.zalvano.ui.book.activities.BookActivity;
import uk.co.zalvano.ui.home.HomeActivity;
import uk.co.zalvano.utils.MyCommaFormatter;

/** Stats and sharing them, perks, studio locations, the brand's pages from More. */
public class MoreJobsTest extends AppTest {

    /**
     * Finds the stub server's user whose username is the given email and returns its id. get()
     * throws NoSuchElementException when nothing matches, so the email must belong to an account
     * the server already holds, such as one made by newUser.
     */
    private static String userId(String email) {
        return server.state().users().stream().filter(u -> u.username.equals(email)).findFirst().get().id;
    }

    /** A Ride 45 (540 kcal) the user attended at the start of the given day. */
    private static void attended(String email, LocalDate day) {
        // Uses midnight of that day in the system zone, so the class lands inside that calendar
        // day whatever time the test runs. statsRangesAndCaloriesFormat relies on this to place
        // attendances exactly on the first of the month and of the year.
        Date start = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
        // Each call adds a new class and enrols the user in it, so two calls on the same day count
        // as two sessions.
        server.state().addAttendance(userId(email), server.state().addClass("1448731007783011986", "33000000001", start), "Enrolled");
    }

    /**
     * Returns the next intent the app sent outside itself; the directions test expects null here
     * once no new intent has gone out.
     */
    private Intent nextIntentToAnotherApp() {
        return device.nextIntentToAnotherApp();
    }

    @Test
    public void viewAndShareStats() throws Exception {
        String email = newUser(Store.UK);
        attended(email, LocalDate.now());
        signedIn(Store.UK, email).tap("action_menu_stats");
        // A single attendance today gives one session and 540 kcal, with the singular word class.
        assertTrue(device.texts(), device.texts().contains("So far this month | Sessions | 1 | class | Calories burned | 540 | kcal"));

        device.tap("fragment_stats_share_btn");
        // Sharing first asks for read storage, then for write storage once read is granted.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, device.permissionRequest().requestedPermissions[0]);
        device.answerPermissions(true);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, device.permissionRequest().requestedPermissions[0]);
        // After both grants the popup is closed and share is tapped again; only this second tap is
        // checked for an outgoing intent.
        device.answerPermissions(true).tap("popUp_global_btn1").tap("fragment_stats_share_btn");

        Intent share = nextIntentToAnotherApp();
        assertEquals("com.instagram.share.ADD_TO_STORY", share.getAction());
        assertEquals("image/jpg", share.getType());
        // The image goes out as a content URI under the app's file provider rather than a file
        // path, which is why the receiving app needs the read grant checked next.
        assertEquals("content://com.programize.zalvano.fileprovider/files/1rebelStatsImg/1rebel_stats.jpg", share.getDataString());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reads the same file from the app's files directory: its first two bytes must be FF D8,
        // the JPEG start-of-image marker, so a real JPEG was written there.
        try (InputStream jpeg = new FileInputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "1rebelStatsImg/1rebel_stats.jpg"))) {
            assertEquals(0xFF, jpeg.read());
            assertEquals(0xD8, jpeg.read());
        }
    }

    @Test
    public void statsRangesAndCaloriesFormat() throws Exception {
        LocalDate today = LocalDate.now();
        String email = newUser(Store.UK);
        attended(email, today);
        attended(email, today.withDayOfMonth(1));
        attended(email, today.withDayOfYear(1));
        // The day before 1 January falls in the previous year, so this class counts only toward
        // the total.
        attended(email, today.withDayOfYear(1).minusDays(1));
        signedIn(Store.UK, email).tap("action_menu_stats");
        // There are four attendances at 540 kcal each: today, the 1st of this month, 1 January and
        // 31 December of last year. In January the 1st of the month is 1 January, so the month
        // holds three classes (3 × 540 = 1,620); in any other month it holds two (2 × 540 =
        // 1,080). Two classes on one day still count twice, so the figures hold even when today is
        // the 1st.
        String month = today.getMonthValue() == 1 ? "3 | classes | Calories burned | 1,620" : "2 | classes | Calories burned | 1,080";
        assertTrue(device.texts(), device.texts().contains("So far this month | Sessions | " + month + " | kcal"));
        // The year holds today, the month's 1st and 1 January, giving 3 × 540 = 1,620. The total
        // adds last year's class, giving 4 × 540 = 2,160, with a UK thousands comma.
        assertTrue(device.texts(), device.texts().contains("So far this year | Sessions | 3 | classes | Calories burned | 1,620 | kcal"));
        assertTrue(device.texts(), device.texts().contains("So far in total |   | 4 | classes | Calories burned | 2,160 | kcal"));
        // Outside the UK the figure is shown as the data layer sends it.
        assertEquals("2160", MyCommaFormatter.format(Store.AU, "2160"));
    }

    @Test
    public void openPerks() throws Exception {
        String email = newUser(Store.UK);
        // Giving the user a package is what lets the perks open; lockedPerkAsksToUpgrade makes the
        // same tap without one and gets the upgrade popup.
        server.state().addPackage(userId(email), "35000000004");
        signedIn(Store.UK, email).tap("action_menu_more").tap("fragment_more_rebelPerks").tap("20% off activewear");
        // The three perks tapped here show three different results: a redemption code, a website
        // button, and a QR code image.
        assertEquals("ZAL20", device.text("redemption_code_value"));
        // Back returns to the perk list, and the clock moves on a second before the next perk is
        // tapped by its text.
        device.tap("custom_toolbar_back").advance(Duration.ofSeconds(1)).tap("£10 off a physio assessment").tap("visit_website_btn");
        Intent site = nextIntentToAnotherApp();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://motionphysio.example/book", site.getDataString());
        device.tap("custom_toolbar_back").advance(Duration.ofSeconds(1)).tap("Free smoothie after class");
        assertEquals(View.VISIBLE, device.find("qr_code_img").getVisibility());
    }

    @Test
    public void lockedPerkAsksToUpgrade() throws Exception {
        signedIn(Store.UK, newUser(Store.UK)).tap("action_menu_more").tap("fragment_more_rebelPerks").tap("Free smoothie after class");
        assertEquals("Perks are for members only. Upgrade your account to enjoy them.", device.text("popUp_global_description"));
        device.tap("popUp_global_btn1");
        // The popup's first button moves the home screen's bottom bar to the buy tab.
        assertEquals(R.id.action_menu_buy, ((BottomNavigationView) device.find("activity_home_navigation")).getSelectedItemId());
    }

    @Test
    public void callMailFindAndBookAtAStudio() throws Exception {
        // In Saudi Arabia the studio cards are checked right after opening More, with no tap on
        // fragment_more_locations as the UK test needs.
        signedIn(Store.SA, newUser(Store.SA)).tap("action_menu_more");
        assertTrue(device.texts(), device.texts().contains("Zalvano Olaya | Olaya Street"));
        assertTrue(device.texts(), device.texts().contains("Directions with Google Maps | Call | Email | Book"));
        device.tap("item_location_call");
        Intent dial = nextIntentToAnotherApp();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+966 11 555 0101", dial.getDataString());
        device.tap("item_location_email");
        // The email action is wrapped the way a chooser is: the outgoing intent carries the real
        // SENDTO intent in EXTRA_INTENT, so the mailto address is read from the inner one.
        Intent mail = nextIntentToAnotherApp().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        assertEquals("olaya@zalvano.example", mail.getData().getSchemeSpecificPart());
        device.tap("item_location_locationDirections");
        // In Saudi Arabia directions open Google Maps, with the studio's latitude,longitude pair
        // as the destination.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=24.695,46.685", nextIntentToAnotherApp().getDataString());
        device.tap("item_location_book");
        assertTrue(device.activity() instanceof BookActivity);
        // Booking from a studio card opens the booking screen limited to that studio, so the other
        // studio's name must be absent.
        assertTrue(device.texts(), device.texts().contains("Zalvano Olaya") && !device.texts().contains("Zalvano Corniche"));
    }

    @Test
    public void directionsByRegionAndAStudioWithNoPosition() throws Exception {
        signedIn(Store.UK, newUser(Store.UK)).tap("action_menu_more").tap("fragment_more_locations");
        // For the UK the directions button names a different service than in Saudi Arabia.
        assertEquals("Directions with Citymapper", device.text("item_location_locationDirections"));
        device.tap("item_location_locationDirections");
        // The end coordinate is the Soho site's latitude and longitude, with the comma URL-encoded
        // as %2C.
        assertEquals("https://citymapper.com/directions?endcoord=51.5141%2C-0.1398", nextIntentToAnotherApp().getDataString());

        Store.Site soho = server.state().sites().stream().filter(s -> s.name.equals("Zalvano Soho")).findFirst().get();
        // With latitude and longitude both zero the app treats the studio as having no position,
        // and shows a toast instead of sending an intent.
        soho.latitude = 0;
        soho.longitude = 0;
        try {
            // Goes back and reopens the studio list so it is shown again after the change.
            device.back().tap("fragment_more_locations").tap("item_location_locationDirections");
        } finally {
            // These are the same coordinates the link above carried; restoring them in finally
            // means a failing tap cannot leave Soho without a position.
            soho.latitude = 51.5141;
            soho.longitude = -0.1398;
        }
        assertEquals("The map location of this studio is not available.", ShadowToast.getTextOfLatestToast());
        // No new intent left the app; the earlier directions intent was already taken by the call
        // above.
        assertNull(nextIntentToAnotherApp());
    }

    @Test
    public void openTheBrandsPagesFromMore() throws Exception {
        signedIn(Store.UK, newUser(Store.UK)).tap("action_menu_more").tap("fragment_more_rebelTv");
        assertTrue(device.activity() instanceof WebViewActivity);
        assertEquals("TV", device.text("custom_subToolbar_title"));
        // The web view's last loaded URL shows which page the TV item opens.
        assertEquals("https://tv.brand.example/", shadowOf((WebView) device.find("activity_webView_webView")).getLastLoadedUrl());
        // Back from the web view returns to the home screen.
        assertTrue(device.tap("custom_toolbar_back").activity() instanceof HomeActivity);
    }
}
