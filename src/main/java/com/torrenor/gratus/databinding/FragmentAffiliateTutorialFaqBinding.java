/*
 * Gives the tutorial FAQ fragment typed access to its progress bar, RecyclerView, and included
 * retry layout. An inflate overload builds the tree without attaching it, optionally adds it to a
 * parent, and calls bind. bind requires all three children and returns the binding, or throws
 * naming the first one absent.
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

public final class FragmentAffiliateTutorialFaqBinding implements ViewBinding {
  /**
   * Kept private and exposed by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included retry layout, not the raw container view.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  private FragmentAffiliateTutorialFaqBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ViewRetryBinding retryView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffiliateTutorialFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateTutorialFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the layout root as the returned view for bind.
    View root = inflater.inflate(R.layout.fragment_affiliate_tutorial_faq, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateTutorialFaqBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in the order progressBar, recyclerView, retryView, so the earliest absent view is
    // the one reported.
    missingId: {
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
      // The retry view is the last lookup, so it is wrapped only after the other two views are
      // confirmed present.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      // The root must be a FrameLayout for this cast.
      return new FragmentAffiliateTutorialFaqBinding((FrameLayout) rootView, progressBar,
          recyclerView, binding_retryView);
    }
    // id is the id whose lookup failed, expanded to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
