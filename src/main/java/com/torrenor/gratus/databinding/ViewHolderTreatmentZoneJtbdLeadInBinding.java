/*
 * Wraps one inflated lead-in layout into final typed fields for a container, two image views and a
 * text view. Either inflate overload builds the tree and hands its root to bind. bind takes clMain
 * directly from the root instead of looking it up, then checks the three remaining children in
 * order. A missing child aborts with a NullPointerException naming its resource. Because of this,
 * root and clMain always refer to the same ConstraintLayout object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTreatmentZoneJtbdLeadInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDesc;

  /**
   * Only bind calls this. It passes the same object as both root and clMain, so changes made
   * through either field affect one view.
   */
  private ViewHolderTreatmentZoneJtbdLeadInBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivBanner, @NonNull ImageView ivBg,
      @NonNull TextView tvDesc) {
    this.root = root;
    this.clMain = clMain;
    this.ivBanner = ivBanner;
    this.ivBg = ivBg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTreatmentZoneJtbdLeadInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneJtbdLeadInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own root, which bind treats as clMain.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_jtbd_lead_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to clMain runs before any lookup. A root that is not a ConstraintLayout
   * therefore fails with ClassCastException before missing children are checked.
   */
  @NonNull
  public static ViewHolderTreatmentZoneJtbdLeadInBinding bind(@NonNull View rootView) {
    // The root view itself is clMain.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    // A missing child view breaks out with its ID for the error below.
    int id;
    // Example: if ivBanner is present but ivBg is not, the block exits with id holding R.id.ivBg,
    // and tvDesc is never checked.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ViewHolderTreatmentZoneJtbdLeadInBinding((ConstraintLayout) rootView, clMain,
          ivBanner, ivBg, tvDesc);
    }
    // Only reached through a break. getResourceName expands id to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
