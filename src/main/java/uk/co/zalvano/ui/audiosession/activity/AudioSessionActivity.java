/*
 * Hosts the audio session screen and shows its popups. newInstance puts an AttendanceModel into an
 * Intent extra. onCreate inflates the layout and passes the intent's extras to the navigation
 * graph as its start arguments, so the fragment reads the model from them. The fragment reports
 * back through AudioSessionActivityMVP.View. Each popup dismisses itself on either button, and
 * only its first button also finishes the activity.
 */
package uk.co.zalvano.ui.audiosession.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.AttendanceModel;
import uk.co.zalvano.databinding.ActivityAudioSessionBinding;
import uk.co.zalvano.ui.base.BaseActivity;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class AudioSessionActivity extends BaseActivity implements AudioSessionActivityMVP.View {

    /**
     * This key must match the argument name that AudioSessionFragmentArgs reads, because the
     * extras bundle is passed unchanged as the navigation arguments.
     */
    private static final String ATTENDANCE_MODEL_EXTRA = "attendanceModel";

    public static Intent newInstance(Context context, AttendanceModel attendanceModel) {
        Intent intent = new Intent(context, AudioSessionActivity.class);
        intent.putExtra(ATTENDANCE_MODEL_EXTRA, attendanceModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAudioSessionBinding binding = ActivityAudioSessionBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // The activity's extras are passed on as the arguments of the navigation graph.
        if (getIntent().hasExtra(ATTENDANCE_MODEL_EXTRA)) {
            // The nav host with id fragment must already be in the layout, which is why
            // setContentView runs before this lookup.
            NavController navController = Navigation.findNavController(this, R.id.fragment);
            navController.setGraph(R.navigation.audio_nav, getIntent().getExtras());
        } else {
            // Launching without the extra fails at once, because the fragment's args class treats
            // the model as a required argument.
            throw new RuntimeException("AudioSessionActivity expects a non-null AttendanceModel");
        }


    }

    @Override
    public void showPlayerError() {
        // No second button label is passed; the first button confirms and closes the session
        // screen, and the second only dismisses the dialog.
        showPopUp(getString(R.string.popup_global_error_occured),
                getString(R.string.popup_global_try_again_later),
                getString(R.string.ok),
                null,
                new DialogCustom.PopUpClickInterface() {
                    @Override
                    public void onButton1Clicked() {
                        dismissPopUp();
                        finish();
                    }

                    @Override
                    public void onButton2Clicked() {
                        dismissPopUp();
                    }
                });
    }

    @Override
    public void showSessionHasEnded() {
        // No message body is passed, so only the title and the OK button are shown; confirming
        // finishes the activity, just as it does for the player error.
        showPopUp(getString(R.string.audio_session_has_ended),
                null,
                getString(R.string.ok),
                null,
                new DialogCustom.PopUpClickInterface() {
                    @Override
                    public void onButton1Clicked() {
                        dismissPopUp();
                        finish();
                    }

                    @Override
                    public void onButton2Clicked() {
                        dismissPopUp();
                    }
                });
    }
}
