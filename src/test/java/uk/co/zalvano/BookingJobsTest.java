/*
 * Drives booking journeys end to end on a fixed 411x891dp screen. Each test registers fresh users
 * through userWith and grants them series directly in the backend store. It adds classes for
 * tomorrow at a minute of its own through classTomorrow, so a label such as "10:15" on the
 * schedule picks out that one class. tomorrowsSchedule signs in, opens the Book tab, ticks
 * locations and picks tomorrow, and the test then taps through the app by view id or visible text.
 * Outcomes are checked on both sides: on-screen text and popup messages against the app's string
 * resources, and attendances, packages and orders read back from the server's store.
 */
package uk.co.zalvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import uk.co.zalvano.ui.home.HomeActivity;

/** Browse and filter the schedule, book a spot (choosing a package), join a waitlist, add products. */
@Config(qualifiers = "w411dp-h891dp")
public class BookingJobsTest extends AppTest {
    /**
     * Ids of records already in the backend's store, used to pick sites, class types and series.
     */
    private static final String SOHO = "1448731007783011986", SHOREDITCH = "973282652964520960";
    private static final String STRENGTH = "33000000002", YOGA = "33000000003";
    private static final String FIVE_PACK = "35000000002", TEN_PACK = "35000000003";
    /**
     * Computed once from the system clock; classTomorrow and day both use it, so the class's date
     * and the tapped day always agree.
     */
    private static final LocalDate TOMORROW = LocalDate.now().plusDays(1);

    @Test
    public void browseAndFilterTheSchedule() throws IOException {
        // A user with no series is enough to browse; tapping the all-locations option opens the
        // schedule for every site.
        tomorrowsSchedule(userWith(), "fragment_book_allLocations");
        assertTrue(device.texts(), device.texts().contains("Audio Run"));
        // Clearing every location and then updating the search must be refused with the
        // empty-filters popup.
        device.tap("fragment_book_session_schedule_filters_tv").tap("fragment_book_filter_schedule_all_locations_expand")
                .tap("fragment_book_filter_schedule_locations_all").tap("fragment_book_filter_schedule_update_search_btn");
        assertEquals(string(R.string.bookSessionFilterErrorEmptyFilters), device.text("popUp_global_description"));
        // After the trainer filter is applied, tomorrow is tapped again before the schedule is
        // read.
        device.tap("popUp_global_btn1").tap("fragment_book_filter_schedule_all_trainers_expand").tap("Priya Shah")
                .tap("fragment_book_filter_schedule_update_search_btn").tap(day(TOMORROW));
        // Schedule rows join class name and trainer with " | with | "; the filter keeps that
        // trainer's class and drops the Audio Run class.
        assertTrue(device.texts(), device.texts().contains("Yoga Flow | with | Priya Shah"));
        assertFalse(device.texts(), device.texts().contains("Audio Run"));
    }

    @Test
    public void bookASpotChoosingThePackage() throws IOException {
        String email = userWith(FIVE_PACK, TEN_PACK);
        String classId = classTomorrow(SOHO, YOGA, 5); // Soho has no yoga slot: the class goes to its Ride Room, with spots
        tomorrowsSchedule(email, "Zalvano Soho").tap("10:05");
        assertTrue(device.texts(), device.texts().contains("Front row bike"));
        // Picks the one spot, proceeds, confirms, chooses the ten-class pack, confirms twice and
        // proceeds past the upselling screen.
        device.tap("item_pick_spot_layout").tap("fragment_book_pick_spot_proceed_btn").tap("popUp_global_btn1")
                .tap("10 Class Pack").tap("popUp_global_btn1").tap("popUp_global_btn1")
                .tap("fragment_book_up_selling_proceedBtn");
        Store.Attendance booked = attendance(email, classId);
        assertEquals("Enrolled", booked.status);
        // The spot tapped is the one the backend records for the attendance.
        assertEquals("3400000001101", booked.spotId);
        // Only the chosen pack is charged: the ten-class pack shows 9 left and the five-class pack
        // still has 5.
        assertEquals(9, pack(email, TEN_PACK).classesRemaining);
        assertEquals(5, pack(email, FIVE_PACK).classesRemaining);
        assertTrue(device.activity() instanceof HomeActivity);
        assertTrue(device.texts(), device.texts().contains("Yoga Flow"));
    }

    @Test
    public void joinTheWaitlistOfAFullClass() throws IOException {
        String email = userWith(FIVE_PACK);
        String classId = classTomorrow(SHOREDITCH, YOGA, 15); // the Small Studio: 1 place and a waitlist of 1
        // A second user takes the class's only place, so it is full before this user opens it.
        server.state().addAttendance(id(userWith()), classId, "Enrolled");
        tomorrowsSchedule(email, "Zalvano Shoreditch").tap("10:15");
        assertEquals(string(R.string.bookWaitlistPopup), device.text("popUp_global_description"));
        device.tap("popUp_global_btn1");
        assertEquals(string(R.string.bookWaitlistPopupSuccess), device.text("popUp_global_description"));
        device.tap("popUp_global_btn1");
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // no loader left over the products
        // Leaves the products screen; the refreshed list must then show the new waitlist status.
        device.tap("custom_toolbar_back");
        assertEquals("Waitlisted", attendance(email, classId).status);
        assertTrue(device.pullToRefresh().texts(), device.texts().contains("Waitlisted"));
    }

    @Test
    public void addProductsAfterBookingAndPayForThem() throws IOException {
        String email = userWith(FIVE_PACK);
        classTomorrow(SOHO, STRENGTH, 10); // the Studio has no layout: booked without a spot
        tomorrowsSchedule(email, "Zalvano Soho").tap("10:10").tap("fragment_book_pick_spot_proceed_btn")
                .tap("popUp_global_btn1").tap("popUp_global_btn1");
        // two shakes and the water are offered; the towel has no "<n>ml" in its name
        assertEquals(3, ((RecyclerView) device.find("fragment_book_up_selling_rv")).getAdapter().getItemCount());
        // The first add button is for the product checked below as the first order item.
        device.tap("item_up_selling_product_addBtn").tap("fragment_book_up_selling_proceedBtn");
        assertTrue(device.texts(), device.texts().contains("Chocolate Protein Shake 330ml"));
        // The checkout summary for products alone has no package rows.
        assertTrue("no package rows for products", device.shown("fragment_checkoutSummary_package").isEmpty());
        // Added only now because addCard needs the token stored by signedIn; the token's last four
        // digits match the masked row tapped below.
        addCard(Store.UK, "31000000001", "tok_4242424242424242");
        // Pays with the saved card and redeems a gift card with its PIN; the order must then be
        // marked paid.
        device.tap("fragment_checkoutSummary_submit").tap("fragment_checkoutPaymentCardInfo_topBtn").tap("**** **** **** 4242")
                .tap("fragment_checkoutPaymentCardInfo_applyCode")
                .type("fragment_checkoutPaymentPromoCode_giftCardEt", "GC-UK-0001")
                .type("fragment_checkoutPaymentPromoCode_pinEt", "1234").tap("fragment_checkoutPaymentPromoCode_redeemBtn");
        // The user's first order; get throws if the backend has none, failing the test.
        Store.Order order = server.state().orders().stream().filter(o -> o.userId.equals(id(email))).findFirst().get();
        assertEquals("paid", order.status);
        assertEquals("Chocolate Protein Shake 330ml", order.items.get(0).name);
    }

    @Test
    public void bookingErrorsShowTheAppsMessages() throws IOException {
        String email = userWith();
        String classId = classTomorrow(SHOREDITCH, YOGA, 20);
        // The user holds no series yet, so proceeding shows the no-series message.
        tomorrowsSchedule(email, "Zalvano Shoreditch").tap("10:20").tap("fragment_book_pick_spot_proceed_btn")
                .tap("popUp_global_btn1");
        assertEquals(string(R.string.error_message_no_series), device.text("popUp_global_description"));
        // Packs are granted behind the app's back; tomorrow and the class are tapped again so the
        // app loads them.
        server.state().addPackage(id(email), FIVE_PACK);
        server.state().addPackage(id(email), TEN_PACK);
        device.tap("popUp_global_btn1").tap(day(TOMORROW)).tap("10:20").tap("fragment_book_pick_spot_proceed_btn")
                .tap("popUp_global_btn1");
        server.state().addAttendance(id(userWith()), classId, "Enrolled"); // the only place goes meanwhile
        device.tap("5 Class Pack").tap("popUp_global_btn1");
        // The backend's refusal must be shown as the app's own bookError5 text.
        assertEquals(string(R.string.bookError5), device.text("popUp_global_description"));
    }

    @Test
    public void scheduleHidesUnbookableClassesAndRefusesAFullWaitlist() throws IOException {
        // The second user fills both the one place and the one waitlist slot of the full class.
        String email = userWith(FIVE_PACK), other = id(userWith());
        String full = classTomorrow(SHOREDITCH, YOGA, 25), cancelled = classTomorrow(SHOREDITCH, YOGA, 35);
        server.state().addAttendance(other, full, "Enrolled");
        server.state().addAttendance(other, full, "Waitlisted");
        // The cancelled flag is set while holding the store object's monitor, so store code
        // synchronized on that object doesn't interleave with the change.
        synchronized (server.state()) {
            server.state().classes().stream().filter(c -> c.id.equals(cancelled)).findFirst().get().cancelled = true;
        }
        tomorrowsSchedule(email, "Zalvano Shoreditch");
        // The cancelled class at 10:35 is not listed, while the full one is offered as a waitlist.
        assertFalse(device.texts(), device.texts().contains("10:35"));
        assertTrue(device.texts(), device.texts().contains(string(R.string.bookSessionScheduleWaitlist)));
        device.tap("10:25");
        assertEquals(string(R.string.bookWaitlistPopupFull), device.text("popUp_global_description"));
    }

    /** A new UK user holding the given series. */
    private static String userWith(String... seriesIds) throws IOException {
        String email = newUser(Store.UK);
        // Series are put straight into the store instead of being bought through the app.
        for (String series : seriesIds) server.state().addPackage(id(email), series);
        return email;
    }

    private static String id(String email) {
        // Finds the user by e-mail; get throws if the backend has no such user.
        return server.state().users().stream().filter(u -> email.equals(u.username)).findFirst().get().id;
    }

    /** A class tomorrow at 10:mm; seeded classes start on the hour or half hour, so its time names it. */
    private static String classTomorrow(String siteId, String classTypeId, int minute) {
        // Tomorrow at 10:minute in the system time zone, so minute 15 gives the row labelled
        // "10:15".
        Date start = Date.from(TOMORROW.atTime(10, minute).atZone(ZoneId.systemDefault()).toInstant());
        return server.state().addClass(siteId, classTypeId, start);
    }

    /** Signs in, ticks the locations on the Book tab, opens the schedule and picks tomorrow. */
    private Device tomorrowsSchedule(String email, String... locations) throws IOException {
        signedIn(Store.UK, email).tap("action_menu_book");
        // Each location is tapped by its visible name to tick it.
        for (String location : locations) device.tap(location);
        return device.tap("fragment_book_viewSchedule").tap(day(TOMORROW));
    }

    private static String day(LocalDate date) {
        // Two-digit day and full English month name, the text tapped to pick that day.
        return date.format(DateTimeFormatter.ofPattern("dd MMMM", Locale.UK));
    }

    private static Store.Attendance attendance(String email, String classId) {
        return server.state().attendances().stream()
                .filter(a -> a.userId.equals(id(email)) && a.classId.equals(classId)).findFirst().get();
    }

    private static Store.PackageItem pack(String email, String seriesId) {
        return server.state().packages().stream()
                .filter(p -> p.userId.equals(id(email)) && p.seriesId.equals(seriesId)).findFirst().get();
    }

    /**
     * Resolves the app's string resources through the current activity, so popup texts are
     * compared with the app's own wording.
     */
    private String string(int id) {
        return device.activity().getString(id);
    }
}
