/*
 * Wraps the inflated report landing layout, a LinearLayout root, and holds typed references to its
 * two ImageViews. Callers either go through one of the inflate overloads, which end in bind, or
 * call bind on a view already inflated. bind resolves each child by id once, so later code reads
 * the fields instead of searching the tree.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentReportLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivInBody;

  @NonNull
  public final ImageView ivSkinCV;

  private FragmentReportLandingBinding(@NonNull LinearLayout root, @NonNull ImageView ivInBody,
      @NonNull ImageView ivSkinCV) {
    this.root = root;
    this.ivInBody = ivInBody;
    this.ivSkinCV = ivSkinCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentReportLandingBinding bind(@NonNull View view) {
    int id;
    // A missing child breaks out of this labeled block to the throw below, with id holding the id
    // that failed; for example, with ivInBody present but ivSkinCV absent, the message names
    // ivSkinCV.
    missingId: {
      id = R.id.ivInBody;
      ImageView ivInBody = ViewBindings.findChildViewById(view, id);
      if (ivInBody == null) {
        break missingId;
      }

      id = R.id.ivSkinCV;
      ImageView ivSkinCV = ViewBindings.findChildViewById(view, id);
      if (ivSkinCV == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new FragmentReportLandingBinding((LinearLayout) view, ivInBody, ivSkinCV);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentReportLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for that
    // parent, while attaching happens separately below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
