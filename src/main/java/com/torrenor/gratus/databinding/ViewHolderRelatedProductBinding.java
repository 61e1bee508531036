/*
 * Holds typed references to the nine required child views of the related-product layout, one of
 * which is a ProductTagIconPanel. inflate adds the layout's content straight into a parent the
 * caller supplies and then binds that parent, so the parent becomes the root. bind looks the IDs
 * up in a fixed order and throws, naming the first ID it cannot find, so a fully built binding
 * always has every field set.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.ProductTagIconPanel;

public final class ViewHolderRelatedProductBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivRelatedProduct;

  @NonNull
  public final ProductTagIconPanel tagIcons;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStep;

  private ViewHolderRelatedProductBinding(@NonNull View rootView, @NonNull Button btnAddToCart,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivRelatedProduct,
      @NonNull ProductTagIconPanel tagIcons, @NonNull TextView tvBrandName,
      @NonNull TextView tvItemTypeName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.ivFavourite = ivFavourite;
    this.ivRelatedProduct = ivRelatedProduct;
    this.tagIcons = tagIcons;
    this.tvBrandName = tvBrandName;
    this.tvItemTypeName = tvItemTypeName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is checked at run time as well as annotated. This inflate needs a container,
    // and a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and parent itself is then passed to
    // bind as the root. Each call adds one more copy of the content to parent.
    inflater.inflate(R.layout.view_holder_related_product, parent);
    return bind(parent);
  }

  /**
   * Nothing is cast here, so any View whose descendants carry these nine IDs can be bound.
   */
  @NonNull
  public static ViewHolderRelatedProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The IDs are checked from btnAddToCart through tvStep. For example, if tvPrice is missing,
      // the seven lookups before it succeed and the eighth breaks out with tvPrice's ID.
      id = R.id.btnAddToCart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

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

      id = R.id.tagIcons;
      ProductTagIconPanel tagIcons = ViewBindings.findChildViewById(rootView, id);
      if (tagIcons == null) {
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

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new ViewHolderRelatedProductBinding(rootView, btnAddToCart, ivFavourite, ivRelatedProduct,
          tagIcons, tvBrandName, tvItemTypeName, tvOriginalPrice, tvPrice, tvStep);
    }
    // id holds the ID of the lookup that failed, and its resource name is appended to the message.
    // No binding is returned in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
