/*
 * Binds the redemption-status fragment layout into one object whose final fields point at its
 * views. An inflate overload inflates the layout without attaching it, optionally adds it to a
 * parent, and then calls bind. bind finds eight required children, including a custom
 * AffiliateHeaderView and a NestedScrollView, and converts the retry child into a
 * ViewRetryBinding. The first view it cannot find stops construction with an exception that names
 * that view.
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

public final class FragmentAffiliateRedemptionStatusBinding implements ViewBinding {
  /**
   * Private so that the root is reached through getRoot, which returns it already typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNoItemContainer;

  /**
   * A project view class, so the layout must declare that exact type under headerView for the
   * lookup to yield it.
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
   * Exposed as a nested binding, not as the retry container view itself.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvFilter;

  private FragmentAffiliateRedemptionStatusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNoItemContainer, @NonNull AffiliateHeaderView headerView,
      @NonNull LinearLayout llContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.flNoItemContainer = flNoItemContainer;
    this.headerView = headerView;
    this.llContainer = llContainer;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffiliateRedemptionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, producing a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateRedemptionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects,
    // even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.fragment_affiliate_redemption_status, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView runs on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateRedemptionStatusBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The checks run in declaration order, so flNoItemContainer is reported before any later view
    // that is also absent.
    missingId: {
      id = R.id.flNoItemContainer;
      FrameLayout flNoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNoItemContainer == null) {
        break missingId;
      }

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
      // The retry view is wrapped before tvFilter is looked up, so this call has already run by
      // the time a missing tvFilter is detected.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout; a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentAffiliateRedemptionStatusBinding((FrameLayout) rootView, flNoItemContainer,
          headerView, llContainer, nestedScrollView, progressBar, recyclerView, binding_retryView,
          tvFilter);
    }
    // id still holds the value that triggered the break, which turns into a resource name such as
    // <package>:id/tvFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
