/*
 * ButterKnife binding for PackagesFragment. The constructor looks up six views in the inflated
 * layout by id and assigns them to the fragment's fields, and unbind clears those same fields. The
 * binding keeps a reference to the fragment until unbind, which may run only once.
 */
package uk.co.zalvano.ui.profile.fragments.packages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class PackagesFragment_ViewBinding implements Unbinder {
  private PackagesFragment target;

  public PackagesFragment_ViewBinding(PackagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or belongs to a view of
    // another type, so the layout must contain all six views; the quoted field names are used only
    // in that error text.
    target.mRecyclerViewActive = Utils.findRequiredViewAsType(source, R.id.fragment_packages_recyclerViewActive, "field 'mRecyclerViewActive'", RecyclerView.class);
    target.mRecyclerViewExpired = Utils.findRequiredViewAsType(source, R.id.fragment_packages_recyclerViewExpired, "field 'mRecyclerViewExpired'", RecyclerView.class);
    target.mTitleActive = Utils.findRequiredViewAsType(source, R.id.fragment_packages_titleActive, "field 'mTitleActive'", TextView.class);
    target.mTitleExpired = Utils.findRequiredViewAsType(source, R.id.fragment_packages_titleExpired, "field 'mTitleExpired'", TextView.class);
    target.emptyResultsTv = Utils.findRequiredViewAsType(source, R.id.fragment_packages_no_results, "field 'emptyResultsTv'", TextView.class);
    target.mNewPackageWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_packages_newPackageWrapper, "field 'mNewPackageWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PackagesFragment target = this.target;
    // A second unbind fails with IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the bound views; the fields stay null
    // until a new binding fills them.
    target.mRecyclerViewActive = null;
    target.mRecyclerViewExpired = null;
    target.mTitleActive = null;
    target.mTitleExpired = null;
    target.emptyResultsTv = null;
    target.mNewPackageWrapper = null;
  }
}
