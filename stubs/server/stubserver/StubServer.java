// Part of the replacement backend (stand-in for the studio booking API and data layer) for this app: the HTTP server and its routes.
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The replacement backend: the studio booking API at the root ({@code /oauth/token}, {@code /account}, {@code /sites} …)
 * and the regional data layer under {@code /api/} ({@code /api/series}, {@code /api/rooms/{id}} …), on a loopback port.
 * The app reaches it through the system property {@code zalvano.backend=<baseUrl>}.
 */
public class StubServer {
    private static final String REGION_HEADER = "X-ZINGFIT-REGION-ID";
    private static final boolean LOG = Boolean.getBoolean("stubserver.log");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final String baseUrl;

    private StubServer(HttpServer http, ExecutorService pool, Store store, String baseUrl) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. Seed: {@code stubs/server/seed.json} or property {@code stubserver.seed}. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        Store store = new Store(Path.of(System.getProperty("stubserver.seed", "stubs/server/seed.json")), base);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        StubServer server = new StubServer(http, pool, store, base);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public Store state() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    // ---- requests and answers ----
    private static final class Req {
        final HttpExchange ex;
        final String method, path, body;
        final List<String> seg = new ArrayList<>();
        final Map<String, String> query;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            String raw = ex.getRequestURI().getRawPath();
            while (raw.endsWith("%20") || raw.endsWith(" ") || raw.endsWith("/")) {
                raw = raw.substring(0, raw.length() - (raw.endsWith("%20") ? 3 : 1));
            }
            path = raw;
            for (String s : raw.split("/")) if (!s.isEmpty()) seg.add(URLDecoder.decode(s, StandardCharsets.UTF_8).trim());
            query = decode(ex.getRequestURI().getRawQuery());
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The path's wildcard values if method and pattern ({@code *} = one segment) match, else null. */
        String[] match(String m, String pattern) {
            String[] parts = pattern.split("/");
            if (!method.equals(m) || parts.length != seg.size()) return null;
            List<String> values = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) values.add(seg.get(i));
                else if (!parts[i].equals(seg.get(i))) return null;
            }
            return values.toArray(new String[0]);
        }

        static Map<String, String> decode(String encoded) {
            Map<String, String> m = new HashMap<>();
            if (encoded == null || encoded.isBlank()) return m;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return m;
        }
    }

    /** A non-JSON answer (page, image, audio). */
    private static final class Raw {
        final int status;
        final String type;
        final byte[] data;
        final Map<String, String> headers = new HashMap<>();

        Raw(int status, String type, byte[] data) {
            this.status = status;
            this.type = type;
            this.data = data;
        }
    }

    private void handle(HttpExchange ex) {
        try {
            int status = 200;
            Object out;
            Req r = null;
            try {
                r = new Req(ex);
                synchronized (store) {
                    store.tidy();
                    out = route(r);
                }
            } catch (ApiError e) {
                status = e.status;
                out = e.body;
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = Json.obj("error", "Server error: " + e);
            }
            if (LOG && r != null) System.err.println("stubserver: " + r.method + " " + r.path + " -> " + status);
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                raw.headers.forEach(ex.getResponseHeaders()::set);
                send(ex, raw.status, raw.type, raw.data);
            } else {
                send(ex, status, "application/json; charset=utf-8", Json.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            if (LOG) System.err.println("stubserver: " + e);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        h.set("Cache-Control", "no-store");
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }

    // ---- routes ----
    private Object route(Req r) {
        String first = r.seg.isEmpty() ? "" : r.seg.get(0);
        String[] a;
        if (r.match("POST", "oauth/token") != null) return store.oauthToken(r.header("Authorization"), Req.decode(r.body));
        if (r.match("GET", "regions") != null) return store.regions();
        if (first.equals("3ds")) return threeDs(r);
        if (first.equals("images") && r.seg.size() == 2) return png(r.seg.get(1));
        if (first.equals("audio") && r.seg.size() == 2) return audio(r);
        if (first.equals("api")) return dataLayer(r);

        Store.Token t = store.bearer(r.header("Authorization"));
        String region = r.header(REGION_HEADER);
        boolean emailAsRegion = r.match("POST", "account/forgotpassword") != null && region != null && region.contains("@");
        if (!store.isRegion(region) && !emailAsRegion) {
            throw new ApiError(403, Json.obj("error", "forbidden", "error_description", "Unknown region " + region));
        }
        if (store.isRegion(region)) store.seenRegion(t, region);

        // open to a client token
        if (r.match("POST", "account") != null) return store.register(region, Json.parseObject(r.body));
        if (r.match("POST", "account/forgotpassword") != null) return store.forgotPassword(region, Json.parseObject(r.body));
        if (r.match("GET", "sites") != null) return store.sites(region);
        if ((a = r.match("GET", "sites/*/classes")) != null) return store.siteClasses(a[0]);
        if (r.match("GET", "gateways") != null) return store.gateways(region);
        if (r.match("GET", "series") != null) return store.seriesList(region);
        if ((a = r.match("GET", "series/*")) != null) return store.seriesById(a[0]);
        if ((a = r.match("GET", "series/*/terms")) != null) return store.terms(a[0]);
        if ((a = r.match("POST", "payments/*/promotion")) != null) return store.applyPromotion(t.userId, a[0], Json.parseObject(r.body));
        if ((a = r.match("POST", "payments/*/giftcard")) != null) return store.applyGiftCard(t.userId, a[0], Json.parseObject(r.body));

        // a user's own
        Store.User u = store.userOf(t);
        Map<String, String> form = Req.decode(r.body);
        if (r.match("GET", "account") != null) return store.userJson(u);
        if (r.match("PUT", "account") != null) return store.updateUser(u, Json.parseObject(r.body));
        if (r.match("GET", "account/series") != null) return store.packagesOf(u, false);
        if (r.match("GET", "account/series/expired") != null) return store.packagesOf(u, true);
        if (r.match("GET", "account/contracts") != null) return store.contractsOf(u, false);
        if (r.match("GET", "account/contracts/expired") != null) return store.contractsOf(u, true);
        if ((a = r.match("PATCH", "account/contracts/*")) != null) return store.endContract(u, a[0]);
        if (r.match("GET", "account/classes") != null) {
            return store.myClasses(u, intParam(r.query.get("page"), 0), intParam(r.query.get("size"), 100));
        }
        if ((a = r.match("PATCH", "account/classes/*")) != null) return store.cancel(u, a[0], form);
        if ((a = r.match("GET", "account/classes/*/products")) != null) return store.products(u, a[0]);
        if ((a = r.match("POST", "orders/class/*")) != null) return store.orderProducts(u, a[0], r.body);
        if (r.match("POST", "orders/series") != null) return store.orderSeries(u, Json.parseObject(r.body));
        if ((a = r.match("POST", "payments/*/storecredit")) != null) return store.applyStoreCredit(u, a[0]);
        if ((a = r.match("POST", "payments/*/cardonfile")) != null) return store.payWithCardOnFile(u, a[0], Json.parseObject(r.body));
        if ((a = r.match("POST", "payments/*/creditcard")) != null) return store.payWithNewCard(u, a[0], Json.parseObject(r.body));
        if ((a = r.match("POST", "payments/*/checkoutcom/*")) != null) return store.completeOrder3ds(u, a[0], a[1]);
        if (r.match("GET", "account/storecredits") != null) return store.storeCredits(u);
        if (r.match("GET", "account/cardsonfile") != null) return store.cardsOf(u);
        if (r.match("POST", "account/cardsonfile") != null) return store.addCard(u, region, Json.parseObject(r.body));
        if ((a = r.match("POST", "account/cardsonfile/checkoutcom/*/*")) != null) return store.completeCard3ds(u, a[0], a[1]);
        if ((a = r.match("PUT", "account/cardsonfile/*")) != null) return store.editCard(u, a[0], Json.parseObject(r.body));
        if ((a = r.match("DELETE", "account/cardsonfile/*")) != null) return store.deleteCard(u, a[0]);
        if ((a = r.match("GET", "classes/*/spots/details")) != null) return store.spotDetails(a[0]);
        if ((a = r.match("PUT", "classes/*/spots")) != null) return store.book(u, a[0], form, false);
        if ((a = r.match("PUT", "classes/*/waitlist")) != null) return store.book(u, a[0], form, true);
        if (r.match("POST", "classes/rate") != null) return store.rate(u, Json.parseObject(r.body));
        throw ApiError.of(404, "No such call: " + r.method + " " + r.path);
    }

    private static int intParam(String v, int fallback) {
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The data layer: no region in the URL (taken from the token) and never a 401 or 403. */
    private Object dataLayer(Req r) {
        String region = store.dataRegion(r.header("Authorization"));
        String[] a;
        if (r.match("GET", "api/series") != null) return store.buySeries(region);
        if ((a = r.match("GET", "api/rooms/*")) != null) return store.roomSpotTypes(a[0]);
        if ((a = r.match("GET", "api/customers/*/stats")) != null) return store.stats(a[0], r.query.get("from"), r.query.get("to"));
        if (r.match("GET", "api/perks") != null) return store.perks(region, r.query.get("customer_id"));
        if ((a = r.match("GET", "api/instructors/*/image")) != null) return png("instructor-" + a[0]);
        throw ApiError.of(404, "No such call: " + r.method + " " + r.path);
    }

    /** The 3-D Secure challenge page and the page its two links lead to (the app watches for the latter's URL). */
    private Object threeDs(Req r) {
        String[] a;
        if ((a = r.match("GET", "3ds/*")) != null) {
            String gateway = store.answer3ds(a[0], null);
            if (gateway == null) return html(404, "Unknown authentication session.");
            String done = baseUrl + "/3ds/" + a[0] + "/done?gatewayid=" + gateway + "&cko-session-id=" + a[0];
            return html(200, "<p>Confirm this payment with your bank.</p><p><a id=\"authorise\" href=\"" + done
                    + "\">Authorise</a></p><p><a id=\"cancel\" href=\"" + done + "&cancel=true\">Cancel</a></p>");
        }
        if ((a = r.match("GET", "3ds/*/done")) != null) {
            boolean cancel = "true".equalsIgnoreCase(r.query.get("cancel"));
            if (store.answer3ds(a[0], cancel) == null) return html(404, "Unknown authentication session.");
            return html(200, cancel ? "Authentication cancelled." : "Authentication complete.");
        }
        return html(404, "Not found.");
    }

    private static Raw html(int status, String body) {
        String page = "<!DOCTYPE html><html><head><title>3-D Secure</title></head><body>" + body + "</body></html>";
        return new Raw(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A small solid image whose colour follows its name. */
    private static Raw png(String name) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Raw(200, "image/png", bytes.toByteArray());
    }

    /** {@code /audio/{classTypeId}_{MM-dd-yyyy}.mp3}: ten seconds of silent MP3 for an audio class type; byte ranges honoured. */
    private Raw audio(Req r) {
        String name = r.seg.get(1);
        int cut = name.indexOf('_');
        if (!name.endsWith(".mp3") || cut < 0 || !store.isAudioClassType(name.substring(0, cut))) {
            return new Raw(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
        byte[] frame = new byte[417]; // MPEG-1 layer III, 128 kbit/s, 44.1 kHz, no padding: 417 bytes a frame
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        byte[] data = new byte[frame.length * 383];
        for (int i = 0; i < 383; i++) System.arraycopy(frame, 0, data, i * frame.length, frame.length);
        String range = r.header("Range");
        Raw out;
        if (range != null && range.startsWith("bytes=")) {
            String[] ends = range.substring(6).split("-", -1);
            // A suffix range such as bytes=-500 is read here as bytes 0 to 500, while in HTTP it
            // asks for the last 500 bytes of the 159711-byte body (417 × 383).
            int from = ends[0].isEmpty() ? 0 : Integer.parseInt(ends[0].trim());
            int to = ends.length < 2 || ends[1].isBlank() ? data.length - 1 : Math.min(data.length - 1, Integer.parseInt(ends[1].trim()));
            // A start past the end, such as bytes=200000-, gets a 206 with an empty body and the
            // header "bytes 200000-159710/159711". HTTP answers that range with 416.
            out = new Raw(206, "audio/mpeg", Arrays.copyOfRange(data, Math.min(from, to + 1), to + 1));
            out.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        } else {
            out = new Raw(200, "audio/mpeg", data);
        }
        out.headers.put("Accept-Ranges", "bytes");
        return out;
    }
}
