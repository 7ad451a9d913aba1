/*
 * Connects the account screen's views to the fragment. The switch and the region text go into
 * fields. Four rows get click listeners that call the fragment's matching click methods. The row
 * views are kept so that unbind, called from the fragment's onDestroyView, can detach the
 * listeners and clear the fields.
 */
package uk.co.zalvano.ui.profile.fragments.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class AccountFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind so a second call can be detected.
     */
    private AccountFragment target;

    private View packagesView;
    private View personalInfoView;
    private View regionView;
    private View logOutView;

    @UiThread
    public AccountFragment_ViewBinding(final AccountFragment target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error raised when the view is absent or of
        // another type.
        target.mNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.fragment_account_notificationSwitch, "field 'mNotificationSwitch'", SwitchCompat.class);
        target.regionTv = Utils.findRequiredViewAsType(source, R.id.fragment_profile_regionTv, "field 'regionTv'", TextView.class);
        // The packages row is only looked up for its click listener; no fragment field holds it.
        view = Utils.findRequiredView(source, R.id.fragment_account_packages, "method 'onPackagesClicked'");
        packagesView = view;
        // Debouncing drops quick repeat taps, so one burst of taps opens the packages screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPackagesClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_account_personalInfo, "method 'onPersonalInfoClicked'");
        personalInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonalInfoClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_account_region, "method 'onRegionClicked'");
        regionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegionClicked();
            }
        });
        // The log-out row only opens the confirm dialog; the log out itself happens in the
        // dialog's first button.
        view = Utils.findRequiredView(source, R.id.fragment_account_logOut, "method 'onLogOutClicked'");
        logOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogOutClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccountFragment target = this.target;
        // A second unbind call fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these makes the fragment's null checks in setNotificationState and setRegion
        // skip any update that comes after the view is gone.
        target.mNotificationSwitch = null;
        target.regionTv = null;

        // Each listener is removed before its view reference is dropped, so the rows stop calling
        // into the fragment.
        packagesView.setOnClickListener(null);
        packagesView = null;
        personalInfoView.setOnClickListener(null);
        personalInfoView = null;
        regionView.setOnClickListener(null);
        regionView = null;
        logOutView.setOnClickListener(null);
        logOutView = null;
    }
}
