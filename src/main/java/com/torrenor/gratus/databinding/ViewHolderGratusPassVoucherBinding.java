/*
 * Gives typed, final references to the eleven children of the pass-voucher item layout: five
 * guidelines, one image and five text views. bind checks each id under a root in declaration order
 * and throws at the first absent child, naming it in the message. inflate adds the layout into a
 * supplied parent and then runs bind on that parent. Once built, a binding is immutable and
 * exposes the lookup root through getRoot.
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

public final class ViewHolderGratusPassVoucherBinding implements ViewBinding {
  /**
   * Lookup root; for bindings made by inflate this is the parent container.
   */
  @NonNull
  private final View rootView;

  /**
   * Guidelines are required like any other child, so removing one from the layout makes bind fail
   * even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final ImageView ivVoucher;

  /**
   * bind only finds these text views and sets no content, so whatever they show must be set by the
   * caller after binding.
   */
  @NonNull
  public final TextView tvContractEndDateTime;

  @NonNull
  public final TextView tvCurrencyDescription;

  @NonNull
  public final TextView tvHowToGet;

  @NonNull
  public final TextView tvItemTypePrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, and the positional arguments must match the field order; the five
   * Guideline parameters share a type, so reordering them would compile and silently assign the
   * wrong guideline.
   */
  private ViewHolderGratusPassVoucherBinding(@NonNull View rootView,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17,
      @NonNull Guideline guideline18, @NonNull ImageView ivVoucher,
      @NonNull TextView tvContractEndDateTime, @NonNull TextView tvCurrencyDescription,
      @NonNull TextView tvHowToGet, @NonNull TextView tvItemTypePrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.ivVoucher = ivVoucher;
    this.tvContractEndDateTime = tvContractEndDateTime;
    this.tvCurrencyDescription = tvCurrencyDescription;
    this.tvHowToGet = tvHowToGet;
    this.tvItemTypePrice = tvItemTypePrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each findChildViewById call searches the whole subtree under rootView; across the eleven ids
   * the method either returns a fully populated binding or throws.
   */
  @NonNull
  public static ViewHolderGratusPassVoucherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Breaking out of this label skips the return and lands on the error path with id set to the
    // last attempted lookup; for example, a missing tvHowToGet leaves id as R.id.tvHowToGet.
    missingId: {
      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.tvContractEndDateTime;
      TextView tvContractEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEndDateTime == null) {
        break missingId;
      }

      id = R.id.tvCurrencyDescription;
      TextView tvCurrencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyDescription == null) {
        break missingId;
      }

      id = R.id.tvHowToGet;
      TextView tvHowToGet = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGet == null) {
        break missingId;
      }

      id = R.id.tvItemTypePrice;
      TextView tvItemTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypePrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ViewHolderGratusPassVoucherBinding(rootView, guideline14, guideline15, guideline16,
          guideline17, guideline18, ivVoucher, tvContractEndDateTime, tvCurrencyDescription,
          tvHowToGet, tvItemTypePrice, tvStatus);
    }
    // Converts the int id to its resource name so the exception says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusPassVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime null check, since @NonNull is only an annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent this overload attaches the views to parent and returns parent, which
    // bind then searches.
    inflater.inflate(R.layout.view_holder_gratus_pass_voucher, parent);
    return bind(parent);
  }
}
