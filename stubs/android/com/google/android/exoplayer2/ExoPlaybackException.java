// Stand-in for the ExoPlayer library (Maven serves no version with this API), written for this app.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
