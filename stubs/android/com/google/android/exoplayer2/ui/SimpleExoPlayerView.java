// Stand-in for the ExoPlayer library (Maven serves no version with this API), written for this app.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * A surface that shows the player's video. Until the surface exists the player plays without
 * display.
 */
public class SimpleExoPlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private SimpleExoPlayer player;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a bare SurfaceView is added. Unlike the library's view, this one has no playback
        // controls, shutter or artwork.
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) player.setVideoSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) player.setVideoSurface(null);
            }
        });
    }

    public void setPlayer(SimpleExoPlayer player) {
        if (this.player != null && this.player != player) this.player.setVideoSurface(null);
        this.player = player;
        SurfaceHolder holder = surfaceView.getHolder();
        if (player != null && holder.getSurface() != null && holder.getSurface().isValid())
            player.setVideoSurface(holder.getSurface());
    }
}
