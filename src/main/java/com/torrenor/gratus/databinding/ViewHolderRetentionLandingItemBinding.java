/*
 * Wraps one inflated retention landing item layout and exposes its child views as typed final
 * fields, so code filling the item can set text and images without repeated lookups. Instances
 * come only from bind, reached directly with an existing view or through either inflate overload,
 * which first builds the view tree from R.layout.view_holder_retention_landing_item. bind checks
 * every required child in a fixed order and either returns a fully populated binding or throws, so
 * no field is ever left null. The object holds view references only and keeps no other state.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.payment.view.PaymentDeliveryAddressView;

/**
 * Every public field refers to a view inside the tree under root, fetched once in bind; holding
 * the binding keeps those views reachable as long as the binding itself is.
 */
public final class ViewHolderRetentionLandingItemBinding implements ViewBinding {
  /**
   * Outermost view of the item, typed as LinearLayout because bind casts the passed view to that
   * type; returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Custom address view from the payment page package, located by R.id.deliveryAddressView and
   * checked first in bind.
   */
  @NonNull
  public final PaymentDeliveryAddressView deliveryAddressView;

  @NonNull
  public final FrameLayout flUnSubReSub;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvChangePlan;

  @NonNull
  public final TextView tvChanged;

  @NonNull
  public final TextView tvChangedRemarks;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvExtraPriceMonthly;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvNewCard;

  @NonNull
  public final TextView tvNextSubDate;

  @NonNull
  public final TextView tvNextSubDateTitle;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvReSub;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubDate;

  @NonNull
  public final TextView tvSubsCycle;

  @NonNull
  public final TextView tvSubscriptionCouponMessage;

  @NonNull
  public final TextView tvSubscriptionOfferMessage;

  @NonNull
  public final TextView tvUnSub;

  /**
   * Private so that instances exist only after bind has confirmed each argument is non-null; the
   * parameter order matches the call at the end of bind, and since most arguments share the
   * TextView type, a swapped pair would still compile, so edits must keep both lists aligned.
   */
  private ViewHolderRetentionLandingItemBinding(@NonNull LinearLayout root,
      @NonNull PaymentDeliveryAddressView deliveryAddressView, @NonNull FrameLayout flUnSubReSub,
      @NonNull ImageView ivProduct, @NonNull TextView tvBrand, @NonNull TextView tvChangePlan,
      @NonNull TextView tvChanged, @NonNull TextView tvChangedRemarks,
      @NonNull TextView tvCreditCard, @NonNull TextView tvExtraPriceMonthly,
      @NonNull TextView tvNewAddress, @NonNull TextView tvNewCard, @NonNull TextView tvNextSubDate,
      @NonNull TextView tvNextSubDateTitle, @NonNull TextView tvProduct, @NonNull TextView tvReSub,
      @NonNull TextView tvRemark, @NonNull TextView tvStatus, @NonNull TextView tvSubDate,
      @NonNull TextView tvSubsCycle, @NonNull TextView tvSubscriptionCouponMessage,
      @NonNull TextView tvSubscriptionOfferMessage, @NonNull TextView tvUnSub) {
    this.root = root;
    this.deliveryAddressView = deliveryAddressView;
    this.flUnSubReSub = flUnSubReSub;
    this.ivProduct = ivProduct;
    this.tvBrand = tvBrand;
    this.tvChangePlan = tvChangePlan;
    this.tvChanged = tvChanged;
    this.tvChangedRemarks = tvChangedRemarks;
    this.tvCreditCard = tvCreditCard;
    this.tvExtraPriceMonthly = tvExtraPriceMonthly;
    this.tvNewAddress = tvNewAddress;
    this.tvNewCard = tvNewCard;
    this.tvNextSubDate = tvNextSubDate;
    this.tvNextSubDateTitle = tvNextSubDateTitle;
    this.tvProduct = tvProduct;
    this.tvReSub = tvReSub;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvSubDate = tvSubDate;
    this.tvSubsCycle = tvSubsCycle;
    this.tvSubscriptionCouponMessage = tvSubscriptionCouponMessage;
    this.tvSubscriptionOfferMessage = tvSubscriptionOfferMessage;
    this.tvUnSub = tvUnSub;
  }

  /**
   * Returns the LinearLayout stored at construction, the outermost view of the item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the layout's root element are not
   * resolved against any container and the view is left unattached; the caller must add getRoot to
   * a parent itself.
   */
  @NonNull
  public static ViewHolderRetentionLandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRetentionLandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to create matching layout parameters and
    // returns the layout's own root rather than parent; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.view_holder_retention_landing_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the children are looked up under the newly inflated
    // root either way.
    return bind(root);
  }

  /**
   * Works with any view whose tree holds the required IDs, such as a reused row, and casts it to
   * LinearLayout, so a root of another type throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ViewHolderRetentionLandingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a single exit: each failed lookup breaks out with id still set to
    // the view just searched, and only the full success path reaches the return inside; for
    // example, if both tvBrand and tvStatus are absent, the checks stop at tvBrand, the fourth
    // one, and the message names only it.
    missingId: {
      id = R.id.deliveryAddressView;
      // ViewBindings.findChildViewById searches the views under rootView for the ID and returns
      // null when none matches; a view with this ID but of another class causes ClassCastException
      // at this assignment rather than the missing-view error.
      PaymentDeliveryAddressView deliveryAddressView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressView == null) {
        break missingId;
      }

      id = R.id.flUnSubReSub;
      FrameLayout flUnSubReSub = ViewBindings.findChildViewById(rootView, id);
      if (flUnSubReSub == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvChangePlan;
      TextView tvChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePlan == null) {
        break missingId;
      }

      id = R.id.tvChanged;
      TextView tvChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvChanged == null) {
        break missingId;
      }

      id = R.id.tvChangedRemarks;
      TextView tvChangedRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedRemarks == null) {
        break missingId;
      }

      id = R.id.tvCreditCard;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tvExtraPriceMonthly;
      TextView tvExtraPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvNewAddress;
      TextView tvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tvNewCard;
      TextView tvNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCard == null) {
        break missingId;
      }

      id = R.id.tvNextSubDate;
      TextView tvNextSubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSubDate == null) {
        break missingId;
      }

      id = R.id.tvNextSubDateTitle;
      TextView tvNextSubDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSubDateTitle == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvReSub;
      TextView tvReSub = ViewBindings.findChildViewById(rootView, id);
      if (tvReSub == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubDate;
      TextView tvSubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDate == null) {
        break missingId;
      }

      id = R.id.tvSubsCycle;
      TextView tvSubsCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsCycle == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionCouponMessage;
      TextView tvSubscriptionCouponMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionCouponMessage == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionOfferMessage;
      TextView tvSubscriptionOfferMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOfferMessage == null) {
        break missingId;
      }

      id = R.id.tvUnSub;
      TextView tvUnSub = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSub == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded, so each local is assigned and non-null here.
      return new ViewHolderRetentionLandingItemBinding((LinearLayout) rootView, deliveryAddressView,
          flUnSubReSub, ivProduct, tvBrand, tvChangePlan, tvChanged, tvChangedRemarks, tvCreditCard,
          tvExtraPriceMonthly, tvNewAddress, tvNewCard, tvNextSubDate, tvNextSubDateTitle,
          tvProduct, tvReSub, tvRemark, tvStatus, tvSubDate, tvSubsCycle,
          tvSubscriptionCouponMessage, tvSubscriptionOfferMessage, tvUnSub);
    }
    // Translates the numeric id back to its full resource name, in package:type/entry form, so the
    // exception text points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind or inflate never receive a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
