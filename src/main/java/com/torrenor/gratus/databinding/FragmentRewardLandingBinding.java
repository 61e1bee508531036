/*
 * Binds the reward landing screen: a FrameLayout root holding a progress bar, a plain RecyclerView
 * and an included retry layout. bind resolves them in that order and wraps the retry view in its
 * own ViewRetryBinding. It throws with the resource name of the first id not found. The inflate
 * overloads inflate the layout and end in bind.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentRewardLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A plain RecyclerView here, so any RecyclerView subclass under this id passes the lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewRetryBinding retryView;

  private FragmentRewardLandingBinding(@NonNull FrameLayout root, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ViewRetryBinding retryView) {
    this.root = root;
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
  public static FragmentRewardLandingBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last, so a missing retry view is reported only when the progress bar and the
      // recycler were both found.
      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(view, id);
      if (retryView == null) {
        break missingId;
      }
      // The stored field is this nested binding, so callers reach the retry layout's children
      // through it rather than through the raw view.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      return new FragmentRewardLandingBinding((FrameLayout) view, progressBar, recyclerView,
          binding_retryView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRewardLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reward_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
