/*
 * Gives typed access to the views of the view_smart_planner_treatment_item layout: title and
 * subtitle texts, a radio image, a booking message text, and a SmartPlannerCircleTextView next to
 * a duration FrameLayout. The inflate overloads build the tree and pass it to bind, which resolves
 * six children one after another. All six must be present. If one is absent, the first such view
 * in that order is named in a NullPointerException and no binding is returned. The root must be a
 * LinearLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.smartplanner.view.SmartPlannerCircleTextView;

public final class ViewSmartPlannerTreatmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartPlannerCircleTextView ctvDuration;

  @NonNull
  public final FrameLayout flDuration;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvBookFalseMessage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewSmartPlannerTreatmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull SmartPlannerCircleTextView ctvDuration, @NonNull FrameLayout flDuration,
      @NonNull ImageView ivRadio, @NonNull TextView tvBookFalseMessage,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctvDuration = ctvDuration;
    this.flDuration = flDuration;
    this.ivRadio = ivRadio;
    this.tvBookFalseMessage = tvBookFalseMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartPlannerTreatmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmartPlannerTreatmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards lets a non-null parent provide layout params
    // whether or not the view gets attached.
    View root = inflater.inflate(R.layout.view_smart_planner_treatment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmartPlannerTreatmentItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run from ctvDuration to tvTitle. For example, if ivRadio and tvTitle are both
    // absent, only ivRadio is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.ctvDuration;
      // findChildViewById returns a generic type, so its result can be assigned to each declared
      // class. If a view has this ID but is a different class, the assignment throws
      // ClassCastException instead of the missing-view error.
      SmartPlannerCircleTextView ctvDuration = ViewBindings.findChildViewById(rootView, id);
      if (ctvDuration == null) {
        break missingId;
      }

      id = R.id.flDuration;
      FrameLayout flDuration = ViewBindings.findChildViewById(rootView, id);
      if (flDuration == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tvBookFalseMessage;
      TextView tvBookFalseMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFalseMessage == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewSmartPlannerTreatmentItemBinding((LinearLayout) rootView, ctvDuration,
          flDuration, ivRadio, tvBookFalseMessage, tvSubtitle, tvTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
