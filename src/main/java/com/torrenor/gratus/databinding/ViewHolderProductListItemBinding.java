/*
 * Binds the product list-item layout to typed fields, and unlike the other bindings its root is a
 * LinearLayout inflated on its own rather than the caller's parent. inflate creates the view tree
 * detached, optionally adds it to a parent, and passes the new root to bind. bind resolves
 * fourteen children by ID and takes llContainer from the root itself. If any lookup fails it
 * throws a NullPointerException naming the missing ID. Because the root doubles as llContainer,
 * getRoot and llContainer return the same object.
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
import com.torrenor.gratus.page.common.view.DeleteLineTextView;

public final class ViewHolderProductListItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that class. getRoot can therefore
   * return LinearLayout without further casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivHotItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBuyMonthly;

  @NonNull
  public final LinearLayout llBuyOnce;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvExtraPriceMonthly;

  @NonNull
  public final TextView tvIsSubscribed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DeleteLineTextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceMonthly;

  @NonNull
  public final TextView tvTags;

  private ViewHolderProductListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flTags, @NonNull ImageView ivFavourite, @NonNull ImageView ivHotItem,
      @NonNull ImageView ivImage, @NonNull LinearLayout llBuyMonthly,
      @NonNull LinearLayout llBuyOnce, @NonNull LinearLayout llContainer,
      @NonNull TextView tvBrand, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvExtraPriceMonthly, @NonNull TextView tvIsSubscribed,
      @NonNull TextView tvName, @NonNull DeleteLineTextView tvOriginalPrice,
      @NonNull TextView tvOriginalPriceMonthly, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.flTags = flTags;
    this.ivFavourite = ivFavourite;
    this.ivHotItem = ivHotItem;
    this.ivImage = ivImage;
    this.llBuyMonthly = llBuyMonthly;
    this.llBuyOnce = llBuyOnce;
    this.llContainer = llContainer;
    this.tvBrand = tvBrand;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvExtraPriceMonthly = tvExtraPriceMonthly;
    this.tvIsSubscribed = tvIsSubscribed;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceMonthly = tvOriginalPriceMonthly;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent; the caller is then responsible for adding
   * getRoot to a view hierarchy.
   */
  @NonNull
  public static ViewHolderProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly in addView.
   * When it is false, parent may be null.
   */
  @NonNull
  public static ViewHolderProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent, when non-null, to build layout params
    // for the root. The returned view is the new root rather than parent.
    View root = inflater.inflate(R.layout.view_holder_product_list_item, parent, false);
    // The view is attached only after inflating detached, so root always refers to the item view
    // and never to the parent. That is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id tracks the current lookup so that a break leaves the missing child's ID for the message
    // after the block.
    missingId: {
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

      id = R.id.ivHotItem;
      ImageView ivHotItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHotItem == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBuyMonthly;
      LinearLayout llBuyMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llBuyMonthly == null) {
        break missingId;
      }

      id = R.id.llBuyOnce;
      LinearLayout llBuyOnce = ViewBindings.findChildViewById(rootView, id);
      if (llBuyOnce == null) {
        break missingId;
      }

      // llContainer is not looked up by ID. It is the root itself, cast to LinearLayout, so this
      // step cannot break out of the block, but it throws ClassCastException if bind receives a
      // root of another type.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvExtraPriceMonthly;
      TextView tvExtraPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvIsSubscribed;
      TextView tvIsSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSubscribed == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      DeleteLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPriceMonthly;
      TextView tvOriginalPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // llContainer is passed twice, once as the root and once as its own field. Reaching this
      // point means all fourteen lookups succeeded and the cast held.
      return new ViewHolderProductListItemBinding(llContainer, flTags, ivFavourite, ivHotItem,
          ivImage, llBuyMonthly, llBuyOnce, llContainer, tvBrand, tvDiscountedPrice,
          tvExtraPriceMonthly, tvIsSubscribed, tvName, tvOriginalPrice, tvOriginalPriceMonthly,
          tvTags);
    }
    // The integer ID is turned into its resource name so the exception text shows which child of
    // the list item could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
