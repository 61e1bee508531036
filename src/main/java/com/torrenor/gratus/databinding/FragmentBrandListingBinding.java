/*
 * Binds the fragment_brand_listing layout, exposing its root ConstraintLayout twice, as getRoot
 * and as discoveryRoot, together with a progress bar and an Epoxy recycler. inflate builds the
 * tree from the layout and delegates to bind. bind resolves the two children by id and throws with
 * the resource name of the first absent one.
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

public final class FragmentBrandListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView in every instance, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout discoveryRoot;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentBrandListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discoveryRoot, @NonNull ProgressBar pbLoading,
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
  public static FragmentBrandListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandListingBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only below the view it is given, so the root cannot be found by
    // its id and is cast instead; this cast runs before any lookup, so a root that is not a
    // ConstraintLayout throws ClassCastException even when children are also missing.
    missingId: {
      // The root view itself is the discoveryRoot layout.
      ConstraintLayout discoveryRoot = (ConstraintLayout) rootView;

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

      return new FragmentBrandListingBinding((ConstraintLayout) rootView, discoveryRoot, pbLoading,
          recyclerView);
    }
    // Reached only by a break, which happens when pbLoading or recyclerView is absent; if both are
    // missing, pbLoading is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
