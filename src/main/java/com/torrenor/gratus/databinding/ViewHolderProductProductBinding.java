/*
 * Binds the fourteen child views of the view_holder_product_product layout to typed public fields,
 * so callers reach each widget without repeating id lookups. inflate adds the layout's views
 * directly into a caller-supplied parent and then passes that same parent to bind, so the parent
 * becomes the binding's root. bind looks up every required id under the root in a fixed order. It
 * either builds the binding or throws an exception naming the first id it could not find. All
 * fields are final and set once in the private constructor, so a binding never changes after it is
 * created.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderProductProductBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; for a binding made by inflate this is the parent container that
   * was passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnDeliveryRemark;

  @NonNull
  public final ImageButton btnFavourite;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvInventoryLevelRemark;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvItemTypeReviewCount;

  @NonNull
  public final TextView tvMemberPoint;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockTakeRemark;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private ViewHolderProductProductBinding(@NonNull View rootView,
      @NonNull ImageButton btnDeliveryRemark, @NonNull ImageButton btnFavourite,
      @NonNull RatingBar rbRating, @NonNull TextView tvBrandName,
      @NonNull TextView tvInventoryLevelRemark, @NonNull TextView tvItemTypeName,
      @NonNull TextView tvItemTypeReviewCount, @NonNull TextView tvMemberPoint,
      @NonNull TextView tvOr, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvStockTakeRemark, @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.btnDeliveryRemark = btnDeliveryRemark;
    this.btnFavourite = btnFavourite;
    this.rbRating = rbRating;
    this.tvBrandName = tvBrandName;
    this.tvInventoryLevelRemark = tvInventoryLevelRemark;
    this.tvItemTypeName = tvItemTypeName;
    this.tvItemTypeReviewCount = tvItemTypeReviewCount;
    this.tvMemberPoint = tvMemberPoint;
    this.tvOr = tvOr;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvStockTakeRemark = tvStockTakeRemark;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here, with the parameter
    // name as the message, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent; the
    // returned view is ignored because bind searches parent itself.
    inflater.inflate(R.layout.view_holder_product_product, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds all fourteen ids, whether it was produced by inflate
   * above or inflated somewhere else.
   */
  @NonNull
  public static ViewHolderProductProductBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the view that failed; the order of lookups decides which view is
    // reported when several are absent.
    missingId: {
      id = R.id.btnDeliveryRemark;
      // findChildViewById is generic, so assigning its result to ImageButton casts it; a view of a
      // different class under this id throws ClassCastException instead of the missing-view
      // message.
      ImageButton btnDeliveryRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliveryRemark == null) {
        break missingId;
      }

      id = R.id.btnFavourite;
      ImageButton btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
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

      id = R.id.tvMemberPoint;
      TextView tvMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPoint == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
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

      // Reached only when all fourteen lookups returned a view.
      return new ViewHolderProductProductBinding(rootView, btnDeliveryRemark, btnFavourite, rbRating,
          tvBrandName, tvInventoryLevelRemark, tvItemTypeName, tvItemTypeReviewCount,
          tvMemberPoint, tvOr, tvOriginalPrice, tvPrice, tvStockTakeRemark, tvTag1, tvTag2);
    }
    // Turns the numeric id into its package:type/name form for the message, e.g.
    // com.torrenor.gratus:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and reaches whoever called bind or inflate; if both rbRating and
    // tvTag1 are absent, only rbRating is named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
