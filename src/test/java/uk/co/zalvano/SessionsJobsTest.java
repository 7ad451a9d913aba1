/*
 * Drives the app's home screen end to end and checks what it shows and what it sends. Each test
 * creates a new user on the test server, usually adds classes timed in whole minutes from a fixed
 * "now", signs in, and taps through the UI with the device helpers. It then checks the visible
 * texts and the attendance records in the server's store. The helpers booked, userId and
 * attendance read and write server.state() directly. A test can therefore change a record, such as
 * its status or start time, after booking, and the app sees the change on its next load or pull to
 * refresh. The first group of tests follows whole user jobs, and the second checks the timing and
 * site rules those jobs rely on.
 */
package uk.co.zalvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.Store;
import uk.co.zalvano.data.service.AudioSessionService;
import uk.co.zalvano.ui.home.HomeActivity;

/** Home and its tabs, my sessions, cancel, rate, QR check-in, audio session, update prompt. */
@Config(qualifiers = "h1600dp", shadows = ShadowAppUpdateManagerFactory.class)
public class SessionsJobsTest extends AppTest {
    /**
     * Site ids passed to addClass. Tests tell the sites apart on screen by the names the rows
     * show, so a VICTORIA class shows "Zalvano Victoria".
     */
    private static final String SOHO = "1448731007783011986", SHOREDITCH = "973282652964520960", VICTORIA = "30200000002";
    /**
     * Class type ids. On screen they show as "Ride 45", "Strength 50", "Yoga Flow" and "Audio
     * Run". AUDIO is also the first part of the audio stream's file name in audioUrl.
     */
    private static final String RIDE = "33000000001", STRENGTH = "33000000002", YOGA = "33000000003", AUDIO = "33000000004";

    /** The test's "now", to the minute: classes start whole minutes from it. */
    private final long now = System.currentTimeMillis() / 60_000 * 60_000;

    /** Books the user (by e-mail) into a new class starting that many minutes from now; returns the attendance id. */
    private String booked(String email, String site, String classType, long minutes, String status) {
        // Adds the class first and then the attendance that links the user to it. Minutes may be
        // negative to place the class in the past, for example -24 * 60 is one day before now.
        return server.state().addAttendance(userId(email), server.state().addClass(site, classType, at(minutes)), status);
    }

    private static String userId(String email) {
        // get() throws if no user has that username, so the email must come from newUser in the
        // same test.
        return server.state().users().stream().filter(u -> u.username.equals(email)).findFirst().get().id;
    }

    private static Store.Attendance attendance(String id) {
        // Returns the store's live record. Setting its status, as some tests do, changes what the
        // app loads next.
        return server.state().attendances().stream().filter(a -> a.id.equals(id)).findFirst().get();
    }

    private Date at(long minutes) {
        // Adds the offset in milliseconds, so 45 minutes gives now + 2,700,000.
        return new Date(now + minutes * 60_000);
    }

    /** A row's time, as the sessions list shows it. */
    private String time(long minutes) {
        // Because now is a whole minute, every class starts at zero seconds. This HH:mm text
        // therefore matches the start time the app shows, and tests can use it to find a row when
        // class names repeat.
        return new SimpleDateFormat("HH:mm", Locale.UK).format(at(minutes));
    }

    // ---- the jobs ----

    @Test
    public void viewMySessionsHideCancelledAndRefresh() throws IOException {
        String email = newUser(Store.UK);
        // Booked two days ahead, so it is listed on the upcoming tab.
        booked(email, SOHO, RIDE, 2 * 24 * 60, "Enrolled");
        // Marked cancelled in the store after booking. The row stays listed with "Cancelled" until
        // the user hides cancelled sessions.
        attendance(booked(email, SOHO, YOGA, 3 * 24 * 60, "Enrolled")).status = "Cancelled";
        // One day in the past, so it shows only on the past tab, which is why Strength 50 is
        // absent before the tab is switched.
        booked(email, SOHO, STRENGTH, -24 * 60, "Enrolled");
        signedIn(Store.UK, email);
        assertTrue(device.texts(), device.texts().contains("Ride 45") && device.rowTexts("Yoga Flow").contains("Cancelled"));
        assertFalse(device.texts().contains("Strength 50"));

        device.tap("fragment_sessions_pastSessionsTab");
        assertTrue(device.rowTexts("Strength 50").contains("Rate trainer"));
        // The refresh is done while the past tab is selected, to check that reloading does not
        // switch back to the upcoming tab.
        device.pullToRefresh();
        assertTrue("a refresh keeps the past tab", device.rowTexts("Strength 50").contains("Rate trainer"));
        device.tap("fragment_sessions_nextSessionsTab").tap("hide_cancelled_sessions");
        assertFalse(device.texts().contains("Yoga Flow"));
        // The hide choice is kept in the preferences, not just in the view.
        assertTrue(prefs().hideCancelledSessions());

        // Booked after sign-in, so only the following pull to refresh can bring it in. On the
        // upcoming tab this is the only Strength 50 row, and it names its site.
        booked(email, VICTORIA, STRENGTH, 4 * 24 * 60, "Enrolled");
        device.pullToRefresh();
        assertTrue(device.texts(), device.rowTexts("Strength 50").contains("Zalvano Victoria"));
    }

    @Test
    public void classBookedFromTheBookTabShowsAsJustBooked() throws IOException {
        String email = newUser(Store.UK);
        server.state().addPackage(userId(email), "35000000002");
        // The day label is formatted in the default locale, as the schedule's date cells show it.
        // It is used to pick the day two days ahead.
        String day = new SimpleDateFormat("dd MMMM").format(at(2 * 24 * 60));
        // Picks a site, opens its schedule, chooses the day and the Audio Run class, then
        // proceeds. It confirms the two popups and goes back to Home.
        signedIn(Store.UK, email).tap("action_menu_book").tap("Zalvano Victoria").tap("fragment_book_viewSchedule")
                .tapIn(day, "item_session_schedule_date_layout").tapIn("Audio Run", "item_session_schedule_layout")
                .tap("fragment_book_pick_spot_proceed_btn")
                .tap("popUp_global_btn1").tap("popUp_global_btn1").back();
        assertTrue(device.activity() instanceof HomeActivity);
        // The card reads "Just booked", the class, "with" and the trainer, in that order.
        assertTrue(device.texts(), device.texts().contains("Just booked | Audio Run | with | Sam Carter"));
    }

    @Test
    public void cancelABookedSession() throws IOException {
        String email = newUser(Store.UK);
        // Two days ahead, well before the start, so the cancellation is not flagged as late
        // (contrast the two-hour case below).
        String id = booked(email, SOHO, RIDE, 2 * 24 * 60, "Enrolled");
        signedIn(Store.UK, email).tapIn("Ride 45", "item_session_schedule_class_cancel_or_invite_tv");
        // The confirmation popup must come first; nothing changes in the store until its first
        // button is tapped.
        assertTrue(device.texts().startsWith("Cancel session | Are you sure you want to cancel this session?"));
        device.tap("popUp_global_btn1");
        assertEquals("Cancelled", attendance(id).status);
        assertFalse(attendance(id).lateCancelled);
        assertTrue(device.rowTexts("Ride 45").contains("Cancelled"));
    }

    @Test
    public void rateAPastSessionsTrainer() throws IOException {
        String email = newUser(Store.UK);
        // Two hours ago, so the class is past and offers "Rate trainer".
        String id = booked(email, SOHO, STRENGTH, -2 * 60, "Enrolled");
        signedIn(Store.UK, email).tap("fragment_sessions_pastSessionsTab").tapIn("Strength 50", "item_session_schedule_class_rate_btn");
        assertTrue(device.texts(), device.texts().startsWith("Rate Sam Carter | Strength 50"));
        device.tap("popup_rate_reviewButton");
        // With no stars chosen, the review button sends nothing and the attendance stays unrated.
        assertFalse("no stars, nothing sent", attendance(id).hasRatedClass);

        device.type("popup_rate_rating", "4").type("popup_rate_reviewEdit", "Great class").tap("popup_rate_reviewButton");
        // The rating and comment typed in reach the store as given.
        assertEquals(4, attendance(id).rating);
        assertEquals("Great class", attendance(id).comment);
        assertTrue(device.texts().startsWith("Thank you!"));
        device.tap("popUp_global_btn1");
        // Once rated, the row stops offering a rating.
        assertFalse(device.rowTexts("Strength 50").contains("Rate trainer"));
    }

    @Test
    public void showTheQrCodeToCheckIn() throws Exception {
        String email = newUser(Store.UK);
        // Ten minutes ahead, inside the 30-minute check-in window, so the row offers QR check-in.
        String id = booked(email, SHOREDITCH, YOGA, 10, "Enrolled");
        signedIn(Store.UK, email).tapIn("Yoga Flow", "item_session_schedule_qr_check_in");
        // Reads the shown bitmap's pixels and decodes them with ZXing, so the test checks what the
        // code actually encodes, not just that an image exists.
        Bitmap qr = ((BitmapDrawable) ((ImageView) device.find("qr_code")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // PURE_BARCODE tells the reader that the image holds only the code. The payload must be
        // the email, "#", then the attendance id.
        assertEquals(email + "#" + id, new QRCodeReader().decode(image, Map.of(DecodeHintType.PURE_BARCODE, true)).getText());
        device.tap("close");
        assertTrue(device.activity() instanceof HomeActivity);
    }

    @Test
    public void listenToAnAudioSession() throws IOException {
        String email = newUser(Store.UK);
        booked(email, VICTORIA, AUDIO, 5, "Enrolled");
        // Registers a 30-minute media file at exactly the URL the app builds, so Robolectric's
        // MediaPlayer can prepare it. 30 * 60,000 ms is why the duration reads "30:00".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioUrl(5)), new ShadowMediaPlayer.MediaInfo(30 * 60_000, 0));
        // Lets the app start AudioSessionService inside this test.
        device.serve(AudioSessionService.class);
        signedIn(Store.UK, email).tapIn("Audio Run", "item_start_audio_session");
        // The header is in capitals and gives the class start time as HH:mm, five minutes from
        // now.
        assertEquals("AUDIO RUN with SAM CARTER at " + time(5), device.text("session_description"));
        assertEquals("30:00", device.text("duration"));
        // Advancing five seconds after play must move the shown position off 00:00.
        device.tap("play_button").advance(Duration.ofSeconds(5));
        assertNotEquals("00:00", device.text("curr_time"));
        device.tap("close");
        assertTrue(device.activity() instanceof HomeActivity);
    }

    /** The stream the app builds for an audio class of the UK type starting that many minutes from now. */
    private String audioUrl(long minutes) {
        // Builds the class type id, "_", the class's month-day-year date and ".mp3". It must match
        // the app's URL character for character, or the registered media info or exception is
        // never found.
        return server.baseUrl() + "/audio/" + AUDIO + "_" + new SimpleDateFormat("MM-dd-yyyy", Locale.UK).format(at(minutes)) + ".mp3";
    }

    @Test
    public void theStoreOffersAnUpdateAndTheThirdReturnToHomePromptsToOpenItsPage() throws IOException {
        signedIn(Store.UK, newUser(Store.UK)).tap("action_menu_more");
        // The update is offered only after the More tab is open. The counter then counts returns
        // to Home while an update is available.
        ShadowAppUpdateManagerFactory.offerUpdate(RuntimeEnvironment.getApplication());
        device.tap("fragment_more_rebelTv").back().tap("fragment_more_rebelTv").back();
        // Two returns count 2 without a prompt.
        assertEquals(2, prefs().getUpdateCounter());
        device.tap("fragment_more_rebelTv").back();
        // The third return shows the prompt.
        assertTrue(device.texts(), device.texts().startsWith("Update available | A new version of the app is available."));
        device.tap("popUp_global_btn1");
        assertEquals("market://details?id=uk.co.zalvano", device.nextIntentToAnotherApp().getDataString());
        // Accepting opens the app's Play Store page and resets the counter to 0.
        assertEquals(0, prefs().getUpdateCounter());
    }

    // ---- the rules they rest on ----

    @Test
    public void tabsSwitchAndTheFifthIsMoreInTheUkAndLocationsElsewhere() throws IOException {
        signedIn(Store.UK, newUser(Store.UK)).tap("action_menu_book");
        assertTrue(device.texts().contains("Select locations"));
        device.tap("action_menu_more");
        assertTrue(device.texts(), device.texts().contains("Events") && device.texts().endsWith("More | "));

        // A user of the AU store gets a locations list as the fifth tab, where a UK user gets
        // More.
        signedIn(Store.AU, newUser(Store.AU)).tap("action_menu_more");
        assertTrue(device.texts(), device.texts().contains("Zalvano Surry Hills") && device.texts().endsWith("LOCATIONS | "));
    }

    @Test
    public void pastFrom45MinutesAfterTheStartNoShowsDroppedAudioWithinItsWindow() throws IOException {
        String email = newUser(Store.UK);
        // Started 30 minutes ago, which is under 45, so it is still upcoming.
        booked(email, SOHO, RIDE, -30, "Enrolled");
        // Started 60 minutes ago, past the 45-minute mark, so it moves to the past tab.
        booked(email, SOHO, STRENGTH, -60, "Enrolled");
        // A No Show is dropped from both tabs, not just from upcoming.
        attendance(booked(email, SOHO, YOGA, 24 * 60, "Enrolled")).status = "No Show";
        // The three audio classes share a name, so each is found by its start time. At 20 minutes
        // ahead the audio cannot start yet, 50 minutes after the start it still can, and 120
        // minutes after the start it has moved to the past tab.
        booked(email, VICTORIA, AUDIO, 20, "Enrolled");
        booked(email, VICTORIA, AUDIO, -50, "Enrolled");
        booked(email, VICTORIA, AUDIO, -120, "Enrolled");
        signedIn(Store.UK, email);
        String upcoming = device.texts();
        assertTrue(upcoming, upcoming.contains("Ride 45") && !upcoming.contains("Strength 50") && !upcoming.contains("Yoga Flow"));
        assertFalse("not yet in its window", device.rowTexts(time(20)).contains("Start audio session"));
        assertTrue("still in its window", device.rowTexts(time(-50)).contains("Start audio session"));
        assertFalse(upcoming.contains(time(-120)));

        device.tap("fragment_sessions_pastSessionsTab");
        String past = device.texts();
        assertTrue(past, past.contains("Strength 50") && past.contains(time(-120)) && !past.contains("Ride 45"));
        assertFalse(past.contains("Yoga Flow") || past.contains(time(-50)));
    }

    @Test
    public void lateCancelLeavingAWaitlistAndACancelTooLate() throws IOException {
        String email = newUser(Store.UK);
        // Two hours ahead is close enough to the start that cancelling marks the attendance as a
        // late cancellation.
        String late = booked(email, SOHO, RIDE, 2 * 60, "Enrolled");
        // A waitlisted booking gets a "Leave waitlist" prompt instead of the cancel one, yet it
        // ends as Cancelled too.
        String waitlisted = booked(email, SOHO, STRENGTH, 2 * 24 * 60, "Waitlisted");
        String started = booked(email, SOHO, YOGA, 3 * 24 * 60, "Enrolled");
        signedIn(Store.UK, email).tapIn("Ride 45", "item_session_schedule_class_cancel_or_invite_tv").tap("popUp_global_btn1");
        assertEquals("Cancelled", attendance(late).status);
        assertTrue(attendance(late).lateCancelled);

        device.tapIn("Strength 50", "item_session_schedule_class_cancel_or_invite_tv");
        assertTrue(device.texts().startsWith("Leave waitlist"));
        device.tap("popUp_global_btn1");
        assertEquals("Cancelled", attendance(waitlisted).status);

        // Moves the class start to one minute ago in the store. The screen still shows the row
        // from the earlier load, so the cancel attempt is refused and the status stays Enrolled.
        server.state().classes().stream().filter(c -> c.id.equals(attendance(started).classId)).findFirst().get().start =
                System.currentTimeMillis() - 60_000;
        device.tapIn("Yoga Flow", "item_session_schedule_class_cancel_or_invite_tv").tap("popUp_global_btn1");
        assertTrue(device.texts(), device.texts().contains("This booking can no longer be cancelled"));
        assertEquals("Enrolled", attendance(started).status);
    }

    @Test
    public void qrCheckInOnlyWithin30MinutesOfTheClassAtListedSites() throws IOException {
        String email = newUser(Store.UK);
        // The two rides share a name, so rows are found by time. Check-in shows at 25 minutes
        // ahead but not at 40, or 35 minutes after the start.
        booked(email, SOHO, RIDE, 25, "Enrolled");
        booked(email, SOHO, STRENGTH, 40, "Enrolled");
        booked(email, SOHO, YOGA, -35, "Enrolled");
        // The class is at a site outside the check-in list, and its row is found by the name of
        // its site.
        booked(email, "1327619843247050001", RIDE, 10, "Enrolled");
        signedIn(Store.UK, email);
        assertTrue(device.rowTexts(time(25)).contains("QR check-in"));
        assertFalse(device.rowTexts(time(40)).contains("QR check-in"));
        assertFalse(device.rowTexts(time(-35)).contains("QR check-in"));
        assertFalse("not a listed site", device.rowTexts("Zalvano Surry Hills").contains("QR check-in"));
    }

    @Test
    public void anAudioStreamThatCannotBeFetchedShowsAnErrorAndCloses() throws IOException {
        String email = newUser(Store.UK);
        booked(email, VICTORIA, AUDIO, 5, "Enrolled");
        // Makes preparing the stream fail with an IOException. The app must show an error popup,
        // and dismissing it returns to Home.
        ShadowMediaPlayer.addException(DataSource.toDataSource(audioUrl(5)), new IOException("unreachable"));
        device.serve(AudioSessionService.class);
        signedIn(Store.UK, email).tapIn("Audio Run", "item_start_audio_session");
        assertTrue(device.texts(), device.texts().startsWith("An error occurred | Please try again later."));
        device.tap("popUp_global_btn1");
        assertTrue(device.activity() instanceof HomeActivity);
    }
}
