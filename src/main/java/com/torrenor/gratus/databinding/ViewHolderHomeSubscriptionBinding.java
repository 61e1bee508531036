/*
 * Holds the ten child views of the view_holder_home_subscription layout: guideline3, the
 * ImageViews ivMore and ivProduct, and the TextViews tvDescription, tvMore, tvPrice,
 * tvPriceDisplay, tvTitle, tvTypeName and tvTypeShortDesc. inflate adds the layout's views
 * directly into the supplied parent and binds that parent, so the root is the caller's container.
 * bind looks up all ten IDs and constructs the binding only when each is present, otherwise it
 * throws naming the first absent ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderHomeSubscriptionBinding implements ViewBinding {
  /**
   * Whatever view bind was given; when created through inflate this is the parent ViewGroup, so
   * getRoot returns the caller's container.
   */
  @NonNull
  private final View rootView;

  /**
   * All ten public fields are non-null in any instance, because bind leaves by throwing before the
   * constructor is reached if a lookup fails.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDisplay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeShortDesc;

  private ViewHolderHomeSubscriptionBinding(@NonNull View rootView, @NonNull Guideline guideline3,
      @NonNull ImageView ivMore, @NonNull ImageView ivProduct, @NonNull TextView tvDescription,
      @NonNull TextView tvMore, @NonNull TextView tvPrice, @NonNull TextView tvPriceDisplay,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeName, @NonNull TextView tvTypeShortDesc) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivMore = ivMore;
    this.ivProduct = ivProduct;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
    this.tvPrice = tvPrice;
    this.tvPriceDisplay = tvPriceDisplay;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvTypeShortDesc = tvTypeShortDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHomeSubscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in field order and id is updated before each one, so the reported ID is the
    // first missing in this order; if both tvPrice and tvTitle are absent, only R.id.tvPrice is
    // reported.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDisplay;
      TextView tvPriceDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDisplay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvTypeShortDesc;
      TextView tvTypeShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeShortDesc == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the arguments must stay in the constructor's
      // parameter order, since seven parameters share the TextView type and a swap would still
      // compile.
      return new ViewHolderHomeSubscriptionBinding(rootView, guideline3, ivMore, ivProduct,
          tvDescription, tvMore, tvPrice, tvPriceDisplay, tvTitle, tvTypeName, tvTypeShortDesc);
    }
    // getResourceName turns the failing ID into a package:id/name string, which the
    // NullPointerException message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderHomeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails before inflation with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_home_subscription, parent);
    return bind(parent);
  }
}
