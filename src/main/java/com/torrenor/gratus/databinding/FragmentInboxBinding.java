/*
 * Binds the fragment_inbox layout to typed fields: a FrameLayout root holding an empty-state
 * container, a progress bar, a RecyclerView and an included retry layout. inflate creates the view
 * tree and calls bind. bind checks each required child in turn and either returns a fully filled
 * instance or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentInboxBinding implements ViewBinding {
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

  private FragmentInboxBinding(@NonNull FrameLayout rootView,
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
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is passed, so bind receives this layout's root; the
    // parent only contributes layout params, and attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in field order; the first null breaks out and skips the rest, leaving id set to
    // that view for the message built after the block.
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
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Wraps the included retry layout in its own binding, so its children are reachable through
      // the retryView field.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      return new FragmentInboxBinding((FrameLayout) rootView, flNoItemContainer, progressBar,
          recyclerView, binding_retryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
