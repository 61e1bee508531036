/*
 * Holds typed references to a product row: an image, a progress bar and five text views for
 * original price, percentage, price, quantity and remarks. inflate creates the tree and delegates
 * to bind, which looks each child up in a fixed order and calls the private constructor only when
 * all are found, so every public field is set and non-null once an instance exists. The references
 * are final, and callers write into the views they point to.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGroupBuyProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemarks;

  private ViewHolderGroupBuyProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct, @NonNull ProgressBar progressBar, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPercentage, @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.progressBar = progressBar;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGroupBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGroupBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the product layout's own root, which is what bind
    // needs; passing parent still lets the inflater build matching layout params, and the addView
    // step below is the only attach path.
    View root = inflater.inflate(R.layout.view_holder_group_buy_product, parent, false);
    // When attachToParent is true a parent must be given, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderGroupBuyProductBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the labeled block is left early it names the first
    // view that could not be found in the order below; for example, if tvOriginalPrice and
    // tvRemarks are both absent, the error names tvOriginalPrice.
    int id;
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ViewHolderGroupBuyProductBinding((LinearLayout) rootView, ivProduct, progressBar, tvOriginalPrice, tvPercentage, tvPrice, tvQuantity, tvRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
