/*
 * Gives typed access to the eight required child views of the fragment_treatment_cart_confirm
 * layout and its FrameLayout root. Inflating passes the tree to bind, which checks each ID in
 * field order and wraps the retry child in a nested ViewRetryBinding. Bind builds the instance
 * only when nothing is missing; otherwise it throws a NullPointerException that names the first
 * absent ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ThreeStepsView;
import com.torrenor.gratus.page.payment.view.PaymentFooterView;
import com.torrenor.gratus.page.payment.view.TreatmentCartItemsView;
import com.torrenor.gratus.page.payment.view.TreatmentCartPricesView;

public final class FragmentTreatmentCartConfirmBinding implements ViewBinding {
  /**
   * Returned through getRoot. It is filled by casting the view given to bind, so a root that is
   * not a FrameLayout fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCreditCardInfo;

  @NonNull
  public final PaymentFooterView paymentFooterView;

  @NonNull
  public final TreatmentCartPricesView pricesView;

  /**
   * Holds the nested binding built from the view under retryView, not the view itself.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ThreeStepsView threeStepsView;

  @NonNull
  public final TreatmentCartItemsView treatmentCartItemsView;

  @NonNull
  public final TextView tvCreditCard;

  /**
   * Private so bind is the only path to an instance, which keeps every field backed by a view
   * already checked for null.
   */
  private FragmentTreatmentCartConfirmBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llCreditCardInfo,
      @NonNull PaymentFooterView paymentFooterView, @NonNull TreatmentCartPricesView pricesView,
      @NonNull ViewRetryBinding retryView, @NonNull ThreeStepsView threeStepsView,
      @NonNull TreatmentCartItemsView treatmentCartItemsView, @NonNull TextView tvCreditCard) {
    this.root = root;
    this.llContainer = llContainer;
    this.llCreditCardInfo = llCreditCardInfo;
    this.paymentFooterView = paymentFooterView;
    this.pricesView = pricesView;
    this.retryView = retryView;
    this.threeStepsView = threeStepsView;
    this.treatmentCartItemsView = treatmentCartItemsView;
    this.tvCreditCard = tvCreditCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTreatmentCartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentCartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching stays false and happens below, since
    // attaching during inflate would return the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.fragment_treatment_cart_confirm, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentCartConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID. If both pricesView and
    // tvCreditCard are missing, only pricesView is named.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llCreditCardInfo;
      LinearLayout llCreditCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardInfo == null) {
        break missingId;
      }

      id = R.id.paymentFooterView;
      PaymentFooterView paymentFooterView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooterView == null) {
        break missingId;
      }

      id = R.id.pricesView;
      TreatmentCartPricesView pricesView = ViewBindings.findChildViewById(rootView, id);
      if (pricesView == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Built before threeStepsView and the later views are checked, so it is created even when
      // bind then fails.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.threeStepsView;
      ThreeStepsView threeStepsView = ViewBindings.findChildViewById(rootView, id);
      if (threeStepsView == null) {
        break missingId;
      }

      id = R.id.treatmentCartItemsView;
      TreatmentCartItemsView treatmentCartItemsView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentCartItemsView == null) {
        break missingId;
      }

      id = R.id.tvCreditCard;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed.
      return new FragmentTreatmentCartConfirmBinding((FrameLayout) rootView, llContainer,
          llCreditCardInfo, paymentFooterView, pricesView, binding_retryView, threeStepsView,
          treatmentCartItemsView, tvCreditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the resource name rather than the numeric ID makes the failing view identifiable
    // from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
