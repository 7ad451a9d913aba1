/*
 * Gives each test class one backend, started before its tests and stopped after them, and points
 * the app at it through the backend system property. Tests create users with newUser, which takes
 * a client-credentials token and posts the account, then call signedIn. signedIn gets
 * password-grant tokens, writes them into the app's own preferences along with the region and
 * onboarding flag, and launches the app. addCard reads the user token from those preferences, so
 * it only works after signedIn. Every backend call goes through call, which turns any non-2xx
 * reply into an IOException, so a backend refusal fails the test at that step.
 */
package uk.co.zalvano;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import uk.co.zalvano.data.network.responses.success.RegionModel;
import uk.co.zalvano.data.prefs.SharedPreferencesHelperImpl;
import uk.co.zalvano.ui.splash.SplashActivity;

/**
 * Shared test helper: one replacement backend per test class, the app pointed at it through the
 * backend setting, a {@link Device} to drive the app, and a user signed in the way the app's log-in
 * leaves one (tokens from the backend's password grant, stored through the app's own preferences).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static because the class-level setup assigns it; every test in the subclass talks to this
     * one server and its shared state.
     */
    protected static StubServer server;
    private static final AtomicInteger users = new AtomicInteger();
    /**
     * JUnit creates a new instance for each test method, so each test drives its own Device.
     */
    protected final Device device = new Device();

    @BeforeClass
    public static void startBackend() throws IOException {
        server = StubServer.start(0);
        // Set once per class, before any test starts the app, so the app picks up the server's
        // actual base URL.
        System.setProperty("zalvano.backend", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    protected static SharedPreferencesHelperImpl prefs() {
        // Built fresh on each call over the Robolectric application, so static helpers and tests
        // can reach the app's preferences without holding an instance.
        return new SharedPreferencesHelperImpl(RuntimeEnvironment.getApplication());
    }

    /** Registers a new user in the region on the backend and returns its e-mail (password "password1"). */
    protected static String newUser(String regionId) throws IOException {
        String email = "user" + users.incrementAndGet() + "." + System.nanoTime() + "@zalvano.example";
        JsonObject body = new JsonObject();
        body.addProperty("username", email);
        body.addProperty("password", "password1");
        body.addProperty("firstName", "Test");
        body.addProperty("lastName", "User");
        body.addProperty("phone", "07700900000");
        // Account creation needs a bearer token, so a client-credentials token for the region is
        // fetched first.
        String token = call(new Request.Builder().url(server.baseUrl() + "/oauth/token")
                .header("Authorization", clientCredentials(regionId))
                .post(new FormBody.Builder().add("grant_type", "client_credentials").build())).get("access_token").getAsString();
        // The reply is ignored beyond its status; call throws on a non-2xx, so a refused
        // registration surfaces here.
        call(new Request.Builder().url(server.baseUrl() + "/account")
                .header("Authorization", "Bearer " + token).header("X-ZINGFIT-REGION-ID", regionId)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())));
        return email;
    }

    /** Stores what a successful log-in stores, for the user, then starts the app from its launcher. */
    protected Device signedIn(String regionId, String email) throws IOException {
        // Uses the fixed "password1" that newUser registers, so this only works for users made by
        // newUser.
        JsonObject tokens = call(new Request.Builder().url(server.baseUrl() + "/oauth/token")
                .header("Authorization", clientCredentials(regionId))
                .post(new FormBody.Builder().add("grant_type", "password").add("username", email)
                        .add("password", "password1").build()));
        SharedPreferencesHelperImpl prefs = prefs();
        prefs.setOnBoardingSeen(true);
        prefs.setRegionId(regionId);
        prefs.setRegionNameStringId(RegionModel.getRegionNameStringId(regionId));
        prefs.setUserToken(tokens.get("access_token").getAsString());
        prefs.setRefreshToken(tokens.get("refresh_token").getAsString());
        // Moves the device clock on three seconds after launch and returns the device, so callers
        // chain taps on whatever screen the app has reached.
        return device.start(SplashActivity.class).advance(java.time.Duration.ofSeconds(3));
    }

    /** Saves a card for the signed-in user through the backend, as the profile's card screen does. */
    protected static void addCard(String region, String gatewayId, String token) throws IOException {
        // The holder's name and address are fixed; only the token and the gateway id change
        // between calls.
        String body = "{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"address\":\"1 High Street\",\"zip\":\"N1 1AA\","
                + "\"token\":\"" + token + "\",\"gatewayId\":\"" + gatewayId + "\"}";
        // The bearer token is the one signedIn stored.
        Request request = new Request.Builder().url(server.baseUrl() + "/account/cardsonfile")
                .header("Authorization", "Bearer " + prefs().getUserToken()).header("X-ZINGFIT-REGION-ID", region)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // On failure the backend's reply becomes the assertion message.
            assertTrue(response.body().string(), response.isSuccessful());
        }
    }

    private static String clientCredentials(String regionId) {
        // One region id gets the second client id and secret pair; every other id gets the first.
        return "1327619843247047917".equals(regionId) ? Credentials.basic("YOUR_AUS_CLIENT_ID", "YOUR_AUS_CLIENT_SECRET")
                : Credentials.basic("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
    }

    private static JsonObject call(Request.Builder request) throws IOException {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            // A failure carries the status and body, such as "401 " followed by the reply text.
            if (!response.isSuccessful()) throw new IOException(response.code() + " " + text);
            // An empty body becomes an empty object, so calls whose result is ignored, like
            // account creation, don't fail on a blank reply.
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
    }
}
