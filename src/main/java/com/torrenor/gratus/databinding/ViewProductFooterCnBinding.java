/*
 * Binds the view_product_footer_cn layout to typed fields, so callers reach its two images, two
 * rows and three labels without repeated lookups. Both inflate overloads end in bind, which finds
 * every child and only then calls the private constructor, so an instance never holds a null view.
 * If any lookup fails, bind throws instead of returning a partial binding.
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

import com.torrenor.gratus.R;

public final class ViewProductFooterCnBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller adds to a hierarchy or displays.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductCart;

  @NonNull
  public final ImageView ivProductCartInternational;

  @NonNull
  public final LinearLayout llProductCart;

  @NonNull
  public final LinearLayout llProductCartInternational;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceProductCartInternational;

  private ViewProductFooterCnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductCart, @NonNull ImageView ivProductCartInternational,
      @NonNull LinearLayout llProductCart, @NonNull LinearLayout llProductCartInternational,
      @NonNull TextView tvProceed, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceProductCartInternational) {
    this.rootView = rootView;
    this.ivProductCart = ivProductCart;
    this.ivProductCartInternational = ivProductCartInternational;
    this.llProductCart = llProductCart;
    this.llProductCartInternational = llProductCartInternational;
    this.tvProceed = tvProceed;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceProductCartInternational = tvTotalPriceProductCartInternational;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductFooterCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductFooterCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the new root, and bind needs the root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_product_footer_cn, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, since the view is
      // added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductFooterCnBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Success returns from inside this block, so the throw below runs only after a break, with id
    // holding the id that failed. Example: if both images are found but llProductCart is not, the
    // break leaves id equal to R.id.llProductCart and the message names it.
    missingId: {
      id = R.id.ivProductCart;
      ImageView ivProductCart = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCart == null) {
        break missingId;
      }

      id = R.id.ivProductCartInternational;
      ImageView ivProductCartInternational = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCartInternational == null) {
        break missingId;
      }

      id = R.id.llProductCart;
      LinearLayout llProductCart = ViewBindings.findChildViewById(rootView, id);
      if (llProductCart == null) {
        break missingId;
      }

      id = R.id.llProductCartInternational;
      LinearLayout llProductCartInternational = ViewBindings.findChildViewById(rootView, id);
      if (llProductCartInternational == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceProductCartInternational;
      TextView tvTotalPriceProductCartInternational = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceProductCartInternational == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewProductFooterCnBinding((LinearLayout) rootView, ivProductCart,
          ivProductCartInternational, llProductCart, llProductCartInternational, tvProceed,
          tvTotalPrice, tvTotalPriceProductCartInternational);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
