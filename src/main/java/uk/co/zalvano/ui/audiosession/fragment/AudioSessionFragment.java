/*
 * Streams a class's audio through a bound AudioSessionService and drives the player controls.
 * onCreate reads the AttendanceModel and its end timestamp from the navigation arguments.
 * onViewCreated binds the service, fills in the description, shows loading and starts a 100 ms
 * polling timer. Once connected, the service prepares the player with this fragment as listener,
 * and its callbacks update the seek bar, time labels and play button. onPause and onResume move
 * the service into and out of the foreground, and onDestroy tears it down, stops the timer and
 * unbinds.
 */
package uk.co.zalvano.ui.audiosession.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.AttendanceModel;
import uk.co.zalvano.data.service.AudioSessionService;
import uk.co.zalvano.databinding.FragmentAudioSessionBinding;
import uk.co.zalvano.ui.audiosession.activity.AudioSessionActivityMVP;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.utils.CustomFontSpan;
import uk.co.zalvano.utils.MyDataUrlBuilder;

public class AudioSessionFragment extends BaseLoadingFragment implements ServiceConnection, AudioSessionService.MediaPlayerStatusListener {

    private FragmentAudioSessionBinding binding;
    /**
     * Null until onServiceConnected assigns it from the binder; binding is asynchronous, so early
     * lifecycle calls can run before it is set.
     */
    private AudioSessionService sessionService;
    private AttendanceModel attendanceModel;
    // The timestamp that the allotted listening session ends.
    private long sessionEndTimestamp;
    /**
     * The cast makes attaching to an activity that doesn't implement AudioSessionActivityMVP.View
     * fail with a ClassCastException.
     */
    private AudioSessionActivityMVP.View parentView;
    /**
     * Main-thread handler for the end-of-session poll; onDestroy clears its queue and sets it to
     * null, and the repeating runnable checks for null before posting again.
     */
    private Handler timeHandler;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        parentView = (AudioSessionActivityMVP.View) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            AudioSessionFragmentArgs args = AudioSessionFragmentArgs.fromBundle(getArguments());
            attendanceModel = args.getAttendanceModel();
            // Read once here; the poll compares new Date().getTime() against this value.
            sessionEndTimestamp = attendanceModel.getAudioAvailableMaxTimestamp();
        }
    }

    private void initTimeListener() {
        // Whilst the fragment is alive, we constantly check to see if the session end time has been reached.
        timeHandler = new Handler(Looper.getMainLooper());
        // The runnable posts itself again every 100 ms until the end time is reached, then calls
        // stopAudio once and stops. For example, with the end 250 ms away, the checks at about 100
        // and 200 ms post again, and the check at about 300 ms stops.
        timeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (new Date().getTime() >= sessionEndTimestamp) {
                    stopAudio();
                } else {
                    // Skips posting again once onDestroy has cleared the handler.
                    if (timeHandler != null) {
                        timeHandler.postDelayed(this, 100);
                    }
                }
            }
        }, 100);
    }

    /**
     * Stops audio playback when the time is up.
     */
    private void stopAudio() {
        // The player is released before the service is notified, and the host popup is then shown
        // whether or not a service was bound.
        if (sessionService != null) {
            sessionService.release();
            sessionService.notifySessionHasEnded();
        }
        if (parentView != null) {
            parentView.showSessionHasEnded();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAudioSessionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind service
        if (getActivity() != null) {
            Intent intent = new Intent(getContext(), AudioSessionService.class);
            // BIND_AUTO_CREATE creates the service if needed; the bind goes through the activity,
            // so onDestroy must unbind through the activity as well.
            getActivity().bindService(intent, this, Context.BIND_AUTO_CREATE);
        }

        // Tearing down before finish stops playback; because the activity is then finishing,
        // onPause won't move the service to the foreground.
        binding.close.setOnClickListener((v) -> {
                    if (sessionService != null) {
                        sessionService.tearDown();
                    }
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
        );

        // Initialise text fonts
        String instructorName = attendanceModel.getInstructorName().toUpperCase();
        // The class time is shown in 24-hour form, such as 18:30.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("HH:mm", Locale.UK);
        String classTime = simpleDateformat.format(attendanceModel.getClassDate());
        String classType = attendanceModel.getClassType().toUpperCase();

        Spannable description = new SpannableString(getString(R.string.audio_session_desc, classType, instructorName, classTime));
        // The whole description gets the black font, and then the first "with" and the first "at"
        // found in the formatted text get the light font on top.
        description.setSpan(new CustomFontSpan("", R.font.brandon_blk, requireContext()), 0, description.toString().length(), 0);
        int withStartIndex = description.toString().indexOf("with");
        description.setSpan(new CustomFontSpan("", R.font.brandon_light, requireContext()), withStartIndex, withStartIndex + 4, 0);
        int atStartIndex = description.toString().indexOf("at");
        description.setSpan(new CustomFontSpan("", R.font.brandon_light, requireContext()), atStartIndex, atStartIndex + 2, 0);

        binding.sessionDescription.setText(description);

        // Loading stays visible until onPlayerReady, onPlayerFailed or a buffering update hides
        // it.
        showLoading(true);
        initTimeListener();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast relies on the service returning an AudioSessionServiceBinder from its bind.
        sessionService = ((AudioSessionService.AudioSessionServiceBinder) service).getService();
        // Once bound, use the service to setup the media player.
        sessionService.setUpMediaPlayer(constructAudioUrl(), attendanceModel.getClassType(), this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Nothing to do here.
    }

    /**
     * Builds the appropriate URL to stream the selected audio session.
     *
     * @return - The selected audio URL.
     */
    private String constructAudioUrl() {
        // The class date, in MM-dd-yyyy form, is joined to the class type id with an underscore to
        // make the .mp3 file name, and the full address is passed through
        // MyDataUrlBuilder.Backend.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MM-dd-yyyy", Locale.UK);
        String date = simpleDateformat.format(attendanceModel.getClassDate());
        return MyDataUrlBuilder.Backend("https://media-assets.example/audio/"
                + attendanceModel.getClassTypeId() + "_" + date + ".mp3");
    }

    @Override
    public void onPlayerReady(int duration) {
        // One duration value sets both the label and the seek bar maximum, so seek positions and
        // progress share its units, which setTimeText treats as milliseconds.
        setTimeText(binding.duration, duration);
        setTimeText(binding.currTime, 0);
        binding.seekBar.setMax(duration);
        // The controls are attached only now, so taps made before the player is ready do nothing.
        setUpClickListeners();
        showLoading(false);
    }

    @Override
    public void onPlayerFailed(IOException e) {
        showLoading(false);
        if (parentView != null) {
            parentView.showPlayerError();
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        // A programmatic setProgress reports fromUser as false, so the seek bar listener doesn't
        // send this position back to the service.
        binding.seekBar.setProgress(progress);
        setTimeText(binding.currTime, progress);
    }

    @Override
    public void onAudioToggled() {
        togglePlayPauseButton();
    }

    @Override
    public void onAudioCompleted() {
        // The play icon is set directly rather than by asking the service whether audio is
        // playing.
        binding.playButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.play_btn));
    }

    @Override
    public void onBufferingUpdate(boolean isLoading) {
        showLoading(isLoading);
    }

    private void setTimeText(TextView timeText, int duration) {
        // Integer division drops partial seconds, and minutes are not capped at 60: 125,500 gives
        // 125 seconds, so "02" and "05"; 3,725,000 gives "62" and "05".
        int totalSecs = duration / 1000;
        int mins = totalSecs / 60;
        int secs = totalSecs % 60;

        String minsText = mins < 10 ? "0" + mins : mins + "";
        String secsText = secs < 10 ? "0" + secs : secs + "";

        timeText.setText(getResources().getString(R.string.player_time_text, minsText, secsText));
    }

    private void togglePlayPauseButton() {
        // The play icon shows only when a bound service reports no playback; with no service
        // bound, the pause icon is shown.
        if (sessionService != null && !sessionService.isAudioPlaying()) {
            binding.playButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.play_btn));
        } else {
            binding.playButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.pause_btn));
        }

    }

    private void setUpClickListeners() {
        binding.playButton.setOnClickListener((v) -> sessionService.toggleAudio());
        binding.rewind.setOnClickListener((v) -> sessionService.onRewind15());
        binding.fastForward.setOnClickListener((v) -> sessionService.onForward15());
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek, which keeps service progress updates from looping
                // back into a seek.
                if (fromUser) {
                    sessionService.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onPause() {
        // While the activity is only paused and not finishing, the service is moved to the foreground so
        // playback can continue.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (sessionService != null) {
                sessionService.startForeground();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Coming back to the screen takes the service out of the foreground; on the first resume
        // the service may not be bound yet, so nothing happens.
        if (sessionService != null) {
            sessionService.stopForeground();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The service is torn down first, then pending polls are removed so stopAudio can't fire
        // after destruction, and then the service is unbound.
        super.onDestroy();
        if (sessionService != null) {
            sessionService.tearDown();
        }
        if (timeHandler != null) {
            timeHandler.removeCallbacksAndMessages(null);
            timeHandler = null;
        }
        // Unbind service.
        if (getActivity() != null) {
            getActivity().unbindService(this);
        }
    }
}
