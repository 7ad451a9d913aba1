/*
 * Shows the splash screen and decides when to hand off to navigation. On attach it injects its
 * presenter, registers itself as the presenter's view and keeps the hosting activity as the parent
 * that receives navigation calls. On resume a logged-in user sees only the static logo. A guest in
 * the UK or Australian region gets an intro video from the app assets, played with ExoPlayer, and
 * checkNavigation runs when playback ends or fails. Everyone else waits two seconds on a Handler
 * before checkNavigation. The presenter then calls one of the three goTo methods, which forward to
 * the activity.
 */
package uk.co.zalvano.ui.on_boarding.fragments.splash_screen;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivityMVP;

public class SplashScreenFragment extends BaseLoadingFragment implements SplashScreenFragmentMVP.View {

    /**
     * Filled by ButterKnife in onCreateView; only the logged-in branch of onResume changes their
     * visibility, otherwise the layout's defaults apply.
     */
    @BindView(R.id.fragment_splash_gif)          ImageView         gifImg;
    @BindView(R.id.fragment_splash_logo_img)     ImageView         logoImg;
    @BindView(R.id.fragment_splash_player)       SimpleExoPlayerView mPlayerView;
    
    /**
     * Kept so onDestroyView can null the bound view fields again.
     */
    private                                      Unbinder          unbinder;
    /**
     * Created anew on every onResume with the calling thread's looper, here the main thread; the
     * two-second navigation delay is posted through it.
     */
    private                                      Handler           handler;
    /**
     * Non-null only from initializePlayer until the next onPause releases it, so each resume
     * builds a fresh player.
     */
    private  SimpleExoPlayer mPlayer;


    /**
     * Set by the app component in onAttach; onResume and the player listener check for null before
     * using it.
     */
    @Inject SplashScreenFragmentMVP.Presenter mPresenter;

    /**
     * The host activity when it implements OnBoardingActivityMVP.View, otherwise null; cleared on
     * detach, and the three goTo methods forward to it.
     */
    private OnBoardingActivityMVP.View mParentView;

    public SplashScreenFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
        if (mPresenter != null)
            mPresenter.attachView(this);

        // A host that does not implement the parent interface leaves mParentView null instead of
        // failing the attach.
        try {
            mParentView = (OnBoardingActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_splash_screen,
                                     container,
                                     false);
        // Binding right after inflation fills gifImg, logoImg and mPlayerView, which onResume
        // uses.
        unbinder = ButterKnife.bind(this,
                                    view);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if(mPresenter == null)
            return;

        // Logged-in users get the plain logo with the gif and video hidden, and never reach
        // initializePlayer because the next condition requires a guest.
        if (mPresenter.isUserLoggedIn()){
            logoImg.setVisibility(View.VISIBLE);
            gifImg.setVisibility(View.GONE);
            mPlayerView.setVisibility(View.GONE);
        }

        handler = new Handler();
        // Examples: guest in the UK region plays the video; guest in any other region waits 2000
        // ms; logged-in user in the UK sees the logo and waits 2000 ms.
        if (!mPresenter.isUserLoggedIn() && (mPresenter.isUkRegion() || mPresenter.isAuRegion())) {
            initializePlayer();
        } else {
            handler.postDelayed(() -> mPresenter.checkNavigation(), 2000);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Release the player when the fragment is paused.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if(handler != null)
            handler.removeMessages(0);
    }

    private void initializePlayer() {
        // Without a context neither the player nor the data source can be built, so it returns
        // before creating anything.
        if (getContext() == null)
            return;

        // Assets are addressed through the android_asset file URI; the Australian region picks
        // intro_au.mp4 and any other region appIntro.mp4.
        String videoLocation = "file:///android_asset/";
        videoLocation += mPresenter.isAuRegion() ? "intro_au.mp4" : "appIntro.mp4";

        // The bandwidth meter feeds the adaptive selection factory, which the track selector needs
        // to build the player.
        DefaultBandwidthMeter        bandwidthMeter       = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory  = new AdaptiveTrackSelection.Factory(
                bandwidthMeter);
        DefaultTrackSelector         trackSelector        =
                new DefaultTrackSelector(videoTrackSelectionFactory);
        mPlayer = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
        mPlayerView.setPlayer(mPlayer);
        // The user agent string is built from the app_name resource.
        DefaultDataSourceFactory dataSourceFactory    =
                new DefaultDataSourceFactory(getContext(),
                                             Util.getUserAgent(getContext(),
                                                               getString(R.string.app_name)));
        // The two nulls are the event handler and the load-event listener, so no load events are
        // reported.
        ExtractorMediaSource     mediaSource          =
                new ExtractorMediaSource(Uri.parse(videoLocation),
                                         dataSourceFactory,
                                         new DefaultExtractorsFactory(),
                                         null,
                                         null);
        // Prepare plus setPlayWhenReady(true) starts playback as soon as enough of the file is
        // buffered.
        mPlayer.prepare(mediaSource);
        // The listener is what ends the splash: it calls checkNavigation on end or on error.
        mPlayer.addListener(eventListener);
        mPlayer.setPlayWhenReady(true);

        mPlayer.addListener(eventListener);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment does not hold it.
        mParentView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three view fields; unbinder is null only if onCreateView never ran.
        if (unbinder != null)
            unbinder.unbind();
    }




    @Override
    public void goToHomeActivity() {
        // Needs mParentView to be non-null, that is, the fragment is attached to an activity
        // implementing OnBoardingActivityMVP.View.
        mParentView.goToHomeActivity();
    }

    @Override
    public void goToOnBoardingActivity() {
        // The onboarding target is the tour fragment inside the same parent, not a separate
        // activity.
        mParentView.goToOnBoardingTourFragment();
    }

    @Override
    public void goToLoginActivity() {
        mParentView.goToLoginActivity();
    }


    /**
     * Only two callbacks act, the ended state and errors; both hand the decision to
     * checkNavigation, and the rest are empty.
     */
    private final Player.EventListener eventListener = new Player.EventListener() {

        @Override
        public void onTimelineChanged(Timeline timeline,
                                      Object manifest,
                                      int reason) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups,
                                    TrackSelectionArray trackSelections) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady,
                                         int playbackState) {
            // Idle, buffering and ready states fall through without action.
            switch (playbackState){
                case Player.STATE_ENDED:
                    // End of current window
                    if(mPresenter != null)
                        mPresenter.checkNavigation();
                    break;
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // An error, such as an unreadable asset, still moves the user on rather than leaving
            // the splash on screen.
            if(mPresenter != null)
                mPresenter.checkNavigation();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onSeekProcessed() {

        }
    };
}
