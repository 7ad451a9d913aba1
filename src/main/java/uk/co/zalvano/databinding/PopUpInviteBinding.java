/*
 * Binds the pop_up_invite layout: a LinearLayout root plus ten children. These are a SubmitButton,
 * title and description TextViews, a top Space, and two parallel groups (Fb and Gmail), each made
 * of a LinearLayout, an ImageView and a TextView. Both inflate methods funnel into bind, which
 * also accepts a view inflated elsewhere. bind checks the ten ids one at a time and builds the
 * object only once every view is present, so every public field is non-null after construction.
 * Otherwise bind throws NullPointerException naming the first absent id.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class PopUpInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitButton popUpInviteBtn;

  @NonNull
  public final TextView popUpInviteDescription;

  @NonNull
  public final ImageView popUpInviteFbImg;

  /**
   * popUpInviteFbImg and popUpInviteFbTv are found by searching from the root, not from inside
   * this layout. The code therefore does not check that they actually sit within it.
   */
  @NonNull
  public final LinearLayout popUpInviteFbLayout;

  @NonNull
  public final TextView popUpInviteFbTv;

  @NonNull
  public final ImageView popUpInviteGmailImg;

  /**
   * As with the Fb group, the Gmail image and text are resolved from the root independently of
   * this container.
   */
  @NonNull
  public final LinearLayout popUpInviteGmailLayout;

  @NonNull
  public final TextView popUpInviteGmailTv;

  @NonNull
  public final TextView popUpInviteTitle;

  @NonNull
  public final Space popUpInviteTopSpace;

  private PopUpInviteBinding(@NonNull LinearLayout rootView, @NonNull SubmitButton popUpInviteBtn,
      @NonNull TextView popUpInviteDescription, @NonNull ImageView popUpInviteFbImg,
      @NonNull LinearLayout popUpInviteFbLayout, @NonNull TextView popUpInviteFbTv,
      @NonNull ImageView popUpInviteGmailImg, @NonNull LinearLayout popUpInviteGmailLayout,
      @NonNull TextView popUpInviteGmailTv, @NonNull TextView popUpInviteTitle,
      @NonNull Space popUpInviteTopSpace) {
    this.rootView = rootView;
    this.popUpInviteBtn = popUpInviteBtn;
    this.popUpInviteDescription = popUpInviteDescription;
    this.popUpInviteFbImg = popUpInviteFbImg;
    this.popUpInviteFbLayout = popUpInviteFbLayout;
    this.popUpInviteFbTv = popUpInviteFbTv;
    this.popUpInviteGmailImg = popUpInviteGmailImg;
    this.popUpInviteGmailLayout = popUpInviteGmailLayout;
    this.popUpInviteGmailTv = popUpInviteGmailTv;
    this.popUpInviteTitle = popUpInviteTitle;
    this.popUpInviteTopSpace = popUpInviteTopSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the returned root is
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is done with addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpInviteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // If the first six lookups succeed and popUp_invite_gmail_layout is absent, the break leaves
    // id set to that id. The remaining three lookups never run, and the exception names
    // popUp_invite_gmail_layout.
    missingId: {
      id = R.id.popUp_invite_btn;
      SubmitButton popUpInviteBtn = rootView.findViewById(id);
      if (popUpInviteBtn == null) {
        break missingId;
      }

      id = R.id.popUp_invite_description;
      TextView popUpInviteDescription = rootView.findViewById(id);
      if (popUpInviteDescription == null) {
        break missingId;
      }

      id = R.id.popUp_invite_fb_img;
      ImageView popUpInviteFbImg = rootView.findViewById(id);
      if (popUpInviteFbImg == null) {
        break missingId;
      }

      id = R.id.popUp_invite_fb_layout;
      LinearLayout popUpInviteFbLayout = rootView.findViewById(id);
      if (popUpInviteFbLayout == null) {
        break missingId;
      }

      id = R.id.popUp_invite_fb_tv;
      TextView popUpInviteFbTv = rootView.findViewById(id);
      if (popUpInviteFbTv == null) {
        break missingId;
      }

      id = R.id.popUp_invite_gmail_img;
      ImageView popUpInviteGmailImg = rootView.findViewById(id);
      if (popUpInviteGmailImg == null) {
        break missingId;
      }

      id = R.id.popUp_invite_gmail_layout;
      LinearLayout popUpInviteGmailLayout = rootView.findViewById(id);
      if (popUpInviteGmailLayout == null) {
        break missingId;
      }

      id = R.id.popUp_invite_gmail_tv;
      TextView popUpInviteGmailTv = rootView.findViewById(id);
      if (popUpInviteGmailTv == null) {
        break missingId;
      }

      id = R.id.popUp_invite_title;
      TextView popUpInviteTitle = rootView.findViewById(id);
      if (popUpInviteTitle == null) {
        break missingId;
      }

      id = R.id.popUp_invite_top_space;
      Space popUpInviteTopSpace = rootView.findViewById(id);
      if (popUpInviteTopSpace == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast requires the root itself to
      // be a LinearLayout, or ClassCastException is thrown.
      return new PopUpInviteBinding((LinearLayout) rootView, popUpInviteBtn, popUpInviteDescription,
          popUpInviteFbImg, popUpInviteFbLayout, popUpInviteFbTv, popUpInviteGmailImg,
          popUpInviteGmailLayout, popUpInviteGmailTv, popUpInviteTitle, popUpInviteTopSpace);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
