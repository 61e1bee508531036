/*
 * Binds the four required views of view_holder_brand_testimonial_b to typed fields, using the
 * caller's parent as the root. inflate adds the layout's views straight into that parent and then
 * binds the parent, so getRoot returns the same ViewGroup the caller supplied. bind searches the
 * root's children for each id in a fixed order. If any lookup fails, it throws and names the first
 * missing id.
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

public final class ViewHolderBrandTestimonialBBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTestimonialItemType;

  @NonNull
  public final TextView tvTestimonialDesc;

  @NonNull
  public final TextView tvTestimonialSubTitle;

  @NonNull
  public final TextView tvTestimonialTitle;

  private ViewHolderBrandTestimonialBBinding(@NonNull View rootView, @NonNull ImageView ivTestimonialItemType, @NonNull TextView tvTestimonialDesc, @NonNull TextView tvTestimonialSubTitle, @NonNull TextView tvTestimonialTitle) {
    this.rootView = rootView;
    this.ivTestimonialItemType = ivTestimonialItemType;
    this.tvTestimonialDesc = tvTestimonialDesc;
    this.tvTestimonialSubTitle = tvTestimonialSubTitle;
    this.tvTestimonialTitle = tvTestimonialTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the inflated views are attached to it and it becomes the
   * binding's root.
   */
  @NonNull
  public static ViewHolderBrandTestimonialBBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the views and returns the parent, so
    // its result is not needed.
    inflater.inflate(R.layout.view_holder_brand_testimonial_b, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderBrandTestimonialBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTestimonialItemType;
      ImageView ivTestimonialItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivTestimonialItemType == null) {
        break missingId;
      }

      id = R.id.tvTestimonialDesc;
      TextView tvTestimonialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonialDesc == null) {
        break missingId;
      }

      id = R.id.tvTestimonialSubTitle;
      TextView tvTestimonialSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonialSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTestimonialTitle;
      TextView tvTestimonialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonialTitle == null) {
        break missingId;
      }

      // No cast is made here, so any View that contains the four ids can serve as root.
      return new ViewHolderBrandTestimonialBBinding(rootView, ivTestimonialItemType, tvTestimonialDesc, tvTestimonialSubTitle, tvTestimonialTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
