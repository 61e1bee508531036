/*
 * Binds the view_item_search_product layout, which has no root of its own and is inflated straight
 * into a caller-supplied parent. The only inflate overload adds the layout's children to that
 * parent and then binds the parent itself. bind then requires eight children there: an image, a
 * LinearLayout and six text views. It throws with the first missing ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewItemSearchProductBinding implements ViewBinding {
  /**
   * Typed as plain View, not LinearLayout. It is whatever container was passed to inflate or bind,
   * and getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llDiscounted;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceOnly;

  @NonNull
  public final TextView tvProductBrandName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTag;

  /**
   * Stores rootView without a cast, unlike the sibling bindings, because the root here is the
   * external parent.
   */
  private ViewItemSearchProductBinding(@NonNull View rootView, @NonNull ImageView ivProduct, @NonNull LinearLayout llDiscounted, @NonNull TextView tvDiscountedPrice, @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceOnly, @NonNull TextView tvProductBrandName, @NonNull TextView tvProductName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llDiscounted = llDiscounted;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceOnly = tvOriginalPriceOnly;
    this.tvProductBrandName = tvProductBrandName;
    this.tvProductName = tvProductName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSearchProductBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is annotated non-null but still checked at runtime. A null produces a
    // NullPointerException with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent
    // immediately, so no separate addView step exists.
    inflater.inflate(R.layout.view_item_search_product, parent);
    // Binding runs on parent, so its lookups cover every child parent holds, including any it had
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewItemSearchProductBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llDiscounted;
      LinearLayout llDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (llDiscounted == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPriceOnly;
      TextView tvOriginalPriceOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceOnly == null) {
        break missingId;
      }

      id = R.id.tvProductBrandName;
      TextView tvProductBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBrandName == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView is passed through as given.
      return new ViewItemSearchProductBinding(rootView, ivProduct, llDiscounted, tvDiscountedPrice, tvOriginalPrice, tvOriginalPriceOnly, tvProductBrandName, tvProductName, tvTag);
    }
    // Example: if parent lacks tvTag, the last check breaks and the message ends in a name of the
    // form package:id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
