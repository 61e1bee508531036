/*
 * Binds the group-buy incentive layout, whose root is a ConstraintLayout, to typed fields for its
 * two images and one plain view. Here inflate creates a standalone root, optionally adds it to a
 * parent, then binds against that new root. The one-argument inflate forwards with no parent and
 * no attachment. bind casts its argument to ConstraintLayout, so it expects the layout's own root.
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

public final class ViewHolderGroupBuyIncentiveBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so callers of getRoot get it without a cast of their own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivShareBanner;

  @NonNull
  public final View view;

  private ViewHolderGroupBuyIncentiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProduct, @NonNull ImageView ivShareBanner, @NonNull View view) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivShareBanner = ivShareBanner;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGroupBuyIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGroupBuyIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters, while returning the new
    // root instead of parent; attachment then happens explicitly below.
    View root = inflater.inflate(R.layout.view_holder_group_buy_incentive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderGroupBuyIncentiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivShareBanner;
      ImageView ivShareBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBanner == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // a caller passes some container instead of this layout's root.
      return new ViewHolderGroupBuyIncentiveBinding((ConstraintLayout) rootView, ivProduct,
          ivShareBanner, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
