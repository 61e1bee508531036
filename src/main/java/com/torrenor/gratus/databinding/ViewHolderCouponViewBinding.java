/*
 * Gives typed access to six required views of the coupon item layout: one button, one image, three
 * text views and one plain view. inflate attaches the layout's views to the given parent and binds
 * that parent, so getRoot returns the parent. bind looks each id up in field order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ViewHolderCouponViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvEndDt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods such as visibility changes apply to it without a
   * cast.
   */
  @NonNull
  public final View vBottomLine;

  private ViewHolderCouponViewBinding(@NonNull View rootView, @NonNull Button btnRedeem, @NonNull ImageView ivImage, @NonNull TextView tvEndDt, @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.ivImage = ivImage;
    this.tvEndDt = tvEndDt;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCouponViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_coupon_view, parent);
    // An attached inflate returns parent itself, so binding parent covers exactly the views just
    // added.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCouponViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRedeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // The generic lookup infers ImageView from the assignment, so a view with this id of another
      // type fails here with ClassCastException rather than returning null.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvEndDt;
      TextView tvEndDt = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDt == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so no field of the result is null.
      return new ViewHolderCouponViewBinding(rootView, btnRedeem, ivImage, tvEndDt, tvPrice, tvTitle, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
