/*
 * Binds the fragment_payment_select_payment_method_cn layout, rooted in a FrameLayout, to typed
 * fields: a blocking FrameLayout, two linear layouts, a PaymentFooterView, a progress bar, a
 * ThreeStepsView and a nested retry binding. inflate creates the tree and always ends in bind,
 * which callers may also use on a tree inflated elsewhere. bind checks seven ids in a fixed order
 * and wraps the retry view in its own binding. It constructs the instance only when no view is
 * absent and otherwise throws, naming the first missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ThreeStepsView;
import com.torrenor.gratus.page.payment.view.PaymentFooterView;

public final class FragmentPaymentSelectPaymentMethodCnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPaymentMethods;

  @NonNull
  public final PaymentFooterView paymentFooterView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding for the retry layout, so callers reach its children through this one field.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ThreeStepsView threeStepsView;

  private FragmentPaymentSelectPaymentMethodCnBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout blockingLayer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llPaymentMethods, @NonNull PaymentFooterView paymentFooterView,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull ThreeStepsView threeStepsView) {
    this.root = root;
    this.blockingLayer = blockingLayer;
    this.llContainer = llContainer;
    this.llPaymentMethods = llPaymentMethods;
    this.paymentFooterView = paymentFooterView;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.threeStepsView = threeStepsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static FragmentPaymentSelectPaymentMethodCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params only, then attaches through addView when asked;
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentPaymentSelectPaymentMethodCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_select_payment_method_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSelectPaymentMethodCnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check lands after this block with id set to the missing view. The label
    // shares its name with the later local variable, which is legal because labels and variables
    // live in separate namespaces.
    missingId: {
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llPaymentMethods;
      LinearLayout llPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethods == null) {
        break missingId;
      }

      id = R.id.paymentFooterView;
      PaymentFooterView paymentFooterView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooterView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The nested bind runs as soon as retryView is found, before threeStepsView is checked.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.threeStepsView;
      ThreeStepsView threeStepsView = ViewBindings.findChildViewById(rootView, id);
      if (threeStepsView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new FragmentPaymentSelectPaymentMethodCnBinding((FrameLayout) rootView, blockingLayer,
          llContainer, llPaymentMethods, paymentFooterView, progressBar, binding_retryView,
          threeStepsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
