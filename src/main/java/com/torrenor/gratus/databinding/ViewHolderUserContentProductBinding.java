/*
 * Binds a product row with a guideline, an indicator ImageView, a RoundedImageView and four
 * TextViews for type name, short description, regular price and discounted price. inflate writes
 * the layout's views into the given parent and binds that parent, so the parent becomes the
 * binding's root. bind checks the seven children in declaration order and builds the binding only
 * when each one is found; the first absent ID becomes the exception message.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderUserContentProductBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * A Guideline draws nothing, yet it is bound and checked like the visible children, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeShortDesc;

  private ViewHolderUserContentProductBinding(@NonNull View root, @NonNull Guideline guideline3,
      @NonNull ImageView ivIndicator, @NonNull RoundedImageView ivProduct,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvRegularPrice,
      @NonNull TextView tvTypeName, @NonNull TextView tvTypeShortDesc) {
    this.root = root;
    this.guideline3 = guideline3;
    this.ivIndicator = ivIndicator;
    this.ivProduct = ivProduct;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvRegularPrice = tvRegularPrice;
    this.tvTypeName = tvTypeName;
    this.tvTypeShortDesc = tvTypeShortDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderUserContentProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since @NonNull is only a hint; a null parent would otherwise fail inside the
    // inflater with a less specific error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate adds the views to parent. Its result is not
    // used, so bind receives parent.
    inflater.inflate(R.layout.view_holder_user_content_product, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderUserContentProductBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Order matters only for the error. With ivProduct and tvTypeName both missing, the block
    // stops at ivProduct, id then holds R.id.ivProduct, and the message names ivProduct alone.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvRegularPrice;
      TextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvTypeShortDesc;
      TextView tvTypeShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeShortDesc == null) {
        break missingId;
      }

      // All seven views are non-null by this point, which keeps the @NonNull promise on the public
      // fields.
      return new ViewHolderUserContentProductBinding(rootView, guideline3, ivIndicator, ivProduct,
          tvDiscountedPrice, tvRegularPrice, tvTypeName, tvTypeShortDesc);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
