/*
 * Binds an item layout of six image views and two text views, inflating the layout into a
 * caller-given parent and using that parent as the root. bind looks the eight views up in order
 * beneath the view it receives and throws on the first that is missing. Because rootView is kept
 * as a plain View, no cast is needed and any container type works as root.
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

public final class ViewHolderIbs2025RecommendItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivC2c;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivShadow;

  /**
   * ivShop1, ivShop2 and ivShop3 are fixed fields, so the binding always exposes exactly three
   * shop image views whatever the data.
   */
  @NonNull
  public final ImageView ivShop1;

  @NonNull
  public final ImageView ivShop2;

  @NonNull
  public final ImageView ivShop3;

  @NonNull
  public final TextView tvShopCount;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderIbs2025RecommendItemBinding(@NonNull View rootView, @NonNull ImageView ivC2c, @NonNull ImageView ivItem, @NonNull ImageView ivShadow, @NonNull ImageView ivShop1, @NonNull ImageView ivShop2, @NonNull ImageView ivShop3, @NonNull TextView tvShopCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivC2c = ivC2c;
    this.ivItem = ivItem;
    this.ivShadow = ivShadow;
    this.ivShop1 = ivShop1;
    this.ivShop2 = ivShop2;
    this.ivShop3 = ivShop3;
    this.tvShopCount = tvShopCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderIbs2025RecommendItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", since the NonNull annotation by
    // itself does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and its result is discarded;
    // bind searches parent, so calling this twice on one parent adds the views a second time.
    inflater.inflate(R.layout.view_holder_ibs_2025_recommend_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderIbs2025RecommendItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup under way, so a break leaves it naming the first missing view; for
    // example, with only ivShop2 absent, the first four lookups succeed and the fifth reports
    // ivShop2.
    int id;
    missingId: {
      id = R.id.ivC2c;
      ImageView ivC2c = ViewBindings.findChildViewById(rootView, id);
      if (ivC2c == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.ivShop1;
      ImageView ivShop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShop1 == null) {
        break missingId;
      }

      id = R.id.ivShop2;
      ImageView ivShop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShop2 == null) {
        break missingId;
      }

      id = R.id.ivShop3;
      ImageView ivShop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShop3 == null) {
        break missingId;
      }

      id = R.id.tvShopCount;
      TextView tvShopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView passes through as a plain View, which is the parent container when reached
      // through inflate.
      return new ViewHolderIbs2025RecommendItemBinding(rootView, ivC2c, ivItem, ivShadow, ivShop1, ivShop2, ivShop3, tvShopCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
