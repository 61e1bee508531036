/*
 * Binds ivLeftImage, ivRightImage, textView and vBackground from
 * view_holder_chained_image_title_image, with the caller's parent as the root. inflate attaches
 * the layout's views to that parent before binding it. bind throws with the resource name of the
 * first of the four ids it cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderChainedImageTitleImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View vBackground;

  private ViewHolderChainedImageTitleImageBinding(@NonNull View rootView, @NonNull ImageView ivLeftImage, @NonNull ImageView ivRightImage, @NonNull TextView textView, @NonNull View vBackground) {
    this.rootView = rootView;
    this.ivLeftImage = ivLeftImage;
    this.ivRightImage = ivRightImage;
    this.textView = textView;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected before inflation, since it serves as both container and root.
   */
  @NonNull
  public static ViewHolderChainedImageTitleImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's result is unused, because with a non-null parent it attaches the views into
    // parent.
    inflater.inflate(R.layout.view_holder_chained_image_title_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderChainedImageTitleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With ivLeftImage found but ivRightImage missing, the break leaves id at R.id.ivRightImage
      // and the message names that view.
      id = R.id.ivLeftImage;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.ivRightImage;
      ImageView ivRightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ViewHolderChainedImageTitleImageBinding(rootView, ivLeftImage, ivRightImage, textView, vBackground);
    }
    // Converts the stored id into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
