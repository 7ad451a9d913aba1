/*
 * Wires a PickSpotViewHolder to its item layout. The constructor looks up the four required child
 * views by id and stores them in the holder's fields. It attaches a click listener on the row
 * layout that calls onItemClicked, and resolves three colors and three drawables from the view's
 * context. unbind undoes only the view side: it may run once, nulls the four view fields and
 * detaches the click listener, while the colors and drawables stay on the holder.
 */
package uk.co.zalvano.ui.book.fragments.pick_a_spot;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class PickSpotAdapter$PickSpotViewHolder_ViewBinding implements Unbinder {
  private PickSpotAdapter.PickSpotViewHolder target;

  /**
   * Holds the row view so unbind can remove the click listener from that same view.
   */
  private View view7f0902af;

  public PickSpotAdapter$PickSpotViewHolder_ViewBinding(
      final PickSpotAdapter.PickSpotViewHolder target, View source) {
    this.target = target;

    View view;
    // The row layout serves both as the layout field and as the click target, so it is looked up
    // once and reused for both.
    view = Utils.findRequiredView(source, R.id.item_pick_spot_layout, "field 'layout' and method 'onItemClicked'");
    target.layout = Utils.castView(view, R.id.item_pick_spot_layout, "field 'layout'", ConstraintLayout.class);
    view7f0902af = view;
    // A tap anywhere on the row goes to the holder's onItemClicked, which decides whether the spot
    // becomes selected.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked();
      }
    });
    target.spotTxt = Utils.findRequiredViewAsType(source, R.id.item_pick_spot_txt, "field 'spotTxt'", TextView.class);
    target.spotNumber = Utils.findRequiredViewAsType(source, R.id.item_pick_spot_number, "field 'spotNumber'", TextView.class);
    target.spotTypeImg = Utils.findRequiredViewAsType(source, R.id.item_pick_spot_type_image, "field 'spotTypeImg'", ImageView.class);
    // Colors and drawables are resolved once per holder from the inflated view's context, not on
    // every bind.
    Context context = source.getContext();
    target.colorWhite = ContextCompat.getColor(context, R.color.colorWhite);
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
    target.colorGrayLighter = ContextCompat.getColor(context, R.color.grayDisabled);
    target.backgroundBlackFilled = ContextCompat.getDrawable(context, R.drawable.style_pop_up_black);
    target.backgroundBlackBorders = ContextCompat.getDrawable(context, R.drawable.style_pop_up);
    target.backgroundGray = ContextCompat.getDrawable(context, R.drawable.style_pop_up_gray);
  }

  @Override
  public void unbind() {
    PickSpotAdapter.PickSpotViewHolder target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.spotTxt = null;
    target.spotNumber = null;
    target.spotTypeImg = null;

    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
  }
}
