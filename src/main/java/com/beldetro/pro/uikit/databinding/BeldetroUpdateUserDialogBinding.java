/*
 * Binds the beldetro_update_user_dialog layout under its ScrollView root: an avatar view, two
 * MaterialButtons, two TextInputEditTexts and two TextInputLayouts. The inflate overloads build
 * the view tree and defer to bind. bind looks up the seven children in a fixed order, breaks out
 * at the first absent one, and otherwise passes them all, with the cast root, to the private
 * constructor. Callers therefore get either a fully populated binding or a NullPointerException
 * naming one missing resource.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for beldetro_update_user_dialog: a ScrollView root with seven required children. Fields
 * are never null, because bind throws before construction when one is missing.
 */
public final class BeldetroUpdateUserDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText avatarUrlEdt;

  @NonNull
  public final TextInputLayout avatarUrlTl;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton updateUserBtn;

  @NonNull
  public final BeldeTroAvatar userAvatar;

  @NonNull
  public final TextInputLayout userNameTl;

  @NonNull
  public final TextInputEditText usernameEdt;

  private BeldetroUpdateUserDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText avatarUrlEdt, @NonNull TextInputLayout avatarUrlTl,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton updateUserBtn,
      @NonNull BeldeTroAvatar userAvatar, @NonNull TextInputLayout userNameTl,
      @NonNull TextInputEditText usernameEdt) {
    this.rootView = rootView;
    this.avatarUrlEdt = avatarUrlEdt;
    this.avatarUrlTl = avatarUrlTl;
    this.cancelBtn = cancelBtn;
    this.updateUserBtn = updateUserBtn;
    this.userAvatar = userAvatar;
    this.userNameTl = userNameTl;
    this.usernameEdt = usernameEdt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroUpdateUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroUpdateUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so that root is this layout's ScrollView. The manual addView
    // then attaches it only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.beldetro_update_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroUpdateUserDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // avatar_url_edt is looked up first, so if the layout lacked every child the message would
      // name it.
      id = R.id.avatar_url_edt;
      TextInputEditText avatarUrlEdt = ViewBindings.findChildViewById(rootView, id);
      if (avatarUrlEdt == null) {
        break missingId;
      }

      id = R.id.avatar_url_tl;
      TextInputLayout avatarUrlTl = ViewBindings.findChildViewById(rootView, id);
      if (avatarUrlTl == null) {
        break missingId;
      }

      // This is the same R.id.cancelBtn constant the group dialog binding uses. Each lookup
      // searches only under this rootView, so the two layouts do not interfere.
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.updateUserBtn;
      MaterialButton updateUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateUserBtn == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // A view under user_avatar of another class throws ClassCastException at this assignment
      // rather than the missing-view error.
      BeldeTroAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name_tl;
      TextInputLayout userNameTl = ViewBindings.findChildViewById(rootView, id);
      if (userNameTl == null) {
        break missingId;
      }

      id = R.id.username_edt;
      TextInputEditText usernameEdt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdt == null) {
        break missingId;
      }

      // Two pairs of arguments share a type, the two MaterialButtons and the two
      // TextInputEditTexts. Swapping either pair here would still compile but would wire the wrong
      // views to the fields.
      return new BeldetroUpdateUserDialogBinding((ScrollView) rootView, avatarUrlEdt, avatarUrlTl,
          cancelBtn, updateUserBtn, userAvatar, userNameTl, usernameEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
