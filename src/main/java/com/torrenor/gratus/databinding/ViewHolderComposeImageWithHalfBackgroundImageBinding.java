/*
 * Gives typed access to the imageView ImageView and the ivBackground TopCropImageView of the
 * compose image-with-half-background layout, under a LinearLayout root. inflate builds the layout
 * detached, attaches it to parent only when asked, and binds the inflated root. bind looks up
 * imageView before ivBackground and throws a NullPointerException naming the first one missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.TopCropImageView;

public final class ViewHolderComposeImageWithHalfBackgroundImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TopCropImageView ivBackground;

  private ViewHolderComposeImageWithHalfBackgroundImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TopCropImageView ivBackground) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderComposeImageWithHalfBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderComposeImageWithHalfBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent only shapes the root's layout parameters, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.view_holder_compose_image_with_half_background_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderComposeImageWithHalfBackgroundImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      // The view found under this ID is cast to TopCropImageView on assignment, so a view of
      // another class there would throw ClassCastException.
      TopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      return new ViewHolderComposeImageWithHalfBackgroundImageBinding((LinearLayout) rootView, imageView, ivBackground);
    }
    // For example, with imageView found but ivBackground absent, id is R.id.ivBackground here and
    // that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
