/*
 * Holds typed references to the children of the view_holder_treatment_zone_promotion_code layout
 * so callers need not look them up by id. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind resolves each child once and hands them all to the private constructor, so every
 * instance has all five children set. The root must be a ConstraintLayout, because bind casts it
 * to one.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTreatmentZonePromotionCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final TextView tvButtonDesc;

  @NonNull
  public final TextView tvPromotionCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCorner;

  private ViewHolderTreatmentZonePromotionCodeBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clCode, @NonNull TextView tvButtonDesc,
      @NonNull TextView tvPromotionCode, @NonNull TextView tvTitle, @NonNull View vCorner) {
    this.root = root;
    this.clCode = clCode;
    this.tvButtonDesc = tvButtonDesc;
    this.tvPromotionCode = tvPromotionCode;
    this.tvTitle = tvTitle;
    this.vCorner = vCorner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTreatmentZonePromotionCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZonePromotionCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params,
    // while attachment is left to the explicit addView below; attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_promotion_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZonePromotionCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the constructor and falls to the error path, with id
    // still holding the id of the child just looked up.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the message below names this
      // child.
      id = R.id.clCode;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.tvButtonDesc;
      TextView tvButtonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDesc == null) {
        break missingId;
      }

      id = R.id.tvPromotionCode;
      TextView tvPromotionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCorner;
      View vCorner = ViewBindings.findChildViewById(rootView, id);
      if (vCorner == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewHolderTreatmentZonePromotionCodeBinding((ConstraintLayout) rootView, clCode,
          tvButtonDesc, tvPromotionCode, tvTitle, vCorner);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
