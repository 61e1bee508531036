/*
 * Binds one product image and four text views from
 * R.layout.view_holder_recommend_skin_snap_product. inflate adds that layout to a required parent
 * and binds against the parent, so getRoot returns the parent itself. bind looks up ivProduct,
 * tvProductBrandName, tvProductHeader, tvProductName and tvTags in that order and throws on the
 * first one missing, naming it by resource name. A successful bind always holds all five views,
 * and they are never reassigned afterwards.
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

/**
 * All view fields are public and final; only root is private, and it is reached through getRoot.
 */
public final class ViewHolderRecommendSkinSnapProductBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductBrandName;

  @NonNull
  public final TextView tvProductHeader;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTags;

  private ViewHolderRecommendSkinSnapProductBinding(@NonNull View root,
      @NonNull ImageView ivProduct, @NonNull TextView tvProductBrandName,
      @NonNull TextView tvProductHeader, @NonNull TextView tvProductName,
      @NonNull TextView tvTags) {
    this.root = root;
    this.ivProduct = ivProduct;
    this.tvProductBrandName = tvProductBrandName;
    this.tvProductHeader = tvProductHeader;
    this.tvProductName = tvProductName;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderRecommendSkinSnapProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation does not stop a null parent at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent here, so the bind call that follows searches
    // parent for them.
    inflater.inflate(R.layout.view_holder_recommend_skin_snap_product, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderRecommendSkinSnapProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If, for example, ivProduct and tvTags are both absent, the break fires at ivProduct and
      // the message names only that id.
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvProductBrandName;
      TextView tvProductBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBrandName == null) {
        break missingId;
      }

      id = R.id.tvProductHeader;
      TextView tvProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHeader == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed, so no field can hold null.
      return new ViewHolderRecommendSkinSnapProductBinding(rootView, ivProduct, tvProductBrandName,
          tvProductHeader, tvProductName, tvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
