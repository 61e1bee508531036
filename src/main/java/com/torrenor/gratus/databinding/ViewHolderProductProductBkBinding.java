/*
 * Binds the twenty-one child views of the view_holder_product_product_bk layout to typed public
 * fields for code that fills in a product row. inflate attaches the layout's views to a
 * caller-supplied parent and binds against that parent, so the parent is what getRoot returns.
 * bind searches the root for each required id in a fixed order and returns a fully populated
 * binding only if every id is found. On the first absent id it throws and names that id. Every
 * field is final and assigned once in the private constructor, so the set of widgets cannot change
 * after binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderProductProductBkBinding implements ViewBinding {
  /**
   * For a binding from inflate this is the parent passed in; for one from bind it is whatever view
   * the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnDeliveryRemark;

  @NonNull
  public final ImageButton btnFavourite;

  @NonNull
  public final ImageView ivGratusPassMemberPoint;

  @NonNull
  public final ImageView ivMemberPoint;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvBrandName;

  /**
   * Declared and looked up as plain View, so only View methods are available without a cast, and
   * any View subclass in the layout fits this id.
   */
  @NonNull
  public final View tvGratusPassBackground;

  @NonNull
  public final TextView tvGratusPassPrice;

  @NonNull
  public final TextView tvGratusPassPriceExclusive;

  @NonNull
  public final TextView tvGratusPassPriceHKD;

  @NonNull
  public final TextView tvInventoryLevelRemark;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvItemTypeReviewCount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHKD;

  @NonNull
  public final TextView tvStockTakeRemark;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * vGratusPassOr and vOr are also plain View fields; like tvGratusPassBackground, their lookups
   * test only that the id is present, not the widget class.
   */
  @NonNull
  public final View vGratusPassOr;

  @NonNull
  public final View vOr;

  /**
   * Private so that bind is the only way to build an instance; by the time it runs, each of the
   * twenty-one views has been found and is non-null.
   */
  private ViewHolderProductProductBkBinding(@NonNull View rootView,
      @NonNull ImageButton btnDeliveryRemark, @NonNull ImageButton btnFavourite,
      @NonNull ImageView ivGratusPassMemberPoint, @NonNull ImageView ivMemberPoint,
      @NonNull RatingBar rbRating, @NonNull TextView tvBrandName,
      @NonNull View tvGratusPassBackground, @NonNull TextView tvGratusPassPrice,
      @NonNull TextView tvGratusPassPriceExclusive, @NonNull TextView tvGratusPassPriceHKD,
      @NonNull TextView tvInventoryLevelRemark, @NonNull TextView tvItemTypeName,
      @NonNull TextView tvItemTypeReviewCount, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceHKD, @NonNull TextView tvStockTakeRemark,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull View vGratusPassOr,
      @NonNull View vOr) {
    this.rootView = rootView;
    this.btnDeliveryRemark = btnDeliveryRemark;
    this.btnFavourite = btnFavourite;
    this.ivGratusPassMemberPoint = ivGratusPassMemberPoint;
    this.ivMemberPoint = ivMemberPoint;
    this.rbRating = rbRating;
    this.tvBrandName = tvBrandName;
    this.tvGratusPassBackground = tvGratusPassBackground;
    this.tvGratusPassPrice = tvGratusPassPrice;
    this.tvGratusPassPriceExclusive = tvGratusPassPriceExclusive;
    this.tvGratusPassPriceHKD = tvGratusPassPriceHKD;
    this.tvInventoryLevelRemark = tvInventoryLevelRemark;
    this.tvItemTypeName = tvItemTypeName;
    this.tvItemTypeReviewCount = tvItemTypeReviewCount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceHKD = tvPriceHKD;
    this.tvStockTakeRemark = tvStockTakeRemark;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.vGratusPassOr = vGratusPassOr;
    this.vOr = vOr;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductProductBkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter annotations give no runtime guarantee, so a null parent fails here with the
    // message "parent" before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent makes this two-argument inflate attach the new views to it; the
    // return value is dropped because bind works on parent directly.
    inflater.inflate(R.layout.view_holder_product_product_bk, parent);
    return bind(parent);
  }

  /**
   * Can also be called on a view that was inflated elsewhere, as long as all twenty-one ids occur
   * somewhere in its subtree.
   */
  @NonNull
  public static ViewHolderProductProductBkBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step sets id before it looks the view up, so after any break id names the lookup that
    // returned null; the lookups run in the order of the constructor arguments.
    missingId: {
      id = R.id.btnDeliveryRemark;
      ImageButton btnDeliveryRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliveryRemark == null) {
        break missingId;
      }

      id = R.id.btnFavourite;
      ImageButton btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.ivGratusPassMemberPoint;
      // The generic result is cast to ImageView at this assignment, so a view of another class
      // with this id throws ClassCastException rather than reaching the missing-id path below.
      ImageView ivGratusPassMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivGratusPassMemberPoint == null) {
        break missingId;
      }

      id = R.id.ivMemberPoint;
      ImageView ivMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberPoint == null) {
        break missingId;
      }

      id = R.id.rbRating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvGratusPassBackground;
      // Because the target type is View, any view carrying this id is accepted here.
      View tvGratusPassBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvGratusPassBackground == null) {
        break missingId;
      }

      id = R.id.tvGratusPassPrice;
      TextView tvGratusPassPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGratusPassPrice == null) {
        break missingId;
      }

      id = R.id.tvGratusPassPriceExclusive;
      TextView tvGratusPassPriceExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvGratusPassPriceExclusive == null) {
        break missingId;
      }

      id = R.id.tvGratusPassPriceHKD;
      TextView tvGratusPassPriceHKD = ViewBindings.findChildViewById(rootView, id);
      if (tvGratusPassPriceHKD == null) {
        break missingId;
      }

      id = R.id.tvInventoryLevelRemark;
      TextView tvInventoryLevelRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryLevelRemark == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvItemTypeReviewCount;
      TextView tvItemTypeReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeReviewCount == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceHKD;
      TextView tvPriceHKD = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHKD == null) {
        break missingId;
      }

      id = R.id.tvStockTakeRemark;
      TextView tvStockTakeRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTakeRemark == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.vGratusPassOr;
      View vGratusPassOr = ViewBindings.findChildViewById(rootView, id);
      if (vGratusPassOr == null) {
        break missingId;
      }

      id = R.id.vOr;
      View vOr = ViewBindings.findChildViewById(rootView, id);
      if (vOr == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view; the argument order must match
      // the constructor's parameter order exactly, because many of the parameters share a type.
      return new ViewHolderProductProductBkBinding(rootView, btnDeliveryRemark, btnFavourite,
          ivGratusPassMemberPoint, ivMemberPoint, rbRating, tvBrandName, tvGratusPassBackground,
          tvGratusPassPrice, tvGratusPassPriceExclusive, tvGratusPassPriceHKD,
          tvInventoryLevelRemark, tvItemTypeName, tvItemTypeReviewCount, tvOriginalPrice, tvPrice,
          tvPriceHKD, tvStockTakeRemark, tvTag1, tvTag2, vGratusPassOr, vOr);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a layout
    // missing vOr gives com.torrenor.gratus:id/vOr.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches the caller of bind or inflate unless caught; when
    // several views are missing, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
