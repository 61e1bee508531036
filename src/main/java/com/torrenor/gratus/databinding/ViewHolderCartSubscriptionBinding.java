/*
 * Binds seven required views of view_holder_cart_subscription, one ImageView and six TextViews, to
 * typed fields, with the caller's parent as root. inflate attaches the layout's views to that
 * parent before bind searches it, so getRoot returns the parent rather than a freshly inflated
 * view. bind walks the ids in declaration order. The first id that resolves to null ends the
 * search and is named in the exception, and the constructor runs only once all seven were found.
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

public final class ViewHolderCartSubscriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSubscription;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvItemTypeShortName;

  @NonNull
  public final TextView tvOfferShortDescForAppDisplay;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvUnitPrice;

  private ViewHolderCartSubscriptionBinding(@NonNull View rootView, @NonNull ImageView ivSubscription, @NonNull TextView tvDelete, @NonNull TextView tvItemTypeName, @NonNull TextView tvItemTypeShortName, @NonNull TextView tvOfferShortDescForAppDisplay, @NonNull TextView tvRemarks, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivSubscription = ivSubscription;
    this.tvDelete = tvDelete;
    this.tvItemTypeName = tvItemTypeName;
    this.tvItemTypeShortName = tvItemTypeShortName;
    this.tvOfferShortDescForAppDisplay = tvOfferShortDescForAppDisplay;
    this.tvRemarks = tvRemarks;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent fails fast with a NullPointerException whose message is parent, before anything
   * is inflated.
   */
  @NonNull
  public static ViewHolderCartSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches to parent, because a non-null root is given without an attach flag.
    inflater.inflate(R.layout.view_holder_cart_subscription, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCartSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. If tvItemTypeShortName is absent after the first three
    // succeed, id still holds R.id.tvItemTypeShortName when control leaves the block, and the
    // thrown message carries that id's resource name.
    missingId: {
      id = R.id.ivSubscription;
      ImageView ivSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscription == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvItemTypeShortName;
      TextView tvItemTypeShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeShortName == null) {
        break missingId;
      }

      id = R.id.tvOfferShortDescForAppDisplay;
      TextView tvOfferShortDescForAppDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferShortDescForAppDisplay == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      return new ViewHolderCartSubscriptionBinding(rootView, ivSubscription, tvDelete, tvItemTypeName, tvItemTypeShortName, tvOfferShortDescForAppDisplay, tvRemarks, tvUnitPrice);
    }
    // getResourceName maps the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
