/*
 * Binds seven TextViews of the fragment_more layout, held under a LinearLayout root, to typed
 * fields. inflate builds the layout and passes its root to bind. bind finds each view by id in
 * declaration order and constructs the binding only when all seven are found; otherwise it throws,
 * naming the first missing id.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final, set once in the private constructor, and holds a view that bind found
   * under the root, so none is null.
   */
  @NonNull
  public final TextView fragmentMoreBarberBlow;

  @NonNull
  public final TextView fragmentMoreEvents;

  @NonNull
  public final TextView fragmentMoreLocations;

  @NonNull
  public final TextView fragmentMoreRebelPerks;

  @NonNull
  public final TextView fragmentMoreRebelShop;

  @NonNull
  public final TextView fragmentMoreRebelSpeak;

  @NonNull
  public final TextView fragmentMoreRebelTv;

  private FragmentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentMoreBarberBlow, @NonNull TextView fragmentMoreEvents,
      @NonNull TextView fragmentMoreLocations, @NonNull TextView fragmentMoreRebelPerks,
      @NonNull TextView fragmentMoreRebelShop, @NonNull TextView fragmentMoreRebelSpeak,
      @NonNull TextView fragmentMoreRebelTv) {
    this.rootView = rootView;
    this.fragmentMoreBarberBlow = fragmentMoreBarberBlow;
    this.fragmentMoreEvents = fragmentMoreEvents;
    this.fragmentMoreLocations = fragmentMoreLocations;
    this.fragmentMoreRebelPerks = fragmentMoreRebelPerks;
    this.fragmentMoreRebelShop = fragmentMoreRebelShop;
    this.fragmentMoreRebelSpeak = fragmentMoreRebelSpeak;
    this.fragmentMoreRebelTv = fragmentMoreRebelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the layout root that bind expects. parent,
   * if given, only supplies layout parameters unless attachToParent is true, in which case it must
   * not be null.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that does not resolve. For example, if only the rebelTv view is absent,
   * six lookups succeed and the seventh leaves the block with id set to
   * R.id.fragment_more_rebelTv.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fragment_more_barberBlow;
      TextView fragmentMoreBarberBlow = rootView.findViewById(id);
      if (fragmentMoreBarberBlow == null) {
        break missingId;
      }

      id = R.id.fragment_more_events;
      TextView fragmentMoreEvents = rootView.findViewById(id);
      if (fragmentMoreEvents == null) {
        break missingId;
      }

      id = R.id.fragment_more_locations;
      TextView fragmentMoreLocations = rootView.findViewById(id);
      if (fragmentMoreLocations == null) {
        break missingId;
      }

      id = R.id.fragment_more_rebelPerks;
      TextView fragmentMoreRebelPerks = rootView.findViewById(id);
      if (fragmentMoreRebelPerks == null) {
        break missingId;
      }

      id = R.id.fragment_more_rebelShop;
      TextView fragmentMoreRebelShop = rootView.findViewById(id);
      if (fragmentMoreRebelShop == null) {
        break missingId;
      }

      id = R.id.fragment_more_rebelSpeak;
      TextView fragmentMoreRebelSpeak = rootView.findViewById(id);
      if (fragmentMoreRebelSpeak == null) {
        break missingId;
      }

      id = R.id.fragment_more_rebelTv;
      TextView fragmentMoreRebelTv = rootView.findViewById(id);
      if (fragmentMoreRebelTv == null) {
        break missingId;
      }

      // Reached only after all seven views are found; the root must itself be a LinearLayout or
      // this cast throws a ClassCastException.
      return new FragmentMoreBinding((LinearLayout) rootView, fragmentMoreBarberBlow,
          fragmentMoreEvents, fragmentMoreLocations, fragmentMoreRebelPerks, fragmentMoreRebelShop,
          fragmentMoreRebelSpeak, fragmentMoreRebelTv);
    }
    // The message carries the full resource name of the id whose lookup failed, so a layout change
    // that drops one of these views is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
