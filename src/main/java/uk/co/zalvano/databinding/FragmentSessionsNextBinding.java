/*
 * Holds typed references to the views of the fragment_sessions_next layout, so callers can reach
 * them without looking them up again. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required view by id, wraps the included schedule section in its own
 * binding, and only then calls the private constructor. The root is a SwipeRefreshLayout and also
 * serves as the swipe field. If a required view is absent, bind stops at the first missing one and
 * throws a NullPointerException naming that id.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

/**
 * Every field is final and set once, so a binding stays tied to the one view tree it was bound to;
 * inflating again yields a separate binding.
 */
public final class FragmentSessionsNextBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its SwipeRefreshLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SubmitButton fragmentNextSessionsBookBtn;

  @NonNull
  public final LinearLayout fragmentNextSessionsBookedLayout;

  /**
   * Holds the binding of an included layout rather than a view, so the views inside that section
   * are reached through this object's own fields.
   */
  @NonNull
  public final ItemBookSessionScheduleBinding fragmentNextSessionsClassDetailsIncludedLayout;

  @NonNull
  public final LinearLayout fragmentNextSessionsJustBookedLayout;

  @NonNull
  public final LinearLayout fragmentNextSessionsNoBookedFirstTimerLayout;

  @NonNull
  public final LinearLayout fragmentNextSessionsNoBookedLayout;

  @NonNull
  public final TextView fragmentNextSessionsNoPastSessionsTv;

  @NonNull
  public final RecyclerView fragmentNextSessionsRv;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * by id.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentNextSessionsSwipe;

  @NonNull
  public final TextView fragmentNextSessionsTitleTv;

  @NonNull
  public final CheckBox hideCancelledSessions;

  /**
   * Private, so instances come only from bind, which has already rejected a null result for every
   * view it looked up.
   */
  private FragmentSessionsNextBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SubmitButton fragmentNextSessionsBookBtn,
      @NonNull LinearLayout fragmentNextSessionsBookedLayout,
      @NonNull ItemBookSessionScheduleBinding fragmentNextSessionsClassDetailsIncludedLayout,
      @NonNull LinearLayout fragmentNextSessionsJustBookedLayout,
      @NonNull LinearLayout fragmentNextSessionsNoBookedFirstTimerLayout,
      @NonNull LinearLayout fragmentNextSessionsNoBookedLayout,
      @NonNull TextView fragmentNextSessionsNoPastSessionsTv,
      @NonNull RecyclerView fragmentNextSessionsRv,
      @NonNull SwipeRefreshLayout fragmentNextSessionsSwipe,
      @NonNull TextView fragmentNextSessionsTitleTv, @NonNull CheckBox hideCancelledSessions) {
    this.rootView = rootView;
    this.fragmentNextSessionsBookBtn = fragmentNextSessionsBookBtn;
    this.fragmentNextSessionsBookedLayout = fragmentNextSessionsBookedLayout;
    this.fragmentNextSessionsClassDetailsIncludedLayout = fragmentNextSessionsClassDetailsIncludedLayout;
    this.fragmentNextSessionsJustBookedLayout = fragmentNextSessionsJustBookedLayout;
    this.fragmentNextSessionsNoBookedFirstTimerLayout = fragmentNextSessionsNoBookedFirstTimerLayout;
    this.fragmentNextSessionsNoBookedLayout = fragmentNextSessionsNoBookedLayout;
    this.fragmentNextSessionsNoPastSessionsTv = fragmentNextSessionsNoPastSessionsTv;
    this.fragmentNextSessionsRv = fragmentNextSessionsRv;
    this.fragmentNextSessionsSwipe = fragmentNextSessionsSwipe;
    this.fragmentNextSessionsTitleTv = fragmentNextSessionsTitleTv;
    this.hideCancelledSessions = hideCancelledSessions;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionsNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionsNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters for the root, and attaching happens separately through addView, so bind
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_sessions_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionsNextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A successful lookup falls through to the return at the end of this block. A break skips that
    // return and reaches the throw below, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if both the recycler and the title are absent, the message names fragment_next_sessions_rv
      // because it is checked earlier.
      id = R.id.fragment_next_sessions_book_btn;
      SubmitButton fragmentNextSessionsBookBtn = rootView.findViewById(id);
      if (fragmentNextSessionsBookBtn == null) {
        break missingId;
      }

      id = R.id.fragment_next_sessions_booked_layout;
      LinearLayout fragmentNextSessionsBookedLayout = rootView.findViewById(id);
      if (fragmentNextSessionsBookedLayout == null) {
        break missingId;
      }

      id = R.id.fragment_next_sessions_class_details_included_layout;
      View fragmentNextSessionsClassDetailsIncludedLayout = rootView.findViewById(id);
      if (fragmentNextSessionsClassDetailsIncludedLayout == null) {
        break missingId;
      }
      // The included section is found by id like any other view; its binding is then built from
      // that view, so its children are resolved relative to the include.
      ItemBookSessionScheduleBinding binding_fragmentNextSessionsClassDetailsIncludedLayout = ItemBookSessionScheduleBinding.bind(fragmentNextSessionsClassDetailsIncludedLayout);

      id = R.id.fragment_next_sessions_just_booked_layout;
      LinearLayout fragmentNextSessionsJustBookedLayout = rootView.findViewById(id);
      if (fragmentNextSessionsJustBookedLayout == null) {
        break missingId;
      }

      id = R.id.fragment_next_sessions_no_booked_first_timer_layout;
      LinearLayout fragmentNextSessionsNoBookedFirstTimerLayout = rootView.findViewById(id);
      if (fragmentNextSessionsNoBookedFirstTimerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_next_sessions_no_booked_layout;
      LinearLayout fragmentNextSessionsNoBookedLayout = rootView.findViewById(id);
      if (fragmentNextSessionsNoBookedLayout == null) {
        break missingId;
      }

      id = R.id.fragment_next_sessions_no_past_sessions_tv;
      TextView fragmentNextSessionsNoPastSessionsTv = rootView.findViewById(id);
      if (fragmentNextSessionsNoPastSessionsTv == null) {
        break missingId;
      }

      id = R.id.fragment_next_sessions_rv;
      RecyclerView fragmentNextSessionsRv = rootView.findViewById(id);
      if (fragmentNextSessionsRv == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's root is a SwipeRefreshLayout; any other root
      // type throws ClassCastException here, before the remaining lookups run.
      SwipeRefreshLayout fragmentNextSessionsSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.fragment_next_sessions_title_tv;
      TextView fragmentNextSessionsTitleTv = rootView.findViewById(id);
      if (fragmentNextSessionsTitleTv == null) {
        break missingId;
      }

      id = R.id.hide_cancelled_sessions;
      CheckBox hideCancelledSessions = rootView.findViewById(id);
      if (hideCancelledSessions == null) {
        break missingId;
      }

      return new FragmentSessionsNextBinding((SwipeRefreshLayout) rootView,
          fragmentNextSessionsBookBtn, fragmentNextSessionsBookedLayout,
          binding_fragmentNextSessionsClassDetailsIncludedLayout,
          fragmentNextSessionsJustBookedLayout, fragmentNextSessionsNoBookedFirstTimerLayout,
          fragmentNextSessionsNoBookedLayout, fragmentNextSessionsNoPastSessionsTv,
          fragmentNextSessionsRv, fragmentNextSessionsSwipe, fragmentNextSessionsTitleTv,
          hideCancelledSessions);
    }
    // getResourceName turns the numeric id into its package:type/entry text, which keeps the
    // message readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
