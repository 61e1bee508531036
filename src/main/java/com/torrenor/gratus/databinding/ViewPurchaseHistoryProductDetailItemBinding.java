/*
 * Binds the view_purchase_history_product_detail_item layout, a LinearLayout root holding one
 * image, two LinearLayouts and five TextViews, to typed fields. Callers either inflate the layout,
 * optionally into a parent, or hand an existing root to bind; both paths reach the private
 * constructor only after each of the eight children is found. Every field is final, so a binding
 * never changes which views it holds.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewPurchaseHistoryProductDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llPriceQuantity;

  @NonNull
  public final LinearLayout llSatisfy;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotal;

  private ViewPurchaseHistoryProductDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull LinearLayout llPriceQuantity,
      @NonNull LinearLayout llSatisfy, @NonNull TextView tvBrand, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantity, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.llPriceQuantity = llPriceQuantity;
    this.llSatisfy = llSatisfy;
    this.tvBrand = tvBrand;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseHistoryProductDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root then has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseHistoryProductDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, the view bind must receive; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.view_purchase_history_product_detail_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseHistoryProductDetailItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out with id set to that child. Example: with ivProductImage,
    // llPriceQuantity and llSatisfy present but tvBrand absent, four lookups run, id ends as
    // R.id.tvBrand, and the remaining four are skipped.
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.llPriceQuantity;
      LinearLayout llPriceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llPriceQuantity == null) {
        break missingId;
      }

      id = R.id.llSatisfy;
      LinearLayout llSatisfy = ViewBindings.findChildViewById(rootView, id);
      if (llSatisfy == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all eight children are found; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ViewPurchaseHistoryProductDetailItemBinding((LinearLayout) rootView, ivProductImage,
          llPriceQuantity, llSatisfy, tvBrand, tvPrice, tvProductName, tvQuantity, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the failing id's full resource name, and the
    // exception takes the place of a binding that would hold nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
