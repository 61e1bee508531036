/*
 * Wraps the refer-friend fragment layout: a progress bar, an included retry layout, and a
 * PredefinedWebView. inflate builds the tree unattached, attaches it on request, and calls bind.
 * bind requires all three children, turns the retry child into a ViewRetryBinding, and returns the
 * binding, or throws naming the first view it cannot find.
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

public final class FragmentAffiliateReferFriendBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as FrameLayout instead of ViewBinding's plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewRetryBinding retryView;

  /**
   * The layout must declare this exact PredefinedWebView type under webView for the lookup to
   * return it.
   */
  @NonNull
  public final PredefinedWebView webView;

  private FragmentAffiliateReferFriendBinding(@NonNull FrameLayout rootView,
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
  public static FragmentAffiliateReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_affiliate_refer_friend, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateReferFriendBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order decides which missing view is reported first, beginning with progressBar.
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
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.webView;
      PredefinedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws.
      return new FragmentAffiliateReferFriendBinding((FrameLayout) rootView, progressBar,
          binding_retryView, webView);
    }
    // id names the view whose lookup failed, expanded to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
