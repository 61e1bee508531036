/*
 * Holds typed references to the views of the view_holder_in_body_report layout, so a caller can
 * fill a row without repeated lookups. Either inflate overload creates the view tree and passes
 * its root to bind. bind can also be called directly on a view that is already inflated. It
 * resolves every child by id and hands them to the private constructor. Because every field is
 * final, an instance keeps the same views for its whole life, and if any expected child is absent
 * bind throws instead of returning a partial binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderInBodyReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIndicatorName1;

  @NonNull
  public final TextView tvIndicatorName2;

  @NonNull
  public final TextView tvIndicatorName3;

  @NonNull
  public final TextView tvIndicatorValue1;

  @NonNull
  public final TextView tvIndicatorValue2;

  @NonNull
  public final TextView tvIndicatorValue3;

  @NonNull
  public final TextView tvIndicatorValueUnitDisplay1;

  @NonNull
  public final TextView tvIndicatorValueUnitDisplay2;

  @NonNull
  public final TextView tvIndicatorValueUnitDisplay3;

  /**
   * Reachable only through bind, which passes views it has already checked for null, so each
   * public field is set once and is never null afterwards.
   */
  private ViewHolderInBodyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier5, @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull ImageView imageView7, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvIndicatorName1, @NonNull TextView tvIndicatorName2,
      @NonNull TextView tvIndicatorName3, @NonNull TextView tvIndicatorValue1,
      @NonNull TextView tvIndicatorValue2, @NonNull TextView tvIndicatorValue3,
      @NonNull TextView tvIndicatorValueUnitDisplay1,
      @NonNull TextView tvIndicatorValueUnitDisplay2,
      @NonNull TextView tvIndicatorValueUnitDisplay3) {
    this.rootView = rootView;
    this.barrier5 = barrier5;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.imageView7 = imageView7;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvIndicatorName1 = tvIndicatorName1;
    this.tvIndicatorName2 = tvIndicatorName2;
    this.tvIndicatorName3 = tvIndicatorName3;
    this.tvIndicatorValue1 = tvIndicatorValue1;
    this.tvIndicatorValue2 = tvIndicatorValue2;
    this.tvIndicatorValue3 = tvIndicatorValue3;
    this.tvIndicatorValueUnitDisplay1 = tvIndicatorValueUnitDisplay1;
    this.tvIndicatorValueUnitDisplay2 = tvIndicatorValueUnitDisplay2;
    this.tvIndicatorValueUnitDisplay3 = tvIndicatorValueUnitDisplay3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderInBodyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderInBodyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view; attaching, if wanted, is done by the check below.
    View root = inflater.inflate(R.layout.view_holder_in_body_report, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderInBodyReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    // Each lookup stores its id in id first, so when a break happens id names exactly the view
    // that was missing. For example, if tvDelete is absent, the five earlier views are found, id
    // holds R.id.tvDelete, and the nine indicator views after it are never searched.
    missingId: {
      id = R.id.barrier5;
      // findChildViewById searches the children of rootView and their subtrees, so the ids must
      // belong to descendants of the passed view, not to the view itself.
      Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvIndicatorName1;
      TextView tvIndicatorName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorName1 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorName2;
      TextView tvIndicatorName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorName2 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorName3;
      TextView tvIndicatorName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorName3 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorValue1;
      TextView tvIndicatorValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorValue1 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorValue2;
      TextView tvIndicatorValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorValue2 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorValue3;
      TextView tvIndicatorValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorValue3 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorValueUnitDisplay1;
      TextView tvIndicatorValueUnitDisplay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorValueUnitDisplay1 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorValueUnitDisplay2;
      TextView tvIndicatorValueUnitDisplay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorValueUnitDisplay2 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorValueUnitDisplay3;
      TextView tvIndicatorValueUnitDisplay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorValueUnitDisplay3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so the constructor never receives a null
      // view.
      return new ViewHolderInBodyReportBinding((ConstraintLayout) rootView, barrier5, guideline11,
          guideline12, imageView7, tvDate, tvDelete, tvIndicatorName1, tvIndicatorName2,
          tvIndicatorName3, tvIndicatorValue1, tvIndicatorValue2, tvIndicatorValue3,
          tvIndicatorValueUnitDisplay1, tvIndicatorValueUnitDisplay2, tvIndicatorValueUnitDisplay3);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failure live only in local variables, so nothing partially bound
    // escapes the throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
