/*
 * Binds the custom_message_placeholder layout: one avatar and two pairs of user-name and message
 * text views, reached through public final fields once bind has found them all. Both inflate
 * overloads inflate the layout and pass its root to bind. bind either returns a complete binding
 * or stops at the first missing view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.torrenor.gratus.R;

public final class CustomMessagePlaceholderBinding implements ViewBinding {
  /**
   * Stored root view; getRoot returns it typed as RelativeLayout, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BeldeTroAvatar avUser;

  @NonNull
  public final TextView txtUserMessage;

  @NonNull
  public final TextView txtUserMessage2;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserName2;

  private CustomMessagePlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull BeldeTroAvatar avUser, @NonNull TextView txtUserMessage,
      @NonNull TextView txtUserMessage2, @NonNull TextView txtUserName,
      @NonNull TextView txtUserName2) {
    this.rootView = rootView;
    this.avUser = avUser;
    this.txtUserMessage = txtUserMessage;
    this.txtUserMessage2 = txtUserMessage2;
    this.txtUserName = txtUserName;
    this.txtUserName2 = txtUserName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMessagePlaceholderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Five required views are searched in the order written. A null from any lookup jumps past the
    // return to the error path, with id still naming that view.
    missingId: {
      id = R.id.av_user;
      BeldeTroAvatar avUser = ViewBindings.findChildViewById(rootView, id);
      if (avUser == null) {
        break missingId;
      }

      id = R.id.txt_user_message;
      TextView txtUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMessage == null) {
        break missingId;
      }

      id = R.id.txt_user_message2;
      TextView txtUserMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMessage2 == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_name2;
      TextView txtUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName2 == null) {
        break missingId;
      }

      // Only reached with all five views present; a root that is not a RelativeLayout would fail
      // this cast with ClassCastException.
      return new CustomMessagePlaceholderBinding((RelativeLayout) rootView, avUser, txtUserMessage,
          txtUserMessage2, txtUserName, txtUserName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomMessagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent layout parameters and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMessagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned view is the layout root that
    // bind expects; the flag below decides whether it joins parent.
    View root = inflater.inflate(R.layout.custom_message_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
