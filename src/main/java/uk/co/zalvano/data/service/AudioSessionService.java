/*
 * Streams one audio URL through a single MediaPlayer and reports its progress and state to a bound
 * client through MediaPlayerStatusListener. The same state is mirrored into a MediaSessionCompat
 * and, while the app is backgrounded, into a media-style foreground notification with rewind,
 * play/pause and forward buttons. A client binds, gets the service from the binder and calls
 * setUpMediaPlayer. That call prepares the player asynchronously, and the prepared callback then
 * starts progress polling, builds the session and installs the completion and buffering listeners.
 * Notification buttons arrive as broadcasts and session buttons arrive as callbacks, and both
 * route to the same toggle and 15-second seek methods. Those methods update the shared playerState
 * field, which drives both the session state and the notification icon.
 */
package uk.co.zalvano.data.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

import java.io.IOException;

import uk.co.zalvano.R;
import uk.co.zalvano.ui.audiosession.activity.AudioSessionActivity;

/**
 * Also acts as its own audio focus listener, so focus changes requested in onCreate come back to
 * onAudioFocusChange.
 */
public class AudioSessionService extends Service implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Callbacks go to the listener given to setUpMediaPlayer. onPlayerFailed receives the
     * IOException from setDataSource, or null when the failure comes from the player's error
     * listener.
     */
    public interface MediaPlayerStatusListener {
        void onPlayerFailed(IOException e);
        void onPlayerReady(int duration);
        void onProgressChanged(int newPosition);
        void onAudioToggled();
        void onAudioCompleted();
        void onBufferingUpdate(boolean buffering);
    }

    /**
     * One ID serves both the foreground media notification and the session-ended notification, so
     * the ended notice takes the same slot.
     */
    private static final int MEDIA_NOTIFICATION_ID = 9007668;
    private static final String MEDIA_NOTIFICATION_CHANNEL_ID = "9328587492";
    private static final String AUDIO_ENDED_NOTIFICATION_CHANNEL_ID = "3245645732";

    /**
     * These strings are both the receiver's filter actions and the actions of the broadcast
     * intents built in getMediaNotification, so the two must stay equal.
     */
    private static final String AUDIO_RECEIVER_PLAY_PAUSE_ACTION = "PLAY_PAUSE_AUDIO";
    private static final String AUDIO_RECEIVER_REWIND_ACTION = "REWIND_AUDIO";
    private static final String AUDIO_RECEIVER_FORWARD_ACTION = "FORWARD_AUDIO";

    private MediaPlayer mediaPlayer;
    /**
     * Set in the prepared callback and cleared by release. startForeground builds a notification
     * only when this is true, because getMediaNotification needs the media session created at
     * prepare time.
     */
    private boolean isMediaPlayerPrepared;
    /**
     * Set by startForeground and cleared by stopForeground. If preparation finishes while this is
     * true, the prepared callback posts the notification itself.
     */
    private boolean isAppBackgrounded;
    private boolean isNotificationShowing;

    private NotificationManager notificationManager;
    private String notificationTitle;
    private Handler progressHandler;
    private MediaSessionCompat mediaSession;

    private MediaPlayerStatusListener statusListener;

    /**
     * Holds the intended state: only STATE_PAUSED or STATE_PLAYING is ever assigned. A transient
     * focus loss pauses the player without changing this field, which lets focus gain resume
     * playback.
     */
    private volatile int playerState = PlaybackStateCompat.STATE_PAUSED;

    private final AudioSessionServiceBinder binder = new AudioSessionServiceBinder();

    private final BroadcastReceiver notificationButtonReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only play/pause rebuilds the notification, since its icon depends on playerState and
            // a seek does not change the buttons.
            switch (intent.getAction()) {
                case AUDIO_RECEIVER_PLAY_PAUSE_ACTION:
                    toggleAudio();
                    updateNotification();
                    break;

                case AUDIO_RECEIVER_FORWARD_ACTION:
                    onForward15();
                    break;

                case AUDIO_RECEIVER_REWIND_ACTION:
                    onRewind15();
                    break;
            }
            // Runs after every branch so the session's reported position follows the seek or
            // toggle just made.
            setPlaybackState();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        isNotificationShowing = false;
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Audio Session Notification";
            // Low importance keeps the persistent playback notification silent.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(MEDIA_NOTIFICATION_CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(channel);
        }

        // One player per service instance; after release it stays null and the null-checked
        // methods become no-ops.
        mediaPlayer = new MediaPlayer();

        final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested as soon as the service is created, before any audio is set up.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        // Register for the notification buttons
        final IntentFilter filter = new IntentFilter();
        filter.addAction(AUDIO_RECEIVER_PLAY_PAUSE_ACTION);
        filter.addAction(AUDIO_RECEIVER_FORWARD_ACTION);
        filter.addAction(AUDIO_RECEIVER_REWIND_ACTION);
        // Paired with the unregisterReceiver call in onDestroy.
        registerReceiver(notificationButtonReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the player, polling and notification before focus is abandoned and the
        // receiver is unregistered.
        tearDown();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        unregisterReceiver(notificationButtonReceiver);
    }

    /**
     * Expects the player to be freshly created, because setDataSource is only valid in the idle
     * state. Listener and title are stored first so the callbacks and the notification can read
     * them.
     */
    public void setUpMediaPlayer(final String audioUrl, final String notificationTitle, final MediaPlayerStatusListener statusListener) {
        this.statusListener = statusListener;
        this.notificationTitle = notificationTitle;

        try {
            mediaPlayer.setDataSource(audioUrl);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            mediaPlayer.setOnErrorListener((mediaPlayer, what, extra) -> {
                // notify the listener
                statusListener.onPlayerFailed(null);
                return true;
            });
            // Order matters here: the session reads the duration and title, and the prepared flag
            // is set only after the session exists, because startForeground and
            // getMediaNotification depend on it.
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                statusListener.onPlayerReady(mediaPlayer.getDuration());
                initProgressListener();

                setUpMediaSession();

                isMediaPlayerPrepared = true;

                // do a little bit of set-up internally for the notification
                if (isAppBackgrounded && !isNotificationShowing) {
                    updateNotification();
                }
                // The completion and info listeners are attached only once preparation has
                // succeeded.
                mediaPlayer.setOnCompletionListener(player -> {
                    // Completion is shown as paused, so the notification shows the play icon and
                    // the session reports paused at the end position.
                    playerState = PlaybackStateCompat.STATE_PAUSED;
                    setPlaybackState();

                    // do a little bit of set-up internally for the notification
                    if (isNotificationShowing) {
                        updateNotification();
                    }
                    statusListener.onAudioCompleted();
                });
                mediaPlayer.setOnInfoListener((player, what, extra) -> {
                    // Buffering start reports true and buffering end reports false. Other info
                    // codes are ignored, and returning false leaves them unhandled.
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        statusListener.onBufferingUpdate(what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
                    }
                    return false;
                });
            });
            // Returns at once; preparation finishes in the prepared callback. The IOException
            // caught below comes only from setDataSource.
            mediaPlayer.prepareAsync();
        } catch (IOException ioe) {
            statusListener.onPlayerFailed(ioe);
        }
    }

    public boolean isAudioPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Chooses the branch from the player's actual isPlaying rather than playerState. It needs
     * setUpMediaPlayer to have run, since it always notifies statusListener.
     */
    public void toggleAudio() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            pauseAudio();
        } else {
            playAudio();
        }

        statusListener.onAudioToggled();
    }

    private void pauseAudio() {
        mediaPlayer.pause();
        playerState = PlaybackStateCompat.STATE_PAUSED;
    }

    private void playAudio() {
        mediaPlayer.start();
        playerState = PlaybackStateCompat.STATE_PLAYING;
    }

    /**
     * Stops only a playing player before releasing it, then nulls the reference and clears the
     * prepared flag. The session is released, but its field keeps the released object.
     */
    public void release() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            isMediaPlayerPrepared = false;
        }

        if (mediaSession != null) {
            mediaSession.release();
        }
    }

    /**
     * Removes the foreground notification, cancels every pending progress callback (a null token
     * matches all of them), then releases the player and session.
     */
    public void tearDown() {
        stopForeground();
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
        release();

        isNotificationShowing = false;
    }

    public void stopForeground() {
        isAppBackgrounded = false;
        // The true argument also removes the notification, so the flag below is cleared to match.
        stopForeground(true);
        isNotificationShowing = false;
    }

    /**
     * If the player is not prepared yet, only the flag is set, and the prepared callback posts the
     * notification later.
     */
    public void startForeground() {
        isAppBackgrounded = true;
        if (isMediaPlayerPrepared) {
            setPlaybackState();
            updateNotification();
        }
    }

    /**
     * Calling startForeground again with the same ID replaces the notification content, which is
     * how the play/pause icon is refreshed.
     */
    private void updateNotification() {
        startForeground(MEDIA_NOTIFICATION_ID, getMediaNotification());
        isNotificationShowing = true;
    }

    public void onRewind15() {
        if (mediaPlayer == null) {
            return;
        }
        // For example, at 40000 ms this seeks to 25000 ms. The listener is given the position read
        // back right after the seek call.
        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 15000);
        statusListener.onProgressChanged(mediaPlayer.getCurrentPosition());
    }

    public void onForward15() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 15000);
        statusListener.onProgressChanged(mediaPlayer.getCurrentPosition());
    }

    /**
     * Unlike the 15-second skips, this neither reports progress nor updates the session. The 100
     * ms poll picks up the new position.
     */
    public void seekTo(final int progress) {
        mediaPlayer.seekTo(progress);
    }

    /**
     * Polls the position every 100 ms on the main thread. The runnable keeps rescheduling itself
     * even after the player is nulled, and it stops only when tearDown clears the handler's
     * callbacks.
     */
    private void initProgressListener() {
        progressHandler = new Handler(Looper.getMainLooper());
       progressHandler.postDelayed(new Runnable() {
            public void run() {
                if (mediaPlayer != null) {
                     statusListener.onProgressChanged(mediaPlayer.getCurrentPosition());
                }
                progressHandler.postDelayed(this, 100);
            }
        }, 100);
    }

    /**
     * Called from the prepared callback, so getDuration returns a valid value here.
     */
    void setUpMediaSession() {
        // Start a new MediaSession
        ComponentName mediaButtonReceiver = new ComponentName(this, MediaButtonReceiver.class);
        mediaSession = new MediaSessionCompat(this, "AudioSession", mediaButtonReceiver, null);
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                // Both play and pause route to toggleAudio, so each one flips the player based on
                // its actual playing state.
                toggleAudio();
            }

            @Override
            public void onPause() {
                toggleAudio();
            }

            @Override
            public void onFastForward() {
                onForward15();
            }

            @Override
            public void onRewind() {
                onRewind15();
            }

            @Override
            public void onSeekTo(long pos) {
                // The session gives the position as a long in milliseconds, and it is narrowed to
                // the int that MediaPlayer takes.
                mediaPlayer.seekTo((int) pos);
                setPlaybackState();
            }
        });

        /*
         * You must activate the session for it to accept media
         * button events.
         */
        mediaSession.setActive(true);
        MediaMetadataCompat mediaMetadata = new MediaMetadataCompat.Builder()
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mediaPlayer.getDuration())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, this.notificationTitle)
                .build();
        mediaSession.setMetadata(mediaMetadata);
        setPlaybackState();

        MediaButtonReceiver.buildMediaButtonPendingIntent(
                this, PlaybackStateCompat.ACTION_PLAY);
        MediaButtonReceiver.buildMediaButtonPendingIntent(
                this, PlaybackStateCompat.ACTION_PAUSE);
    }

    /**
     * Does nothing until both the session and the player exist. Position is a snapshot taken at
     * call time with speed 1.0, so controllers can extrapolate it between updates.
     */
    private void setPlaybackState() {
        if (mediaSession != null && mediaPlayer != null) {
            PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                    .setState(playerState, mediaPlayer.getCurrentPosition(), 1.0f)
                    .setActions(PlaybackStateCompat.ACTION_SEEK_TO
                            | PlaybackStateCompat.ACTION_PLAY
                            | PlaybackStateCompat.ACTION_PAUSE
                            | PlaybackStateCompat.ACTION_PLAY_PAUSE);
            mediaSession.setPlaybackState(builder.build());
        }
    }

    /**
     * Chooses between the pause and play icons in the media notification.
     */
    private boolean isPlaybackStatePlaying() {
        return playerState == PlaybackStateCompat.STATE_PLAYING;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Resumes only if the intended state is still playing, which is the case after a
                // transient loss paused the player.
                if (mediaPlayer != null && playerState == PlaybackStateCompat.STATE_PLAYING) {
                    mediaPlayer.start();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // A permanent loss releases everything, so later controls find a null player and
                // do nothing.
                tearDown();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                break;
        }
    }

    /**
     * Drops the foreground status and its notification, then posts a separate alert in the same
     * notification slot on a high-importance channel.
     */
    public void notifySessionHasEnded() {
        // Ensure the foreground notification is no longer active
        stopForeground(true);

        // Create a new notification
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Audio Session StatusNotification";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(AUDIO_ENDED_NOTIFICATION_CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(MEDIA_NOTIFICATION_ID, getSessionEndedNotification());
    }

    private Notification getSessionEndedNotification() {
        Intent notificationIntent = new Intent(this, AudioSessionActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        // Sound and vibration defaults plus high priority make the end-of-session notice audible.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, AUDIO_ENDED_NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.audio_session_has_ended))
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setShowWhen(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        return mBuilder.build();
    }

    /**
     * Requires mediaSession to be set for its token, which is why callers gate on
     * isMediaPlayerPrepared.
     */
    private Notification getMediaNotification() {
        final Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.artwork);

        // All three use request code 0 but different actions, so they are separate PendingIntents.
        // FLAG_UPDATE_CURRENT refreshes any existing one instead of making a duplicate.
        final PendingIntent pIntent = PendingIntent.getBroadcast(this, 0, new Intent(AUDIO_RECEIVER_PLAY_PAUSE_ACTION), PendingIntent.FLAG_UPDATE_CURRENT);
        final PendingIntent rIntent = PendingIntent.getBroadcast(this, 0, new Intent(AUDIO_RECEIVER_REWIND_ACTION), PendingIntent.FLAG_UPDATE_CURRENT);
        final PendingIntent fIntent = PendingIntent.getBroadcast(this, 0, new Intent(AUDIO_RECEIVER_FORWARD_ACTION), PendingIntent.FLAG_UPDATE_CURRENT);

        Intent notificationIntent = new Intent(this, AudioSessionActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, MEDIA_NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(icon)
                .setContentTitle(this.notificationTitle)
                .setContentText(getString(R.string.app_name))
                .setContentIntent(pendingIntent)
                .addAction(R.drawable.ic_rewind_15, "rewind", rIntent)
                .addAction(isPlaybackStatePlaying() ? R.drawable.ic_pause : R.drawable.ic_play, "play/pause", pIntent)
                .addAction(R.drawable.ic_forward_15, "forward", fIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setShowActionsInCompactView(0, 1, 2)
                        .setMediaSession(mediaSession.getSessionToken()))
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        return mBuilder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same binder instance.
        return binder;
    }

    /**
     * Gives in-process clients a direct reference to this service so they can call its public
     * methods.
     */
    public class AudioSessionServiceBinder extends Binder {

        public AudioSessionService getService() {
            return AudioSessionService.this;
        }
    }
}
