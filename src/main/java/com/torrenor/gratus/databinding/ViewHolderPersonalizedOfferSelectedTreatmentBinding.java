/*
 * Collects five child views (one image and four text views), found by resource ID, into one object
 * with public final typed fields. inflate adds the layout's children to a caller's parent and then
 * calls bind on that parent. bind checks each ID in order and throws, naming the resource, at the
 * first absent view.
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

public final class ViewHolderPersonalizedOfferSelectedTreatmentBinding implements ViewBinding {
  /**
   * Holds the view bind ran against; after inflate this is the parent, not a separately inflated
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTreatment;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvRegularPrice;

  /**
   * This is invoked only from bind, once all five views have been found.
   */
  private ViewHolderPersonalizedOfferSelectedTreatmentBinding(@NonNull View rootView, @NonNull ImageView ivTreatment, @NonNull TextView tvBrand, @NonNull TextView tvDiscountedPrice, @NonNull TextView tvItemTypeName, @NonNull TextView tvRegularPrice) {
    this.rootView = rootView;
    this.ivTreatment = ivTreatment;
    this.tvBrand = tvBrand;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvItemTypeName = tvItemTypeName;
    this.tvRegularPrice = tvRegularPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No separate root exists: the children go into parent, and getRoot on the result returns
   * parent.
   */
  @NonNull
  public static ViewHolderPersonalizedOfferSelectedTreatmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Stops with the message "parent" before inflating, because a null container cannot receive
    // the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches the inflated views, so the return value is
    // discarded.
    inflater.inflate(R.layout.view_holder_personalized_offer_selected_treatment, parent);
    return bind(parent);
  }

  /**
   * Only rootView's descendants are searched, in the order of the fields.
   */
  @NonNull
  public static ViewHolderPersonalizedOfferSelectedTreatmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its lookup. If ivTreatment and tvBrand are present but
      // tvDiscountedPrice is not, id is R.id.tvDiscountedPrice at the break and the last two
      // lookups are skipped.
      id = R.id.ivTreatment;
      ImageView ivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvRegularPrice;
      TextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      return new ViewHolderPersonalizedOfferSelectedTreatmentBinding(rootView, ivTreatment, tvBrand, tvDiscountedPrice, tvItemTypeName, tvRegularPrice);
    }
    // The failing ID's resource name becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
