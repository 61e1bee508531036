/*
 * Binds the three child views of the home brand app product item layout to final fields: one
 * RoundedImageView and two text views. inflate attaches the layout to a caller's parent and then
 * runs bind on that parent. bind finds ivBrand, tvDesc and tvName in that order and throws with
 * the name of the first one absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderHomeBrandAppProductItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivBrand;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private ViewHolderHomeBrandAppProductItemBinding(@NonNull View rootView,
      @NonNull RoundedImageView ivBrand, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHomeBrandAppProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent even though it is annotated @NonNull, before inflation can run.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent, so the binding's root, as returned by getRoot,
    // is parent itself.
    inflater.inflate(R.layout.view_holder_home_brand_app_product_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderHomeBrandAppProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if ivBrand is found but tvDesc is not, the break leaves id as R.id.tvDesc and
    // tvName is never looked up.
    missingId: {
      id = R.id.ivBrand;
      RoundedImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewHolderHomeBrandAppProductItemBinding(rootView, ivBrand, tvDesc, tvName);
    }
    // Resolved only on failure, so the resource-name lookup costs nothing when all three views are
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
