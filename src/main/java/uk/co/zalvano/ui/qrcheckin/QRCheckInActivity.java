/*
 * Shows a QR code that checks the current user in to one attendance. The activity reads the
 * attendance id from its launch intent, attaches itself to the injected presenter and asks it for
 * the user's email. The presenter reports back through the View callbacks. On success the screen
 * encodes "email#attendanceId" into a bitmap. A missing id, a missing presenter, an empty email or
 * an encoding failure each end in a popup whose OK button closes the screen. The presenter is
 * detached in onDestroy, so replies that arrive later are dropped.
 */
package uk.co.zalvano.ui.qrcheckin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.databinding.ActivityQrCheckinBinding;
import uk.co.zalvano.ui.base.BaseLoadingActivity;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class QRCheckInActivity extends BaseLoadingActivity implements QRCheckInActivityMVP.View {

    /**
     * newInstance stores the id under this key and onCreate reads it back, so both must use this
     * same constant.
     */
    private final static String ATTENDANCE_ID_EXTRA = "attendanceId";

    @Inject
    QRCheckInActivityMVP.Presenter presenter;

    private ActivityQrCheckinBinding binding;

    private String attendanceId;

    /**
     * Callers should build the launch intent here so the extra's key matches the one onCreate
     * reads.
     */
    public static Intent newInstance(Context context, String attendanceId) {
        Intent i = new Intent(context, QRCheckInActivity.class);
        i.putExtra(ATTENDANCE_ID_EXTRA, attendanceId);
        return i;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityQrCheckinBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        MyApplication application = (MyApplication) getApplication();
        // Injection runs before the presenter is used; if it leaves the presenter null, the else
        // branch below shows the unexpected-error popup.
        application.getAppComponent().inject(this);

        attendanceId = getIntent().getExtras().getString(ATTENDANCE_ID_EXTRA);

        // The close button is wired before the id check, so it still works when the screen stops
        // early with an error popup.
        binding.close.setOnClickListener(view -> finish());

        // A null or empty id returns before the presenter is attached, so no email request is
        // sent.
        if (attendanceId == null || attendanceId.isEmpty()) {
            showUnexpectedError();
            return;
        }

        if (presenter != null) {
            presenter.attachView(this);
            // The result arrives later through onFetchUserEmailSuccess or one of the error
            // callbacks, not as a return value.
            presenter.getUserEmail();
        } else {
            showUnexpectedError();
        }
    }

    /**
     * Shared popup for an invalid setup or an empty email; its single OK button dismisses it and
     * finishes the activity, so the user is never left on a screen with no code.
     */
    private void showUnexpectedError() {
        showPopUp(getString(R.string.error_unexpected_title), getString(R.string.error_unexpected), getString(R.string.ok), null, new DialogCustom.PopUpClickInterface() {
            @Override
            public void onButton1Clicked() {
                dismissPopUp();
                finish();
            }

            @Override
            public void onButton2Clicked() {
                // NOT USED
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's view makes its pending callbacks skip this destroyed activity.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onFetchUserEmailSuccess(String email) {
        if (email == null || email.isEmpty()) {
            showUnexpectedError();
            return;
        }

        String qrCodeValue = email + "#" + attendanceId;
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            // The bitmap is sized to the image view's current width and height.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(qrCodeValue, BarcodeFormat.QR_CODE, binding.qrCode.getWidth(), binding.qrCode.getHeight());
            binding.qrCode.setImageBitmap(bitmap);
        } catch (Exception e) {
            showPopUp(getString(R.string.error_unexpected_title), getString(R.string.error_generating_qr_code), getString(R.string.ok), null, new DialogCustom.PopUpClickInterface() {
                @Override
                public void onButton1Clicked() {
                    dismissPopUp();
                    finish();
                }

                @Override
                public void onButton2Clicked() {
                    // NOT USED
                }
            });
        }
    }

    @Override
    public void onAuthenticationError() {
        // The second button label is the platform cancel text in upper case; GuestErrorListener
        // comes from the base activity.
        showPopUp(getString(R.string.popup_must_login_title), getString(R.string.popup_must_login_msg), getString(R.string.ok), getString(android.R.string.cancel).toUpperCase(), GuestErrorListener);
    }

    /**
     * Accepts either a ready message or a string resource id. Anything else, including null and
     * the GeneralErrorResponse the presenter passes, falls back to the global error message. Both
     * buttons only dismiss the popup, so the screen stays open.
     */
    @Override
    public void onError(Object obj) {
        String message = null;
        if (obj instanceof String) {
            message = (String) obj;
        } else if (obj instanceof Integer) {
            message = getString((int) obj);
        }

        showPopUp(null, message == null ? getString(R.string.popup_global_error_message) : message, getString(R.string.ok), null, new DialogCustom.PopUpClickInterface() {
            @Override
            public void onButton1Clicked() {
                dismissPopUp();
            }

            @Override
            public void onButton2Clicked() {
                dismissPopUp();
            }
        });
    }

    @Override
    public void onNetworkError() {
        showPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg), getString(R.string.ok), null, SimpleErrorListener);
    }

    /**
     * Delegates to the base activity's loading indicator so the presenter can toggle it through
     * the View interface.
     */
    @Override
    public void showLoading(boolean state) {
        super.showLoading(state);
    }
}
