/*
 * Binds the sessions layout, whose root is a LinearLayout, to ten child views: one FrameLayout
 * container, two TextView tabs and seven plain Views. inflate creates fragment_sessions and passes
 * its root to bind. bind resolves the ten IDs in order and returns a binding only when all of them
 * exist; otherwise it throws NullPointerException carrying the first missing ID's name. The next
 * and past views come in matching sets of tab, line and two shadows, plus one extra past vertical
 * view.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class FragmentSessionsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be one, or
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this container; it adds no children to it itself.
   */
  @NonNull
  public final FrameLayout fragmentSessionsContainer;

  /**
   * The line, shadow and vertical views are typed as plain View, so any view class passes the
   * lookup, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View fragmentSessionsNextSessionsLine;

  @NonNull
  public final TextView fragmentSessionsNextSessionsTab;

  @NonNull
  public final View fragmentSessionsNextShadowHorizontal;

  @NonNull
  public final View fragmentSessionsNextShadowVertical;

  @NonNull
  public final View fragmentSessionsPastSessionsLine;

  @NonNull
  public final TextView fragmentSessionsPastSessionsTab;

  @NonNull
  public final View fragmentSessionsPastShadowHorizontal;

  @NonNull
  public final View fragmentSessionsPastShadowVertical;

  /**
   * This view has no next counterpart among the fields, so the next and past sets are not fully
   * symmetric.
   */
  @NonNull
  public final View fragmentSessionsPastVertical;

  /**
   * Private, so only bind calls it, and only after every lookup returned non-null.
   */
  private FragmentSessionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentSessionsContainer,
      @NonNull View fragmentSessionsNextSessionsLine,
      @NonNull TextView fragmentSessionsNextSessionsTab,
      @NonNull View fragmentSessionsNextShadowHorizontal,
      @NonNull View fragmentSessionsNextShadowVertical,
      @NonNull View fragmentSessionsPastSessionsLine,
      @NonNull TextView fragmentSessionsPastSessionsTab,
      @NonNull View fragmentSessionsPastShadowHorizontal,
      @NonNull View fragmentSessionsPastShadowVertical,
      @NonNull View fragmentSessionsPastVertical) {
    this.rootView = rootView;
    this.fragmentSessionsContainer = fragmentSessionsContainer;
    this.fragmentSessionsNextSessionsLine = fragmentSessionsNextSessionsLine;
    this.fragmentSessionsNextSessionsTab = fragmentSessionsNextSessionsTab;
    this.fragmentSessionsNextShadowHorizontal = fragmentSessionsNextShadowHorizontal;
    this.fragmentSessionsNextShadowVertical = fragmentSessionsNextShadowVertical;
    this.fragmentSessionsPastSessionsLine = fragmentSessionsPastSessionsLine;
    this.fragmentSessionsPastSessionsTab = fragmentSessionsPastSessionsTab;
    this.fragmentSessionsPastShadowHorizontal = fragmentSessionsPastShadowHorizontal;
    this.fragmentSessionsPastShadowVertical = fragmentSessionsPastShadowVertical;
    this.fragmentSessionsPastVertical = fragmentSessionsPastVertical;
  }

  /**
   * Returns the LinearLayout that bind received; the narrowed return type is a covariant override
   * of ViewBinding's View getRoot().
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.fragment_sessions, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the child is added last, with the
      // LayoutParams built during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in field order. id is reassigned before each one, so a break leaves the
    // failed ID in it.
    missingId: {
      id = R.id.fragment_sessions_container;
      FrameLayout fragmentSessionsContainer = rootView.findViewById(id);
      if (fragmentSessionsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_sessions_nextSessionsLine;
      // Assigning to View needs no narrowing cast, so lookups like this one can fail only by
      // returning null.
      View fragmentSessionsNextSessionsLine = rootView.findViewById(id);
      if (fragmentSessionsNextSessionsLine == null) {
        break missingId;
      }

      id = R.id.fragment_sessions_nextSessionsTab;
      // The result is cast to TextView at this assignment. A view of another class under this ID
      // throws ClassCastException instead of reaching the break.
      TextView fragmentSessionsNextSessionsTab = rootView.findViewById(id);
      if (fragmentSessionsNextSessionsTab == null) {
        break missingId;
      }

      id = R.id.fragment_sessions_next_shadow_horizontal;
      View fragmentSessionsNextShadowHorizontal = rootView.findViewById(id);
      if (fragmentSessionsNextShadowHorizontal == null) {
        break missingId;
      }

      id = R.id.fragment_sessions_next_shadow_vertical;
      View fragmentSessionsNextShadowVertical = rootView.findViewById(id);
      if (fragmentSessionsNextShadowVertical == null) {
        break missingId;
      }

      id = R.id.fragment_sessions_pastSessionsLine;
      View fragmentSessionsPastSessionsLine = rootView.findViewById(id);
      if (fragmentSessionsPastSessionsLine == null) {
        break missingId;
      }

      id = R.id.fragment_sessions_pastSessionsTab;
      TextView fragmentSessionsPastSessionsTab = rootView.findViewById(id);
      if (fragmentSessionsPastSessionsTab == null) {
        break missingId;
      }

      id = R.id.fragment_sessions_past_shadow_horizontal;
      View fragmentSessionsPastShadowHorizontal = rootView.findViewById(id);
      if (fragmentSessionsPastShadowHorizontal == null) {
        break missingId;
      }

      id = R.id.fragment_sessions_past_shadow_vertical;
      View fragmentSessionsPastShadowVertical = rootView.findViewById(id);
      if (fragmentSessionsPastShadowVertical == null) {
        break missingId;
      }

      id = R.id.fragment_sessions_past_vertical;
      View fragmentSessionsPastVertical = rootView.findViewById(id);
      if (fragmentSessionsPastVertical == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only now, after all ten children were found.
      return new FragmentSessionsBinding((LinearLayout) rootView, fragmentSessionsContainer,
          fragmentSessionsNextSessionsLine, fragmentSessionsNextSessionsTab,
          fragmentSessionsNextShadowHorizontal, fragmentSessionsNextShadowVertical,
          fragmentSessionsPastSessionsLine, fragmentSessionsPastSessionsTab,
          fragmentSessionsPastShadowHorizontal, fragmentSessionsPastShadowVertical,
          fragmentSessionsPastVertical);
    }
    // Reached only through a break. The message names the failing ID, for example
    // "uk.co.zalvano:id/fragment_sessions_container" when the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the failed ID. If the ID has no resource name, getResourceName throws
    // Resources.NotFoundException first, and that exception replaces this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
