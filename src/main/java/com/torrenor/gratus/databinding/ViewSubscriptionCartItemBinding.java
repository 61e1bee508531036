/*
 * Gives typed access to the twelve children of the view_subscription_cart_item layout, whose root
 * is a LinearLayout; two of the children are custom text view classes. Both inflate overloads
 * build the root without attaching it, add it to the parent only when asked, and hand it to bind.
 * bind checks the twelve ids in a fixed order and records each id before its lookup. It then
 * either builds the binding through the private constructor or throws for the first id that found
 * nothing.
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
import com.torrenor.gratus.page.common.view.DeleteLineTextView;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class ViewSubscriptionCartItemBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; getRoot returns it, and it is set once in the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llOriginalPriceMonthly;

  @NonNull
  public final LinearLayout llPrices;

  /**
   * Typed as UnderlinedTextView rather than TextView, so the layout must place that class under
   * this id for bind to succeed.
   */
  @NonNull
  public final UnderlinedTextView tvDelete;

  @NonNull
  public final TextView tvDiscountedPriceMonthly;

  @NonNull
  public final TextView tvExtraPriceMonthly;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferRemark;

  @NonNull
  public final DeleteLineTextView tvOriginalPriceMonthly;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private, so instances come only from bind, with all twelve views non-null.
   */
  private ViewSubscriptionCartItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llOriginalPriceMonthly, @NonNull LinearLayout llPrices,
      @NonNull UnderlinedTextView tvDelete, @NonNull TextView tvDiscountedPriceMonthly,
      @NonNull TextView tvExtraPriceMonthly, @NonNull TextView tvName, @NonNull TextView tvOfferRemark,
      @NonNull DeleteLineTextView tvOriginalPriceMonthly, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llOriginalPriceMonthly = llOriginalPriceMonthly;
    this.llPrices = llPrices;
    this.tvDelete = tvDelete;
    this.tvDiscountedPriceMonthly = tvDiscountedPriceMonthly;
    this.tvExtraPriceMonthly = tvExtraPriceMonthly;
    this.tvName = tvName;
    this.tvOfferRemark = tvOfferRemark;
    this.tvOriginalPriceMonthly = tvOriginalPriceMonthly;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root then gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the root is never added twice; with attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_subscription_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionCartItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llOriginalPriceMonthly;
      LinearLayout llOriginalPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalPriceMonthly == null) {
        break missingId;
      }

      id = R.id.llPrices;
      LinearLayout llPrices = ViewBindings.findChildViewById(rootView, id);
      if (llPrices == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      // The generic lookup is cast to the declared type at this assignment. A plain TextView under
      // this id would throw ClassCastException instead of being reported as missing.
      UnderlinedTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPriceMonthly;
      TextView tvDiscountedPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvExtraPriceMonthly;
      TextView tvExtraPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOfferRemark;
      TextView tvOfferRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferRemark == null) {
        break missingId;
      }

      id = R.id.tvOriginalPriceMonthly;
      // Like tvDelete, the value is checked against the custom DeleteLineTextView class on
      // assignment, so a wrong view type fails here.
      DeleteLineTextView tvOriginalPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. A root that is not a LinearLayout then
      // throws ClassCastException.
      return new ViewSubscriptionCartItemBinding((LinearLayout) rootView, ivImage,
          llOriginalPriceMonthly, llPrices, tvDelete, tvDiscountedPriceMonthly, tvExtraPriceMonthly,
          tvName, tvOfferRemark, tvOriginalPriceMonthly, tvPrice, tvRemark, tvVolume);
    }
    // If ivImage and llOriginalPriceMonthly are found but llPrices is not, id equals R.id.llPrices
    // at the break. The message names that resource, and later ids such as tvVolume are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
