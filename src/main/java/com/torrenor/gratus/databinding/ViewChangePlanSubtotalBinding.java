/*
 * Binds the view_change_plan_subtotal layout, a LinearLayout holding one ImageView and two
 * TextViews, to typed fields. inflate inflates without attaching, adds the root to parent when
 * attachToParent is true, and passes it to bind. bind can also wrap a view inflated elsewhere. No
 * field here aliases the root, so getRoot() is the only way to reach it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewChangePlanSubtotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInternational;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ViewChangePlanSubtotalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInternational, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivInternational = ivInternational;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangePlanSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangePlanSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_change_plan_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangePlanSubtotalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order ivInternational, tvName, tvValue. If ivInternational is present
      // and tvName is missing, id is left at R.id.tvName and tvValue is never checked.
      id = R.id.ivInternational;
      ImageView ivInternational = ViewBindings.findChildViewById(rootView, id);
      if (ivInternational == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new ViewChangePlanSubtotalBinding((LinearLayout) rootView, ivInternational, tvName,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
