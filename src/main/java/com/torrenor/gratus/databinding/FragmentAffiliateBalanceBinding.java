/*
 * Binds the fragment_affiliate_balance layout under a FrameLayout root: an AffiliateHeaderView, a
 * LinearLayout container, a NestedScrollView, a progress bar, a RecyclerView and an included retry
 * view. bind looks up the six views in order and throws on the first one missing. The retry view
 * is the one child not stored as found. Its view is handed to ViewRetryBinding.bind, and the
 * resulting nested binding is kept, so its inner views are reached through retryView.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.affiliate.view.AffiliateHeaderView;

public final class FragmentAffiliateBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AffiliateHeaderView headerView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding for the included retry layout, not a View.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  private FragmentAffiliateBalanceBinding(@NonNull FrameLayout root,
      @NonNull AffiliateHeaderView headerView, @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ViewRetryBinding retryView) {
    this.root = root;
    this.headerView = headerView;
    this.llContainer = llContainer;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAffiliateBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_affiliate_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerView;
      AffiliateHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Looked up as a plain View because it is the top of an included layout; its typed fields
      // come from the nested bind below.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view; any
      // exception it throws propagates out of this bind.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      // The root cast expects a FrameLayout; a root of another type throws ClassCastException.
      return new FragmentAffiliateBalanceBinding((FrameLayout) rootView, headerView, llContainer,
          nestedScrollView, progressBar, recyclerView, binding_retryView);
    }
    // Reached only through a break. For example, if progressBar is absent, headerView, llContainer
    // and nestedScrollView were already found and the message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
