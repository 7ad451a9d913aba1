// Stand-in for the ExoPlayer library (Maven serves no version with this API), written for this app.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {

    /** Where the media is read from; handed to MediaPlayer by the player. */
    Uri getUri();
}
