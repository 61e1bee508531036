/*
 * Wraps the view_holder_brand_testimonial_b_item layout, a LinearLayout root holding an ImageView
 * and a plain View, in typed fields. inflate creates the tree and hands its root to bind, which
 * checks ivItemType and then vOverlay and throws for the first one that is absent.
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

public final class ViewHolderBrandTestimonialBItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final View vOverlay;

  private ViewHolderBrandTestimonialBItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemType, @NonNull View vOverlay) {
    this.rootView = rootView;
    this.ivItemType = ivItemType;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandTestimonialBItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandTestimonialBItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_brand_testimonial_b_item, parent, false);
    // Attaching is done here rather than by the inflater. A true flag with a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandTestimonialBItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivItemType;
      ImageView ivItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemType == null) {
        break missingId;
      }

      // Reached only when ivItemType was found. If vOverlay is missing, id keeps R.id.vOverlay and
      // the message names it.
      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ViewHolderBrandTestimonialBItemBinding((LinearLayout) rootView, ivItemType, vOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
