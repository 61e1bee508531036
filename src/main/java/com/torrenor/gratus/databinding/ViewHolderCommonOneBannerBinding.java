/*
 * Gives typed access to the one TopCropImageView of the single-banner layout. inflate requires a
 * non-null parent, adds the layout's views to it and binds that parent as the root; bind throws a
 * NullPointerException naming the ID if the view is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.TopCropImageView;

public final class ViewHolderCommonOneBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TopCropImageView ivBackground;

  private ViewHolderCommonOneBannerBinding(@NonNull View rootView, @NonNull TopCropImageView ivBackground) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommonOneBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the views are attached to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_common_one_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCommonOneBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBackground;
      TopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; otherwise the labelled block is left by break and
      // the code below reports the missing ID.
      return new ViewHolderCommonOneBannerBinding(rootView, ivBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
