/*
 * Binds the contact-preferences edit form from R.layout.fragment_profile_edit_contact_details,
 * whose root is a ScrollView. bind resolves four check boxes and two SubmitButton views by id. It
 * keeps them, with the root, in final public fields for the caller to read and wire up. The
 * inflate overloads only build the tree and defer to bind, so a missing view surfaces as the same
 * exception on either path.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class FragmentProfileEditContactDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SubmitButton fragmentAddContactDetailsCancel;

  @NonNull
  public final CheckBox fragmentAddContactDetailsEmail;

  @NonNull
  public final CheckBox fragmentAddContactDetailsNewsLetter;

  @NonNull
  public final CheckBox fragmentAddContactDetailsPushMessage;

  @NonNull
  public final SubmitButton fragmentAddContactDetailsSave;

  @NonNull
  public final CheckBox fragmentAddContactDetailsSms;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentProfileEditContactDetailsBinding(@NonNull ScrollView rootView,
      @NonNull SubmitButton fragmentAddContactDetailsCancel,
      @NonNull CheckBox fragmentAddContactDetailsEmail,
      @NonNull CheckBox fragmentAddContactDetailsNewsLetter,
      @NonNull CheckBox fragmentAddContactDetailsPushMessage,
      @NonNull SubmitButton fragmentAddContactDetailsSave, @NonNull CheckBox fragmentAddContactDetailsSms) {
    this.rootView = rootView;
    this.fragmentAddContactDetailsCancel = fragmentAddContactDetailsCancel;
    this.fragmentAddContactDetailsEmail = fragmentAddContactDetailsEmail;
    this.fragmentAddContactDetailsNewsLetter = fragmentAddContactDetailsNewsLetter;
    this.fragmentAddContactDetailsPushMessage = fragmentAddContactDetailsPushMessage;
    this.fragmentAddContactDetailsSave = fragmentAddContactDetailsSave;
    this.fragmentAddContactDetailsSms = fragmentAddContactDetailsSms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditContactDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container: the root gets no parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditContactDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here so the inflater returns the layout's root, which bind needs;
    // attaching, when asked, is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_profile_edit_contact_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditContactDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Cancel and save are assigned to SubmitButton variables. A view of another class under
      // these ids fails the assignment with ClassCastException rather than breaking out.
      id = R.id.fragment_addContactDetails_cancel;
      SubmitButton fragmentAddContactDetailsCancel = rootView.findViewById(id);
      if (fragmentAddContactDetailsCancel == null) {
        break missingId;
      }

      id = R.id.fragment_addContactDetails_email;
      CheckBox fragmentAddContactDetailsEmail = rootView.findViewById(id);
      if (fragmentAddContactDetailsEmail == null) {
        break missingId;
      }

      id = R.id.fragment_addContactDetails_newsLetter;
      CheckBox fragmentAddContactDetailsNewsLetter = rootView.findViewById(id);
      if (fragmentAddContactDetailsNewsLetter == null) {
        break missingId;
      }

      id = R.id.fragment_addContactDetails_pushMessage;
      CheckBox fragmentAddContactDetailsPushMessage = rootView.findViewById(id);
      if (fragmentAddContactDetailsPushMessage == null) {
        break missingId;
      }

      id = R.id.fragment_addContactDetails_save;
      SubmitButton fragmentAddContactDetailsSave = rootView.findViewById(id);
      if (fragmentAddContactDetailsSave == null) {
        break missingId;
      }

      id = R.id.fragment_addContactDetails_sms;
      CheckBox fragmentAddContactDetailsSms = rootView.findViewById(id);
      if (fragmentAddContactDetailsSms == null) {
        break missingId;
      }

      // Casting to ScrollView fails with ClassCastException when bind gets a root of another
      // class, even if all six children were found.
      return new FragmentProfileEditContactDetailsBinding((ScrollView) rootView,
          fragmentAddContactDetailsCancel, fragmentAddContactDetailsEmail,
          fragmentAddContactDetailsNewsLetter, fragmentAddContactDetailsPushMessage,
          fragmentAddContactDetailsSave, fragmentAddContactDetailsSms);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // absent view. For example, it names fragment_addContactDetails_sms when only that box is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
