// Part of the replacement backend (stand-in for the studio booking API and data layer) for this app: in-memory state and its rules.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Everything the server knows: the seed catalogue of each region, and the users, tokens, bookings, packages, orders
 * and cards made while it runs. All public methods lock the store; tests read it through {@link StubServer#state()}.
 */
public class Store {
    public static final String UK = "30200000001", AU = "1327619843247047917", SA = "1120227597842646811";
    static final Map<String, String> CLIENTS = Map.of("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
            "YOUR_AUS_CLIENT_ID", "YOUR_AUS_CLIENT_SECRET", "YOUR_CLIENT_ID_AU", "YOUR_CLIENT_SECRET_AU");
    static final long TOKEN_SECONDS = 3600;
    static final int PAST_DAYS = 7, COMING_DAYS = 7;

    // ---- catalogue, read from seed.json ----
    static class Seed { List<Region> regions; }

    public static class Region {
        public String id, name, currency;
        BigDecimal taxPercent = BigDecimal.ZERO;
        int cancelWindowMinutes, bookingWindowDays, maxUpcomingBookings;
        Gateway gateway;
        List<Site> sites = new ArrayList<>();
        List<Named> instructors = new ArrayList<>();
        List<ClassType> classTypes = new ArrayList<>();
        List<Series> series = new ArrayList<>();
        List<BuyGroup> buyGroups = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<Promo> promoCodes = new ArrayList<>();
        List<GiftCard> giftCards = new ArrayList<>();
        List<Perk> perks = new ArrayList<>();
        List<User> users = new ArrayList<>();
    }

    static class Gateway { String id, publicKey, stripeKey; boolean testMode; }

    public static class Site {
        public String id, name, address, address2, city, zip, phone, email, imageUrl, description, region;
        public double latitude, longitude;
        List<Room> rooms = new ArrayList<>();
        List<Slot> schedule = new ArrayList<>();
    }

    public static class Room {
        public String id, name, image, siteId;
        public boolean hasLayout;
        public int capacity, waitlistCapacity, frontRow;
        List<SpotType> spotTypes = new ArrayList<>();
        public final List<Spot> spots = new ArrayList<>();
    }

    static class SpotType { String name, icon; }

    public static class Spot { public String id, label, spotType; }

    /** A class each day at a time of day, or, given minutes after the server's start, one class then. */
    static class Slot { String time, classTypeId, instructorId, roomId; Integer minutes; }

    /** A class attended before the server's start (minutes, negative), rated 1 to 5 or not (0). */
    static class Visit { String siteId, classTypeId; int minutes, rating; }

    public static class Named { public String id, name; }

    public static class ClassType { public String id, name; public int duration, caloriesPerMinute; }

    public static class Series {
        public String id, name, description, seriesType, seriesTypeDescription, expirationInterval, terms, region;
        public BigDecimal price;
        public int expiresIn, classCount, bookingsPerDay;
        public boolean unlimited, featureOnWeb, contract;
        List<String> classTypeIds = new ArrayList<>();
    }

    static class BuyGroup { String name, description; int displayOrder; List<String> series = new ArrayList<>(); }

    static class Product { String name; List<Variant> variants = new ArrayList<>(); }

    static class Variant { String image; List<Sku> skus = new ArrayList<>(); }

    static class Sku { String id, size, fullName; BigDecimal price, salePrice; boolean onSale; }

    static class Promo { String code, validUntil; BigDecimal percentOff, amountOff; List<String> seriesIds = new ArrayList<>(); }

    public static class GiftCard { public String code, pin; public BigDecimal balance; }

    static class Perk {
        int id, displayOrder;
        String title, brandName, brandImage, shortDescription, description, redemptionCode, redemptionUrl, redemptionQr;
        boolean membersOnly;
    }

    public static class Credit { public BigDecimal startingValue, balance; }

    // ---- state made while running ----
    public static class User {
        public String id, region, username, password, firstName, lastName, phone, address, address2, city, zip,
                birthDate, preferredSiteId, facebookId;
        public int passwordResetRequests;
        public List<Credit> storeCredits = new ArrayList<>();
        List<Visit> history = new ArrayList<>();
    }

    public static class ScheduledClass {
        public String id, region, siteId, roomId, classTypeId, instructorId;
        public long start;
        public int duration;
        public boolean cancelled;
    }

    public static class Attendance {
        public String id, userId, classId, packageId, spotId, status, comment;
        public int rating;
        public long created;
        public boolean hasRatedClass, checkedIn, lateCancelled;
    }

    public static class PackageItem {
        public String id, userId, seriesId, seriesName, contractId;
        public int classesRemaining;
        public boolean unlimited;
        public LocalDate activationDate, expiringDate, purchaseDate;
    }

    public static class Contract { public String id, userId, packageId; public boolean expired; }

    public static class Card { public String id, userId, gatewayId, lastFour, expiration, firstName, lastName, address, zip, token; }

    public static class Item {
        public String name;
        public int quantity;
        public BigDecimal unitPrice;
    }

    public static class Order {
        public String id, userId, region, seriesId, attendanceId, promoCode, packageId, status = "open";
        public boolean contract;
        public final List<Item> items = new ArrayList<>();
        public BigDecimal discount = BigDecimal.ZERO, giftCard = BigDecimal.ZERO, storeCredit = BigDecimal.ZERO,
                subtotal = BigDecimal.ZERO, tax = BigDecimal.ZERO, total = BigDecimal.ZERO, amountDue = BigDecimal.ZERO;
    }

    static class Token { String value, userId, region; boolean au; long expires; }

    static class Session3ds {
        String id, kind, userId, orderId, gatewayId, region, token, state = "pending";
        Map<String, String> billing;
        boolean saveCard;
    }

    private final String baseUrl;
    private final Map<String, Region> regions = new LinkedHashMap<>();
    private final Map<String, Site> sites = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, ClassType> classTypes = new HashMap<>();
    private final Map<String, Named> instructors = new HashMap<>();
    private final Map<String, Series> series = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, ScheduledClass> classes = new LinkedHashMap<>();
    private final List<Attendance> attendances = new ArrayList<>();
    private final Map<String, PackageItem> packages = new LinkedHashMap<>();
    private final Map<String, Contract> contracts = new LinkedHashMap<>();
    private final Map<String, Card> cards = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, Session3ds> sessions = new HashMap<>();
    private long nextId = 880000000001L;

    Store(Path seedFile, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        Seed seed;
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = Json.GSON.fromJson(r, Seed.class);
        }
        for (Region region : seed.regions) {
            regions.put(region.id, region);
            region.classTypes.forEach(t -> classTypes.put(t.id, t));
            region.instructors.forEach(i -> instructors.put(i.id, i));
            region.series.forEach(s -> { s.region = region.id; series.put(s.id, s); });
            for (User u : region.users) { u.id = newId(); u.region = region.id; users.put(u.id, u); }
            for (Site site : region.sites) {
                site.region = region.id;
                sites.put(site.id, site);
                for (Room room : site.rooms) {
                    room.siteId = site.id;
                    rooms.put(room.id, room);
                    if (!room.hasLayout) continue;
                    for (int i = 1; i <= room.capacity; i++) {
                        Spot spot = new Spot();
                        spot.id = room.id + String.format("%02d", i);
                        spot.label = String.valueOf(i);
                        spot.spotType = room.spotTypes.isEmpty() ? null
                                : room.spotTypes.get(i <= room.frontRow && room.spotTypes.size() > 1 ? 1 : 0).name;
                        room.spots.add(spot);
                    }
                }
            }
        }
        LocalDate today = LocalDate.now();
        long started = now();
        for (int d = -PAST_DAYS; d <= COMING_DAYS; d++) {
            for (Site site : sites.values()) {
                for (Slot slot : site.schedule) {
                    if (slot.minutes != null && d != 0) continue;
                    long start = slot.minutes != null ? started + slot.minutes * 60_000L : today.plusDays(d)
                            .atTime(LocalTime.parse(slot.time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    newClass(site, slot.roomId, slot.classTypeId, slot.instructorId, start);
                }
            }
        }
        for (User u : users.values()) {
            for (Visit v : u.history) {
                Attendance a = ownAttendance(u, addAttendance(u.id,
                        addClass(v.siteId, v.classTypeId, new Date(started + v.minutes * 60_000L)), "Enrolled"));
                a.rating = v.rating;
                a.hasRatedClass = v.rating > 0;
            }
        }
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    String url(String path) {
        if (path == null || path.startsWith("http")) return path;
        return baseUrl + (path.startsWith("/") ? "" : "/") + path;
    }

    private ScheduledClass newClass(Site site, String roomId, String classTypeId, String instructorId, long start) {
        ScheduledClass c = new ScheduledClass();
        c.id = newId();
        c.region = site.region;
        c.siteId = site.id;
        c.roomId = roomId;
        c.classTypeId = classTypeId;
        c.instructorId = instructorId;
        c.start = start;
        c.duration = classTypes.get(classTypeId).duration;
        classes.put(c.id, c);
        return c;
    }

    // ---- lookups and checks ----
    synchronized boolean isRegion(String id) {
        return id != null && regions.containsKey(id);
    }

    private Region region(String id) {
        return regions.getOrDefault(id, regions.get(UK));
    }

    private static <T> T found(T value, String what) {
        if (value == null) throw ApiError.notFound(what);
        return value;
    }

    private static ApiError code(String code, String description) {
        return new ApiError(400, Json.obj("error", code, "error_description", description));
    }

    private Order ownOrder(String userId, String orderId) {
        Order o = orders.get(orderId);
        if (o == null || (userId != null && !userId.equals(o.userId))) throw ApiError.notFound("Order");
        if (!"open".equals(o.status)) throw ApiError.bad("This order has already been paid");
        return o;
    }

    private Attendance ownAttendance(User u, String id) {
        for (Attendance a : attendances) if (a.id.equals(id) && a.userId.equals(u.id)) return a;
        throw ApiError.notFound("Booking");
    }

    private List<Attendance> attendancesOf(ScheduledClass c, String status) {
        return attendances.stream().filter(a -> a.classId.equals(c.id) && a.status.equals(status))
                .sorted(Comparator.comparingLong(a -> a.created)).collect(Collectors.toList());
    }

    private int capacity(ScheduledClass c) {
        Room r = rooms.get(c.roomId);
        return r.hasLayout ? r.spots.size() : r.capacity;
    }

    private boolean full(ScheduledClass c) {
        return attendancesOf(c, "Enrolled").size() >= capacity(c);
    }

    private boolean waitlistFull(ScheduledClass c) {
        return attendancesOf(c, "Waitlisted").size() >= rooms.get(c.roomId).waitlistCapacity;
    }

    private boolean bookable(ScheduledClass c) {
        long window = region(c.region).bookingWindowDays * 86_400_000L;
        return !c.cancelled && c.start > now() && c.start <= now() + window;
    }

    private String freeSpot(ScheduledClass c, String wanted) {
        Room r = rooms.get(c.roomId);
        if (!r.hasLayout) return null;
        List<String> taken = attendancesOf(c, "Enrolled").stream().map(a -> a.spotId).collect(Collectors.toList());
        for (Spot s : r.spots) if ((wanted == null || s.id.equals(wanted)) && !taken.contains(s.id)) return s.id;
        return null;
    }

    private boolean usable(PackageItem p) {
        Contract k = p.contractId == null ? null : contracts.get(p.contractId);
        return !LocalDate.now().isAfter(p.expiringDate) && (p.unlimited || p.classesRemaining > 0)
                && (k == null || !k.expired);
    }

    /** Waitlist places whose class has begun are dropped, and their reserved class returned. */
    synchronized void tidy() {
        for (Attendance a : attendances) {
            if ("Waitlisted".equals(a.status) && classes.get(a.classId).start <= now()) {
                a.status = "Cancelled";
                refund(a);
            }
        }
    }

    private void refund(Attendance a) {
        PackageItem p = a.packageId == null ? null : packages.get(a.packageId);
        if (p != null && !p.unlimited) p.classesRemaining++;
    }

    // ---- tokens ----
    private Token issue(String userId, boolean au, String region) {
        Token t = new Token();
        t.value = UUID.randomUUID().toString();
        t.userId = userId;
        t.au = au;
        t.region = region;
        t.expires = now() + TOKEN_SECONDS * 1000;
        tokens.put(t.value, t);
        return t;
    }

    private static ApiError unauthorized(String error, String description) {
        return new ApiError(401, Json.obj("error", error, "error_description", description));
    }

    /** The valid token of an {@code Authorization: Bearer} header; 401 otherwise. */
    synchronized Token bearer(String authorization) {
        String v = bearerValue(authorization);
        if (v == null || v.isEmpty()) throw unauthorized("unauthorized", "Full authentication is required");
        Token t = tokens.get(v);
        if (t == null) throw unauthorized("invalid_token", "Invalid access token");
        if (t.expires <= now()) throw unauthorized("invalid_token", "Access token expired");
        return t;
    }

    private static String bearerValue(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer", 0, 6)) return null;
        return authorization.substring(6).trim();
    }

    synchronized User userOf(Token t) {
        if (t.userId == null) throw unauthorized("unauthorized", "Please log in");
        return found(users.get(t.userId), "User");
    }

    synchronized void seenRegion(Token t, String region) {
        t.region = region;
    }

    /** The data layer's region: the last region the token was used with, else its user's, else the UK. */
    synchronized String dataRegion(String authorization) {
        Token t = tokens.get(String.valueOf(bearerValue(authorization)));
        if (t != null && t.region != null) return t.region;
        if (t != null && t.userId != null) return users.get(t.userId).region;
        return UK;
    }

    /** The client id of a valid Basic header; null without one; 401 for unknown credentials. */
    private static String basicClient(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            pair = "";
        }
        int colon = pair.indexOf(':');
        if (colon < 0 || !pair.substring(colon + 1).equals(CLIENTS.get(pair.substring(0, colon)))) {
            throw unauthorized("invalid_client", "Bad client credentials");
        }
        return pair.substring(0, colon);
    }

    private Map<String, Object> tokenJson(Token t, String refresh) {
        return Json.obj("access_token", t.value, "token_type", "bearer", "refresh_token", refresh,
                "expires_in", TOKEN_SECONDS - 1, "scope", "read write");
    }

    synchronized Map<String, Object> oauthToken(String authorization, Map<String, String> form) {
        String grant = String.valueOf(form.get("grant_type"));
        switch (grant) {
            case "client_credentials": {
                String client = basicClient(authorization);
                if (client == null) throw unauthorized("invalid_client", "Client authentication is required");
                return tokenJson(issue(null, client.contains("AU"), null), null);
            }
            case "password": {
                boolean au;
                String client;
                try {
                    client = basicClient(authorization);
                } catch (ApiError e) {
                    throw new ApiError(400, e.body);
                }
                if (client != null) {
                    au = client.contains("AU");
                } else {
                    Token t = tokens.get(String.valueOf(bearerValue(authorization)));
                    if (t == null) {
                        throw new ApiError(400, Json.obj("error", "invalid_client", "error_description", "Bad client credentials"));
                    }
                    au = t.au;
                }
                String name = String.valueOf(form.get("username")).trim();
                for (User u : users.values()) {
                    if (u.username.equalsIgnoreCase(name) && AU.equals(u.region) == au && u.password.equals(form.get("password"))) {
                        String refresh = UUID.randomUUID().toString();
                        refreshTokens.put(refresh, u.id);
                        return tokenJson(issue(u.id, au, null), refresh);
                    }
                }
                throw new ApiError(400, Json.obj("error", "invalid_grant", "error_description", "Bad credentials"));
            }
            case "refresh_token": {
                basicClient(authorization);
                String userId = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
                if (userId == null) {
                    throw new ApiError(400, Json.obj("error", "invalid_grant", "error_description", "Invalid refresh token"));
                }
                String refresh = UUID.randomUUID().toString();
                refreshTokens.put(refresh, userId);
                return tokenJson(issue(userId, AU.equals(users.get(userId).region), null), refresh);
            }
            default:
                throw new ApiError(400, Json.obj("error", "unsupported_grant_type", "error_description", "Unsupported grant type: " + grant));
        }
    }

    synchronized List<Object> regions() {
        List<Object> out = new ArrayList<>();
        for (Region r : regions.values()) out.add(Json.obj("id", r.id, "name", r.name));
        return out;
    }

    // ---- account ----
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    synchronized Map<String, Object> register(String region, JsonObject b) {
        String username = Json.str(b, "username", "email");
        String password = Json.str(b, "password");
        String problem = null;
        if (username == null || !EMAIL.matcher(username.trim()).matches()) problem = "Please enter a valid e-mail address";
        else if (password == null || password.length() < 6) problem = "The password must be at least 6 characters";
        else {
            for (User u : users.values()) {
                if (u.username.equalsIgnoreCase(username.trim()) && AU.equals(u.region) == AU.equals(region)) {
                    problem = "An account already exists for " + username.trim();
                }
            }
        }
        if (problem != null) throw new ApiError(400, Json.obj("username", problem, "error", problem));
        User u = new User();
        u.id = newId();
        u.region = region;
        u.username = username.trim();
        u.password = password;
        u.firstName = Json.str(b, "firstName");
        u.lastName = Json.str(b, "lastName");
        u.phone = Json.str(b, "phone");
        u.address = Json.str(b, "address");
        u.city = Json.str(b, "city");
        u.zip = Json.str(b, "zip");
        u.birthDate = Json.str(b, "birthDate");
        u.preferredSiteId = Json.str(b, "preferredSiteId");
        u.facebookId = Json.str(b, "facebookId");
        users.put(u.id, u);
        return Json.obj("id", u.id, "username", u.username);
    }

    Map<String, Object> userJson(User u) {
        return Json.obj("id", u.id, "username", u.username, "email", u.username, "firstName", u.firstName,
                "lastName", u.lastName, "address", u.address, "address2", u.address2, "phone", u.phone, "zip", u.zip,
                "city", u.city, "birthDate", u.birthDate, "preferredSiteId", u.preferredSiteId);
    }

    synchronized Map<String, Object> updateUser(User u, JsonObject b) {
        String password = Json.str(b, "password");
        if (password != null && password.length() < 6) throw ApiError.bad("The password must be at least 6 characters");
        if (password != null) u.password = password;
        if (b.has("firstName")) u.firstName = Json.str(b, "firstName");
        if (b.has("lastName")) u.lastName = Json.str(b, "lastName");
        if (b.has("phone")) u.phone = Json.str(b, "phone");
        if (b.has("address")) u.address = Json.str(b, "address");
        if (b.has("address2")) u.address2 = Json.str(b, "address2");
        if (b.has("zip")) u.zip = Json.str(b, "zip");
        if (b.has("city")) u.city = Json.str(b, "city");
        return userJson(u);
    }

    /** The e-mail may come under any body key, or even in the region header. */
    synchronized Map<String, Object> forgotPassword(String regionHeader, JsonObject b) {
        List<String> candidates = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getValue().isJsonPrimitive()) candidates.add(e.getValue().getAsString().trim());
        }
        if (regionHeader != null) candidates.add(regionHeader.trim());
        String email = candidates.stream().filter(c -> EMAIL.matcher(c).matches()).findFirst().orElse(null);
        if (email == null) throw ApiError.bad("Please enter your e-mail address");
        User match = null;
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(email) && (match == null || u.region.equals(regionHeader))) match = u;
        }
        if (match == null) throw ApiError.bad("No account was found for " + email);
        // No e-mail is sent here; only the user's request counter goes up, although the answer
        // says a reset e-mail was sent.
        match.passwordResetRequests++;
        return Json.obj("message", "A password reset e-mail has been sent to " + email);
    }

    // ---- catalogue ----
    private Map<String, Object> siteJson(Site s) {
        return Json.obj("id", s.id, "name", s.name, "address", s.address, "address2", s.address2, "city", s.city,
                "zip", s.zip, "phone", s.phone, "email", s.email, "latitude", s.latitude, "longitude", s.longitude,
                "imageUrl", url(s.imageUrl), "description", s.description);
    }

    synchronized List<Object> sites(String region) {
        return region(region).sites.stream().map(this::siteJson).collect(Collectors.toList());
    }

    private Map<String, Object> classJson(ScheduledClass c) {
        Site site = sites.get(c.siteId);
        Room room = rooms.get(c.roomId);
        Named instructor = instructors.get(c.instructorId);
        return Json.obj("id", c.id, "roomId", room.id, "room", room.name, "classTypeId", c.classTypeId,
                "classType", classTypes.get(c.classTypeId).name, "instructorName", instructor.name,
                "instructorId", instructor.id, "instructor1", instructor.name, "siteId", site.id, "site", site.name,
                "siteNumber", region(c.region).sites.indexOf(site) + 1, "classDate", Json.dateTime(c.start),
                "classesToCharge", 1, "cancelled", c.cancelled, "full", full(c), "event", false, "closed", false,
                "classLength", c.duration + " min", "duration", c.duration, "bookable", bookable(c),
                "hasLayout", room.hasLayout, "waitlistFull", waitlistFull(c));
    }

    synchronized Map<String, Object> siteClasses(String siteId) {
        Site site = found(sites.get(siteId.trim()), "Site");
        long from = Json.startOf(LocalDate.now());
        List<ScheduledClass> list = classes.values().stream().filter(c -> c.siteId.equals(site.id) && c.start >= from)
                .sorted(Comparator.comparingLong(c -> c.start)).collect(Collectors.toList());
        Map<String, Object> instructorsSeen = new LinkedHashMap<>(), roomsSeen = new LinkedHashMap<>(), typesSeen = new LinkedHashMap<>();
        for (ScheduledClass c : list) {
            instructorsSeen.put(c.instructorId, Json.obj("id", c.instructorId, "name", instructors.get(c.instructorId).name));
            roomsSeen.put(c.roomId, Json.obj("id", c.roomId, "name", rooms.get(c.roomId).name));
            typesSeen.put(c.classTypeId, Json.obj("id", c.classTypeId, "name", classTypes.get(c.classTypeId).name));
        }
        long end = list.isEmpty() ? from : list.get(list.size() - 1).start;
        return Json.obj("extendedBooking", false, "advancedBooking", false, "start", Json.dateTime(from),
                "end", Json.dateTime(end), "now", Json.dateTime(now()),
                "classes", list.stream().map(this::classJson).collect(Collectors.toList()),
                "instructors", new ArrayList<>(instructorsSeen.values()), "rooms", new ArrayList<>(roomsSeen.values()),
                "classTypes", new ArrayList<>(typesSeen.values()));
    }

    synchronized List<Object> gateways(String region) {
        Gateway g = region(region).gateway;
        return List.of(Json.obj("id", g.id, "publicKey", g.publicKey, "stripeKey", g.stripeKey, "testMode", g.testMode));
    }

    private Map<String, Object> seriesJson(Series s) {
        List<Object> links = s.terms == null ? List.of()
                : List.of(Json.obj("rel", "terms", "href", url("/series/" + s.id + "/terms")));
        return Json.obj("id", s.id, "name", s.name, "description", s.description, "seriesType", s.seriesType,
                "seriesTypeDescription", s.seriesTypeDescription, "price", Json.price(s.price, region(s.region).currency),
                "expirationInterval", s.expirationInterval, "expiresIn", s.expiresIn, "classCount", s.classCount,
                "unlimited", s.unlimited, "featureOnWeb", s.featureOnWeb, "links", links);
    }

    synchronized List<Object> seriesList(String region) {
        return region(region).series.stream().map(this::seriesJson).collect(Collectors.toList());
    }

    synchronized Map<String, Object> seriesById(String id) {
        return seriesJson(found(series.get(id), "Series"));
    }

    synchronized Map<String, Object> terms(String seriesId) {
        Series s = found(series.get(seriesId), "Series");
        return Json.obj("terms", found(s.terms, "Terms"));
    }

    // ---- spots and bookings ----
    synchronized Map<String, Object> spotDetails(String classId) {
        ScheduledClass c = found(classes.get(classId), "Class");
        Room room = rooms.get(c.roomId);
        List<Object> spots = null;
        if (room.hasLayout) {
            List<String> taken = attendancesOf(c, "Enrolled").stream().map(a -> a.spotId).collect(Collectors.toList());
            spots = room.spots.stream().map(s -> Json.obj("id", s.id, "label", s.label, "available", !taken.contains(s.id),
                    "spotType", s.spotType)).collect(Collectors.toList());
        }
        Map<String, Object> roomJson = Json.obj("id", room.id, "name", room.name, "hasLayout", room.hasLayout,
                "spotType", room.spotTypes.isEmpty() ? null : room.spotTypes.get(0).name, "image", url(room.image),
                "startingSpot", 1, "maxSpotCount", capacity(c), "extraSpotCount", 0, "extraSpotsPublic", false);
        return Json.obj("classDetails", classJson(c), "spots", spots, "room", roomJson);
    }

    /** Books a spot, or with {@code waitlist} a waitlist place, paying with one of the user's packages. */
    synchronized Map<String, Object> book(User u, String classId, Map<String, String> form, boolean waitlist) {
        ScheduledClass c = found(classes.get(classId), "Class");
        if (!bookable(c)) throw code("NOT_BOOKABLE", "This class can't be booked");
        for (Attendance a : attendances) {
            if (a.classId.equals(c.id) && a.userId.equals(u.id) && !"Cancelled".equals(a.status)) {
                throw code("NOT_BOOKABLE", "You are already booked on this class");
            }
        }
        String spotId = null;
        if (waitlist) {
            if (!full(c)) throw code("NOT_BOOKABLE", "This class still has free spots");
            if (waitlistFull(c)) throw code("CLASS_FULL", "The waitlist is full");
        } else {
            if (full(c)) throw code("CLASS_FULL", "This class is full");
            String wanted = Json.isBlank(form.get("spotId")) ? null : form.get("spotId");
            spotId = freeSpot(c, wanted);
            if (wanted != null && spotId == null) throw code("SPOT_UNAVAILABLE", "This spot has already been taken");
        }
        long upcoming = attendances.stream().filter(a -> a.userId.equals(u.id) && !"Cancelled".equals(a.status)
                && classes.get(a.classId).start > now()).count();
        if (upcoming >= region(c.region).maxUpcomingBookings) throw code("OVER_LIMIT", "You have reached your booking limit");

        List<PackageItem> eligible = new ArrayList<>();
        for (PackageItem p : packages.values()) {
            Series s = series.get(p.seriesId);
            if (p.userId.equals(u.id) && usable(p) && s.region.equals(c.region)
                    && (s.classTypeIds.isEmpty() || s.classTypeIds.contains(c.classTypeId))) eligible.add(p);
        }
        String chosen = form.get("seriesItemId");
        PackageItem p;
        if (!Json.isBlank(chosen)) {
            p = eligible.stream().filter(e -> e.id.equals(chosen)).findFirst()
                    .orElseThrow(() -> code("NO_SERIES", "That package can't be used for this class"));
        } else if (eligible.isEmpty()) {
            throw code("NO_SERIES", "You have no package that can book this class");
        } else if (eligible.size() > 1) {
            throw new ApiError(400, Json.obj("error", "MULTIPLE_SERIES", "error_description", "Choose a package",
                    "bookableSeries", eligible.stream().map(this::packageJson).collect(Collectors.toList())));
        } else {
            p = eligible.get(0);
        }
        int perDay = series.get(p.seriesId).bookingsPerDay;
        LocalDate day = Json.day(c.start);
        long sameDay = attendances.stream().filter(a -> a.userId.equals(u.id) && !"Cancelled".equals(a.status)
                && a.packageId != null && packages.get(a.packageId).seriesId.equals(p.seriesId)
                && Json.day(classes.get(a.classId).start).equals(day)).count();
        if (perDay > 0 && sameDay >= perDay) throw code("SERIES_LIMIT", "This package allows " + perDay + " booking(s) a day");

        Attendance a = newAttendance(u, c, waitlist ? "Waitlisted" : "Enrolled", spotId);
        a.packageId = p.id;
        if (!p.unlimited) p.classesRemaining--;
        return Json.obj("attendanceId", a.id);
    }

    private Attendance newAttendance(User u, ScheduledClass c, String status, String spotId) {
        Attendance a = new Attendance();
        a.id = newId();
        a.userId = u.id;
        a.classId = c.id;
        a.status = status;
        a.spotId = spotId;
        a.created = System.nanoTime();
        attendances.add(a);
        return a;
    }

    private boolean cancellable(Attendance a) {
        ScheduledClass c = classes.get(a.classId);
        if ("Waitlisted".equals(a.status)) return now() < c.start;
        return "Enrolled".equals(a.status) && now() < c.start - region(c.region).cancelWindowMinutes * 60_000L;
    }

    private boolean lateCancellable(Attendance a) {
        return "Enrolled".equals(a.status) && !cancellable(a) && now() < classes.get(a.classId).start;
    }

    private Map<String, Object> attendanceJson(Attendance a) {
        ScheduledClass c = classes.get(a.classId);
        Room room = rooms.get(c.roomId);
        Named instructor = instructors.get(c.instructorId);
        String spotLabel = room.spots.stream().filter(s -> s.id.equals(a.spotId)).map(s -> s.label).findFirst().orElse(null);
        return Json.obj("attendanceId", a.id, "seriesItemId", a.packageId, "siteId", c.siteId,
                "siteName", sites.get(c.siteId).name, "roomId", room.id, "roomName", room.name, "classId", c.id,
                "classDate", Json.dateTime(c.start), "classTypeId", c.classTypeId,
                "classType", classTypes.get(c.classTypeId).name, "instructorId", instructor.id,
                "instructorName", instructor.name, "status", a.status, "spotLabel", spotLabel, "hasLayout", room.hasLayout,
                "cancellable", cancellable(a), "lateCancellable", lateCancellable(a), "canBookGuest", false,
                "hasRatedClass", a.hasRatedClass, "checkedIn", a.checkedIn);
    }

    private static Map<String, Object> page(int size, int total, int number) {
        return Json.obj("size", size, "totalElements", total, "totalPages", size == 0 ? 0 : (total + size - 1) / size,
                "number", number);
    }

    synchronized Map<String, Object> myClasses(User u, int pageNo, int size) {
        List<Attendance> mine = attendances.stream().filter(a -> a.userId.equals(u.id))
                .sorted(Comparator.comparingLong(a -> classes.get(a.classId).start)).collect(Collectors.toList());
        int from = Math.min(mine.size(), Math.max(0, pageNo) * size), to = Math.min(mine.size(), from + size);
        return Json.obj("content", mine.subList(from, to).stream().map(this::attendanceJson).collect(Collectors.toList()),
                "page", page(size, mine.size(), pageNo));
    }

    synchronized Map<String, Object> cancel(User u, String attendanceId, Map<String, String> form) {
        Attendance a = ownAttendance(u, attendanceId);
        boolean refund;
        if (cancellable(a)) {
            refund = true;
        } else if (lateCancellable(a)) {
            if (!"true".equalsIgnoreCase(form.get("lateCancel"))) throw ApiError.bad("This is now a late cancellation; please confirm it");
            refund = false;
        } else {
            throw ApiError.bad("This booking can no longer be cancelled");
        }
        boolean wasEnrolled = "Enrolled".equals(a.status);
        a.status = "Cancelled";
        a.lateCancelled = !refund;
        if (refund) refund(a);
        ScheduledClass c = classes.get(a.classId);
        if (wasEnrolled) {
            List<Attendance> queue = attendancesOf(c, "Waitlisted");
            if (!queue.isEmpty()) {
                Attendance next = queue.get(0);
                next.spotId = freeSpot(c, null);
                next.status = "Enrolled";
            }
        }
        return attendanceJson(a);
    }

    synchronized Map<String, Object> rate(User u, JsonObject b) {
        Attendance a = ownAttendance(u, String.valueOf(Json.str(b, "attendanceId")));
        int rating;
        try {
            rating = Integer.parseInt(String.valueOf(Json.str(b, "rating")).trim());
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) throw ApiError.bad("The rating must be from 1 to 5");
        if (!"Enrolled".equals(a.status)) throw ApiError.bad("Only a class you attended can be rated");
        if (classes.get(a.classId).start > now()) throw ApiError.bad("This class hasn't taken place yet");
        if (a.hasRatedClass) throw ApiError.bad("You have already rated this class");
        a.hasRatedClass = true;
        a.rating = rating;
        a.comment = Json.str(b, "comment");
        return Json.obj("attendanceId", a.id, "rating", rating);
    }

    synchronized List<Object> products(User u, String attendanceId) {
        Region r = region(classes.get(ownAttendance(u, attendanceId).classId).region);
        List<Object> out = new ArrayList<>();
        for (Product p : r.products) {
            List<Object> variants = new ArrayList<>();
            for (Variant v : p.variants) {
                List<Object> skus = v.skus.stream().map(s -> Json.obj("id", s.id, "size", s.size, "fullName", s.fullName,
                        "onSale", s.onSale, "price", Json.price(s.price, r.currency),
                        "salePrice", s.salePrice == null ? null : Json.price(s.salePrice, r.currency))).collect(Collectors.toList());
                variants.add(Json.obj("images", List.of(Json.obj("image", url(v.image))), "skus", skus));
            }
            out.add(Json.obj("name", p.name, "variants", variants));
        }
        return out;
    }

    // ---- packages and contracts ----
    private Map<String, Object> packageJson(PackageItem p) {
        return Json.obj("id", p.id, "seriesId", p.seriesId, "seriesName", p.seriesName,
                "classesRemaining", p.unlimited ? "" : String.valueOf(p.classesRemaining),
                "activationDate", p.activationDate.toString(), "expiringDate", p.expiringDate.toString(),
                "purchaseDate", p.purchaseDate.toString(), "unlimited", p.unlimited);
    }

    synchronized Map<String, Object> packagesOf(User u, boolean expired) {
        List<Object> list = packages.values().stream().filter(p -> p.userId.equals(u.id) && p.contractId == null
                && usable(p) != expired).map(this::packageJson).collect(Collectors.toList());
        return Json.obj("content", list, "page", page(Math.max(list.size(), 1), list.size(), 0));
    }

    private Map<String, Object> contractJson(Contract k) {
        return Json.obj("id", k.id, "expired", contractEnded(k), "purchased", List.of(packageJson(packages.get(k.packageId))));
    }

    private boolean contractEnded(Contract k) {
        return k.expired || LocalDate.now().isAfter(packages.get(k.packageId).expiringDate);
    }

    synchronized Map<String, Object> contractsOf(User u, boolean expired) {
        List<Object> list = contracts.values().stream().filter(k -> k.userId.equals(u.id) && contractEnded(k) == expired)
                .map(this::contractJson).collect(Collectors.toList());
        return Json.obj("content", list, "page", page(Math.max(list.size(), 1), list.size(), 0));
    }

    synchronized Map<String, Object> endContract(User u, String id) {
        Contract k = contracts.get(id);
        if (k == null || !k.userId.equals(u.id)) throw ApiError.notFound("Contract");
        if (contractEnded(k)) throw ApiError.bad("This contract has already ended");
        k.expired = true;
        return contractJson(k);
    }

    /** Issues what a bought series gives: a package, inside a contract for a contract series. */
    private PackageItem fulfil(User u, Series s) {
        PackageItem p = new PackageItem();
        p.id = newId();
        p.userId = u.id;
        p.seriesId = s.id;
        p.seriesName = s.name;
        p.classesRemaining = s.unlimited ? 0 : s.classCount;
        p.unlimited = s.unlimited;
        p.activationDate = p.purchaseDate = LocalDate.now();
        p.expiringDate = "M".equalsIgnoreCase(s.expirationInterval) ? p.activationDate.plusMonths(s.expiresIn)
                : p.activationDate.plusDays(s.expiresIn);
        packages.put(p.id, p);
        if (s.contract) {
            Contract k = new Contract();
            k.id = newId();
            k.userId = u.id;
            k.packageId = p.id;
            p.contractId = k.id;
            contracts.put(k.id, k);
        }
        return p;
    }

    // ---- orders and payments ----
    private void price(Order o) {
        Region r = region(o.region);
        o.subtotal = o.items.stream().map(i -> i.unitPrice.multiply(BigDecimal.valueOf(i.quantity)))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        o.discount = BigDecimal.ZERO;
        Promo promo = o.promoCode == null ? null : findPromo(r, o.promoCode);
        if (promo != null && promo.percentOff != null) o.discount = o.subtotal.multiply(promo.percentOff).movePointLeft(2);
        if (promo != null && promo.amountOff != null) o.discount = promo.amountOff;
        o.discount = new BigDecimal(Json.money(o.discount.min(o.subtotal)));
        BigDecimal taxable = o.subtotal.subtract(o.discount);
        o.tax = new BigDecimal(Json.money(taxable.multiply(r.taxPercent).movePointLeft(2)));
        o.total = taxable.add(o.tax);
        o.amountDue = "paid".equals(o.status) ? BigDecimal.ZERO
                : o.total.subtract(o.giftCard).subtract(o.storeCredit).max(BigDecimal.ZERO);
    }

    private Map<String, Object> orderJson(Order o) {
        price(o);
        String cur = region(o.region).currency;
        List<Object> items = new ArrayList<>();
        for (Item i : o.items) {
            items.add(Json.obj("name", i.name, "quantity", String.valueOf(i.quantity),
                    "price", Json.price(i.unitPrice.multiply(BigDecimal.valueOf(i.quantity)), cur),
                    "discount", Json.price(items.isEmpty() ? o.discount : BigDecimal.ZERO, cur), "contract", o.contract));
        }
        return Json.obj("id", o.id, "status", o.status, "orderItems", items, "subtotal", Json.price(o.subtotal, cur),
                "tax", region(o.region).taxPercent.signum() == 0 ? null : Json.price(o.tax, cur),
                "total", Json.price(o.total, cur), "amountDue", Json.price(o.amountDue, cur), "promoCode", o.promoCode);
    }

    private Order newOrder(User u, String region) {
        Order o = new Order();
        o.id = newId();
        o.userId = u.id;
        o.region = region;
        orders.put(o.id, o);
        return o;
    }

    synchronized Map<String, Object> orderSeries(User u, JsonObject b) {
        Series s = found(series.get(String.valueOf(Json.str(b, "seriesId"))), "Series");
        if (s.terms != null && !"true".equalsIgnoreCase(Json.str(b, "confirmTerms"))) {
            throw ApiError.bad("Please accept the terms and conditions");
        }
        Order o = newOrder(u, s.region);
        o.seriesId = s.id;
        o.contract = s.contract;
        Item i = new Item();
        i.name = s.name;
        i.quantity = 1;
        i.unitPrice = s.price;
        o.items.add(i);
        return orderJson(o);
    }

    synchronized Map<String, Object> orderProducts(User u, String attendanceId, String body) {
        Attendance a = ownAttendance(u, attendanceId);
        Region r = region(classes.get(a.classId).region);
        JsonArray chosen;
        try {
            JsonElement e = JsonParser.parseString(body == null || body.isBlank() ? "[]" : body);
            chosen = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            throw ApiError.bad("Malformed JSON body");
        }
        Order o = newOrder(u, r.id);
        o.attendanceId = a.id;
        for (JsonElement e : chosen) {
            if (!e.isJsonObject()) continue;
            String id = Json.str(e.getAsJsonObject(), "id", "skuId", "sku", "productId");
            String qty = Json.str(e.getAsJsonObject(), "quantity", "qty");
            int quantity = qty == null ? 1 : (int) Double.parseDouble(qty);
            Sku sku = r.products.stream().flatMap(p -> p.variants.stream()).flatMap(v -> v.skus.stream())
                    .filter(s -> s.id.equals(id)).findFirst().orElseThrow(() -> ApiError.bad("Unknown product " + id));
            if (quantity <= 0) continue;
            Item i = new Item();
            i.name = sku.fullName;
            i.quantity = quantity;
            i.unitPrice = sku.onSale && sku.salePrice != null ? sku.salePrice : sku.price;
            o.items.add(i);
        }
        if (o.items.isEmpty()) {
            orders.remove(o.id);
            throw ApiError.bad("No products were chosen");
        }
        return orderJson(o);
    }

    private Promo findPromo(Region r, String code) {
        return r.promoCodes.stream().filter(p -> p.code.equalsIgnoreCase(code.trim())).findFirst().orElse(null);
    }

    /** Marks the order paid when nothing is left to pay, and issues what was bought. */
    private void settleIfPaid(Order o) {
        price(o);
        if (o.amountDue.signum() == 0) paid(o);
    }

    synchronized Map<String, Object> applyPromotion(String userId, String orderId, JsonObject b) {
        Order o = ownOrder(userId, orderId);
        String code = Json.str(b, "promoCode", "code");
        Promo p = code == null ? null : findPromo(region(o.region), code);
        boolean ok = p != null && o.promoCode == null
                && (p.validUntil == null || !LocalDate.now().isAfter(LocalDate.parse(p.validUntil)))
                && (p.seriesIds.isEmpty() || p.seriesIds.contains(o.seriesId));
        if (ok) {
            o.promoCode = p.code;
            settleIfPaid(o);
        }
        return Json.obj("success", ok, "order", orderJson(o));
    }

    synchronized Map<String, Object> applyGiftCard(String userId, String orderId, JsonObject b) {
        Order o = ownOrder(userId, orderId);
        String code = String.valueOf(Json.str(b, "code")).trim(), pin = String.valueOf(Json.str(b, "pin")).trim();
        GiftCard g = region(o.region).giftCards.stream().filter(c -> c.code.equalsIgnoreCase(code) && c.pin.equals(pin))
                .findFirst().orElseThrow(() -> ApiError.bad("The gift card code or PIN is not valid"));
        if (g.balance.signum() <= 0) throw ApiError.bad("This gift card has no balance left");
        price(o);
        BigDecimal used = g.balance.min(o.amountDue);
        g.balance = g.balance.subtract(used);
        o.giftCard = o.giftCard.add(used);
        settleIfPaid(o);
        return orderJson(o);
    }

    synchronized Map<String, Object> applyStoreCredit(User u, String orderId) {
        Order o = ownOrder(u.id, orderId);
        price(o);
        BigDecimal left = o.amountDue;
        for (Credit c : u.storeCredits) {
            BigDecimal used = c.balance.min(left);
            c.balance = c.balance.subtract(used);
            o.storeCredit = o.storeCredit.add(used);
            left = left.subtract(used);
        }
        if (left.compareTo(o.amountDue) == 0) throw ApiError.bad("You have no store credit to use");
        settleIfPaid(o);
        return orderJson(o);
    }

    synchronized List<Object> storeCredits(User u) {
        String cur = region(u.region).currency;
        return u.storeCredits.stream().map(c -> Json.obj("balance", Json.price(c.balance, cur),
                "startingValue", Json.price(c.startingValue, cur))).collect(Collectors.toList());
    }

    synchronized Map<String, Object> payWithCardOnFile(User u, String orderId, JsonObject b) {
        Order o = ownOrder(u.id, orderId);
        Card card = cards.get(String.valueOf(Json.str(b, "cardId", "id")));
        if (card == null || !card.userId.equals(u.id)) throw ApiError.notFound("Card");
        if (LocalDate.parse(card.expiration).isBefore(LocalDate.now())) throw ApiError.bad("This card has expired");
        // No charge is sent to any gateway. Once the card belongs to the user and its stored
        // expiry day has not passed, the order is marked paid and fulfilled, so this path never
        // meets a decline, unlike a real card payment.
        paid(o);
        return orderJson(o);
    }

    private void paid(Order o) {
        o.status = "paid";
        if (o.seriesId != null) o.packageId = fulfil(users.get(o.userId), series.get(o.seriesId)).id;
    }

    /** Declines, asks for 3-D Secure, or accepts a card token, as its text says. */
    private void checkToken(String token, Session3ds pending) {
        // A token containing "declined" is refused with 400, and one containing "3ds" parks a
        // pending session and answers 402 with a redirect to this server's own /3ds page; any
        // other non-blank token is accepted. The outcome comes only from the token's text here,
        // whereas a real card gateway gets decline and 3-D Secure decisions from the card issuer.
        if (Json.isBlank(token)) throw ApiError.bad("A card token is required");
        if (token.contains("declined")) throw ApiError.bad("Your card was declined.");
        if (!token.contains("3ds")) return;
        pending.id = "sid_" + UUID.randomUUID().toString().replace("-", "");
        pending.token = token;
        sessions.put(pending.id, pending);
        throw new ApiError(402, Json.obj("error", "FURTHER_ACTION_REQUIRED",
                "error_description", "Card authentication (3-D Secure) is required",
                "context", Json.obj("redirectLink", url("/3ds/" + pending.id))));
    }

    private static Map<String, String> billing(JsonObject b) {
        Map<String, String> m = new HashMap<>();
        for (String k : List.of("firstName", "lastName", "address", "zip")) m.put(k, Json.str(b, k));
        return m;
    }

    synchronized Map<String, Object> payWithNewCard(User u, String orderId, JsonObject b) {
        Order o = ownOrder(u.id, orderId);
        Session3ds s = new Session3ds();
        s.kind = "order";
        s.userId = u.id;
        s.orderId = o.id;
        s.region = o.region;
        s.gatewayId = region(o.region).gateway.id;
        s.billing = billing(b);
        s.saveCard = "true".equalsIgnoreCase(Json.str(b, "saveCard"));
        String token = Json.str(b, "token");
        checkToken(token, s);
        paid(o);
        if (s.saveCard) newCard(u, s.gatewayId, token, s.billing);
        return orderJson(o);
    }

    private Session3ds session(User u, String sessionId, String kind) {
        Session3ds s = sessions.get(sessionId);
        if (s == null || !s.kind.equals(kind) || !s.userId.equals(u.id) || "used".equals(s.state)) {
            throw ApiError.bad("No pending card authentication " + sessionId);
        }
        if ("cancelled".equals(s.state)) throw ApiError.bad("Card authentication was cancelled");
        s.state = "used";
        return s;
    }

    synchronized Map<String, Object> completeOrder3ds(User u, String orderId, String sessionId) {
        Session3ds s = sessions.get(sessionId);
        if (s != null && !orderId.equals(s.orderId)) throw ApiError.bad("No pending card authentication " + sessionId);
        Order o = ownOrder(u.id, orderId);
        session(u, sessionId, "order");
        paid(o);
        if (s.saveCard) newCard(u, s.gatewayId, s.token, s.billing);
        return orderJson(o);
    }

    // ---- cards on file ----
    private static final Pattern DIGITS = Pattern.compile("\\d{4,}");

    private Card newCard(User u, String gatewayId, String token, Map<String, String> billing) {
        Card c = new Card();
        c.id = newId();
        c.userId = u.id;
        c.gatewayId = gatewayId;
        c.token = token;
        String digits = null;
        for (Matcher m = DIGITS.matcher(token); m.find(); ) digits = m.group();
        // The last four digits come from the last run of four or more digits in the token text, or
        // "4242" when there is none. The expiry is set to the last day of the month one year from
        // today. A real gateway reports the card's own last four and expiry for a tokenised card.
        c.lastFour = digits == null ? "4242" : digits.substring(digits.length() - 4);
        c.expiration = LocalDate.now().plusYears(1).with(TemporalAdjusters.lastDayOfMonth()).toString();
        c.firstName = billing.get("firstName");
        c.lastName = billing.get("lastName");
        c.address = billing.get("address");
        c.zip = billing.get("zip");
        cards.put(c.id, c);
        return c;
    }

    private static Map<String, Object> cardJson(Card c) {
        return Json.obj("id", c.id, "lastFour", c.lastFour, "expiration", c.expiration, "address", c.address, "zip", c.zip,
                "firstName", c.firstName, "lastName", c.lastName, "gatewayId", c.gatewayId);
    }

    synchronized List<Object> cardsOf(User u) {
        return cards.values().stream().filter(c -> c.userId.equals(u.id)).map(Store::cardJson).collect(Collectors.toList());
    }

    synchronized Map<String, Object> addCard(User u, String region, JsonObject b) {
        String gateway = region(region).gateway.id, asked = Json.str(b, "gatewayId");
        if (asked != null && !asked.equals(gateway)) throw ApiError.bad("Unknown payment gateway " + asked);
        Session3ds s = new Session3ds();
        s.kind = "card";
        s.userId = u.id;
        s.region = region;
        s.gatewayId = gateway;
        s.billing = billing(b);
        String token = Json.str(b, "token");
        checkToken(token, s);
        return cardJson(newCard(u, gateway, token, s.billing));
    }

    synchronized Map<String, Object> completeCard3ds(User u, String gatewayId, String sessionId) {
        Session3ds s = sessions.get(sessionId);
        if (s != null && !s.gatewayId.equals(gatewayId)) throw ApiError.bad("No pending card authentication " + sessionId);
        session(u, sessionId, "card");
        return cardJson(newCard(u, s.gatewayId, s.token, s.billing));
    }

    private Card ownCard(User u, String id) {
        Card c = cards.get(id);
        if (c == null || !c.userId.equals(u.id)) throw ApiError.notFound("Card");
        return c;
    }

    synchronized Map<String, Object> editCard(User u, String id, JsonObject b) {
        Card c = ownCard(u, id);
        if (b.has("firstName")) c.firstName = Json.str(b, "firstName");
        if (b.has("lastName")) c.lastName = Json.str(b, "lastName");
        if (b.has("address")) c.address = Json.str(b, "address");
        if (b.has("zip")) c.zip = Json.str(b, "zip");
        return cardJson(c);
    }

    synchronized Map<String, Object> deleteCard(User u, String id) {
        cards.remove(ownCard(u, id).id);
        return Json.obj("id", id, "deleted", true);
    }

    /** For the 3-D Secure pages: the session's gateway id, after recording the shopper's answer; null if unknown. */
    synchronized String answer3ds(String sessionId, Boolean cancel) {
        Session3ds s = sessions.get(sessionId);
        if (s == null) return null;
        if (cancel != null && "pending".equals(s.state)) s.state = cancel ? "cancelled" : "authorised";
        return s.gatewayId;
    }

    // ---- data layer ----
    synchronized List<Object> buySeries(String region) {
        List<Object> out = new ArrayList<>();
        for (BuyGroup g : region(region).buyGroups) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < g.series.size(); i++) {
                Series s = series.get(g.series.get(i));
                list.add(Json.obj("id", s.id, "name", s.name, "description", s.description, "price", s.price,
                        "display_order", i + 1));
            }
            out.add(Json.obj("name", g.name, "description", g.description, "display_order", g.displayOrder, "series", list));
        }
        return out;
    }

    synchronized Map<String, Object> roomSpotTypes(String roomId) {
        Room r = found(rooms.get(roomId), "Room");
        return Json.obj("spot_types", r.spotTypes.stream().map(t -> Json.obj("name", t.name, "iconImageUrl", url(t.icon)))
                        .collect(Collectors.toList()),
                "spots", r.spots.stream().map(s -> Json.obj("id", s.id, "label", s.label, "spotType", s.spotType))
                        .collect(Collectors.toList()));
    }

    private static Map<String, Object> stat(String stat, String label, String subtitle) {
        return Json.obj("stat", stat, "subtitle", label, "title", subtitle);
    }

    /** The most frequent value (ties: the first by name) and its count; null when there is none. */
    private static Map.Entry<String, Integer> favourite(List<String> values) {
        Map<String, Integer> counts = new TreeMap<>();
        values.forEach(v -> counts.merge(v, 1, Integer::sum));
        return counts.entrySet().stream().max(Comparator.comparingInt(Map.Entry::getValue)).orElse(null);
    }

    private static Map<String, Object> favouriteStat(List<String> values, String label) {
        Map.Entry<String, Integer> f = favourite(values);
        return f == null ? stat("", label, "")
                : stat(f.getKey(), label, f.getValue() + (f.getValue() == 1 ? " session" : " sessions"));
    }

    /** Stats of the user's attended classes (enrolled, already begun) between two days, both included. */
    synchronized Map<String, Object> stats(String userId, String from, String to) {
        found(users.get(userId), "Customer");
        LocalDate first, last;
        try {
            first = LocalDate.parse(from);
            last = LocalDate.parse(to);
        } catch (RuntimeException e) {
            throw ApiError.bad("from and to must be yyyy-MM-dd days");
        }
        List<ScheduledClass> done = new ArrayList<>();
        for (Attendance a : attendances) {
            ScheduledClass c = classes.get(a.classId);
            LocalDate day = Json.day(c.start);
            if (a.userId.equals(userId) && "Enrolled".equals(a.status) && c.start <= now()
                    && !day.isBefore(first) && !day.isAfter(last)) done.add(c);
        }
        long minutes = done.stream().mapToLong(c -> c.duration).sum();
        long calories = done.stream().mapToLong(c -> (long) c.duration * classTypes.get(c.classTypeId).caloriesPerMinute).sum();
        return Json.obj("sessions", stat(String.valueOf(done.size()), "Sessions", done.size() == 1 ? "class" : "classes"),
                "calories_burned", stat(String.valueOf(calories), "Calories burned", "kcal"),
                "hours", stat(Json.money(BigDecimal.valueOf(minutes).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP)),
                        "Hours", "trained"),
                "instructor", favouriteStat(done.stream().map(c -> instructors.get(c.instructorId).name).collect(Collectors.toList()), "Favourite instructor"),
                "concept", favouriteStat(done.stream().map(c -> classTypes.get(c.classTypeId).name).collect(Collectors.toList()), "Favourite class"),
                "time", favouriteStat(done.stream().map(c -> String.format("%tR", new Date(c.start))).collect(Collectors.toList()), "Favourite time"),
                "club", favouriteStat(done.stream().map(c -> sites.get(c.siteId).name).collect(Collectors.toList()), "Favourite studio"));
    }

    /** Perks of the region; members-only ones are locked unless the customer holds a running contract. */
    synchronized List<Object> perks(String region, String customerId) {
        boolean member = contracts.values().stream().anyMatch(k -> k.userId.equals(customerId) && !contractEnded(k));
        return region(region).perks.stream().sorted(Comparator.comparingInt(p -> p.displayOrder)).map(p -> {
            boolean open = member || !p.membersOnly;
            return Json.obj("id", p.id, "title", p.title, "brand_name", p.brandName, "brand_image_url", url(p.brandImage),
                    "short_description", p.shortDescription, "description", open ? p.description : null,
                    "redemption_code", open ? p.redemptionCode : null, "redemption_url", open ? p.redemptionUrl : null,
                    "redemption_qr_code_url", open ? url(p.redemptionQr) : null, "app_display_order", p.displayOrder);
        }).collect(Collectors.toList());
    }

    synchronized boolean isAudioClassType(String classTypeId) {
        ClassType t = classTypes.get(classTypeId);
        return t != null && t.name.toLowerCase().contains("audio");
    }

    // ---- for tests: reading the state, and server-side setup ----
    public synchronized List<User> users() { return new ArrayList<>(users.values()); }

    public synchronized List<ScheduledClass> classes() { return new ArrayList<>(classes.values()); }

    public synchronized List<Attendance> attendances() { return new ArrayList<>(attendances); }

    public synchronized List<PackageItem> packages() { return new ArrayList<>(packages.values()); }

    public synchronized List<Contract> contracts() { return new ArrayList<>(contracts.values()); }

    public synchronized List<Order> orders() { return new ArrayList<>(orders.values()); }

    public synchronized List<Card> cards() { return new ArrayList<>(cards.values()); }

    public synchronized List<Site> sites() { return new ArrayList<>(sites.values()); }

    /** A class at a seeded site (e.g. one about to start, or already over), in a room where that class type runs. */
    public synchronized String addClass(String siteId, String classTypeId, Date start) {
        Site site = found(sites.get(siteId), "Site");
        found(classTypes.get(classTypeId), "Class type");
        Slot slot = site.schedule.stream().filter(s -> s.classTypeId.equals(classTypeId)).findFirst().orElse(site.schedule.get(0));
        return newClass(site, slot.roomId, classTypeId, slot.instructorId, start.getTime()).id;
    }

    /** A booking made at the desk (no package, no booking rules): e.g. a past class to rate. Status Enrolled or Waitlisted. */
    public synchronized String addAttendance(String userId, String classId, String status) {
        ScheduledClass c = found(classes.get(classId), "Class");
        return newAttendance(found(users.get(userId), "User"), c, status, "Enrolled".equals(status) ? freeSpot(c, null) : null).id;
    }

    /** Gives the user a series as if bought; returns the package id (for a contract series, inside a new contract). */
    public synchronized String addPackage(String userId, String seriesId) {
        return fulfil(found(users.get(userId), "User"), found(series.get(seriesId), "Series")).id;
    }

    /** Makes every access token issued so far expire now; refresh tokens stay valid. */
    public synchronized void expireAccessTokens() {
        tokens.values().forEach(t -> t.expires = now());
    }
}
