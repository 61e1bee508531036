/*
 * Wraps one inflated header layout into final typed fields for two text views, two plain views and
 * a guideline. Unlike the other row bindings, its root is a LinearLayout, and bind casts to that
 * type. The inflate overloads create the tree and pass it to bind. bind looks up the five children
 * in a fixed order and throws a NullPointerException naming the first absent one. An instance
 * exists only when every child was found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTreatmentZoneHeaderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout. Changing the layout's top view to
   * another type makes the cast in bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Required like the other children: bind fails if the layout drops this ID, even though the view
   * draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View verticalLine;

  /**
   * Private and called only from bind, with all five children already verified non-null.
   */
  private ViewHolderTreatmentZoneHeaderBinding(@NonNull LinearLayout root,
      @NonNull Guideline guideline, @NonNull View horizontalLine, @NonNull TextView tvFilter,
      @NonNull TextView tvSort, @NonNull View verticalLine) {
    this.root = root;
    this.guideline = guideline;
    this.horizontalLine = horizontalLine;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTreatmentZoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root and not the parent. Attaching is
    // done separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Lookup order is guideline, horizontalLine, tvFilter, tvSort, verticalLine. Example: with
    // tvSort and verticalLine both absent, id is R.id.tvSort at the break, so only tvSort is
    // reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new ViewHolderTreatmentZoneHeaderBinding((LinearLayout) rootView, guideline,
          horizontalLine, tvFilter, tvSort, verticalLine);
    }
    // Reached only after a break. getResourceName converts id to its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
