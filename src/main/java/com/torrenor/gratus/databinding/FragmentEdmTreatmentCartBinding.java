/*
 * Binds the fragment_edm_treatment_cart layout to typed fields. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up each required child by id and passes
 * them all to the private constructor. Callers either let inflate create the tree or call bind on
 * a tree they already hold; both paths end in the same checks, so an instance exists only when
 * every listed view was found. The included retry layout is wrapped in its own ViewRetryBinding
 * rather than kept as a plain View.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torrenor.gratus.page.common.view.CheckBoxCustomView;
import com.torrenor.gratus.page.common.view.ComboBoxView;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;
import com.torrenor.gratus.page.common.view.register.RegisterDataTNCView;
import com.torrenor.gratus.page.payment.view.PaymentCartApplyCodesView;
import com.torrenor.gratus.page.payment.view.RegisterFormView;
import com.torrenor.gratus.page.payment.view.TreatmentCartItemsView;
import com.torrenor.gratus.page.payment.view.TreatmentTNCView;

/**
 * Holds a final reference to each view that bind looked up; the references are set once in the
 * constructor and never reassigned, so a binding stays tied to the one tree it was built from.
 */
public final class FragmentEdmTreatmentCartBinding implements ViewBinding {
  /**
   * The top view of the tree; kept private and reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final ComboBoxView cbvAreaCode;

  @NonNull
  public final ComboBoxView cbvLoc;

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
  public final LinearLayout llEnable;

  @NonNull
  public final LinearLayout llLocAndTime;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView llTimeText;

  @NonNull
  public final CheckBoxCustomView llTncAds;

  @NonNull
  public final RegisterDataTNCView llTncRegister;

  @NonNull
  public final TreatmentTNCView llTncTreatment;

  @NonNull
  public final PaymentCartApplyCodesView paymentCartApplyCodesView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RegisterFormView registerForm;

  /**
   * Not the raw view: bind wraps the view found under R.id.retryView in ViewRetryBinding, so the
   * included layout's views are reached through this object and its top view through its getRoot.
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
  public final TextView tvNext;

  @NonNull
  public final TextView tvTreatmentRemark;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. The argument order in bind's final call must match this list exactly; several
   * parameters share a type (three EditTexts, five LinearLayouts, three TextViews), so a swap
   * there would still compile but wire the wrong view to a field.
   */
  private FragmentEdmTreatmentCartBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout blockingLayer, @NonNull View bottomPaddingView,
      @NonNull ComboBoxView cbvAreaCode, @NonNull ComboBoxView cbvLoc, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull FrameLayout flNoItemContainer, @NonNull LinearLayout llComplicatedLogin,
      @NonNull LinearLayout llEnable, @NonNull LinearLayout llLocAndTime,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llTime, @NonNull TextView llTimeText,
      @NonNull CheckBoxCustomView llTncAds, @NonNull RegisterDataTNCView llTncRegister,
      @NonNull TreatmentTNCView llTncTreatment,
      @NonNull PaymentCartApplyCodesView paymentCartApplyCodesView,
      @NonNull ProgressBar progressBar, @NonNull RegisterFormView registerForm,
      @NonNull ViewRetryBinding retryView, @NonNull ScrollView scrollView,
      @NonNull TreatmentCartItemsView treatmentCartItemsView,
      @NonNull UnderlinedTextView tvForgetPassword, @NonNull TextView tvNext,
      @NonNull TextView tvTreatmentRemark) {
    this.root = root;
    this.blockingLayer = blockingLayer;
    this.bottomPaddingView = bottomPaddingView;
    this.cbvAreaCode = cbvAreaCode;
    this.cbvLoc = cbvLoc;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.flNoItemContainer = flNoItemContainer;
    this.llComplicatedLogin = llComplicatedLogin;
    this.llEnable = llEnable;
    this.llLocAndTime = llLocAndTime;
    this.llPassword = llPassword;
    this.llTime = llTime;
    this.llTimeText = llTimeText;
    this.llTncAds = llTncAds;
    this.llTncRegister = llTncRegister;
    this.llTncTreatment = llTncTreatment;
    this.paymentCartApplyCodesView = paymentCartApplyCodesView;
    this.progressBar = progressBar;
    this.registerForm = registerForm;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.treatmentCartItemsView = treatmentCartItemsView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvNext = tvNext;
    this.tvTreatmentRemark = tvTreatmentRemark;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout; bind guarantees this by casting the
   * root before construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Builds a detached tree: with a null parent the inflater has no container to derive layout
   * parameters from, so the root's layout_* attributes may not take effect until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static FragmentEdmTreatmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static FragmentEdmTreatmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the return value is the
    // inflated top view itself rather than parent; a non-null parent is still used to build
    // matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_edm_treatment_cart, parent, false);
    // Attaching here rather than inside the inflater gives the same result and keeps root pointing
    // at the layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as binding an existing tree, so a layout that lacks a required id
    // fails here with bind's NullPointerException.
    return bind(root);
  }

  /**
   * Succeeds only if all 26 ids below are found beneath rootView and rootView itself is a
   * FrameLayout; otherwise it throws. The lookup's generic return is checked at each assignment,
   * so a view of the wrong class under one of these ids fails there with a ClassCastException
   * instead of being skipped.
   */
  @NonNull
  public static FragmentEdmTreatmentCartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // A labeled block used as a single exit for every failed lookup: each null check breaks out to
    // the error path below, and only the return at the end of the block yields a binding. Lookups
    // run in this fixed order and stop at the first miss, so only that one id is reported even
    // when several are missing.
    missingId: {
      // Each id is stored before its lookup rather than after, which is what lets the error path
      // name the view that was missing.
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.bottomPaddingView;
      View bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      id = R.id.cbvAreaCode;
      ComboBoxView cbvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (cbvAreaCode == null) {
        break missingId;
      }

      id = R.id.cbvLoc;
      ComboBoxView cbvLoc = ViewBindings.findChildViewById(rootView, id);
      if (cbvLoc == null) {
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

      id = R.id.llEnable;
      LinearLayout llEnable = ViewBindings.findChildViewById(rootView, id);
      if (llEnable == null) {
        break missingId;
      }

      id = R.id.llLocAndTime;
      LinearLayout llLocAndTime = ViewBindings.findChildViewById(rootView, id);
      if (llLocAndTime == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTimeText;
      TextView llTimeText = ViewBindings.findChildViewById(rootView, id);
      if (llTimeText == null) {
        break missingId;
      }

      id = R.id.llTncAds;
      CheckBoxCustomView llTncAds = ViewBindings.findChildViewById(rootView, id);
      if (llTncAds == null) {
        break missingId;
      }

      id = R.id.llTncRegister;
      RegisterDataTNCView llTncRegister = ViewBindings.findChildViewById(rootView, id);
      if (llTncRegister == null) {
        break missingId;
      }

      id = R.id.llTncTreatment;
      TreatmentTNCView llTncTreatment = ViewBindings.findChildViewById(rootView, id);
      if (llTncTreatment == null) {
        break missingId;
      }

      id = R.id.paymentCartApplyCodesView;
      PaymentCartApplyCodesView paymentCartApplyCodesView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCartApplyCodesView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registerForm;
      RegisterFormView registerForm = ViewBindings.findChildViewById(rootView, id);
      if (registerForm == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Looked up as a plain View because what is kept is a binding for the included layout, not a
      // particular widget class.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups; if one of those later fails, this wrapper is simply
      // dropped along with the other locals.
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
      UnderlinedTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTreatmentRemark;
      TextView tvTreatmentRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentRemark == null) {
        break missingId;
      }

      // The cast of rootView comes only after every child was found, so a missing view is reported
      // before a root of the wrong class could raise a ClassCastException.
      return new FragmentEdmTreatmentCartBinding((FrameLayout) rootView, blockingLayer,
          bottomPaddingView, cbvAreaCode, cbvLoc, etEmail, etPassword, etPhone, flNoItemContainer,
          llComplicatedLogin, llEnable, llLocAndTime, llPassword, llTime, llTimeText, llTncAds,
          llTncRegister, llTncTreatment, paymentCartApplyCodesView, progressBar, registerForm, binding_retryView, scrollView,
          treatmentCartItemsView, tvForgetPassword, tvNext, tvTreatmentRemark);
    }
    // Reached only through a break. getResourceName turns the stored id into its full name of the
    // form package:type/entry; for example, a missing etEmail is reported as
    // "<package>:id/etEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block; the message ends
    // with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
