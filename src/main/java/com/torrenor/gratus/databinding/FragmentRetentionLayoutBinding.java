/*
 * Binds the retention screen's layout: a ConstraintLayout root holding a loading ProgressBar and
 * an Epoxy-driven recycler. bind looks up the progress bar, then the recycler, and throws with the
 * resource name of the first one missing. Both inflate overloads inflate the layout and finish in
 * bind.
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

public final class FragmentRetentionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Typed as EpoxyRecyclerView, so the view under this id must be that class or a subclass;
   * otherwise the generic lookup fails with ClassCastException at the assignment.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentRetentionLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView) {
    this.root = root;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRetentionLayoutBinding bind(@NonNull View view) {
    int id;
    // Breaking out of this block is the only way to reach the throw, since a successful pass
    // returns from inside it.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(view, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRetentionLayoutBinding((ConstraintLayout) view, pbLoading, recyclerView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRetentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; any attaching is done below.
    View root = inflater.inflate(R.layout.fragment_retention_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
