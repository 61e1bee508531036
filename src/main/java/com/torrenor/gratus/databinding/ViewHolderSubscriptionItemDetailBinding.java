/*
 * Gives typed access to the twenty named child views of the view_holder_subscription_item_detail
 * layout, from the product image frame and tag flexbox to several price, remark and volume text
 * views. inflate adds the layout's content straight into the caller's parent and then binds
 * against that parent, so the parent itself becomes the root. No overload inflates without a
 * parent. bind checks all twenty ids in field order, throws on the first one absent, and only then
 * builds the instance.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.DiagonalLineTextView;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class ViewHolderSubscriptionItemDetailBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was given. With inflate that is the
   * caller's parent ViewGroup, so no cast is made and any container type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flProductImg;

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivImage;

  /**
   * The lookup uses R.id.langdingBg, so the id in the layout must keep exactly this spelling.
   */
  @NonNull
  public final View langdingBg;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDesc;

  /**
   * The layout must declare UnderlinedTextView under this id. A plain TextView there makes the
   * typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final UnderlinedTextView tvFree;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvPriceExtra;

  @NonNull
  public final TextView tvPriceRegular;

  /**
   * Same rule as tvFree: the view under R.id.tvPriceRegularWithLine must be a
   * DiagonalLineTextView, or bind throws ClassCastException.
   */
  @NonNull
  public final DiagonalLineTextView tvPriceRegularWithLine;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStockTakeRemark;

  @NonNull
  public final TextView tvVolume;

  private ViewHolderSubscriptionItemDetailBinding(@NonNull View rootView,
      @NonNull FrameLayout flProductImg, @NonNull FlexboxLayout flTags,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivFree, @NonNull ImageView ivImage,
      @NonNull View langdingBg, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView tvBrandName, @NonNull TextView tvDesc,
      @NonNull UnderlinedTextView tvFree, @NonNull TextView tvItemPrice,
      @NonNull TextView tvPriceExtra, @NonNull TextView tvPriceRegular,
      @NonNull DiagonalLineTextView tvPriceRegularWithLine, @NonNull TextView tvProductName,
      @NonNull TextView tvRemark, @NonNull TextView tvStockTakeRemark,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.flProductImg = flProductImg;
    this.flTags = flTags;
    this.ivFavourite = ivFavourite;
    this.ivFree = ivFree;
    this.ivImage = ivImage;
    this.langdingBg = langdingBg;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.tvBrandName = tvBrandName;
    this.tvDesc = tvDesc;
    this.tvFree = tvFree;
    this.tvItemPrice = tvItemPrice;
    this.tvPriceExtra = tvPriceExtra;
    this.tvPriceRegular = tvPriceRegular;
    this.tvPriceRegularWithLine = tvPriceRegularWithLine;
    this.tvProductName = tvProductName;
    this.tvRemark = tvRemark;
    this.tvStockTakeRemark = tvStockTakeRemark;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSubscriptionItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This layout has no detached form, so a missing parent is rejected with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind then receives parent,
    // not the inflate result, so lookups search the parent's subtree and getRoot returns parent.
    // Calling this twice on one parent adds the content twice.
    inflater.inflate(R.layout.view_holder_subscription_item_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderSubscriptionItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the exception names the first absent view. Example: if
      // everything up to tvItemPrice is present but tvPriceExtra is not, the message names
      // tvPriceExtra and the remaining six ids are never checked.
      id = R.id.flProductImg;
      FrameLayout flProductImg = ViewBindings.findChildViewById(rootView, id);
      if (flProductImg == null) {
        break missingId;
      }

      id = R.id.flTags;
      FlexboxLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivFree;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.langdingBg;
      View langdingBg = ViewBindings.findChildViewById(rootView, id);
      if (langdingBg == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFree;
      UnderlinedTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceExtra;
      TextView tvPriceExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceExtra == null) {
        break missingId;
      }

      id = R.id.tvPriceRegular;
      TextView tvPriceRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRegular == null) {
        break missingId;
      }

      id = R.id.tvPriceRegularWithLine;
      DiagonalLineTextView tvPriceRegularWithLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRegularWithLine == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStockTakeRemark;
      TextView tvStockTakeRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTakeRemark == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // No cast of rootView is needed, since the root field is a plain View.
      return new ViewHolderSubscriptionItemDetailBinding(rootView, flProductImg, flTags,
          ivFavourite, ivFree, ivImage, langdingBg, textView15, textView16, textView17, tvBrandName,
          tvDesc, tvFree, tvItemPrice, tvPriceExtra, tvPriceRegular, tvPriceRegularWithLine,
          tvProductName, tvRemark, tvStockTakeRemark, tvVolume);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
