/*
 * Gives typed access to the image and four text views of the community treatment layout, whose
 * root must be a LinearLayout. inflate builds the layout detached, optionally adds it to a parent,
 * and hands the new root to bind. bind looks up the five children in a fixed order and throws a
 * NullPointerException naming the first missing ID, so a returned binding holds no null field.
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

public final class ViewHolderCommunityTreatmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTreatment;

  @NonNull
  public final TextView tvTreatmentBrandName;

  @NonNull
  public final TextView tvTreatmentDiscountPrice;

  @NonNull
  public final TextView tvTreatmentName;

  @NonNull
  public final TextView tvTreatmentOriginalPrice;

  private ViewHolderCommunityTreatmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTreatment, @NonNull TextView tvTreatmentBrandName, @NonNull TextView tvTreatmentDiscountPrice, @NonNull TextView tvTreatmentName, @NonNull TextView tvTreatmentOriginalPrice) {
    this.rootView = rootView;
    this.ivTreatment = ivTreatment;
    this.tvTreatmentBrandName = tvTreatmentBrandName;
    this.tvTreatmentDiscountPrice = tvTreatmentDiscountPrice;
    this.tvTreatmentName = tvTreatmentName;
    this.tvTreatmentOriginalPrice = tvTreatmentOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommunityTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCommunityTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; parent only supplies layout parameters, and
    // attaching is done below so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.view_holder_community_treatment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCommunityTreatmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTreatment;
      ImageView ivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      id = R.id.tvTreatmentBrandName;
      TextView tvTreatmentBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentBrandName == null) {
        break missingId;
      }

      id = R.id.tvTreatmentDiscountPrice;
      TextView tvTreatmentDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvTreatmentName;
      TextView tvTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentName == null) {
        break missingId;
      }

      id = R.id.tvTreatmentOriginalPrice;
      TextView tvTreatmentOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentOriginalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here after all five lookups succeed.
      return new ViewHolderCommunityTreatmentBinding((LinearLayout) rootView, ivTreatment, tvTreatmentBrandName, tvTreatmentDiscountPrice, tvTreatmentName, tvTreatmentOriginalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
