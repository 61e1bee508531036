/*
 * Wraps the fragment_loading layout in an object whose final fields point straight at its root
 * RelativeLayout and five child views, so callers reach them without repeated lookups. Either
 * inflate overload inflates the layout and hands the root to bind, or a caller that already holds
 * an inflated view calls bind directly. bind resolves every child and then calls the private
 * constructor. Either path yields a fully populated binding or throws, so no field is null once an
 * instance exists.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout loadingRootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llRegionSelection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvRegionCN;

  @NonNull
  public final TextView tvRegionHK;

  private FragmentLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackground,
      @NonNull LinearLayout llRegionSelection, @NonNull ProgressBar progressBar,
      @NonNull TextView tvRegionCN, @NonNull TextView tvRegionHK) {
    this.loadingRootView = rootView;
    this.ivBackground = ivBackground;
    this.llRegionSelection = llRegionSelection;
    this.progressBar = progressBar;
    this.tvRegionCN = tvRegionCN;
    this.tvRegionHK = tvRegionHK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return loadingRootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root rather than parent; attaching is then done by hand.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view found
    // missing. The lookups run in a fixed order, so if both progressBar and tvRegionHK are absent,
    // the message names progressBar.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.llRegionSelection;
      LinearLayout llRegionSelection = ViewBindings.findChildViewById(rootView, id);
      if (llRegionSelection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvRegionCN;
      TextView tvRegionCN = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCN == null) {
        break missingId;
      }

      id = R.id.tvRegionHK;
      TextView tvRegionHK = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionHK == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentLoadingBinding((RelativeLayout) rootView, ivBackground, llRegionSelection,
          progressBar, tvRegionCN, tvRegionHK);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.torrenor.gratus:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
