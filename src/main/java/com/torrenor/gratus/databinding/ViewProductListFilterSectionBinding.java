/*
 * Binds the view_product_list_filter_section layout to its two children, a LinearLayout and a
 * TextView, under a LinearLayout root. Both inflate overloads delegate to bind, which is the only
 * place instances are created and where a missing child aborts with an exception.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewProductListFilterSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilterButton;

  @NonNull
  public final TextView tvTitle;

  private ViewProductListFilterSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilterButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFilterButton = llFilterButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductListFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root for bind; when attaching is
    // requested, it is done on the next lines.
    View root = inflater.inflate(R.layout.view_product_list_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListFilterSectionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If llFilterButton is missing, tvTitle is never looked up and the message names
    // llFilterButton; if only tvTitle is missing, id ends as R.id.tvTitle.
    missingId: {
      id = R.id.llFilterButton;
      LinearLayout llFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (llFilterButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewProductListFilterSectionBinding((LinearLayout) rootView, llFilterButton,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view, so callers never get a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
