/*
 * Entry screen that picks one of two presentations and then routes the user. With a stored token
 * it shows the static logo and asks the presenter to navigate after a two-second delay. Otherwise
 * it plays a bundled intro video and navigates when playback ends or fails. The player and handler
 * are created in onResume and torn down in onPause, so a returning screen starts them afresh. The
 * presenter's checkNavigation chooses the next activity, and each destination finishes this one.
 */
package uk.co.zalvano.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.ui.home.HomeActivity;
import uk.co.zalvano.ui.login_register_forgot.activities.login_register.LoginRegisterActivity;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivity;

public class SplashActivity extends AppCompatActivity implements SplashActivityMVP.View {

    /**
     * Set by injection in onCreate; when it stays null, onCreate and onResume return early and no
     * navigation is started.
     */
    @Inject
    SplashActivityMVP.Presenter mPresenter;

    /**
     * Only exists between onResume and onPause for users without a token; it is null otherwise.
     */
    private SimpleExoPlayer mPlayer;

    @BindView(R.id.activity_splash_gif)
    ImageView gifImg;

    @BindView(R.id.activity_splash_logo_img)
    ImageView logoImg;

    @BindView(R.id.activity_splash_player)
    SimpleExoPlayerView mPlayerView;

    /**
     * Recreated on each onResume and used only for the delayed navigation of logged-in users.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Views must be bound before the visibility changes below touch them.
        ButterKnife.bind(this);

        MyApplication application = (MyApplication) getApplication();
        application.getAppComponent().inject(this);

        if (mPresenter == null) {
            return;
        }

        mPresenter.attachView(this);

        // For logged-in users the logo replaces the GIF and the video; everyone else keeps the
        // layout's default visibility.
        if (mPresenter.isUserLoggedIn()) {
            logoImg.setVisibility(android.view.View.VISIBLE);
            gifImg.setVisibility(android.view.View.GONE);
            mPlayerView.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mPresenter == null)
            return;

        handler = new Handler();

        if (!mPresenter.isUserLoggedIn()) {
            initializePlayer();
        } else {
            // The 2000 ms delay keeps the logo on screen for two seconds before routing.
            handler.postDelayed(
                    () -> mPresenter.checkNavigation(), 2000);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null)
            mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Only the end of playback and player errors are acted on; both lead to navigation, so a video
     * that cannot play does not leave the user stuck on this screen.
     */
    private final Player.EventListener eventListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Navigation runs once playback reaches the ended state; other state changes are
            // ignored.
            if (playbackState == Player.STATE_ENDED) {
                if (mPresenter != null)
                    mPresenter.checkNavigation();
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (mPresenter != null)
                mPresenter.checkNavigation();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onSeekProcessed() {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();

        // Releasing frees the player, and nulling it lets onResume build a new one when the screen
        // comes back.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }

        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    /**
     * The empty body with no super call makes Back do nothing while the splash is showing.
     */
    @Override
    public void onBackPressed() {

    }

    private void initializePlayer() {
        // Tracks are chosen adaptively from a bandwidth estimate through the default track
        // selector.
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
        mPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(trackSelectionFactory));
        mPlayerView.setPlayer(mPlayer);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, getString(R.string.app_name)));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        // The video is read from the app's bundled assets through a file URI, so no network is
        // needed.
        Uri uri = Uri.parse("file:///android_asset/appIntro.mp4");
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);
        mPlayer.prepare(mediaSource);
        mPlayer.addListener(eventListener);
        // Playback starts as soon as the media source is prepared.
        mPlayer.setPlayWhenReady(true);

        mPlayer.addListener(eventListener);
    }

    /**
     * Each destination finishes the splash, so pressing Back on the next screen does not return
     * here.
     */
    @Override
    public void goToLoginActivity() {
        startActivity(new Intent(SplashActivity.this, LoginRegisterActivity.class));
        finish();
    }

    @Override
    public void goToOnBoardingActivity() {
        startActivity(new Intent(SplashActivity.this, OnBoardingActivity.class));
        finish();
    }

    @Override
    public void goToHomeActivity() {
        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        finish();
    }
}
