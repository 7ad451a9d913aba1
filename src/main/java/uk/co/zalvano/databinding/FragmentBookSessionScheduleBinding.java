/*
 * Holds direct references to the views of the fragment_book_session_schedule layout so callers
 * need no lookups of their own. inflate builds the tree from that layout, optionally adds it to a
 * parent, then hands it to bind; bind can also be called on a tree inflated elsewhere. bind finds
 * five child views by id and stores them with the LinearLayout root in final fields, or throws a
 * NullPointerException naming the first id it could not find.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.TextViewUnderline;

public final class FragmentBookSessionScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout fragmentBookSessionScheduleAppBar;

  @NonNull
  public final TextView fragmentBookSessionScheduleDatesEmptyLists;

  @NonNull
  public final RecyclerView fragmentBookSessionScheduleDatesRv;

  @NonNull
  public final TextViewUnderline fragmentBookSessionScheduleFiltersTv;

  @NonNull
  public final RecyclerView fragmentBookSessionScheduleSessionsRv;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private FragmentBookSessionScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout fragmentBookSessionScheduleAppBar,
      @NonNull TextView fragmentBookSessionScheduleDatesEmptyLists,
      @NonNull RecyclerView fragmentBookSessionScheduleDatesRv,
      @NonNull TextViewUnderline fragmentBookSessionScheduleFiltersTv,
      @NonNull RecyclerView fragmentBookSessionScheduleSessionsRv) {
    this.rootView = rootView;
    this.fragmentBookSessionScheduleAppBar = fragmentBookSessionScheduleAppBar;
    this.fragmentBookSessionScheduleDatesEmptyLists = fragmentBookSessionScheduleDatesEmptyLists;
    this.fragmentBookSessionScheduleDatesRv = fragmentBookSessionScheduleDatesRv;
    this.fragmentBookSessionScheduleFiltersTv = fragmentBookSessionScheduleFiltersTv;
    this.fragmentBookSessionScheduleSessionsRv = fragmentBookSessionScheduleSessionsRv;
  }

  /**
   * Narrows the View declared by ViewBinding to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookSessionScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookSessionScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent only lets the inflater build the root's layout params.
    // Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_book_session_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookSessionScheduleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.fragment_book_session_schedule_app_bar;
      AppBarLayout fragmentBookSessionScheduleAppBar = rootView.findViewById(id);
      if (fragmentBookSessionScheduleAppBar == null) {
        break missingId;
      }

      id = R.id.fragment_book_session_schedule_dates_empty_lists;
      TextView fragmentBookSessionScheduleDatesEmptyLists = rootView.findViewById(id);
      if (fragmentBookSessionScheduleDatesEmptyLists == null) {
        break missingId;
      }

      id = R.id.fragment_book_session_schedule_dates_rv;
      RecyclerView fragmentBookSessionScheduleDatesRv = rootView.findViewById(id);
      if (fragmentBookSessionScheduleDatesRv == null) {
        break missingId;
      }

      id = R.id.fragment_book_session_schedule_filters_tv;
      TextViewUnderline fragmentBookSessionScheduleFiltersTv = rootView.findViewById(id);
      if (fragmentBookSessionScheduleFiltersTv == null) {
        break missingId;
      }

      id = R.id.fragment_book_session_schedule_sessions_rv;
      RecyclerView fragmentBookSessionScheduleSessionsRv = rootView.findViewById(id);
      if (fragmentBookSessionScheduleSessionsRv == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root of another class throws
      // ClassCastException here instead.
      return new FragmentBookSessionScheduleBinding((LinearLayout) rootView,
          fragmentBookSessionScheduleAppBar, fragmentBookSessionScheduleDatesEmptyLists,
          fragmentBookSessionScheduleDatesRv, fragmentBookSessionScheduleFiltersTv,
          fragmentBookSessionScheduleSessionsRv);
    }
    // Reached only by a break, with id holding the failed lookup. If dates_rv is absent the
    // message names it, and the filters and sessions views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
