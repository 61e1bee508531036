/*
 * Binds the fragment_my_following_channel layout, a ConstraintLayout root holding a loading
 * ProgressBar and an EpoxyRecyclerView. inflate ends in bind, which looks up both children by ID
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentMyFollowingChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind sets it to the root itself, so discoveryRoot and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout discoveryRoot;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentMyFollowingChannelBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout discoveryRoot,
                                            @NonNull ProgressBar pbLoading,
                                            @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.discoveryRoot = discoveryRoot;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFollowingChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params because attachToRoot is always false; addView attaches
   * afterwards, and it needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMyFollowingChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_following_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowingChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout discoveryRoot = (ConstraintLayout) rootView;

      // If pbLoading is missing, id is left at R.id.pbLoading and recyclerView is never looked up.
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

      return new FragmentMyFollowingChannelBinding((ConstraintLayout) rootView, discoveryRoot,
          pbLoading, recyclerView);
    }
    // Resolves the ID stored by the last lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
