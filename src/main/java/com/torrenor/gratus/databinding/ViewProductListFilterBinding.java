/*
 * Binds the view_product_list_filter layout, a LinearLayout root with one LinearLayout and two
 * TextView children, to typed fields. Inflation and direct binding both pass through bind, which
 * builds an instance only after all three children are found.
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

public final class ViewProductListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilterContainer;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvReset;

  private ViewProductListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilterContainer, @NonNull TextView tvApply,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.llFilterContainer = llFilterContainer;
    this.tvApply = tvApply;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the returned view is the layout's own root, which bind expects;
    // the parent only contributes layout params here.
    View root = inflater.inflate(R.layout.view_product_list_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break skips the return and leaves id at the child that failed. For example, if
    // llFilterContainer is found but tvApply is not, id is R.id.tvApply and tvReset is never
    // checked.
    missingId: {
      id = R.id.llFilterContainer;
      LinearLayout llFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFilterContainer == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only when all three children are non-null; the cast requires the root to be a
      // LinearLayout.
      return new ViewProductListFilterBinding((LinearLayout) rootView, llFilterContainer, tvApply,
          tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
