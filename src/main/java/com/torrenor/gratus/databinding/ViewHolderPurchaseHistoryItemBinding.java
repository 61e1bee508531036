/*
 * Holds direct references to the views of one purchase history row, so callers can fill them
 * without repeated id lookups. A caller gets an instance in one of two ways: inflate builds the
 * row from R.layout.view_holder_purchase_history_item, and bind wraps a row view that already
 * exists. Both paths end in bind, which looks up eight child views by id in a fixed order and
 * fails on the first one missing. The instance keeps the root LinearLayout and the eight views,
 * and getRoot returns that root for use as the row's item view.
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

import com.google.android.flexbox.FlexboxLayout;
import com.torrenor.gratus.R;

/**
 * Every field is final and set once in the private constructor, so the references never change
 * after bind returns.
 */
public final class ViewHolderPurchaseHistoryItemBinding implements ViewBinding {
  /**
   * The layout's top view, typed as LinearLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FlexboxLayout flProductImage;

  @NonNull
  public final ImageView ivHistoryType;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHistoryType;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvQuantity;

  private ViewHolderPurchaseHistoryItemBinding(@NonNull LinearLayout root,
      @NonNull FlexboxLayout flProductImage, @NonNull ImageView ivHistoryType,
      @NonNull LinearLayout llQuantity, @NonNull TextView tvDetail, @NonNull TextView tvHistoryType,
      @NonNull TextView tvInvoiceDate, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvQuantity) {
    this.root = root;
    this.flProductImage = flProductImage;
    this.ivHistoryType = ivHistoryType;
    this.llQuantity = llQuantity;
    this.tvDetail = tvDetail;
    this.tvHistoryType = tvHistoryType;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderPurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, and the row
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent still
    // supplies layout parameters while the returned view stays the row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_holder_purchase_history_item, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPurchaseHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error below; reaching the
    // return inside it means all eight views were found.
    missingId: {
      id = R.id.flProductImage;
      FlexboxLayout flProductImage = ViewBindings.findChildViewById(rootView, id);
      // Lookups run from flProductImage to tvQuantity; if tvDetail is absent, id still holds
      // R.id.tvDetail when the break fires, so the message names tvDetail and the three views
      // after it are never searched.
      if (flProductImage == null) {
        break missingId;
      }

      id = R.id.ivHistoryType;
      ImageView ivHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryType == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvHistoryType;
      TextView tvHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryType == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDate;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumber;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ViewHolderPurchaseHistoryItemBinding((LinearLayout) rootView, flProductImage,
          ivHistoryType, llQuantity, tvDetail, tvHistoryType, tvInvoiceDate, tvInvoiceNumber,
          tvQuantity);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the
    // exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
