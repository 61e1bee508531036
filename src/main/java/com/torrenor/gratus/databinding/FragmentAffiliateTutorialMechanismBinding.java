/*
 * Exposes the tutorial-mechanism fragment's progress bar, included retry layout, and
 * PredefinedWebView as final fields. An inflate overload produces the unattached tree, optionally
 * adds it to a parent, and hands the root to bind. bind finds the three required children, wraps
 * the retry child in a ViewRetryBinding, and builds the binding, or throws naming the first child
 * it cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class FragmentAffiliateTutorialMechanismBinding implements ViewBinding {
  /**
   * Returned through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewRetryBinding retryView;

  /**
   * A project WebView class, so the layout must declare that type under webView.
   */
  @NonNull
  public final PredefinedWebView webView;

  private FragmentAffiliateTutorialMechanismBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull PredefinedWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffiliateTutorialMechanismBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateTutorialMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, rather than parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_affiliate_tutorial_mechanism, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateTutorialMechanismBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order fixes which view is named when several are missing, with progressBar checked
    // first.
    missingId: {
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
      // Wrapping happens before webView is checked, so this call has already run if only the web
      // view is absent.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.webView;
      PredefinedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws.
      return new FragmentAffiliateTutorialMechanismBinding((FrameLayout) rootView, progressBar,
          binding_retryView, webView);
    }
    // id still holds the failed lookup, for example webView, expanded to <package>:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
