/*
 * Binds the treatment row layout, rooted at a ConstraintLayout, to its guideline, treatment image
 * and three text views. inflate expands the layout without attaching, adds it to parent only on
 * request, and calls bind. bind resolves the five children in a fixed order and stops at the first
 * one that is absent.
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

public final class ViewHolderTreatmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other field: bind throws if the layout has no view with this ID.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTreatment;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvPrice;

  private ViewHolderTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivTreatment, @NonNull TextView textView26,
      @NonNull TextView tvItemTypeName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivTreatment = ivTreatment;
    this.textView26 = textView26;
    this.tvItemTypeName = tvItemTypeName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
    // params while letting the caller choose whether to attach. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.view_holder_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that when a search returns null the break leaves the failing ID
    // here for getResourceName.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivTreatment;
      // Each cast assumes the view with that ID has the declared type. A view of a different class
      // throws ClassCastException instead of the missing-view error.
      ImageView ivTreatment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ViewHolderTreatmentBinding((ConstraintLayout) rootView, guideline, ivTreatment,
          textView26, tvItemTypeName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
