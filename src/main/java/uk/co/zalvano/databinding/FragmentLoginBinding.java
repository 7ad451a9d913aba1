/*
 * Binds ten views of the fragment_login layout under a ConstraintLayout root: two text fields, two
 * input layouts, a checkbox, a spinner, a submit button and three underlined text views. Instances
 * come from inflate, which builds the layout and may add it to a parent, or from bind, given an
 * existing tree. bind is the only caller of the private constructor and returns only when every id
 * resolves. The binding stores these references and nothing else.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;
import uk.co.zalvano.utils.custom_views.TextViewUnderline;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubmitButton fragmentLoginActionLogin;

  @NonNull
  public final TextViewUnderline fragmentLoginContinueAsGuest;

  /**
   * The edit text and the TextInputLayout below are bound separately under their own ids, and bind
   * needs both.
   */
  @NonNull
  public final TextInputEditText fragmentLoginEmail;

  @NonNull
  public final TextInputLayout fragmentLoginEmailWrapper;

  @NonNull
  public final TextViewUnderline fragmentLoginForgotPassword;

  @NonNull
  public final TextViewUnderline fragmentLoginLoginWithFacebook;

  @NonNull
  public final TextInputEditText fragmentLoginPassword;

  @NonNull
  public final TextInputLayout fragmentLoginPasswordWrapper;

  @NonNull
  public final CheckBox fragmentLoginRememberMe;

  /**
   * Bound from R.id.fragment_register_region_spinner as it stands. The lookup searches only under
   * this layout's root, so that id must be present in fragment_login for bind to succeed.
   */
  @NonNull
  public final Spinner fragmentRegisterRegionSpinner;

  /**
   * Private; takes the views in the same order bind finds them and assigns each to the field of
   * the same name.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubmitButton fragmentLoginActionLogin,
      @NonNull TextViewUnderline fragmentLoginContinueAsGuest,
      @NonNull TextInputEditText fragmentLoginEmail,
      @NonNull TextInputLayout fragmentLoginEmailWrapper,
      @NonNull TextViewUnderline fragmentLoginForgotPassword,
      @NonNull TextViewUnderline fragmentLoginLoginWithFacebook,
      @NonNull TextInputEditText fragmentLoginPassword,
      @NonNull TextInputLayout fragmentLoginPasswordWrapper,
      @NonNull CheckBox fragmentLoginRememberMe, @NonNull Spinner fragmentRegisterRegionSpinner) {
    this.rootView = rootView;
    this.fragmentLoginActionLogin = fragmentLoginActionLogin;
    this.fragmentLoginContinueAsGuest = fragmentLoginContinueAsGuest;
    this.fragmentLoginEmail = fragmentLoginEmail;
    this.fragmentLoginEmailWrapper = fragmentLoginEmailWrapper;
    this.fragmentLoginForgotPassword = fragmentLoginForgotPassword;
    this.fragmentLoginLoginWithFacebook = fragmentLoginLoginWithFacebook;
    this.fragmentLoginPassword = fragmentLoginPassword;
    this.fragmentLoginPasswordWrapper = fragmentLoginPasswordWrapper;
    this.fragmentLoginRememberMe = fragmentLoginRememberMe;
    this.fragmentRegisterRegionSpinner = fragmentRegisterRegionSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is always the layout root; passing parent
   * still lets the inflater build layout parameters for it. The view is attached before bind runs,
   * so a missing view throws after the root is already in parent. A true flag with a null parent
   * throws at addView.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten ids in field order and stops at the first one missing. For example, a tree that
   * holds the submit button but no continue-as-guest view leaves with id set to
   * R.id.fragment_login_continueAsGuest, and the eight later lookups never run.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fragment_login_actionLogin;
      SubmitButton fragmentLoginActionLogin = rootView.findViewById(id);
      if (fragmentLoginActionLogin == null) {
        break missingId;
      }

      id = R.id.fragment_login_continueAsGuest;
      TextViewUnderline fragmentLoginContinueAsGuest = rootView.findViewById(id);
      if (fragmentLoginContinueAsGuest == null) {
        break missingId;
      }

      id = R.id.fragment_login_email;
      TextInputEditText fragmentLoginEmail = rootView.findViewById(id);
      if (fragmentLoginEmail == null) {
        break missingId;
      }

      id = R.id.fragment_login_emailWrapper;
      TextInputLayout fragmentLoginEmailWrapper = rootView.findViewById(id);
      if (fragmentLoginEmailWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_login_forgotPassword;
      TextViewUnderline fragmentLoginForgotPassword = rootView.findViewById(id);
      if (fragmentLoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.fragment_login_loginWithFacebook;
      TextViewUnderline fragmentLoginLoginWithFacebook = rootView.findViewById(id);
      if (fragmentLoginLoginWithFacebook == null) {
        break missingId;
      }

      id = R.id.fragment_login_password;
      TextInputEditText fragmentLoginPassword = rootView.findViewById(id);
      if (fragmentLoginPassword == null) {
        break missingId;
      }

      id = R.id.fragment_login_passwordWrapper;
      TextInputLayout fragmentLoginPasswordWrapper = rootView.findViewById(id);
      if (fragmentLoginPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_login_rememberMe;
      CheckBox fragmentLoginRememberMe = rootView.findViewById(id);
      if (fragmentLoginRememberMe == null) {
        break missingId;
      }

      id = R.id.fragment_register_region_spinner;
      Spinner fragmentRegisterRegionSpinner = rootView.findViewById(id);
      if (fragmentRegisterRegionSpinner == null) {
        break missingId;
      }

      // Reached only after all ten views are found; the cast requires the root itself to be a
      // ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, fragmentLoginActionLogin,
          fragmentLoginContinueAsGuest, fragmentLoginEmail, fragmentLoginEmailWrapper,
          fragmentLoginForgotPassword, fragmentLoginLoginWithFacebook, fragmentLoginPassword,
          fragmentLoginPasswordWrapper, fragmentLoginRememberMe, fragmentRegisterRegionSpinner);
    }
    // Turns the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
