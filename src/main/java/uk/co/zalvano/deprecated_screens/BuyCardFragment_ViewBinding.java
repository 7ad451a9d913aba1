/*
 * Connects BuyCardFragment's annotated fields and click handler to views found under a source
 * view, and clears them again on unbind. The constructor requires each view to exist and to have
 * the declared type. unbind nulls the fields, removes the click listener and may run only once per
 * binding.
 */
package uk.co.zalvano.deprecated_screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class BuyCardFragment_ViewBinding implements Unbinder {
  private BuyCardFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View contentView;

  @UiThread
  public BuyCardFragment_ViewBinding(final BuyCardFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_buyCard_title, "field 'mTitleTv'", TextView.class);
    target.mSubTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_buyCard_price, "field 'mSubTitleTv'", TextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.fragment_buyCard_description, "field 'mDescriptionTv'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.fragment_buyCard_card, "field 'mCard'", CardView.class);
    target.imgPromo = Utils.findRequiredViewAsType(source, R.id.fragment_buyCard_promoImg, "field 'imgPromo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_buyCard_content, "method 'onCardItemClicked'");
    contentView = view;
    // DebouncingOnClickListener drops rapid repeated taps before forwarding a click to
    // onCardItemClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCardFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mSubTitleTv = null;
    target.mDescriptionTv = null;
    target.mCard = null;
    target.imgPromo = null;

    contentView.setOnClickListener(null);
    contentView = null;
  }
}
