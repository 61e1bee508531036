/*
 * Gives typed, final references to the views of the gift-list fragment layout, so callers need no
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up nine required children by id, wraps the retry child in its own ViewRetryBinding,
 * and hands everything to the private constructor. The binding is built only when every required
 * view is found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentAffiliateGiftListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose override narrows ViewBinding's View return type to
   * FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final FrameLayout flNoItemContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding for the included retry layout rather than a raw View, so that layout's
   * views are reached through this object.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMemberPoint;

  private FragmentAffiliateGiftListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnRedeem, @NonNull FrameLayout flNoItemContainer,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llHeader,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvFilter,
      @NonNull TextView tvMemberPoint) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.flNoItemContainer = flNoItemContainer;
    this.llContainer = llContainer;
    this.llHeader = llHeader;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.tvFilter = tvFilter;
    this.tvMemberPoint = tvMemberPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffiliateGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent build layout params for the root. If true were passed,
    // inflate would return parent itself, so bind would receive the container instead of the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_affiliate_gift_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateGiftListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, so if several views are absent, only the first one checked
    // is named; for example, btnRedeem is reported ahead of tvMemberPoint.
    missingId: {
      id = R.id.btnRedeem;
      TextView btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.flNoItemContainer;
      FrameLayout flNoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNoItemContainer == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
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
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvMemberPoint;
      TextView tvMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPoint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentAffiliateGiftListBinding((FrameLayout) rootView, btnRedeem,
          flNoItemContainer, llContainer, llHeader, progressBar, recyclerView, binding_retryView,
          tvFilter, tvMemberPoint);
    }
    // This line is reached only through a break, so id holds the id that failed; getResourceName
    // expands it to a full name such as <package>:id/btnRedeem for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
