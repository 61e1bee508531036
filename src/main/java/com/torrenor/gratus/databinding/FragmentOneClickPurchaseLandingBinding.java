/*
 * Holds typed references to the ConstraintLayout root, loading ProgressBar and RecyclerView of
 * fragment_one_click_purchase_landing. Either inflate overload inflates that layout and passes the
 * root to bind. bind checks pbLoading and then vList and throws with the missing ID's resource
 * name if either is absent, so both fields are non-null whenever an instance exists.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentOneClickPurchaseLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView vList;

  /**
   * Private, so instances only come from bind with verified views.
   */
  private FragmentOneClickPurchaseLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView vList) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneClickPurchaseLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneClickPurchaseLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then attached by addView only when asked; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_one_click_purchase_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneClickPurchaseLandingBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.pbLoading;
      // This lookup searches beneath rootView, and its result is cast to ProgressBar on
      // assignment.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentOneClickPurchaseLandingBinding((ConstraintLayout) rootView, pbLoading,
          vList);
    }
    // When both views are absent, only R.id.pbLoading is reported, since it is checked first and
    // the break skips the vList lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
