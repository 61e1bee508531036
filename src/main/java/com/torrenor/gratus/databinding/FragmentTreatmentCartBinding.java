/*
 * Gives typed access to the twenty-four required child views of the fragment_treatment_cart
 * layout, several of them app-defined view classes, plus its FrameLayout root. The inflate
 * overloads create the tree and hand it to bind. Bind looks up each child by ID in field order,
 * turns the retry child into a nested ViewRetryBinding, and passes everything to the private
 * constructor. No instance exists unless all lookups succeed: the first missing ID stops the
 * search and is reported through a NullPointerException, and a child of the wrong class fails
 * earlier with ClassCastException.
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
import com.torrenor.gratus.page.payment.view.TreatmentCartItemsView;
import com.torrenor.gratus.page.payment.view.TreatmentCartPricesView;

public final class FragmentTreatmentCartBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot returns it. Bind fills it by casting the given view, so a root
   * other than a FrameLayout fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout blockingLayer;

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
  public final LinearLayout llComplicatedLogin;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTnC;

  @NonNull
  public final LinearLayout llTreatmentLocation;

  @NonNull
  public final LinearLayout llTreatmentLocations;

  @NonNull
  public final PaymentCartApplyCodeViewCN paymentCartApplyCodeCnView;

  @NonNull
  public final PaymentCartApplyCodesView paymentCartApplyCodesView;

  @NonNull
  public final PaymentFooterView paymentFooterView;

  @NonNull
  public final TreatmentCartPricesView pricesView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stored as a nested binding made from the view under retryView rather than as that view, so its
   * inner views are reached through it.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TreatmentCartItemsView treatmentCartItemsView;

  @NonNull
  public final UnderlinedTextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginRemark;

  @NonNull
  public final TextView tvTnC;

  @NonNull
  public final TextView tvTreatmentRemark;

  /**
   * Private so only bind creates instances. It takes the root and the twenty-four children in the
   * order bind finds them, with the retry child already wrapped.
   */
  private FragmentTreatmentCartBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout blockingLayer, @NonNull CheckBox cbTnC,
      @NonNull ComboBoxView cbvAreaCode, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull FrameLayout flNoItemContainer,
      @NonNull LinearLayout llComplicatedLogin, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llTnC, @NonNull LinearLayout llTreatmentLocation,
      @NonNull LinearLayout llTreatmentLocations,
      @NonNull PaymentCartApplyCodeViewCN paymentCartApplyCodeCnView,
      @NonNull PaymentCartApplyCodesView paymentCartApplyCodesView,
      @NonNull PaymentFooterView paymentFooterView, @NonNull TreatmentCartPricesView pricesView,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull ScrollView scrollView, @NonNull TreatmentCartItemsView treatmentCartItemsView,
      @NonNull UnderlinedTextView tvForgetPassword, @NonNull TextView tvLoginRemark,
      @NonNull TextView tvTnC, @NonNull TextView tvTreatmentRemark) {
    this.root = root;
    this.blockingLayer = blockingLayer;
    this.cbTnC = cbTnC;
    this.cbvAreaCode = cbvAreaCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.flNoItemContainer = flNoItemContainer;
    this.llComplicatedLogin = llComplicatedLogin;
    this.llContainer = llContainer;
    this.llTnC = llTnC;
    this.llTreatmentLocation = llTreatmentLocation;
    this.llTreatmentLocations = llTreatmentLocations;
    this.paymentCartApplyCodeCnView = paymentCartApplyCodeCnView;
    this.paymentCartApplyCodesView = paymentCartApplyCodesView;
    this.paymentFooterView = paymentFooterView;
    this.pricesView = pricesView;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.treatmentCartItemsView = treatmentCartItemsView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginRemark = tvLoginRemark;
    this.tvTnC = tvTnC;
    this.tvTreatmentRemark = tvTreatmentRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTreatmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is kept false and done below by
    // addView, since inflating with attach set would return the parent rather than the layout's
    // root that bind expects.
    View root = inflater.inflate(R.layout.fragment_treatment_cart, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentCartBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    // Lookups run in field order and the first null breaks out, so only the earliest absent view
    // is reported. If etEmail and tvTnC are both missing, id is left at R.id.etEmail.
    missingId: {
      id = R.id.blockingLayer;
      // findChildViewById searches beneath rootView, among its children and their descendants, so
      // the root's own ID never matches.
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.cbTnC;
      CheckBox cbTnC = ViewBindings.findChildViewById(rootView, id);
      if (cbTnC == null) {
        break missingId;
      }

      id = R.id.cbvAreaCode;
      // The returned view is cast to the declared type on assignment. A view with this ID that is
      // not a ComboBoxView throws ClassCastException instead of reaching the missing-view error.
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

      id = R.id.llTreatmentLocation;
      LinearLayout llTreatmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentLocation == null) {
        break missingId;
      }

      id = R.id.llTreatmentLocations;
      LinearLayout llTreatmentLocations = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentLocations == null) {
        break missingId;
      }

      id = R.id.paymentCartApplyCodeCnView;
      // Both paymentCartApplyCodeCnView and paymentCartApplyCodesView are required, so the layout
      // must contain both IDs for bind to succeed.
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
      TreatmentCartPricesView pricesView = ViewBindings.findChildViewById(rootView, id);
      if (pricesView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Looked up as a plain View since only the binding built from it is stored.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it already exists when a
      // later view turns out to be missing and bind throws.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.treatmentCartItemsView;
      TreatmentCartItemsView treatmentCartItemsView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentCartItemsView == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      // As with the other app-defined types, a view under this ID must be an UnderlinedTextView or
      // a subclass, or the assignment fails.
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

      id = R.id.tvTreatmentRemark;
      TextView tvTreatmentRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentRemark == null) {
        break missingId;
      }

      // Reached only if all twenty-four lookups succeeded. The cast of rootView is the last check
      // before the instance is made.
      return new FragmentTreatmentCartBinding((FrameLayout) rootView, blockingLayer, cbTnC,
          cbvAreaCode, etEmail, etPassword, etPhone, flNoItemContainer, llComplicatedLogin,
          llContainer, llTnC, llTreatmentLocation, llTreatmentLocations, paymentCartApplyCodeCnView,
          paymentCartApplyCodesView, paymentFooterView, pricesView, progressBar, binding_retryView,
          scrollView, treatmentCartItemsView, tvForgetPassword, tvLoginRemark, tvTnC,
          tvTreatmentRemark);
    }
    // After a break, id holds the failed lookup's ID. For a missing tvTnC this gives the full
    // resource name of R.id.tvTnC, including package and type.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is a hard failure: no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
