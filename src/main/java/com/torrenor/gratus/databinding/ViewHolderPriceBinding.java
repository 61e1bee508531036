/*
 * Holds typed references to the four text views of a price row (title, subtitle, regular price and
 * discounted price) found inside a given root. inflate places the layout's views directly into the
 * supplied parent and binds that parent, so parent becomes the root; bind alone wraps any existing
 * tree that holds all four IDs.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderPriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderPriceBinding(@NonNull View rootView, @NonNull TextView tvDiscountedPrice, @NonNull TextView tvRegularPrice, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvRegularPrice = tvRegularPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPriceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check because the annotation does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_price, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderPriceBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so on a failed lookup the code after the block can name
    // exactly that view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null: if tvRegularPrice were absent, id
      // would still be R.id.tvRegularPrice, the error would name it, and tvSubtitle and tvTitle
      // would never be searched.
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

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderPriceBinding(rootView, tvDiscountedPrice, tvRegularPrice, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
