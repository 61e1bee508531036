/*
 * Gives typed access to the view_filter_and_sorting layout: a LinearLayout root with a
 * FrameLayout, the TextView tvFilterCount and a LinearLayout. inflate builds the tree and passes
 * the root to bind, which finds the three children in order and throws at the first one missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewFilterAndSortingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final LinearLayout llSort;

  private ViewFilterAndSortingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFilter, @NonNull TextView tvFilterCount, @NonNull LinearLayout llSort) {
    this.rootView = rootView;
    this.flFilter = flFilter;
    this.tvFilterCount = tvFilterCount;
    this.llSort = llSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterAndSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, leaving the root detached with its
    // XML layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterAndSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.view_filter_and_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterAndSortingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so the exception names exactly the view that was missing.
    missingId: {
      id = R.id.flFilter;
      FrameLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterCount;
      TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      return new ViewFilterAndSortingBinding((LinearLayout) rootView, flFilter, tvFilterCount, llSort);
    }
    // getResourceName maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
