// Stand-in for the ExoPlayer library (Maven serves no version with this API), written for this app.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** MediaPlayer reads the source itself, so the user agent is not used. */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
