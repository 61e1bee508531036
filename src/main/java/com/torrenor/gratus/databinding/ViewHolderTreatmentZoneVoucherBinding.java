/*
 * Builds a voucher row from its layout and gives typed access to eight of its child views. inflate
 * creates the view tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and hands them, with the root, to the private constructor. The binding keeps only final
 * references, so it shares the views with whoever owns the tree. If any child is absent, binding
 * stops with a NullPointerException naming the first missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTreatmentZoneVoucherBinding implements ViewBinding {
  /**
   * The layout's own root, which getRoot returns. It is separate from clVoucher, which is a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucher;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountDesc;

  @NonNull
  public final TextView tvExpireDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every reference for null.
   */
  private ViewHolderTreatmentZoneVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucher, @NonNull Guideline guideline,
      @NonNull ImageView ivVoucher, @NonNull TextView tvDesc, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountDesc, @NonNull TextView tvExpireDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clVoucher = clVoucher;
    this.guideline = guideline;
    this.ivVoucher = ivVoucher;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvExpireDesc = tvExpireDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTreatmentZoneVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attaching is left to
    // addView below. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneVoucherBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so id still holds the
    // absent view's id and no later lookup runs. For example, if guideline and tvTitle are both
    // absent, the message names guideline.
    missingId: {
      id = R.id.clVoucher;
      // The local's declared type fixes the class expected. A view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout clVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clVoucher == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountDesc;
      TextView tvDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tvExpireDesc;
      TextView tvExpireDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root itself must be a ConstraintLayout; any other root fails this cast.
      return new ViewHolderTreatmentZoneVoucherBinding((ConstraintLayout) rootView, clVoucher,
          guideline, ivVoucher, tvDesc, tvDiscount, tvDiscountDesc, tvExpireDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
