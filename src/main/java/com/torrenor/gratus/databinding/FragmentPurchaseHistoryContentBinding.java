/*
 * Turns the purchase history content layout into typed view references. inflate creates the view
 * tree, and bind collects six required children into final fields. The filter area and the retry
 * area are exposed as nested bindings built from their subtrees rather than as raw views. A
 * missing child makes bind throw instead of returning a partly filled instance, so every public
 * field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * A view binding class for the layout fragment_purchase_history_content.xml
 */
public final class FragmentPurchaseHistoryContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Nested binding built by ViewPurchaseHistoryFilterBinding.bind from the view found under the
   * filterView id.
   */
  @NonNull
  public final ViewPurchaseHistoryFilterBinding filterView;

  @NonNull
  public final FrameLayout flNoItemContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewRetryBinding retryView;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private FragmentPurchaseHistoryContentBinding(@NonNull FrameLayout root,
      @NonNull ViewPurchaseHistoryFilterBinding filterView,
      @NonNull FrameLayout flNoItemContainer, @NonNull LinearLayout llContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ViewRetryBinding retryView) {
    this.root = root;
    this.filterView = filterView;
    this.flNoItemContainer = flNoItemContainer;
    this.llContainer = llContainer;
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
  public static FragmentPurchaseHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned View is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_purchase_history_content, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseHistoryContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first missing id. The checks
    // run in the order filterView, flNoItemContainer, llContainer, progressBar, recyclerView,
    // retryView, so if progressBar and recyclerView are both absent, the message names
    // progressBar.
    missingId: {
      id = R.id.filterView;
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }
      // The filter binding is built as soon as its view is found, so it is created even if a later
      // lookup fails and bind then throws.
      ViewPurchaseHistoryFilterBinding binding_filterView = ViewPurchaseHistoryFilterBinding.bind(filterView);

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

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentPurchaseHistoryContentBinding((FrameLayout) rootView,
          binding_filterView, flNoItemContainer, llContainer, progressBar, recyclerView,
          binding_retryView);
    }
    // Reached only through a break, with id holding the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
