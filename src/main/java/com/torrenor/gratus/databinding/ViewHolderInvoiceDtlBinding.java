/*
 * Gives typed access to the views of the invoice detail row layout, whose children include two
 * guidelines, an image and ten text views. inflate places the layout's views into the supplied
 * parent and binds the parent itself, so the parent serves as the root. bind checks each required
 * child in declaration order, and it returns a binding only when every child was found. The first
 * absent child produces a NullPointerException that carries that child's resource name.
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

public final class ViewHolderInvoiceDtlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivTreatment;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRemarkReferral;

  @NonNull
  public final TextView tvShopCodeRemark;

  @NonNull
  public final TextView tvSubtotalAmount;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView vVoidRemark;

  /**
   * The private constructor only stores references; the null checks happen in bind before this is
   * called.
   */
  private ViewHolderInvoiceDtlBinding(@NonNull View rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView ivTreatment,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvItemTypeName, @NonNull TextView tvQty,
      @NonNull TextView tvRemarkReferral, @NonNull TextView tvShopCodeRemark,
      @NonNull TextView tvSubtotalAmount, @NonNull TextView tvUnitPrice,
      @NonNull TextView vVoidRemark) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivTreatment = ivTreatment;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvExpiryDate = tvExpiryDate;
    this.tvItemTypeName = tvItemTypeName;
    this.tvQty = tvQty;
    this.tvRemarkReferral = tvRemarkReferral;
    this.tvShopCodeRemark = tvShopCodeRemark;
    this.tvSubtotalAmount = tvSubtotalAmount;
    this.tvUnitPrice = tvUnitPrice;
    this.vVoidRemark = vVoidRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderInvoiceDtlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation on parent gives no runtime protection, so a null parent is rejected
    // explicitly before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached straight into parent, and the next line binds parent rather
    // than the inflated result.
    inflater.inflate(R.layout.view_holder_invoice_dtl, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderInvoiceDtlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // The variable id is updated before each lookup, so when a lookup fails and breaks out of this
    // block, id names the child that was missing.
    missingId: {
      id = R.id.guideline1;
      // Guidelines must be found like any other child; a layout without guideline1 fails here
      // before any text view is checked.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivTreatment;
      ImageView ivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvRemarkReferral;
      TextView tvRemarkReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkReferral == null) {
        break missingId;
      }

      id = R.id.tvShopCodeRemark;
      TextView tvShopCodeRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCodeRemark == null) {
        break missingId;
      }

      id = R.id.tvSubtotalAmount;
      TextView tvSubtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalAmount == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.vVoidRemark;
      // The generic result is cast to TextView on assignment, so a non-TextView with this ID
      // raises ClassCastException rather than the missing-view error.
      TextView vVoidRemark = ViewBindings.findChildViewById(rootView, id);
      if (vVoidRemark == null) {
        break missingId;
      }

      // This line is reached only after all twelve children were found; the arguments follow the
      // field order, so same-typed views must not be reordered.
      return new ViewHolderInvoiceDtlBinding(rootView, guideline1, guideline2, ivTreatment,
          tvDiscountAmount, tvExpiryDate, tvItemTypeName, tvQty, tvRemarkReferral, tvShopCodeRemark,
          tvSubtotalAmount, tvUnitPrice, vVoidRemark);
    }
    // For example, if tvQty is missing, id holds R.id.tvQty when control arrives here, and the
    // exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
