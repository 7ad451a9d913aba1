/*
 * Connects MoreFragment to its inflated layout. The constructor looks up each of the seven menu
 * views in the source view by id and attaches a debouncing click listener that calls the matching
 * handler on the fragment. Each view is kept in a field so that unbind can later detach its
 * listener and drop the reference. The target field also records whether unbind has already run.
 */
package uk.co.zalvano.ui.home_tabs.more;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class MoreFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the clicks; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private MoreFragment target;

    /**
     * Each of these fields holds one bound menu view and is kept only so unbind can remove that
     * view's listener.
     */
    private View view7f0901f2;
    private View view7f0901f0;
    private View view7f0901ec;
    private View view7f0901ed;
    private View view7f0901f1;
    private View view7f0901ee;
    private View view7f0901ef;

    @UiThread
    public MoreFragment_ViewBinding(final MoreFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException when the id is absent from source, and
        // the quoted text names the handler that needed the view so the message points at it.
        view = Utils.findRequiredView(source, R.id.fragment_more_rebelTv, "method 'onRebelTVClicked'");
        view7f0901f2 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so rapid repeated taps on any of these views result in one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRebelTVClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_more_rebelShop, "method 'onRebelShopClicked'");
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRebelShopClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_more_barberBlow, "method 'onBarberBlowClicked'");
        view7f0901ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBarberBlowClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_more_events, "method 'onEventsClicked'");
        view7f0901ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onEventsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_more_rebelSpeak, "method 'onRebelSpeakClicked'");
        view7f0901f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRebelSpeakClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_more_locations, "method 'onLocationsClicked'");
        view7f0901ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLocationsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_more_rebelPerks, "method 'onPerksClicked'");
        view7f0901ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPerksClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws at once, because the fields below are already null and would
        // otherwise fail one by one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener drops the anonymous listener's reference to the fragment, and
        // nulling the field then releases the view itself.
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f0901ec.setOnClickListener(null);
        view7f0901ec = null;
        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;
        view7f0901f1.setOnClickListener(null);
        view7f0901f1 = null;
        view7f0901ee.setOnClickListener(null);
        view7f0901ee = null;
        view7f0901ef.setOnClickListener(null);
        view7f0901ef = null;
    }
}
