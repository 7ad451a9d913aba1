// Stand-in for the ExoPlayer library (Maven serves no version with this API), written for this app.
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Plays one source through the platform's MediaPlayer. Listeners are a set, so adding one twice
 * reports once. Events arrive on the main thread, after the calls that set the player up.
 */
public class SimpleExoPlayer {
    private static final String ASSET_PATH = "/android_asset/";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean playWhenReady;
    private boolean prepared;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /** Shows the video on this surface; null plays without display. */
    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public void prepare(MediaSource mediaSource) {
        release();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenReady) mp.start();
        });
        // Only STATE_ENDED is reported here. The library's player also reports its buffering and
        // ready states through onPlayerStateChanged.
        player.setOnCompletionListener(mp -> {
            for (Player.EventListener listener : listeners)
                listener.onPlayerStateChanged(playWhenReady, Player.STATE_ENDED);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            reportError(new ExoPlaybackException("MediaPlayer error " + what + "/" + extra, null));
            return true;
        });
        try {
            Uri uri = mediaSource.getUri();
            String path = uri.getPath();
            if ("file".equals(uri.getScheme()) && path != null && path.startsWith(ASSET_PATH)) {
                AssetFileDescriptor afd = context.getAssets().openFd(path.substring(ASSET_PATH.length()));
                try {
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } finally {
                    afd.close();
                }
            } else {
                player.setDataSource(context, uri);
            }
            if (surface != null) player.setSurface(surface);
            player.prepareAsync();
        } catch (Exception e) {
            // Posted, because the callers add their listener after prepare.
            handler.post(() -> {
                if (mediaPlayer == player) reportError(new ExoPlaybackException("Can't open " + mediaSource.getUri(), e));
            });
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer == null || !prepared) return;
        if (playWhenReady) mediaPlayer.start();
        else if (mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    /**
     * A released player can be prepared again here, since prepare builds a new MediaPlayer. The
     * library's player cannot be used again after release.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void reportError(ExoPlaybackException error) {
        for (Player.EventListener listener : listeners)
            listener.onPlayerError(error);
    }
}
