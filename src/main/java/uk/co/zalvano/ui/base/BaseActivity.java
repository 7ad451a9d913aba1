/*
 * Base activity that gives subclasses ready-made popups and a way to reach the login screen. It
 * keeps at most one instance each of a general two-button dialog, an invite dialog and a rate
 * dialog. The general dialog is created on first use and then reused with new text and a new
 * listener, while the invite and rate dialogs are rebuilt on every show. Its own listener objects
 * cover common button behavior such as closing, exiting or going to login, and the invite dialog's
 * email action builds an HTML message from an asset template. onCreate fills regionUtil from the
 * application component, and onDestroy dismisses and drops whichever dialogs exist.
 */
package uk.co.zalvano.ui.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.ui.login_register_forgot.activities.login_register.LoginRegisterActivity;
import uk.co.zalvano.utils.MyDummyDataUtils;
import uk.co.zalvano.utils.MyNavigationUtils;
import uk.co.zalvano.utils.RegionUtil;
import uk.co.zalvano.utils.dialogs.DialogCustom;
import uk.co.zalvano.utils.dialogs.DialogInvite;
import uk.co.zalvano.utils.dialogs.DialogRate;

public abstract class BaseActivity extends AppCompatActivity implements DialogInvite.DialogInviteListener {
    //PopUp
    private DialogCustom dialogCustom;

    //Invite PopUP
    private DialogInvite dialogInvite;

    //Rate PopUP
    private DialogRate dialogRate;

    /**
     * Package-private so the injector in the same package can assign it directly; it keeps its
     * default null until something assigns it, such as the inject call in onCreate.
     */
    @Inject
    RegionUtil regionUtil;

    public RegionUtil getRegionUtil() {
        return regionUtil;
    }

    //Lifecycle methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs after super.onCreate, so a subclass that overrides onCreate must call
        // super or getRegionUtil keeps returning null.
        super.onCreate(savedInstanceState);

        // inject region Util now
        ((MyApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Each dialog is dismissed before super.onDestroy so no dialog window outlives the
        // activity it was built with, and the fields are nulled so the dismiss helpers and
        // listeners below find nothing to act on afterwards.
        if (dialogCustom != null) {
            dialogCustom.dismiss();
            dialogCustom = null;
        }
        if (dialogInvite != null) {
            dialogInvite.dismiss();
            dialogInvite = null;
        }
        if (dialogRate != null) {
            dialogRate.dismiss();
            dialogRate = null;
        }
        super.onDestroy();
    }

    //===================================================
    //===================  -  PopUpInterFace  ===========
    //===================================================

    //Set up Methods
    private void setUpPopUp() {
        dialogCustom = new DialogCustom(this);
    }

    private void setUpInvitePopUp(String referUrl, String classDate, String className, String siteName) {
        // BaseActivity.this goes in as the last argument; this class implements
        // DialogInviteListener, whose onEmailShareClicked is overridden below.
        dialogInvite = new DialogInvite(this, referUrl, classDate, className, siteName, BaseActivity.this);
    }

    private void setUpRatePopUp() {
        dialogRate = new DialogRate(this);
    }


    //Dismiss
    public void dismissPopUp() {
        // Does nothing when the dialog was never created or was cleared in onDestroy; the instance
        // itself is kept so showPopUp can reuse it.
        if (dialogCustom != null)
            dialogCustom.dismiss();
    }

    public void dismissInvitePopUp() {
        if (dialogInvite != null)
            dialogInvite.dismiss();
    }

    public void dismissRatePopUp() {
        if (dialogRate != null)
            dialogRate.dismiss();
    }

    //Show PopUP
    public void showPopUp(String title, String description, String btn1Text, String btn2Text, DialogCustom.PopUpClickInterface popUpClickInterface) {
        // One DialogCustom is shared by every caller: an existing instance just gets the new
        // strings and listener before show, and the else branch builds it on the first call.
        if (dialogCustom != null) {
            dialogCustom.updateStringValues(title, description, btn1Text, btn2Text, popUpClickInterface);
            dialogCustom.show();
        } else {
            setUpPopUp(); //Set up the popUp here
            if (dialogCustom != null) {
                dialogCustom.updateStringValues(title, description, btn1Text, btn2Text, popUpClickInterface);
                dialogCustom.show();
            }
        }
    }

    public void showInvitePopup(String referUrl, String classDate, String className, String siteName) {
        // A new DialogInvite is built on every call, so the field always holds the most recently
        // shown one, which is what dismissInvitePopUp and onDestroy act on.
        setUpInvitePopUp(referUrl, classDate, className, siteName);
        dialogInvite.show();
    }

    @Override
    public void onEmailShareClicked(String referUrl, String classDate, String className, String siteName) {
        // Each String.replace swaps every literal occurrence of a placeholder, with no regex; for
        // example, two "##CLASS_NAME##" markers in the template both become className. A null
        // argument makes replace throw NullPointerException.
        String ref_html_string = MyDummyDataUtils.GetStringFromAsset(getApplicationContext(), "InviteFriendTemplate.html");
        ref_html_string = ref_html_string.replace("##SHARE_URL##", referUrl);
        ref_html_string = ref_html_string.replace("##CLASS_DATE##", classDate);
        ref_html_string = ref_html_string.replace("##CLASS_NAME##", className);
        ref_html_string = ref_html_string.replace("##SITE_NAME##", siteName);

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        // Html.fromHtml(String) is deprecated from API 24 (N), so that level and above use the
        // flags overload; both branches put a Spanned, not the raw HTML string, into EXTRA_TEXT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(ref_html_string, Html.FROM_HTML_MODE_LEGACY));
        } else {
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(ref_html_string));
        }
        try {
            // prefer the Gmail app, fall back to a chooser
            emailIntent.setPackage("com.google.android.gm");
            startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            // The package must be cleared before building the chooser; an intent still tied to the
            // missing Gmail package would match no app and the chooser would have nothing to
            // offer.
            emailIntent.setPackage(null);
            startActivity(Intent.createChooser(emailIntent, "Email:"));
        }
    }

    /**
     * Like the invite dialog, a fresh DialogRate is built on each call, and the trainer details
     * and listener are set before show.
     */
    public void showRatePopUp(String trainerId, String trainerName, String classDate, String classTime, String classType, String classSite, DialogRate.PopUpRateClickInterface popUpRateListener) {
        setUpRatePopUp();
        dialogRate.updateTrainerInfo(trainerId, trainerName, classDate, classTime, classType, classSite, popUpRateListener);
        dialogRate.show();
    }

    //==================================================
    //===================  -  PopUpClicks  =============
    //==================================================

    //Simple Error PopUP with close button
    public DialogCustom.PopUpClickInterface SimpleErrorListener = new DialogCustom.PopUpClickInterface() {
        // Both buttons only dismiss the shared dialogCustom; the field is read at click time, so
        // the listener works with whichever instance showPopUp last used.
        @Override
        public void onButton1Clicked() {
            if (dialogCustom != null) {
                dialogCustom.dismiss();
            }

        }

        @Override
        public void onButton2Clicked() {
            if (dialogCustom != null) {
                dialogCustom.dismiss();
            }
        }
    };

    //Guest Error PopUP when Guest user try to access a secure area (profile)
    public DialogCustom.PopUpClickInterface GuestErrorListener = new DialogCustom.PopUpClickInterface() {

        // Dismissing first keeps the dialog from staying open over this activity while the login
        // screen starts.
        @Override
        public void onButton1Clicked() {
            if (dialogCustom != null) {
                dialogCustom.dismiss();
            }

            goToLoginRegisterActivity();
        }

        @Override
        public void onButton2Clicked() {
            if (dialogCustom != null) {
                dialogCustom.dismiss();
            }
        }
    };

    public DialogCustom.PopUpClickInterface ExitApplicationListener = new DialogCustom.PopUpClickInterface() {

        // The first button closes this activity after dismissing; the second only dismisses.
        @Override
        public void onButton1Clicked() {
            if (dialogCustom != null) {
                dialogCustom.dismiss();
            }
            finish();
        }

        @Override
        public void onButton2Clicked() {
            if (dialogCustom != null) {
                dialogCustom.dismiss();
            }
        }
    };

    //=================================================
    //=================  -  OPEN ActivityMethods  ====
    //=================================================


    /**
     * The user want to access protection area but he is a guest
     * So ask him if he want to move to the login page
     */
    public void showUpGuestPopUp() {
        String title = getString(R.string.popup_must_login_title);
        String description = getString(R.string.popup_must_login_msg);
        // Passes null as the second button's text; the inline listener acts like
        // GuestErrorListener, with the first button dismissing and opening login and the second
        // only dismissing.
        showPopUp(title, description, getString(R.string.ok), null, new DialogCustom.PopUpClickInterface() {
            @Override
            public void onButton1Clicked() {
                dialogCustom.dismiss();
                goToLoginRegisterActivity();
            }

            @Override
            public void onButton2Clicked() {
                dialogCustom.dismiss();
            }
        });
    }

    /**
     * Go to the login page
     */
    public void goToLoginRegisterActivity() {

        // NEW_TASK together with CLEAR_TASK empties the current task, so the login activity
        // becomes its root and Back cannot return to this screen.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        MyNavigationUtils.jump(this, LoginRegisterActivity.class, true, null, flags);

    }
}
