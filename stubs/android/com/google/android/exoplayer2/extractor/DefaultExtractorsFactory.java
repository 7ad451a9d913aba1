// Stand-in for the ExoPlayer library (Maven serves no version with this API), written for this app.
package com.google.android.exoplayer2.extractor;

/** MediaPlayer finds the container itself, so this only stands in the constructor call. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
