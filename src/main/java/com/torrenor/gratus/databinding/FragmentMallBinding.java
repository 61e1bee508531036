/*
 * Binds the fragment_mall layout, a ConstraintLayout root holding a ProgressBar and an
 * EpoxyRecyclerView. inflate builds the tree and passes its root to bind, which fills the private
 * constructor; mallRoot and getRoot both return that root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout mallRootView;

  @NonNull
  public final ConstraintLayout mallRoot;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentMallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mallRoot,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView) {
    this.mallRootView = rootView;
    this.mallRoot = mallRoot;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mallRootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view, not parent, is returned. An attachToParent of true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before a missing child can be reported. mallRoot is the root itself because child lookups
    // never match the root.
    ConstraintLayout mallRoot = (ConstraintLayout) rootView;

    int id;
    // Each break leaves id at the lookup that failed. For example, if pbLoading is absent, the
    // message names pbLoading and recyclerView is never searched.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMallBinding((ConstraintLayout) rootView, mallRoot, pbLoading, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
