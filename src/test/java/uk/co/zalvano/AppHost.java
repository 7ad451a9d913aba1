package uk.co.zalvano;

import android.content.Intent;
import android.media.MediaPlayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;
import uk.co.zalvano.data.service.AudioSessionService;
import uk.co.zalvano.ui.splash.SplashActivity;

/**
 * The start: runs the app from its launcher under Robolectric (the host here) against the
 * replacement backend of stubs/server, printing each screen and reading the user's input as
 * typed lines: {@code tap <id or text>}, {@code tap <id> in <row text>}, {@code type <id> <text>},
 * {@code back}, {@code wait [seconds]}, {@code pull}, {@code swipe [back]}, {@code allow}, {@code deny}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppUpdateManagerFactory.class)
public class AppHost {

    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("zalvano.backend", server.baseUrl());
        System.out.println("backend " + server.baseUrl());
        boolean ok = JUnitCore.runClasses(AppHost.class).wasSuccessful();
        server.stop();
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The host's part of audio: the app's bound service runs when bound, and a stream that the
        // app opens over the network is fetched and plays as 30 minutes of audio (Robolectric's
        // MediaPlayer decodes nothing); one that can't be fetched fails when played. The app's own
        // clips (no network) have no decoder here, so they fail at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String address = ReflectionHelpers.getField(source, "dataSource");
            return address.startsWith("http") ? stream(address) : null;
        });
        Device device = new Device().serve(AudioSessionService.class).start(SplashActivity.class);
        System.out.println(device.describe());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            String[] w = line.split(" ", 3);
            System.out.println("> " + line);
            try {
                switch (w[0]) {
                    case "tap":
                        int row = line.indexOf(" in ");
                        if (row > 0) device.tapIn(line.substring(row + 4), line.substring(4, row));
                        else device.tap(line.substring(4));
                        break;
                    case "type": device.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "back": device.back(); break;
                    case "store": ShadowAppUpdateManagerFactory.offerUpdate(device.activity()); break;
                    case "wait": device.advance(Duration.ofSeconds(w.length > 1 ? Long.parseLong(w[1]) : 1)); break;
                    case "pull": device.pullToRefresh(); break;
                    case "swipe": device.swipe(!line.equals("swipe back")); break;
                    case "allow": device.answerPermissions(true); break;
                    case "deny": device.answerPermissions(false); break;
                    default: continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            for (Intent i; (i = device.nextIntentToAnotherApp()) != null; ) System.out.println("-> to another app: " + handedOn(i));
            System.out.println(device.describe());
        }
    }

    private static ShadowMediaPlayer.MediaInfo stream(String url) {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(30 * 60_000, 0);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (r.isSuccessful()) return info;
        } catch (IOException unreachable) {
            // fails below, as a stream that can't be had
        }
        info.scheduleErrorAtOffset(0, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        return info;
    }

    /** What the app handed on: the action, address, type and stream, and the Intent inside a chooser. */
    private static String handedOn(Intent i) {
        Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
        Object stream = i.getExtras() == null ? null : i.getExtras().get(Intent.EXTRA_STREAM);
        return i.getAction() + (i.getData() == null ? "" : " " + i.getData()) + (i.getType() == null ? "" : " type " + i.getType())
                + (stream == null ? "" : " stream " + stream) + (inner == null ? "" : " with " + handedOn(inner));
    }
}
