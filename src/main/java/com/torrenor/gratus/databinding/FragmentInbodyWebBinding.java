/*
 * Ties the views of the fragment_inbody_web layout to typed fields, so a fragment can reach them
 * without repeated lookups. The inflate overloads build the layout and hand its root to bind. bind
 * looks up each required child by id under that root and binds the included retry layout through
 * ViewRetryBinding. It then passes every view to the private constructor. A missing view stops
 * binding at once with a NullPointerException naming its resource id, so a built instance has
 * every field non-null, and getRoot returns the layout's top view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class FragmentInbodyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBandConnect;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PredefinedWebView pwvMain;

  @NonNull
  public final ViewRetryBinding retryView;

  /**
   * bind fills this with the root view itself rather than a looked-up child, so it is the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  private FragmentInbodyWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivBandConnect, @NonNull ImageView ivReport,
      @NonNull ProgressBar progressBar, @NonNull PredefinedWebView pwvMain,
      @NonNull ViewRetryBinding retryView, @NonNull ConstraintLayout root,
      @NonNull ImageView toolbar, @NonNull TextView tvReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBandConnect = ivBandConnect;
    this.ivReport = ivReport;
    this.progressBar = progressBar;
    this.pwvMain = pwvMain;
    this.retryView = retryView;
    this.root = root;
    this.toolbar = toolbar;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInbodyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, for callers that place the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInbodyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root rather than parent,
    // which is what bind needs; when parent is given, it still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_inbody_web, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInbodyWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each step sets id before its lookup and breaks out of this labeled block on null, so
    // afterwards id names the first missing view in lookup order. For example, if ivReport is
    // absent, id is R.id.ivReport when the break runs and the later lookups never happen.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivBandConnect;
      ImageView ivBandConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivBandConnect == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pwvMain;
      PredefinedWebView pwvMain = ViewBindings.findChildViewById(rootView, id);
      if (pwvMain == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The retry area is an included layout, so its own children are bound by ViewRetryBinding
      // from the view found under retryView.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      // The root is cast, not looked up; a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentInbodyWebBinding((ConstraintLayout) rootView, btnBack, ivBandConnect,
          ivReport, progressBar, pwvMain, binding_retryView, root, toolbar, tvReport, tvTitle);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
