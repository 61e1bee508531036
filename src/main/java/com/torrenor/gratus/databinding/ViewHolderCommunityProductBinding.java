/*
 * Gives typed access to the image view and four text views of the community product item layout.
 * bind looks up each required id under the given view in a fixed order and constructs the binding
 * only once every lookup succeeds. Otherwise it throws a NullPointerException that carries the
 * resource name of the first missing id. inflate adds the layout into the caller's parent and
 * binds the parent, so the parent becomes this binding's root.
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

public final class ViewHolderCommunityProductBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDiscountedPrice;

  /**
   * Declared with the app's DeleteLineTextView class; the lookup in bind casts to it, so a view of
   * another class under this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final DeleteLineTextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductBrandName;

  @NonNull
  public final TextView tvProductName;

  private ViewHolderCommunityProductBinding(@NonNull View rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvDiscountedPrice, @NonNull DeleteLineTextView tvOriginalPrice,
      @NonNull TextView tvProductBrandName, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductBrandName = tvProductBrandName;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates nothing; it only finds the five children already present under rootView.
   */
  @NonNull
  public static ViewHolderCommunityProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // If, say, ivProduct and tvDiscountedPrice are found but tvOriginalPrice is not, id is left
      // at R.id.tvOriginalPrice and the two remaining lookups are skipped.
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      DeleteLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvProductBrandName;
      TextView tvProductBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBrandName == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // All five references are non-null at this point, matching the constructor's @NonNull
      // parameters.
      return new ViewHolderCommunityProductBinding(rootView, ivProduct, tvDiscountedPrice,
          tvOriginalPrice, tvProductBrandName, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The result's getRoot returns parent, so callers get no fresh view that still has to be added
   * somewhere.
   */
  @NonNull
  public static ViewHolderCommunityProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent as a side effect; the returned view, which is parent,
    // is not needed.
    inflater.inflate(R.layout.view_holder_community_product, parent);
    return bind(parent);
  }
}
