/*
 * Binds the four text views of the new-package card to fields of a view holder. The constructor
 * finds each view by id in source and writes it to the target. unbind nulls them all and can be
 * called only once.
 */
package uk.co.zalvano.ui.profile.fragments.packages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class PackagesFragment$NewPackageViewHolder_ViewBinding implements Unbinder {
  private PackagesFragment.NewPackageViewHolder target;

  public PackagesFragment$NewPackageViewHolder_ViewBinding(
      PackagesFragment.NewPackageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.itemPackageType = Utils.findRequiredViewAsType(source, R.id.item_package_type, "field 'itemPackageType'", TextView.class);
    target.itemPackageSessionsLeft = Utils.findRequiredViewAsType(source, R.id.item_package_sessionsLeft, "field 'itemPackageSessionsLeft'", TextView.class);
    target.itemPackageActivation = Utils.findRequiredViewAsType(source, R.id.item_package_activation, "field 'itemPackageActivation'", TextView.class);
    target.itemPackageExpiration = Utils.findRequiredViewAsType(source, R.id.item_package_expiration, "field 'itemPackageExpiration'", TextView.class);
  }

  @Override
  public void unbind() {
    PackagesFragment.NewPackageViewHolder target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPackageType = null;
    target.itemPackageSessionsLeft = null;
    target.itemPackageActivation = null;
    target.itemPackageExpiration = null;
  }
}
