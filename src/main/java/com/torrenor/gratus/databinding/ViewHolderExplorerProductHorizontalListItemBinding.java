/*
 * Binds the view_holder_explorer_product_horizontal_list_item layout, a ConstraintLayout for one
 * product with image, favourite icon, brand, name and price views. inflate creates the tree and
 * passes its root to bind. bind resolves all seven required children and hands them to the private
 * constructor, so callers only ever get a holder with every field set. Three price views are
 * bound: tvDiscountedPrice, tvOriginalPrice as a DeleteLineTextView, and tvOnlyOriginalPrice. This
 * class sets no text or visibility on any of them.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.DeleteLineTextView;

public final class ViewHolderExplorerProductHorizontalListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlyOriginalPrice;

  @NonNull
  public final DeleteLineTextView tvOriginalPrice;

  private ViewHolderExplorerProductHorizontalListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavourite, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvBrand, @NonNull TextView tvDiscountedPrice, @NonNull TextView tvName,
      @NonNull TextView tvOnlyOriginalPrice, @NonNull DeleteLineTextView tvOriginalPrice) {
    this.rootView = rootView;
    this.ivFavourite = ivFavourite;
    this.ivImage = ivImage;
    this.tvBrand = tvBrand;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvName = tvName;
    this.tvOnlyOriginalPrice = tvOnlyOriginalPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExplorerProductHorizontalListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExplorerProductHorizontalListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout params. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_explorer_product_horizontal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExplorerProductHorizontalListItemBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null stores its ID and breaks out of this labeled block to the throw,
    // skipping the remaining lookups. For example, with ivImage and tvName both absent, only
    // ivImage is reported because it is checked first.
    missingId: {
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, R.id.ivFavourite);
      if (ivFavourite == null) {
        id = R.id.ivFavourite;
        break missingId;
      }
      // The view with this ID must be a RoundedImageView. The assignment casts the found view to
      // the declared type, so a plain ImageView under this ID fails with ClassCastException.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        id = R.id.ivImage;
        break missingId;
      }
      TextView tvBrand = ViewBindings.findChildViewById(rootView, R.id.tvBrand);
      if (tvBrand == null) {
        id = R.id.tvBrand;
        break missingId;
      }
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, R.id.tvDiscountedPrice);
      if (tvDiscountedPrice == null) {
        id = R.id.tvDiscountedPrice;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      TextView tvOnlyOriginalPrice = ViewBindings.findChildViewById(rootView, R.id.tvOnlyOriginalPrice);
      if (tvOnlyOriginalPrice == null) {
        id = R.id.tvOnlyOriginalPrice;
        break missingId;
      }
      DeleteLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, R.id.tvOriginalPrice);
      if (tvOriginalPrice == null) {
        id = R.id.tvOriginalPrice;
        break missingId;
      }
      // The root cast requires a ConstraintLayout root. The constructor stores the views as given,
      // and the holder keeps no other state.
      return new ViewHolderExplorerProductHorizontalListItemBinding((ConstraintLayout) rootView,
          ivFavourite, ivImage, tvBrand, tvDiscountedPrice, tvName, tvOnlyOriginalPrice,
          tvOriginalPrice);
    }
    // getResourceName renders the stored int ID as package:type/name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
