/*
 * Binds seven child views (three images, one plain view and three text views), found by resource
 * ID, into one object with public final typed fields. inflate adds the layout's children to a
 * caller's parent and then binds on that parent. bind resolves each ID in order and throws, naming
 * the resource, at the first view it cannot find.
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

public final class ViewHolderPersonalizedOfferSwapOutItemBinding implements ViewBinding {
  /**
   * Holds the view bind was called with, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageView ivTreatment;

  /**
   * Typed as a plain View, so the lookup accepts any view class under this ID.
   */
  @NonNull
  public final View subBackground;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  /**
   * Called only from bind, once all seven lookups have produced non-null views.
   */
  private ViewHolderPersonalizedOfferSwapOutItemBinding(@NonNull View rootView, @NonNull ImageView ivArrow, @NonNull ImageView ivTick, @NonNull ImageView ivTreatment, @NonNull View subBackground, @NonNull TextView tvItemTypeName, @NonNull TextView tvPrice, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTick = ivTick;
    this.ivTreatment = ivTreatment;
    this.subBackground = subBackground;
    this.tvItemTypeName = tvItemTypeName;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's children are added directly to parent, and the result's root is parent itself.
   */
  @NonNull
  public static ViewHolderPersonalizedOfferSwapOutItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when no container is supplied, because the annotation
    // does not check at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root makes this overload attach the inflated views, so the returned view
    // is ignored.
    inflater.inflate(R.layout.view_holder_personalized_offer_swap_out_item, parent);
    return bind(parent);
  }

  /**
   * Only rootView's descendants are searched, and the first null result ends the search.
   */
  @NonNull
  public static ViewHolderPersonalizedOfferSwapOutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup. With ivArrow found but ivTick missing, id is R.id.ivTick at
      // the break, and the five lookups after it never run.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ivTreatment;
      ImageView ivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      id = R.id.subBackground;
      View subBackground = ViewBindings.findChildViewById(rootView, id);
      if (subBackground == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ViewHolderPersonalizedOfferSwapOutItemBinding(rootView, ivArrow, ivTick, ivTreatment, subBackground, tvItemTypeName, tvPrice, tvQty);
    }
    // Converts the ID of the failed lookup into its resource name for the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
