/*
 * Binds the web-content layout, a FrameLayout root holding a ProgressBar, a PredefinedWebView and
 * an included retry view. inflate inflates the layout and hands the root to bind. bind looks up
 * progressBar, pwvMain and retryView in that order and throws a NullPointerException naming the
 * first one missing. The retry view is wrapped in its own ViewRetryBinding, so its children are
 * reached through the retryView field rather than directly.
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

public final class FragmentSkinCvWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PredefinedWebView pwvMain;

  /**
   * A nested binding over the included view, built in bind from the view with the retryView ID.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  private FragmentSkinCvWebBinding(@NonNull FrameLayout root, @NonNull ProgressBar progressBar,
      @NonNull PredefinedWebView pwvMain, @NonNull ViewRetryBinding retryView) {
    this.root = root;
    this.progressBar = progressBar;
    this.pwvMain = pwvMain;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSkinCvWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkinCvWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_skin_cv_web, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkinCvWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // Found as a plain View because the ID belongs to an included layout; only null is checked
      // here.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // ViewRetryBinding.bind resolves the included view's own children.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      // Assumes the layout root is a FrameLayout; any other type fails with ClassCastException.
      return new FragmentSkinCvWebBinding((FrameLayout) rootView, progressBar, pwvMain,
          binding_retryView);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
