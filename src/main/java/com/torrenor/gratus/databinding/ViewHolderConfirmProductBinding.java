/*
 * Binds the confirm-product row layout's fourteen children to typed fields, so callers can reach
 * them without repeated lookups. The two-argument inflate adds the layout's children straight into
 * a caller-given parent and then binds that parent, which makes the parent the binding's root.
 * bind can also be called on an existing view tree. bind resolves the children in a fixed order
 * and either returns a fully populated instance or throws, so every public field is non-null once
 * construction succeeds.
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

public final class ViewHolderConfirmProductBinding implements ViewBinding {
  /**
   * The view that bind searches and getRoot returns; after inflate it is the caller's parent
   * container, not a view created by inflation.
   */
  @NonNull
  private final View rootView;

  /**
   * Guidelines are layout-only anchors for constraints, but they are bound like any other child,
   * and a missing one fails bind just the same.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCompanyPaidRemark;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvMemberPointSubtotal;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemarkExpiry;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvUnitPriceDiscounted;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ViewHolderConfirmProductBinding(@NonNull View rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView ivProduct, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView37, @NonNull TextView tvBrandName,
      @NonNull TextView tvCompanyPaidRemark, @NonNull TextView tvItemTypeName,
      @NonNull TextView tvMemberPointSubtotal, @NonNull TextView tvQuantity,
      @NonNull TextView tvRemarkExpiry, @NonNull TextView tvRemarks,
      @NonNull TextView tvUnitPriceDiscounted) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivProduct = ivProduct;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView37 = textView37;
    this.tvBrandName = tvBrandName;
    this.tvCompanyPaidRemark = tvCompanyPaidRemark;
    this.tvItemTypeName = tvItemTypeName;
    this.tvMemberPointSubtotal = tvMemberPointSubtotal;
    this.tvQuantity = tvQuantity;
    this.tvRemarkExpiry = tvRemarkExpiry;
    this.tvRemarks = tvRemarks;
    this.tvUnitPriceDiscounted = tvUnitPriceDiscounted;
  }

  /**
   * Returns the parent passed to inflate, or the view passed to bind.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the row into parent and binds parent. The two-argument LayoutInflater.inflate
   * attaches the result to parent, so the return value is ignored and the lookups run against
   * parent itself. Calling this twice on one parent adds a second set of children.
   */
  @NonNull
  public static ViewHolderConfirmProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails fast, with a message naming the
    // argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_confirm_product, parent);
    return bind(parent);
  }

  /**
   * Throws NullPointerException rather than returning null when a required child is absent. The
   * generic lookup casts to the declared type, so a view under a listed ID with a different class
   * throws ClassCastException instead.
   */
  @NonNull
  public static ViewHolderConfirmProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each successful lookup falls through to the next, and a break leaves id holding the ID that
    // just failed. Example: if every view through tvMemberPointSubtotal is found but tvQuantity is
    // not, the break happens with id = R.id.tvQuantity, and the message ends with that resource's
    // name in package:type/entry form.
    missingId: {
      // id must be assigned before each lookup; swapping these two lines would make a failure
      // report the previous view's name.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCompanyPaidRemark;
      TextView tvCompanyPaidRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPaidRemark == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvMemberPointSubtotal;
      TextView tvMemberPointSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointSubtotal == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRemarkExpiry;
      TextView tvRemarkExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkExpiry == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvUnitPriceDiscounted;
      TextView tvUnitPriceDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceDiscounted == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null views.
      return new ViewHolderConfirmProductBinding(rootView, guideline1, guideline2, ivProduct,
          textView21, textView22, textView37, tvBrandName, tvCompanyPaidRemark, tvItemTypeName,
          tvMemberPointSubtotal, tvQuantity, tvRemarkExpiry, tvRemarks, tvUnitPriceDiscounted);
    }
    // getResourceName itself throws Resources.NotFoundException if rootView's resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
