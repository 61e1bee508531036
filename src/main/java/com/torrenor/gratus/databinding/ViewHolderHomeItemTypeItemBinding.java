/*
 * Binds the six child views of the home item-type item layout to final fields: two plain
 * ImageViews, one RoundedImageView and three text views. inflate attaches that layout to a
 * caller's parent and then runs bind on the parent. bind checks ivFavourite, ivProduct,
 * tvBrandName, tvItemTypeName, tvViewCount and viewAllIcon in that fixed order. It returns a
 * binding only when each is present; otherwise it throws an exception naming the first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderHomeItemTypeItemBinding implements ViewBinding {
  /**
   * Whatever view bind was given; when built through inflate this is the parent argument, so
   * getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final ImageView viewAllIcon;

  /**
   * Private, so every instance comes from bind with all six references already checked.
   */
  private ViewHolderHomeItemTypeItemBinding(@NonNull View rootView, @NonNull ImageView ivFavourite,
      @NonNull RoundedImageView ivProduct, @NonNull TextView tvBrandName,
      @NonNull TextView tvItemTypeName, @NonNull TextView tvViewCount,
      @NonNull ImageView viewAllIcon) {
    this.rootView = rootView;
    this.ivFavourite = ivFavourite;
    this.ivProduct = ivProduct;
    this.tvBrandName = tvBrandName;
    this.tvItemTypeName = tvItemTypeName;
    this.tvViewCount = tvViewCount;
    this.viewAllIcon = viewAllIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHomeItemTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent despite the @NonNull annotation, before any inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflated views are added to parent, so calling inflate twice on one
    // parent leaves two copies under it.
    inflater.inflate(R.layout.view_holder_home_item_type_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderHomeItemTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its search, so a break carries the failing id out. For example, if
    // ivFavourite and ivProduct exist but tvBrandName does not, id is R.id.tvBrandName and the
    // last three lookups are skipped.
    missingId: {
      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      // The result is cast to RoundedImageView at this assignment. A view with this id but another
      // class throws ClassCastException instead of the missing-view exception.
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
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

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.viewAllIcon;
      ImageView viewAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewAllIcon == null) {
        break missingId;
      }

      // Only reached when none of the six lookups returned null.
      return new ViewHolderHomeItemTypeItemBinding(rootView, ivFavourite, ivProduct, tvBrandName,
          tvItemTypeName, tvViewCount, viewAllIcon);
    }
    // Resolves the stored id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
