/*
 * Binds the eleven views of a product item layout to final fields: two ImageViews, a
 * ProductTagIconPanel, a DeleteLineTextView and seven TextViews. Calling inflate inflates the
 * layout into the given parent and then binds that parent. The parent becomes the root returned by
 * getRoot. bind performs one ID lookup per field in a fixed order and builds the binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException that names the first ID it
 * could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.DeleteLineTextView;
import com.torrenor.gratus.widget.ProductTagIconPanel;

public final class ViewHolderProductItemBinding implements ViewBinding {
  /**
   * Set from bind's argument; when the binding comes from inflate this is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProductTagIconPanel tagIcons;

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

  private ViewHolderProductItemBinding(@NonNull View rootView, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivImage, @NonNull ProductTagIconPanel tagIcons, @NonNull TextView tvBrand,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvExtraPriceMonthly,
      @NonNull TextView tvIsSubscribed, @NonNull TextView tvName,
      @NonNull DeleteLineTextView tvOriginalPrice, @NonNull TextView tvOriginalPriceMonthly,
      @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.ivFavourite = ivFavourite;
    this.ivImage = ivImage;
    this.tagIcons = tagIcons;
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
  public View getRoot() {
    return rootView;
  }

  /**
   * Callers must pass a non-null parent. Unlike an inflate that returns a detached view, this one
   * always attaches the layout and never returns a view the caller could add elsewhere.
   */
  @NonNull
  public static ViewHolderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent adds the layout's views as its children; the returned parent is
    // dropped because bind receives parent anyway.
    inflater.inflate(R.layout.view_holder_product_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderProductItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The block exits early with id set to the failing lookup. Checks run in a fixed order, so
    // which view gets reported depends on that order. For example, if both tvBrand and tvName are
    // absent, tvBrand is reported because it is checked fourth and tvName eighth.
    missingId: {
      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tagIcons;
      ProductTagIconPanel tagIcons = ViewBindings.findChildViewById(rootView, id);
      if (tagIcons == null) {
        break missingId;
      }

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

      // tvOriginalPrice is typed as DeleteLineTextView, so the view found under this ID is
      // returned as that class rather than a plain TextView.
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

      // Only built after all eleven lookups succeeded. Each argument is the view just found, so no
      // field of the result can be null.
      return new ViewHolderProductItemBinding(rootView, ivFavourite, ivImage, tagIcons, tvBrand,
          tvDiscountedPrice, tvExtraPriceMonthly, tvIsSubscribed, tvName, tvOriginalPrice,
          tvOriginalPriceMonthly, tvTags);
    }
    // Turning the ID into its resource name makes the exception identify the missing view; the
    // code after the labeled block is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
