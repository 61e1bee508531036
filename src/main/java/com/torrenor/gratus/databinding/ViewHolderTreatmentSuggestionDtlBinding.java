/*
 * Binds six text views for a treatment-suggestion detail row whose layout is inflated directly
 * into a container that the caller supplies, not under a root of its own. inflate therefore
 * requires a parent, adds the layout's views into it, and binds against that parent. As a result,
 * getRoot returns the caller's container. bind accepts any View, performs no cast, and throws an
 * exception naming the first of the six ids it cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTreatmentSuggestionDtlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDiscountAmt;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvItemTypeNameTreatment;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSubtotalAmt;

  @NonNull
  public final TextView tvUnitPrice;

  private ViewHolderTreatmentSuggestionDtlBinding(@NonNull View rootView, @NonNull TextView tvDiscountAmt, @NonNull TextView tvExpiryDate, @NonNull TextView tvItemTypeNameTreatment, @NonNull TextView tvQty, @NonNull TextView tvSubtotalAmt, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.tvDiscountAmt = tvDiscountAmt;
    this.tvExpiryDate = tvExpiryDate;
    this.tvItemTypeNameTreatment = tvItemTypeNameTreatment;
    this.tvQty = tvQty;
    this.tvSubtotalAmt = tvSubtotalAmt;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTreatmentSuggestionDtlBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not block null at run time, so this check fails immediately with the
    // parameter name, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent, so
    // parent is what gets bound, not the returned view.
    inflater.inflate(R.layout.view_holder_treatment_suggestion_dtl, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderTreatmentSuggestionDtlBinding bind(@NonNull View rootView) {
    int id;
    // Order checked: discount, expiry date, item type name, quantity, subtotal, unit price. A view
    // that is not a ViewGroup has no children to search, so it fails on the first id.
    missingId: {
      id = R.id.tvDiscountAmt;
      TextView tvDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmt == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvItemTypeNameTreatment;
      TextView tvItemTypeNameTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeNameTreatment == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvSubtotalAmt;
      TextView tvSubtotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalAmt == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // No cast is applied; rootView is stored exactly as given, so any View type is accepted as
      // the root.
      return new ViewHolderTreatmentSuggestionDtlBinding(rootView, tvDiscountAmt, tvExpiryDate, tvItemTypeNameTreatment, tvQty, tvSubtotalAmt, tvUnitPrice);
    }
    // id still holds the lookup that failed, so the message names that specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
