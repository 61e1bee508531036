/*
 * Gives typed access to three children of the consultation control layout: two TextViews and a
 * RoundedImageView. inflate adds the layout's children into the caller's parent and binds that
 * parent, so the parent doubles as the binding's root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderConsultationControlUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView button;

  /**
   * Comes from the RoundedImageView library. The view with this ID must be that class or a
   * subclass, or the cast inside the lookup throws.
   */
  @NonNull
  public final RoundedImageView ivSound;

  @NonNull
  public final TextView textView;

  private ViewHolderConsultationControlUserBinding(@NonNull View rootView,
      @NonNull TextView button, @NonNull RoundedImageView ivSound, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.ivSound = ivSound;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is always attached to parent here, so this method never yields a detached view;
   * bind works on an existing tree instead.
   */
  @NonNull
  public static ViewHolderConsultationControlUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_consultation_control_user, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderConsultationControlUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // There are three lookups, each setting id first. A null sends control past the constructor to
    // the error path, so the message names the first absent view, checked in the order button,
    // ivSound, textView.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ivSound;
      RoundedImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewHolderConsultationControlUserBinding(rootView, button, ivSound, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
