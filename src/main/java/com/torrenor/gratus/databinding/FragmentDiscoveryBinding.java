/*
 * Holds typed references to the views of the fragment_discovery layout. The inflate overloads
 * build that view tree and pass its root to bind, which finds each required child by id and hands
 * them all to the private constructor. The root must be a ConstraintLayout, and it is stored
 * twice: as the private root and as discoveryRoot. If a required child is absent, bind stops at
 * the first missing id in its lookup order and throws a NullPointerException naming that resource.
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

/**
 * Instances can only come from bind, because the constructor is private. Every field is final and
 * set once, so a binding stays tied to the single view tree it was built from.
 */
public final class FragmentDiscoveryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as discoveryRoot, since both come from
   * casting the rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  /**
   * Not found by id: bind casts the root view itself. Reading this field or calling getRoot
   * therefore gives the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout discoveryRoot;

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
  public final View vTopBar;

  private FragmentDiscoveryBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull ConstraintLayout discoveryRoot, @NonNull ImageView ivEditorSelector,
      @NonNull ImageView ivFilter, @NonNull ImageView ivListingStyle,
      @NonNull ImageView ivPostSelector, @NonNull ImageView ivSort, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull RecyclerView rvSubTab,
      @NonNull RecyclerView rvTab, @NonNull TextView tvEditorTab, @NonNull TextView tvPostTab,
      @NonNull View vTopBar) {
    this.root = root;
    this.barrier = barrier;
    this.discoveryRoot = discoveryRoot;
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
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // container and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attachment
    // is always false here, so the call returns the inflated root rather than the parent, and any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required child is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out to the error below.
    int id;
    // id always holds the id currently being looked up, so on a break it names the first absent
    // child. For example, if barrier and ivEditorSelector are found but ivFilter is not, the error
    // names ivFilter and the later views are never checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error. The cast runs only after barrier
      // has been found.
      ConstraintLayout discoveryRoot = (ConstraintLayout) rootView;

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

      id = R.id.vTopBar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast again for the root field,
      // yielding the same object as discoveryRoot.
      return new FragmentDiscoveryBinding((ConstraintLayout) rootView, barrier, discoveryRoot,
          ivEditorSelector, ivFilter, ivListingStyle, ivPostSelector, ivSort, pbLoading,
          recyclerView, rvSubTab, rvTab, tvEditorTab, tvPostTab, vTopBar);
    }
    // getResourceName returns the full name, in the form package:type/entry, so the message
    // identifies the child by name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a binding whose fields are all non-null or an exception; bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
