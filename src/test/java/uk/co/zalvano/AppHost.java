package uk.co.zalvano;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.StubServer;
import uk.co.zalvano.data.service.AudioSessionService;
import uk.co.zalvano.ui.splash.SplashActivity;

/**
 * The start: runs the app from its launcher under Robolectric (the host here) against the
 * replacement backend of stubs/server, printing each screen and reading the user's input as
 * typed lines: {@code tap <id or text>}, {@code type <id> <text>}, {@code back}, {@code wait [seconds]}.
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
        // The host's part of audio: the app's bound service runs when bound, and each stream the
        // app opens plays as 30 minutes of audio (Robolectric's MediaPlayer fetches nothing).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30 * 60_000, 0));
        Device device = new Device().serve(AudioSessionService.class).start(SplashActivity.class);
        System.out.println(device.describe());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 3);
            System.out.println("> " + line.trim());
            try {
                switch (w[0]) {
                    case "tap": device.tap(line.trim().substring(4)); break;
                    case "type": device.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "back": device.back(); break;
                    case "store": ShadowAppUpdateManagerFactory.offerUpdate(device.activity()); break;
                    case "wait": device.advance(Duration.ofSeconds(w.length > 1 ? Long.parseLong(w[1]) : 1)); break;
                    default: continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.println(device.describe());
        }
    }
}
