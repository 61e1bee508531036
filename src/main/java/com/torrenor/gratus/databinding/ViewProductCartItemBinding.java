/*
 * Binds the view_product_cart_item layout: a root LinearLayout that holds an ImageView, a
 * NumberPickerView, an UnderlinedTextView and five TextViews, all of them required. The root is
 * stored twice, as root and as llContainer, so the same LinearLayout is reachable through getRoot
 * and through a public field. inflate builds the tree from the resource and hands it to bind,
 * which checks the children one by one and throws on the first one absent.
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
import com.torrenor.gratus.page.common.view.NumberPickerView;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class ViewProductCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NumberPickerView numberPickerView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final UnderlinedTextView tvDelete;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemark;

  private ViewProductCartItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llContainer, @NonNull NumberPickerView numberPickerView,
      @NonNull TextView tvBrand, @NonNull UnderlinedTextView tvDelete, @NonNull TextView tvPrice,
      @NonNull TextView tvProduct, @NonNull TextView tvQuantity, @NonNull TextView tvRemark) {
    this.root = root;
    this.ivProductImage = ivProductImage;
    this.llContainer = llContainer;
    this.numberPickerView = numberPickerView;
    this.tvBrand = tvBrand;
    this.tvDelete = tvDelete;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvQuantity = tvQuantity;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProductCartItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first; a null result breaks out with id naming that view, so only the
    // first absent view in the order below is reported, even if several are missing.
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // The root layout doubles as the container
      LinearLayout llContainer = (LinearLayout) rootView;

      // llContainer is set without a lookup, so it can never trigger the missing-view error; only
      // a root that is not a LinearLayout fails there, with ClassCastException.
      id = R.id.numberPickerView;
      NumberPickerView numberPickerView = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (numberPickerView == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      // tvDelete must be an UnderlinedTextView; a plain TextView under this id fails the cast.
      UnderlinedTextView tvDelete = (UnderlinedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // A binding is only built once all eight looked-up children were found, so no field is ever
      // null.
      return new ViewProductCartItemBinding((LinearLayout) rootView, ivProductImage, llContainer,
          numberPickerView, tvBrand, tvDelete, tvPrice, tvProduct, tvQuantity, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, the layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps bind working on the
    // layout's own root instead of on parent; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.view_product_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
