/*
 * Puts the unlimited string resource into the view holder's unlimitedStr field; unbind has nothing
 * to release because no views are held.
 */
package uk.co.zalvano.ui.book.fragments.choose_package;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import uk.co.zalvano.R;

public class ChoosePackageAdapter$PackageViewHolder_ViewBinding implements Unbinder {
  @Deprecated
  public ChoosePackageAdapter$PackageViewHolder_ViewBinding(ChoosePackageAdapter.PackageViewHolder target,
      View source) {
    // The View constructor only takes the view's context and defers to the Context constructor.
    this(target, source.getContext());
  }

  public ChoosePackageAdapter$PackageViewHolder_ViewBinding(ChoosePackageAdapter.PackageViewHolder target,
      Context context) {
    target.unlimitedStr = context.getResources().getString(R.string.unlimited);
  }

  @Override
  public void unbind() {
  }
}
