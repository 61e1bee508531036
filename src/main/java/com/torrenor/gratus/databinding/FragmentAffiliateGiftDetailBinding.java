/*
 * Binds the fragment_affiliate_gift_detail layout and holds its eighteen required child views as
 * final fields. Both inflate overloads inflate the layout and pass the result to bind. bind
 * resolves every id beneath the root in a fixed order and wraps the retry section in a
 * ViewRetryBinding. Only after every view is found does it construct the binding through the
 * private constructor. When any view is absent, bind throws a NullPointerException naming that
 * resource, so a returned instance has no null fields.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentAffiliateGiftDetailBinding implements ViewBinding {
  /**
   * Top view of the gift detail layout, returned by getRoot; bind obtains it by casting the
   * inflated root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final ImageView ivOutOfStock;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDiscounted;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Kept as a nested binding so the retry section's children are reachable through it without
   * further id lookups.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiscountedMemberPoint;

  @NonNull
  public final TextView tvGiftCost;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvMemberPoint;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvTermAndCondition;

  /**
   * Declared as a plain View, so whatever widget type the layout uses for this id is accepted
   * without a cast.
   */
  @NonNull
  public final View vStrikeThrough;

  /**
   * Private, so instances come only from bind after all eighteen lookups have succeeded; each
   * field is assigned once here.
   */
  private FragmentAffiliateGiftDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnRedeem, @NonNull ImageView ivDiamond, @NonNull ImageView ivGiftImage,
      @NonNull ImageView ivOutOfStock, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDiscounted, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvDetail,
      @NonNull TextView tvDiscountedMemberPoint, @NonNull TextView tvGiftCost,
      @NonNull TextView tvGiftName, @NonNull TextView tvMemberPoint, @NonNull TextView tvPeriod,
      @NonNull TextView tvPoint, @NonNull TextView tvPointTitle,
      @NonNull TextView tvTermAndCondition, @NonNull View vStrikeThrough) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.ivDiamond = ivDiamond;
    this.ivGiftImage = ivGiftImage;
    this.ivOutOfStock = ivOutOfStock;
    this.llContent = llContent;
    this.llDiscounted = llDiscounted;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.tvDetail = tvDetail;
    this.tvDiscountedMemberPoint = tvDiscountedMemberPoint;
    this.tvGiftCost = tvGiftCost;
    this.tvGiftName = tvGiftName;
    this.tvMemberPoint = tvMemberPoint;
    this.tvPeriod = tvPeriod;
    this.tvPoint = tvPoint;
    this.tvPointTitle = tvPointTitle;
    this.tvTermAndCondition = tvTermAndCondition;
    this.vStrikeThrough = vStrikeThrough;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root has no container layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentAffiliateGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; a given parent only supplies layout params, and the
    // add is done explicitly below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_affiliate_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root goes through the same checks as a caller-supplied root passed straight
    // to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateGiftDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order and stop at the first failure, so with both ivOutOfStock and
    // tvPeriod missing, the exception reports ivOutOfStock.
    missingId: {
      id = R.id.btnRedeem;
      // findChildViewById looks only beneath rootView, not at rootView itself, and yields null
      // when no descendant carries the id.
      TextView btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivGiftImage;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.ivOutOfStock;
      ImageView ivOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (ivOutOfStock == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDiscounted;
      LinearLayout llDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (llDiscounted == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Typed as View because the retry section is only tested for presence here and then handed
      // to ViewRetryBinding.bind.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      id = R.id.tvMemberPoint;
      TextView tvMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPoint == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointTitle;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.vStrikeThrough;
      // No narrower type is needed here, since the field accepts any View.
      View vStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (vStrikeThrough == null) {
        break missingId;
      }

      // Reached only with all eighteen views present; the cast fails with ClassCastException if
      // the layout's top view is not a FrameLayout.
      return new FragmentAffiliateGiftDetailBinding((FrameLayout) rootView, btnRedeem, ivDiamond,
          ivGiftImage, ivOutOfStock, llContent, llDiscounted, progressBar, binding_retryView,
          tvDetail, tvDiscountedMemberPoint, tvGiftCost, tvGiftName, tvMemberPoint, tvPeriod,
          tvPoint, tvPointTitle, tvTermAndCondition, vStrikeThrough);
    }
    // id holds the resource of the failed lookup, and getResourceName renders it in
    // "package:type/entry" form, so a missing tvGiftCost gives a message ending in
    // ":id/tvGiftCost".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
