/*
 * Inflates a layout, or wraps a view tree that is already inflated, and finds fourteen required
 * child views by id, keeping them in final fields next to the root ConstraintLayout. Both inflate
 * overloads pass their root to bind, and bind is the only caller of the private constructor, so
 * any returned instance has no null field. bind checks the views in a fixed order and stops at the
 * first one it cannot find, throwing NullPointerException named after that id. Fields are set
 * once, so an instance stays tied to the view tree it was built from.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.BeldeTroUnreadConversationView;

public final class FragmentCommunityPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout communityListingRoot;

  @NonNull
  public final ImageView ivEditorSelector;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivListingStyle;

  @NonNull
  public final ImageView ivPostSelector;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSubTab;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvEditorTab;

  @NonNull
  public final TextView tvPostTab;

  @NonNull
  public final BeldeTroUnreadConversationView unreadView;

  @NonNull
  public final View vTopBar;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the
   * constructor does no checks of its own.
   */
  private FragmentCommunityPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout communityListingRoot,
      @NonNull ImageView ivEditorSelector, @NonNull ImageView ivFilter,
      @NonNull ImageView ivListingStyle, @NonNull ImageView ivPostSelector,
      @NonNull ImageView ivSort, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull RecyclerView rvSubTab,
      @NonNull RecyclerView rvTab, @NonNull TextView tvEditorTab, @NonNull TextView tvPostTab,
      @NonNull BeldeTroUnreadConversationView unreadView, @NonNull View vTopBar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.communityListingRoot = communityListingRoot;
    this.ivEditorSelector = ivEditorSelector;
    this.ivFilter = ivFilter;
    this.ivListingStyle = ivListingStyle;
    this.ivPostSelector = ivPostSelector;
    this.ivSort = ivSort;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.rvSubTab = rvSubTab;
    this.rvTab = rvTab;
    this.tvEditorTab = tvEditorTab;
    this.tvPostTab = tvPostTab;
    this.unreadView = unreadView;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_community_post_list, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityPostListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here; this happens only after barrier was found, so a root lacking
      // barrier fails with NullPointerException first.
      ConstraintLayout communityListingRoot = (ConstraintLayout) rootView;

      id = R.id.ivEditorSelector;
      ImageView ivEditorSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivEditorSelector == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivListingStyle;
      ImageView ivListingStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivListingStyle == null) {
        break missingId;
      }

      id = R.id.ivPostSelector;
      ImageView ivPostSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivPostSelector == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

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

      id = R.id.rvSubTab;
      RecyclerView rvSubTab = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTab == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tvEditorTab;
      TextView tvEditorTab = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorTab == null) {
        break missingId;
      }

      id = R.id.tvPostTab;
      TextView tvPostTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTab == null) {
        break missingId;
      }

      id = R.id.unreadView;
      BeldeTroUnreadConversationView unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      id = R.id.vTopBar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and communityListingRoot
      // share one object.
      return new FragmentCommunityPostListBinding((ConstraintLayout) rootView, barrier,
          communityListingRoot, ivEditorSelector, ivFilter, ivListingStyle, ivPostSelector, ivSort,
          pbLoading, recyclerView, rvSubTab, rvTab, tvEditorTab, tvPostTab, unreadView, vTopBar);
    }
    // Turns the id into its resource name for the message, in package:type/entry form, for example
    // com.torrenor.gratus:id/ivSort.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if rvTab is absent but every earlier view exists, id still holds R.id.rvTab, the
    // later views are never looked up, and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
