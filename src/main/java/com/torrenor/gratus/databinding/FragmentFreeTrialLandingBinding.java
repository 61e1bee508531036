/*
 * Wraps fragment_free_trial_landing, a FrameLayout with an Epoxy recycler view and a loading
 * ProgressBar. inflate creates the tree and hands it to bind, which finds recyclerView and then
 * pbLoading. It returns both in one object or throws a NullPointerException naming the first id
 * not found.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentFreeTrialLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as EpoxyRecyclerView, so the view with id recyclerView must be that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentFreeTrialLandingBinding(@NonNull FrameLayout rootView, @NonNull EpoxyRecyclerView recyclerView, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTrialLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeTrialLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params without attaching it; the addView
    // below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_free_trial_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTrialLandingBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked before pbLoading, so when both are absent, recyclerView is the one
    // reported.
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new FragmentFreeTrialLandingBinding((FrameLayout) rootView, recyclerView, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
