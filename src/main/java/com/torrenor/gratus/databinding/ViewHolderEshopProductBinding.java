/*
 * Gives typed access to the fifteen required views of the view_holder_eshop_product layout. These
 * are three images, a Space, eight text views and three plain View instances. inflate puts the
 * layout's views into the caller's parent and then binds that parent, so the parent is the root
 * this binding reports. bind checks each id in declaration order and constructs the binding only
 * when every one resolves. The first absent id becomes a NullPointerException naming that
 * resource. All references are final and assigned once, so holders reuse the same view objects for
 * as long as the binding is kept.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderEshopProductBinding implements ViewBinding {
  /**
   * The view that was passed to bind; after inflate this is the caller's parent, not a separate
   * inflated root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivGratusDollar;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvGratusDollar;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommendation;

  @NonNull
  public final TextView tvRecommendationTitle;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final View vRecommendationBg;

  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  private ViewHolderEshopProductBinding(@NonNull View rootView, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivGratusDollar, @NonNull ImageView ivProduct,
      @NonNull Space spaceBottom, @NonNull TextView tvBrandName,
      @NonNull TextView tvGratusDollar, @NonNull TextView tvItemTypeName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRecommendation, @NonNull TextView tvRecommendationTitle,
      @NonNull TextView tvTags, @NonNull View vRecommendationBg, @NonNull View vSeparator1,
      @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.ivFavourite = ivFavourite;
    this.ivGratusDollar = ivGratusDollar;
    this.ivProduct = ivProduct;
    this.spaceBottom = spaceBottom;
    this.tvBrandName = tvBrandName;
    this.tvGratusDollar = tvGratusDollar;
    this.tvItemTypeName = tvItemTypeName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRecommendation = tvRecommendation;
    this.tvRecommendationTitle = tvRecommendationTitle;
    this.tvTags = tvTags;
    this.vRecommendationBg = vRecommendationBg;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEshopProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block routes every miss to the shared error path with id naming the absent view.
    // For example, if only vSeparator2 is missing, all fourteen earlier lookups run and succeed
    // before the last one breaks out with id equal to R.id.vSeparator2.
    missingId: {
      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivGratusDollar;
      ImageView ivGratusDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivGratusDollar == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      // The lookup's result type comes from the assignment. If the id resolves to a view of a
      // different class, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvGratusDollar;
      TextView tvGratusDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvGratusDollar == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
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

      id = R.id.tvRecommendation;
      TextView tvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendation == null) {
        break missingId;
      }

      id = R.id.tvRecommendationTitle;
      TextView tvRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.vRecommendationBg;
      // Declared as plain View, so any view class carrying this id is accepted.
      View vRecommendationBg = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendationBg == null) {
        break missingId;
      }

      id = R.id.vSeparator1;
      View vSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator1 == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type (TextView or
      // View), so swapping two of them would still compile but would bind the wrong views.
      return new ViewHolderEshopProductBinding(rootView, ivFavourite, ivGratusDollar, ivProduct,
          spaceBottom, tvBrandName, tvGratusDollar, tvItemTypeName, tvOriginalPrice, tvPrice,
          tvRecommendation, tvRecommendationTitle, tvTags, vRecommendationBg, vSeparator1,
          vSeparator2);
    }
    // Converts the id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderEshopProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this explicit check throws with the
    // parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the lookups in bind search beneath parent.
    inflater.inflate(R.layout.view_holder_eshop_product, parent);
    return bind(parent);
  }
}
