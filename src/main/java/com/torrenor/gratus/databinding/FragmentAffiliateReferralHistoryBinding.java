/*
 * Turns the referral-history fragment layout into typed fields for its header, list, scroll
 * container, progress bar, retry layout and title. An inflate overload creates the unattached
 * tree, optionally adds it to a parent, and then calls bind. bind checks the seven required
 * children in order and wraps the retry child in a ViewRetryBinding. It constructs the binding
 * only after all of them are found; otherwise it throws naming the first missing one.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.affiliate.view.AffiliateHeaderView;

public final class FragmentAffiliateReferralHistoryBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, already narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A project view class, so the layout must declare it under headerView with that type.
   */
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
   * Nested binding for the included retry layout rather than the container view.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvTitle;

  private FragmentAffiliateReferralHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull AffiliateHeaderView headerView, @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ViewRetryBinding retryView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.llContainer = llContainer;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffiliateReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no attachment; the caller attaches it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and later passed to bind.
    View root = inflater.inflate(R.layout.fragment_affiliate_referral_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView runs on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateReferralHistoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked from headerView through tvTitle, and the first absent one ends the search.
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
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The retry view is converted before tvTitle is checked, so this call has already run when
      // only tvTitle is missing.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentAffiliateReferralHistoryBinding((FrameLayout) rootView, headerView,
          llContainer, nestedScrollView, progressBar, recyclerView, binding_retryView, tvTitle);
    }
    // id holds the failed lookup's id, reported as a name such as <package>:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
