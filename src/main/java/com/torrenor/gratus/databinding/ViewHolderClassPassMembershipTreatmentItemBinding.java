/*
 * Binds the treatment item layout, which has one ConstraintLayout, two ImageViews and five
 * TextViews under a LinearLayout root. inflate creates the view tree and passes its root to bind.
 * bind finds each of the eight children by id in a fixed order and returns a binding only if none
 * is missing; otherwise it throws with the missing id's resource name. Callers then use the public
 * fields directly, with no further lookups.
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

public final class ViewHolderClassPassMembershipTreatmentItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTreatment;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTreatment;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGratusCredit;

  @NonNull
  public final TextView tvJtbd;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTreatmentName;

  private ViewHolderClassPassMembershipTreatmentItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTreatment, @NonNull ImageView ivSelect, @NonNull ImageView ivTreatment, @NonNull TextView tvAmount, @NonNull TextView tvGratusCredit, @NonNull TextView tvJtbd, @NonNull TextView tvRemark, @NonNull TextView tvTreatmentName) {
    this.rootView = rootView;
    this.clTreatment = clTreatment;
    this.ivSelect = ivSelect;
    this.ivTreatment = ivTreatment;
    this.tvAmount = tvAmount;
    this.tvGratusCredit = tvGratusCredit;
    this.tvJtbd = tvJtbd;
    this.tvRemark = tvRemark;
    this.tvTreatmentName = tvTreatmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderClassPassMembershipTreatmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root has no parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderClassPassMembershipTreatmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false gives the root that parent's layout parameters
    // without adding it; addView below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_class_pass_membership_treatment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderClassPassMembershipTreatmentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the eight lookups, so the break always leaves it holding the
    // first missing view's id; the views are checked from clTreatment to tvTreatmentName.
    missingId: {
      id = R.id.clTreatment;
      ConstraintLayout clTreatment = ViewBindings.findChildViewById(rootView, id);
      if (clTreatment == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivTreatment;
      ImageView ivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvGratusCredit;
      TextView tvGratusCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvGratusCredit == null) {
        break missingId;
      }

      id = R.id.tvJtbd;
      TextView tvJtbd = ViewBindings.findChildViewById(rootView, id);
      if (tvJtbd == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTreatmentName;
      TextView tvTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentName == null) {
        break missingId;
      }

      // The search runs from the root whatever its type, but building the binding requires the
      // root to be a LinearLayout, and the cast fails otherwise.
      return new ViewHolderClassPassMembershipTreatmentItemBinding((LinearLayout) rootView, clTreatment, ivSelect, ivTreatment, tvAmount, tvGratusCredit, tvJtbd, tvRemark, tvTreatmentName);
    }
    // Turns the numeric id into a readable package:id/entry name, for example
    // com.torrenor.gratus:id/tvJtbd, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
