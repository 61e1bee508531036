/*
 * Binds the plan selection row: a ConstraintLayout, an ImageView and a TextView under a
 * LinearLayout root. Both inflate overloads create the tree and hand its root to bind. bind looks
 * each child up by id in order and returns a binding only when all three exist; otherwise it
 * throws.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderClassPassSelectPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPlanName;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvPlanName;

  private ViewHolderClassPassSelectPlanBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPlanName, @NonNull ImageView ivTick, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.clPlanName = clPlanName;
    this.ivTick = ivTick;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderClassPassSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderClassPassSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attaching is a separate addView step below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_class_pass_select_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderClassPassSelectPlanBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: clPlanName, ivTick, tvPlanName. The first null breaks out with id pointing
    // at it; for example, a missing ivTick is reported before tvPlanName is even searched.
    missingId: {
      id = R.id.clPlanName;
      ConstraintLayout clPlanName = ViewBindings.findChildViewById(rootView, id);
      if (clPlanName == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout; any other root type fails this cast.
      return new ViewHolderClassPassSelectPlanBinding((LinearLayout) rootView, clPlanName, ivTick, tvPlanName);
    }
    // Converts the id into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
