/*
 * Binds the fragment_class_pass layout to a holder with a loading indicator and a RecyclerView
 * list. inflate creates the tree and hands it to bind, which fails with the qualified name of the
 * first missing id.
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

public final class FragmentClassPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Typed as the base RecyclerView, so the adapter and layout manager are set by callers.
   */
  @NonNull
  public final RecyclerView vList;

  private FragmentClassPassBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView vList) {
    this.root = root;
    this.pbLoading = pbLoading;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentClassPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself. Attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_class_pass, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassPassBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookup order is pbLoading and then vList. If both are missing, the message names
      // pbLoading.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new FragmentClassPassBinding((ConstraintLayout) rootView, pbLoading, vList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
