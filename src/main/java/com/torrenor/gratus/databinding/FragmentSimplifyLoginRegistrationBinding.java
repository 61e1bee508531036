/*
 * Binds the simplified registration layout: three EditTexts, a DatePickerComboView, a
 * GenderPickerComboView, a CheckBoxCustomView, a CardView, TextViews, a ProgressBar, the
 * FrameLayout blockingLayer and an included retry view. bind walks the IDs in a fixed order and
 * builds the binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first missing ID. Two entries are not plain lookups. flRoot is the root FrameLayout
 * itself, so it and root are the same object. retryView is found as a View and then bound through
 * ViewRetryBinding, so callers reach its children through a nested binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.CheckBoxCustomView;
import com.torrenor.gratus.page.common.view.register.DatePickerComboView;
import com.torrenor.gratus.page.common.view.register.GenderPickerComboView;

public final class FragmentSimplifyLoginRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final DatePickerComboView cbvDate;

  @NonNull
  public final GenderPickerComboView cbvGender;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRetypePassword;

  /**
   * Same object as root; bind takes it from rootView rather than searching for it.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final CardView llContainer;

  @NonNull
  public final CheckBoxCustomView llTncAds;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding, not a View; its root is the view found under the retryView ID.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView topDesc;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSkip;

  private FragmentSimplifyLoginRegistrationBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout blockingLayer, @NonNull DatePickerComboView cbvDate,
      @NonNull GenderPickerComboView cbvGender, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull EditText etRetypePassword,
      @NonNull FrameLayout flRoot, @NonNull CardView llContainer,
      @NonNull CheckBoxCustomView llTncAds, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull TextView topDesc, @NonNull TextView tvRegister,
      @NonNull TextView tvSkip) {
    this.root = root;
    this.blockingLayer = blockingLayer;
    this.cbvDate = cbvDate;
    this.cbvGender = cbvGender;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etRetypePassword = etRetypePassword;
    this.flRoot = flRoot;
    this.llContainer = llContainer;
    this.llTncAds = llTncAds;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.topDesc = topDesc;
    this.tvRegister = tvRegister;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSimplifyLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplifyLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_simplify_login_registration, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplifyLoginRegistrationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.cbvDate;
      DatePickerComboView cbvDate = ViewBindings.findChildViewById(rootView, id);
      if (cbvDate == null) {
        break missingId;
      }

      id = R.id.cbvGender;
      GenderPickerComboView cbvGender = ViewBindings.findChildViewById(rootView, id);
      if (cbvGender == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRetypePassword;
      EditText etRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRetypePassword == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById searches only beneath rootView. A root
      // that is not a FrameLayout fails here with ClassCastException, and id is left unchanged by
      // this step.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.llContainer;
      CardView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llTncAds;
      CheckBoxCustomView llTncAds = ViewBindings.findChildViewById(rootView, id);
      if (llTncAds == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Fetched as a plain View because the ID marks an included layout. Only its presence is
      // checked here; its type is left to the nested binding.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Children of the included view are resolved by ViewRetryBinding.bind, not by this method's
      // labelled block.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.topDesc;
      TextView topDesc = ViewBindings.findChildViewById(rootView, id);
      if (topDesc == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // flRoot and the cast rootView are the same object, so root and flRoot end up identical.
      return new FragmentSimplifyLoginRegistrationBinding((FrameLayout) rootView, blockingLayer,
          cbvDate, cbvGender, etName, etPassword, etRetypePassword, flRoot, llContainer, llTncAds,
          progressBar, binding_retryView, topDesc, tvRegister, tvSkip);
    }
    // Reached only through a break. getResourceName turns the numeric ID into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
