/*
 * Binds the views of a recommended product card from R.layout.view_holder_recommended_product: two
 * ImageViews, ivFavourite and ivRelatedProduct, and six TextViews for brand, item type, two
 * original prices, price and tags. inflate attaches the layout to a required parent and binds from
 * that parent, which becomes the root. bind checks the eight ids in field order and stops at the
 * first missing one, throwing with its resource name. A binding is built only when every one of
 * the eight views was found.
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

/**
 * The eight view fields and root are final and set only in the private constructor, so a binding
 * always refers to the same views.
 */
public final class ViewHolderRecommendedProductBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivRelatedProduct;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvOriginalPrice1;

  @NonNull
  public final TextView tvOriginalPrice2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTags;

  private ViewHolderRecommendedProductBinding(@NonNull View root, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivRelatedProduct, @NonNull TextView tvBrandName,
      @NonNull TextView tvItemTypeName, @NonNull TextView tvOriginalPrice1,
      @NonNull TextView tvOriginalPrice2, @NonNull TextView tvPrice, @NonNull TextView tvTags) {
    this.root = root;
    this.ivFavourite = ivFavourite;
    this.ivRelatedProduct = ivRelatedProduct;
    this.tvBrandName = tvBrandName;
    this.tvItemTypeName = tvItemTypeName;
    this.tvOriginalPrice1 = tvOriginalPrice1;
    this.tvOriginalPrice2 = tvOriginalPrice2;
    this.tvPrice = tvPrice;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here before
    // the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is required because bind is then run on parent, not on a view returned
    // by this call.
    inflater.inflate(R.layout.view_holder_recommended_product, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderRecommendedProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivRelatedProduct;
      ImageView ivRelatedProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRelatedProduct == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      // tvOriginalPrice1 and tvOriginalPrice2 are separate required ids; if only tvOriginalPrice2
      // is absent, the first six lookups succeed and the message names tvOriginalPrice2, while
      // tvPrice and tvTags are never searched.
      id = R.id.tvOriginalPrice1;
      TextView tvOriginalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice2;
      TextView tvOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the constructor arguments follow the field
      // order.
      return new ViewHolderRecommendedProductBinding(rootView, ivFavourite, ivRelatedProduct,
          tvBrandName, tvItemTypeName, tvOriginalPrice1, tvOriginalPrice2, tvPrice, tvTags);
    }
    // Converts the id that failed into its resource name, so the exception names that view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
