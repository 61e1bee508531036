/*
 * Binds the redeem-button layout: a title, original and share price values with their labels, a
 * divider and two guidelines inside a ConstraintLayout. The inflate overloads build the tree and
 * pass it to bind. Bind checks every required child in order and either returns the binding or
 * throws with the first missing id's resource name. The public root field and getRoot both refer
 * to the top ConstraintLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewRedeemButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The guidelines are required children like the text views, so if either is taken out of the
   * layout, bind throws.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline6;

  /**
   * Assigned in bind from the top view itself rather than found by id, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceLabel;

  @NonNull
  public final TextView tvSharePrice;

  @NonNull
  public final TextView tvSharePriceLabel;

  @NonNull
  public final TextView tvTitle;

  private ViewRedeemButtonBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline guideline3, @NonNull Guideline guideline6, @NonNull ConstraintLayout root,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceLabel,
      @NonNull TextView tvSharePrice, @NonNull TextView tvSharePriceLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline3 = guideline3;
    this.guideline6 = guideline6;
    this.root = root;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceLabel = tvOriginalPriceLabel;
    this.tvSharePrice = tvSharePrice;
    this.tvSharePriceLabel = tvSharePriceLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order is divider, then both guidelines, then the root cast, then the text views. With both
   * tvSharePrice and tvTitle absent, tvSharePrice's id is the one reported.
   */
  @NonNull
  public static ViewRedeemButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the top view is not a ConstraintLayout. Because
      // it follows the first three lookups, a missing divider or guideline is reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPriceLabel;
      TextView tvOriginalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvSharePrice;
      TextView tvSharePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePrice == null) {
        break missingId;
      }

      id = R.id.tvSharePriceLabel;
      TextView tvSharePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRedeemButtonBinding((ConstraintLayout) rootView, divider, guideline3,
          guideline6, root, tvOriginalPrice, tvOriginalPriceLabel, tvSharePrice, tvSharePriceLabel,
          tvTitle);
    }
    // Reached only by a break, so id names the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRedeemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedeemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the freshly inflated tree. It becomes the binding's root field once bind
    // succeeds.
    View root = inflater.inflate(R.layout.view_redeem_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
