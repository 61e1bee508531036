/*
 * Holds typed references to the views of the fragment_product_cart layout, whose root must be a
 * FrameLayout. Both inflate methods create the layout and pass its root to bind, which looks up 14
 * child views by id in a fixed order and gives them to the private constructor. One child,
 * retryView, is an included layout: bind finds its root view and wraps it in a nested
 * ViewRetryBinding, so callers reach its views through that binding. A missing id ends bind with a
 * NullPointerException that names the resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.payment.view.PaymentCartApplyCodesView;
import com.torrenor.gratus.page.payment.view.PaymentFooterView;
import com.torrenor.gratus.page.payment.view.ProductCartItemsView;
import com.torrenor.gratus.page.payment.view.ProductCartPricesView;
import com.torrenor.gratus.page.payment.view.ProductFooterCnView;
import com.torrenor.gratus.page.payment.view.SpecialOfferView;

public final class FragmentProductCartBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to FrameLayout only after all 14 lookups pass,
   * so a root of another class fails late, with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final FrameLayout flNoItemContainer;

  /**
   * Has the same view class as pricesView but its own id, so the two fields are separate views
   * looked up independently.
   */
  @NonNull
  public final ProductCartPricesView internationalPricesView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final PaymentCartApplyCodesView paymentCartApplyCodesView;

  @NonNull
  public final PaymentFooterView paymentFooterView;

  @NonNull
  public final ProductCartPricesView pricesView;

  @NonNull
  public final ProductCartItemsView productCartItemsView;

  @NonNull
  public final ProductFooterCnView productFooterCnView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A binding object rather than a view. Its root is the view found under R.id.retryView.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final SpecialOfferView specialOfferView;

  @NonNull
  public final TextView tvBannerRemark;

  /**
   * Only stores its arguments; bind, the only caller, has already checked that none of them is
   * null.
   */
  private FragmentProductCartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockingLayer, @NonNull EditText etEmail,
      @NonNull FrameLayout flNoItemContainer,
      @NonNull ProductCartPricesView internationalPricesView, @NonNull LinearLayout llContainer,
      @NonNull PaymentCartApplyCodesView paymentCartApplyCodesView,
      @NonNull PaymentFooterView paymentFooterView, @NonNull ProductCartPricesView pricesView,
      @NonNull ProductCartItemsView productCartItemsView,
      @NonNull ProductFooterCnView productFooterCnView, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull SpecialOfferView specialOfferView,
      @NonNull TextView tvBannerRemark) {
    this.rootView = rootView;
    this.blockingLayer = blockingLayer;
    this.etEmail = etEmail;
    this.flNoItemContainer = flNoItemContainer;
    this.internationalPricesView = internationalPricesView;
    this.llContainer = llContainer;
    this.paymentCartApplyCodesView = paymentCartApplyCodesView;
    this.paymentFooterView = paymentFooterView;
    this.pricesView = pricesView;
    this.productCartItemsView = productCartItemsView;
    this.productFooterCnView = productFooterCnView;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.specialOfferView = specialOfferView;
    this.tvBannerRemark = tvBannerRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then attaches manually. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCartBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that could not be
    // found.
    int id;
    // Each failed lookup breaks to the error path after this block, while full success returns
    // from inside it.
    missingId: {
      id = R.id.blockingLayer;
      // The found view is cast to the declared type at assignment, so a wrong view class throws
      // ClassCastException rather than the missing-id exception.
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.flNoItemContainer;
      FrameLayout flNoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNoItemContainer == null) {
        break missingId;
      }

      id = R.id.internationalPricesView;
      ProductCartPricesView internationalPricesView = ViewBindings.findChildViewById(rootView, id);
      if (internationalPricesView == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.paymentCartApplyCodesView;
      PaymentCartApplyCodesView paymentCartApplyCodesView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCartApplyCodesView == null) {
        break missingId;
      }

      id = R.id.paymentFooterView;
      PaymentFooterView paymentFooterView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooterView == null) {
        break missingId;
      }

      id = R.id.pricesView;
      ProductCartPricesView pricesView = ViewBindings.findChildViewById(rootView, id);
      if (pricesView == null) {
        break missingId;
      }

      id = R.id.productCartItemsView;
      ProductCartItemsView productCartItemsView = ViewBindings.findChildViewById(rootView, id);
      if (productCartItemsView == null) {
        break missingId;
      }

      id = R.id.productFooterCnView;
      ProductFooterCnView productFooterCnView = ViewBindings.findChildViewById(rootView, id);
      if (productFooterCnView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      View view_retryView = ViewBindings.findChildViewById(rootView, id);
      if (view_retryView == null) {
        break missingId;
      }
      // Runs only after the null check above. Anything ViewRetryBinding.bind throws leaves this
      // method directly and skips the missing-id message below.
      ViewRetryBinding retryView = ViewRetryBinding.bind(view_retryView);

      id = R.id.specialOfferView;
      SpecialOfferView specialOfferView = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferView == null) {
        break missingId;
      }

      id = R.id.tvBannerRemark;
      TextView tvBannerRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerRemark == null) {
        break missingId;
      }

      // The cast to FrameLayout happens here, after every child lookup has passed.
      return new FragmentProductCartBinding((FrameLayout) rootView, blockingLayer, etEmail,
          flNoItemContainer, internationalPricesView, llContainer, paymentCartApplyCodesView,
          paymentFooterView, pricesView, productCartItemsView, productFooterCnView, progressBar,
          retryView, specialOfferView, tvBannerRemark);
    }
    // For example, if blockingLayer through productFooterCnView are found but progressBar is not,
    // id still holds R.id.progressBar. The message then carries its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
