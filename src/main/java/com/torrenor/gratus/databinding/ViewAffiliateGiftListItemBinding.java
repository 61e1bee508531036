/*
 * Maps the gift list item layout onto twelve typed child views plus the root, so callers reach
 * each child directly without id lookups of their own. inflate creates the tree from
 * R.layout.view_affiliate_gift_list_item and, when asked, adds it to a parent; either way it
 * passes the root to bind. bind resolves each child in declaration order and builds the holder
 * only after all twelve are found, so a returned binding never has a null field. Any layout used
 * with this class must contain every one of these ids.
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

public final class ViewAffiliateGiftListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivDiscountedDiamond;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llDiscountContent;

  @NonNull
  public final TextView tvDiscountedMemberPoint;

  @NonNull
  public final TextView tvGiftCost;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvHiddenLabel;

  @NonNull
  public final TextView tvLimitTimeDiscount;

  @NonNull
  public final TextView tvMemberPoint;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * argument has passed its null check.
   */
  private ViewAffiliateGiftListItemBinding(@NonNull LinearLayout root, @NonNull TextView btnDetail,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivDiscountedDiamond,
      @NonNull ImageView ivGift, @NonNull LinearLayout llDiscountContent,
      @NonNull TextView tvDiscountedMemberPoint, @NonNull TextView tvGiftCost,
      @NonNull TextView tvGiftName, @NonNull TextView tvHiddenLabel,
      @NonNull TextView tvLimitTimeDiscount, @NonNull TextView tvMemberPoint,
      @NonNull TextView tvPriceTitle) {
    this.root = root;
    this.btnDetail = btnDetail;
    this.ivDiamond = ivDiamond;
    this.ivDiscountedDiamond = ivDiscountedDiamond;
    this.ivGift = ivGift;
    this.llDiscountContent = llDiscountContent;
    this.tvDiscountedMemberPoint = tvDiscountedMemberPoint;
    this.tvGiftCost = tvGiftCost;
    this.tvGiftName = tvGiftName;
    this.tvHiddenLabel = tvHiddenLabel;
    this.tvLimitTimeDiscount = tvLimitTimeDiscount;
    this.tvMemberPoint = tvMemberPoint;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAffiliateGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false; the result is detached and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAffiliateGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so a non-null parent only shapes the
    // layout params; attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.view_affiliate_gift_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAffiliateGiftListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the resource id of the latest lookup; a null at the fifth lookup,
    // llDiscountContent, leaves id at R.id.llDiscountContent and skips the remaining seven.
    missingId: {
      id = R.id.btnDetail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivDiscountedDiamond;
      ImageView ivDiscountedDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountedDiamond == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.llDiscountContent;
      // findChildViewById is generic, so the assignment casts to LinearLayout; a view with this id
      // of another type throws ClassCastException here instead of being reported as missing.
      LinearLayout llDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountContent == null) {
        break missingId;
      }

      id = R.id.tvDiscountedMemberPoint;
      TextView tvDiscountedMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedMemberPoint == null) {
        break missingId;
      }

      id = R.id.tvGiftCost;
      TextView tvGiftCost = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCost == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvHiddenLabel;
      TextView tvHiddenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHiddenLabel == null) {
        break missingId;
      }

      id = R.id.tvLimitTimeDiscount;
      TextView tvLimitTimeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTimeDiscount == null) {
        break missingId;
      }

      id = R.id.tvMemberPoint;
      TextView tvMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPoint == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; the root cast requires rootView to
      // be a LinearLayout.
      return new ViewAffiliateGiftListItemBinding((LinearLayout) rootView, btnDetail, ivDiamond,
          ivDiscountedDiamond, ivGift, llDiscountContent, tvDiscountedMemberPoint, tvGiftCost,
          tvGiftName, tvHiddenLabel, tvLimitTimeDiscount, tvMemberPoint, tvPriceTitle);
    }
    // getResourceName gives the name in package:type/entry form for the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
