/*
 * Binds an indicator layout: a ConstraintLayout root with a Guideline, an ImageView, a
 * RoundedPieChart and four TextViews. inflate produces a fresh root, adds it to parent only on
 * request, and passes it to bind. bind resolves the seven children by ID in declaration order,
 * stops at the first one missing and names it in the thrown exception. Only after all seven are
 * found is the root cast to ConstraintLayout. The fields are final, so one lookup serves every
 * later update of these views.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.RoundedPieChart;

public final class ViewHolderInBodyIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Although a Guideline only positions other views in the ConstraintLayout, bind still requires
   * it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView ivMeter;

  /**
   * Typed as the app's RoundedPieChart; bind casts whatever view carries this ID to that class.
   */
  @NonNull
  public final RoundedPieChart rpcIndicator;

  @NonNull
  public final TextView tvIndicatorDescription;

  @NonNull
  public final TextView tvIndicatorName;

  @NonNull
  public final TextView tvIndicatorValue;

  @NonNull
  public final TextView tvIndicatorValueUnitDisplay;

  private ViewHolderInBodyIndicatorBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guideline10, @NonNull ImageView ivMeter,
      @NonNull RoundedPieChart rpcIndicator, @NonNull TextView tvIndicatorDescription,
      @NonNull TextView tvIndicatorName, @NonNull TextView tvIndicatorValue,
      @NonNull TextView tvIndicatorValueUnitDisplay) {
    this.root = root;
    this.guideline10 = guideline10;
    this.ivMeter = ivMeter;
    this.rpcIndicator = rpcIndicator;
    this.tvIndicatorDescription = tvIndicatorDescription;
    this.tvIndicatorName = tvIndicatorName;
    this.tvIndicatorValue = tvIndicatorValue;
    this.tvIndicatorValueUnitDisplay = tvIndicatorValueUnitDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderInBodyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderInBodyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attachment is done by the addView
    // below.
    View root = inflater.inflate(R.layout.view_holder_in_body_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderInBodyIndicatorBinding bind(@NonNull View rootView) {
    // Carries the ID under test out of the labeled block so the failure message can name it.
    int id;
    missingId: {
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.ivMeter;
      ImageView ivMeter = ViewBindings.findChildViewById(rootView, id);
      if (ivMeter == null) {
        break missingId;
      }

      id = R.id.rpcIndicator;
      // The generic lookup returns the found view typed as RoundedPieChart; a view of another
      // class under this ID raises ClassCastException at this assignment.
      RoundedPieChart rpcIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rpcIndicator == null) {
        break missingId;
      }

      id = R.id.tvIndicatorDescription;
      TextView tvIndicatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorDescription == null) {
        break missingId;
      }

      id = R.id.tvIndicatorName;
      TextView tvIndicatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorName == null) {
        break missingId;
      }

      id = R.id.tvIndicatorValue;
      TextView tvIndicatorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorValue == null) {
        break missingId;
      }

      id = R.id.tvIndicatorValueUnitDisplay;
      TextView tvIndicatorValueUnitDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorValueUnitDisplay == null) {
        break missingId;
      }

      // Reached only after all seven lookups are non-null; a root that is not a ConstraintLayout
      // still fails at this cast.
      return new ViewHolderInBodyIndicatorBinding((ConstraintLayout) rootView, guideline10, ivMeter,
          rpcIndicator, tvIndicatorDescription, tvIndicatorName, tvIndicatorValue,
          tvIndicatorValueUnitDisplay);
    }
    // Example: if guideline10 is found but ivMeter is absent, id holds ivMeter's ID and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
