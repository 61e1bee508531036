/*
 * Keeps typed references to the thirteen named child views of the cart sub-item row, so callers
 * can fill them in without repeated lookups. inflate adds the layout's views straight into a
 * required parent and binds against that parent, while bind works on any view that is already
 * inflated. bind resolves ids in a fixed order and throws a NullPointerException for the first one
 * it cannot find. The private constructor runs only after all lookups succeed, so every field is
 * non-null.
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

/**
 * A view binding for the {@code R.layout.view_holder_cart_sub_item} layout file.
 */
public final class ViewHolderCartSubItemBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the caller's parent group rather than a new
   * view, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCompanyPaidRemark;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyColon;

  @NonNull
  public final TextView tvQtyTitle;

  @NonNull
  public final TextView tvRemarkExpiry;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvUnitPriceDiscounted;

  /**
   * Plain View type, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ViewHolderCartSubItemBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivProduct, @NonNull TextView tvBrandName,
      @NonNull TextView tvCompanyPaidRemark, @NonNull TextView tvDelete,
      @NonNull TextView tvItemTypeName, @NonNull TextView tvQty, @NonNull TextView tvQtyColon,
      @NonNull TextView tvQtyTitle, @NonNull TextView tvRemarkExpiry, @NonNull TextView tvRemarks,
      @NonNull TextView tvUnitPriceDiscounted, @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivProduct = ivProduct;
    this.tvBrandName = tvBrandName;
    this.tvCompanyPaidRemark = tvCompanyPaidRemark;
    this.tvDelete = tvDelete;
    this.tvItemTypeName = tvItemTypeName;
    this.tvQty = tvQty;
    this.tvQtyColon = tvQtyColon;
    this.tvQtyTitle = tvQtyTitle;
    this.tvRemarkExpiry = tvRemarkExpiry;
    this.tvRemarks = tvRemarks;
    this.tvUnitPriceDiscounted = tvUnitPriceDiscounted;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory: the views are attached to it during inflation and it becomes the
   * binding's root, so a null parent is rejected up front with a NullPointerException carrying the
   * message "parent".
   */
  @NonNull
  public static ViewHolderCartSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored because, with a root supplied, this overload attaches the
    // children and returns parent itself.
    inflater.inflate(R.layout.view_holder_cart_sub_item, parent);
    return bind(parent);
  }

  /**
   * ViewBindings.findChildViewById returns null instead of throwing when no view under rootView
   * has the id, so each result below is checked before use.
   */
  @NonNull
  public static ViewHolderCartSubItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, skipping the return.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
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

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tvQtyColon;
      TextView tvQtyColon = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyColon == null) {
        break missingId;
      }

      id = R.id.tvQtyTitle;
      TextView tvQtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyTitle == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned views.
      return new ViewHolderCartSubItemBinding(rootView, guideline, ivProduct, tvBrandName,
          tvCompanyPaidRemark, tvDelete, tvItemTypeName, tvQty, tvQtyColon, tvQtyTitle,
          tvRemarkExpiry, tvRemarks, tvUnitPriceDiscounted, view);
    }
    // Example: without tvCompanyPaidRemark, id is R.id.tvCompanyPaidRemark here, and the thrown
    // message is "Missing required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
