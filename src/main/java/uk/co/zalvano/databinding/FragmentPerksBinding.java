/*
 * Binds the perks screen layout. inflate builds the view tree from R.layout.fragment_perks and
 * hands its root to bind. bind finds the list and the toolbar by id and stores them, with the
 * root, in final fields. Callers use getRoot for the tree and the public fields for the two child
 * views. A missing view stops construction with an exception that names its id.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;

public final class FragmentPerksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView perksRv;

  @NonNull
  public final SubToolbarCustom toolbar;

  private FragmentPerksBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView perksRv,
      @NonNull SubToolbarCustom toolbar) {
    this.rootView = rootView;
    this.perksRv = perksRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_perks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerksBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.perks_rv;
      RecyclerView perksRv = rootView.findViewById(id);
      if (perksRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolbarCustom toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when both children were found.
      return new FragmentPerksBinding((ConstraintLayout) rootView, perksRv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
