/*
 * Binds the fragment_jtbd_landing layout. Both inflate methods funnel into bind, which finds a
 * no-item container, a progress bar, a list and a retry view under a FrameLayout root. It wraps
 * the retry view in its own ViewRetryBinding, so callers reach that view's children through the
 * nested object. A missing id raises NullPointerException naming it.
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

public final class FragmentJtbdLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNoItemContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewRetryBinding retryView;

  private FragmentJtbdLandingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNoItemContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ViewRetryBinding retryView) {
    this.rootView = rootView;
    this.flNoItemContainer = flNoItemContainer;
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
  public static FragmentJtbdLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJtbdLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated root rather than the parent; attaching,
    // if asked, happens by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jtbd_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJtbdLandingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The four ids are checked in order, and the first null exits the block with id left at that
    // value.
    missingId: {
      id = R.id.flNoItemContainer;
      FrameLayout flNoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNoItemContainer == null) {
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
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The stored retryView field is the result of ViewRetryBinding.bind on this subtree, not the
      // raw view.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      // The root is cast to FrameLayout; any other root type fails here with ClassCastException
      // even though every child was found.
      return new FragmentJtbdLandingBinding((FrameLayout) rootView, flNoItemContainer, progressBar,
          recyclerView, binding_retryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
