/*
 * Binds the fragment_campaign_cart_cn layout, holding each of its twenty-three required child
 * views in a public final field alongside the private FrameLayout root. Both inflate overloads
 * inflate that layout and pass the root to bind, which is also the entry point for a view inflated
 * elsewhere. bind resolves the ids one by one in a fixed order, ends early at the first one it
 * cannot find and reports that id in a NullPointerException, so a binding is only built once every
 * lookup has succeeded. Several fields use app view classes from the page packages, and the retry
 * area is wrapped in its own ViewRetryBinding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ComboBoxView;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;
import com.torrenor.gratus.page.payment.view.PaymentCartApplyCodeViewCN;
import com.torrenor.gratus.page.payment.view.PaymentCartApplyCodesView;
import com.torrenor.gratus.page.payment.view.PaymentFooterView;
import com.torrenor.gratus.page.payment.view.ProductCartItemsView;
import com.torrenor.gratus.page.payment.view.ProductCartPricesView;

public final class FragmentCampaignCartCnBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object bind was given, so the caller's view and
   * this binding share one view tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blockingLayer;

  /**
   * Typed as ProductCartItemsView, so the layout must declare this class, or a subclass, under
   * R.id.campaignCartItemsView; the same holds for every other field typed with a class from the
   * page packages.
   */
  @NonNull
  public final ProductCartItemsView campaignCartItemsView;

  @NonNull
  public final CheckBox cbTnC;

  @NonNull
  public final ComboBoxView cbvAreaCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flNoItemContainer;

  @NonNull
  public final LinearLayout llCampaignLocation;

  @NonNull
  public final LinearLayout llCampaignLocations;

  @NonNull
  public final LinearLayout llComplicatedLogin;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTnC;

  @NonNull
  public final PaymentCartApplyCodeViewCN paymentCartApplyCodeCnView;

  @NonNull
  public final PaymentCartApplyCodesView paymentCartApplyCodesView;

  @NonNull
  public final PaymentFooterView paymentFooterView;

  @NonNull
  public final ProductCartPricesView pricesView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding over the included retry layout rather than the raw View, built in bind right
   * after the retryView lookup succeeds.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final UnderlinedTextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginRemark;

  @NonNull
  public final TextView tvTnC;

  /**
   * Reachable only through bind; it stores the references it is given and does no lookup or check
   * of its own.
   */
  private FragmentCampaignCartCnBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockingLayer, @NonNull ProductCartItemsView campaignCartItemsView,
      @NonNull CheckBox cbTnC, @NonNull ComboBoxView cbvAreaCode, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull FrameLayout flNoItemContainer, @NonNull LinearLayout llCampaignLocation,
      @NonNull LinearLayout llCampaignLocations, @NonNull LinearLayout llComplicatedLogin,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llTnC,
      @NonNull PaymentCartApplyCodeViewCN paymentCartApplyCodeCnView,
      @NonNull PaymentCartApplyCodesView paymentCartApplyCodesView,
      @NonNull PaymentFooterView paymentFooterView, @NonNull ProductCartPricesView pricesView,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull ScrollView scrollView, @NonNull UnderlinedTextView tvForgetPassword,
      @NonNull TextView tvLoginRemark, @NonNull TextView tvTnC) {
    this.rootView = rootView;
    this.blockingLayer = blockingLayer;
    this.campaignCartItemsView = campaignCartItemsView;
    this.cbTnC = cbTnC;
    this.cbvAreaCode = cbvAreaCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.flNoItemContainer = flNoItemContainer;
    this.llCampaignLocation = llCampaignLocation;
    this.llCampaignLocations = llCampaignLocations;
    this.llComplicatedLogin = llComplicatedLogin;
    this.llContainer = llContainer;
    this.llTnC = llTnC;
    this.paymentCartApplyCodeCnView = paymentCartApplyCodeCnView;
    this.paymentCartApplyCodesView = paymentCartApplyCodesView;
    this.paymentFooterView = paymentFooterView;
    this.pricesView = pricesView;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginRemark = tvLoginRemark;
    this.tvTnC = tvTnC;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignCartCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: without one the inflater cannot supply parent layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignCartCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the layout
    // params and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_campaign_cart_cn, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because the view is added here
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignCartCnBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block serves as the failure path: each null lookup breaks out with id still set
    // to the view just tried, while success returns from inside the block and skips the code after
    // it.
    missingId: {
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.campaignCartItemsView;
      // findChildViewById returns a generic type, so the cast to ProductCartItemsView happens on
      // this assignment; a view of another class under this id throws ClassCastException, not the
      // missing-view error.
      ProductCartItemsView campaignCartItemsView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCartItemsView == null) {
        break missingId;
      }

      id = R.id.cbTnC;
      CheckBox cbTnC = ViewBindings.findChildViewById(rootView, id);
      if (cbTnC == null) {
        break missingId;
      }

      id = R.id.cbvAreaCode;
      ComboBoxView cbvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (cbvAreaCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flNoItemContainer;
      FrameLayout flNoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNoItemContainer == null) {
        break missingId;
      }

      id = R.id.llCampaignLocation;
      LinearLayout llCampaignLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignLocation == null) {
        break missingId;
      }

      id = R.id.llCampaignLocations;
      LinearLayout llCampaignLocations = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignLocations == null) {
        break missingId;
      }

      id = R.id.llComplicatedLogin;
      LinearLayout llComplicatedLogin = ViewBindings.findChildViewById(rootView, id);
      if (llComplicatedLogin == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llTnC;
      LinearLayout llTnC = ViewBindings.findChildViewById(rootView, id);
      if (llTnC == null) {
        break missingId;
      }

      id = R.id.paymentCartApplyCodeCnView;
      PaymentCartApplyCodeViewCN paymentCartApplyCodeCnView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCartApplyCodeCnView == null) {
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
      // Built before scrollView and the three text views are checked; if one of those is missing,
      // this nested binding is dropped along with the rest.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      UnderlinedTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginRemark;
      TextView tvLoginRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRemark == null) {
        break missingId;
      }

      id = R.id.tvTnC;
      TextView tvTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvTnC == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; neighbours often share a type,
      // such as the three EditTexts, two FrameLayouts and five LinearLayouts, so a swap would
      // still compile but wire the wrong views.
      return new FragmentCampaignCartCnBinding((FrameLayout) rootView, blockingLayer,
          campaignCartItemsView, cbTnC, cbvAreaCode, etEmail, etPassword, etPhone,
          flNoItemContainer, llCampaignLocation, llCampaignLocations, llComplicatedLogin,
          llContainer, llTnC, paymentCartApplyCodeCnView, paymentCartApplyCodesView,
          paymentFooterView, pricesView, progressBar, binding_retryView, scrollView,
          tvForgetPassword, tvLoginRemark, tvTnC);
    }
    // Example: with every view up to etPassword present and etPhone absent, id is R.id.etPhone, so
    // the message ends with that id's full resource name, which getResourceName returns as
    // package:id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
