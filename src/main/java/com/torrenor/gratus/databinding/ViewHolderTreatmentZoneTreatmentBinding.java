/*
 * Holds the views of the view_holder_treatment_zone_treatment layout for a caller that either
 * inflates it or binds an existing root. bind looks up clItem, ivBanner, tvDesc and tvTitle by id
 * and fails on the first one that is absent. clMain is not looked up but taken as the root itself,
 * so clMain and getRoot return the same ConstraintLayout.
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

public final class ViewHolderTreatmentZoneTreatmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as LinearLayout, matching the type that bind requests from findChildViewById.
   */
  @NonNull
  public final LinearLayout clItem;

  /**
   * The same object as root; bind sets both fields from rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderTreatmentZoneTreatmentBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout clItem, @NonNull ConstraintLayout clMain, @NonNull ImageView ivBanner,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = root;
    this.clItem = clItem;
    this.clMain = clMain;
    this.ivBanner = ivBanner;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTreatmentZoneTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneTreatmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clItem;
      LinearLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      // The root view itself is clMain.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The root is cast before this lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException once clItem is found, before any later child is checked.
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field and yields the same object as clMain.
      return new ViewHolderTreatmentZoneTreatmentBinding((ConstraintLayout) rootView, clItem, clMain,
          ivBanner, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tvDesc fails after clItem and ivBanner are found, and the
    // message names tvDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
