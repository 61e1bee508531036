/*
 * Binds a header layout whose children are inflated straight into a caller's container, so the
 * binding's root is that container rather than a view of its own. bind requires two Guidelines, a
 * TopCropImageView, an ImageView and an AppCompatImageView, resolved in that order. The first
 * absent child ends in a NullPointerException that names its resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.TopCropImageView;

public final class ViewHolderBrandHeaderBinding implements ViewBinding {
  /**
   * This is typed as a plain View rather than ConstraintLayout because, after inflate, it is the
   * caller's parent, which may be any view class; bind therefore does no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TopCropImageView ivBackground;

  @NonNull
  public final ImageView ivBrandImage;

  @NonNull
  public final AppCompatImageView ivFilter;

  private ViewHolderBrandHeaderBinding(@NonNull View rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TopCropImageView ivBackground,
      @NonNull ImageView ivBrandImage, @NonNull AppCompatImageView ivFilter) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBackground = ivBackground;
    this.ivBrandImage = ivBrandImage;
    this.ivFilter = ivFilter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the children are added to it and it then serves as the root. This
    // check fails fast, with "parent" as the message, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so parent already holds
    // the children when bind searches it.
    inflater.inflate(R.layout.view_holder_brand_header, parent);
    // bind receives parent, not the value inflate returned, so the lookups search parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderBrandHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      TopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBrandImage;
      ImageView ivBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImage == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // No cast is needed here, unlike the other bindings, because rootView is kept as a View.
      return new ViewHolderBrandHeaderBinding(rootView, guideline1, guideline2, ivBackground,
          ivBrandImage, ivFilter);
    }
    // id is the lookup that broke out. For example, with both Guidelines and ivBackground found
    // but ivBrandImage absent, the message names ivBrandImage's resource, ending in
    // id/ivBrandImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
