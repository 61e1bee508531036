/*
 * Binds the view_holder_referral_center_main_content_custom_tab layout, a ConstraintLayout root
 * with two ImageViews, ivContentImage and ivShare. inflate creates the view unattached and passes
 * it to bind. bind checks ivContentImage, then ivShare, and throws a NullPointerException naming
 * whichever is missing first, so both fields are set on every instance it returns.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderReferralCenterMainContentCustomTabBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final ImageView ivShare;

  private ViewHolderReferralCenterMainContentCustomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentImage, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivContentImage = ivContentImage;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterMainContentCustomTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterMainContentCustomTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the view is added below, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.view_holder_referral_center_main_content_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterMainContentCustomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivContentImage;
      ImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, or it fails with
      // ClassCastException.
      return new ViewHolderReferralCenterMainContentCustomTabBinding((ConstraintLayout) rootView,
          ivContentImage, ivShare);
    }
    // Example: with ivContentImage present and ivShare absent, id holds R.id.ivShare when the
    // block is left, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
