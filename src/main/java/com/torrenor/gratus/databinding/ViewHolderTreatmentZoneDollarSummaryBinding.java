/*
 * Turns one inflated summary-row layout into an immutable holder of thirteen typed child
 * references plus the root. The children are text, image, divider, guideline and nested container
 * views. Either inflate overload builds the tree and hands it to bind, which does all the lookups.
 * bind checks the children one at a time in a fixed order and stops at the first absent one with a
 * NullPointerException carrying that ID's resource name. Only when all thirteen are present does
 * bind construct the holder, casting the root to ConstraintLayout. Any ID renamed or removed in
 * the layout therefore fails at bind time rather than later.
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

public final class ViewHolderTreatmentZoneDollarSummaryBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is not searched for by ID but taken directly
   * from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The three guidelines draw nothing, yet bind still requires them. Deleting one from the layout
   * makes every bind of this row throw.
   */
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final TextView vAmount;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final ImageView vDollarIcon;

  @NonNull
  public final ConstraintLayout vExpiryDate;

  @NonNull
  public final TextView vExpiryDateLabel;

  @NonNull
  public final TextView vExpiryDateValue;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null value for
   * each parameter.
   */
  private ViewHolderTreatmentZoneDollarSummaryBinding(@NonNull ConstraintLayout root,
      @NonNull View bottomPadding, @NonNull ConstraintLayout clMain, @NonNull Guideline guideline30,
      @NonNull Guideline guideline31, @NonNull Guideline guideline32, @NonNull TextView vAmount,
      @NonNull TextView vDescription, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull ImageView vDollarIcon, @NonNull ConstraintLayout vExpiryDate,
      @NonNull TextView vExpiryDateLabel, @NonNull TextView vExpiryDateValue) {
    this.root = root;
    this.bottomPadding = bottomPadding;
    this.clMain = clMain;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.vAmount = vAmount;
    this.vDescription = vDescription;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDollarIcon = vDollarIcon;
    this.vExpiryDate = vExpiryDate;
    this.vExpiryDateLabel = vExpiryDateLabel;
    this.vExpiryDateValue = vExpiryDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTreatmentZoneDollarSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneDollarSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attaching
    // happens in the next step so that root is always the layout's own top view. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_dollar_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneDollarSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // The lookup order decides which ID is reported. Example: if both vAmount and vDollarIcon are
    // absent, id is R.id.vAmount when the block exits, because vAmount is checked first, so only
    // vAmount is named.
    missingId: {
      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.vAmount;
      TextView vAmount = ViewBindings.findChildViewById(rootView, id);
      if (vAmount == null) {
        break missingId;
      }

      id = R.id.vDescription;
      TextView vDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDescription == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDollarIcon;
      ImageView vDollarIcon = ViewBindings.findChildViewById(rootView, id);
      if (vDollarIcon == null) {
        break missingId;
      }

      id = R.id.vExpiryDate;
      ConstraintLayout vExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (vExpiryDate == null) {
        break missingId;
      }

      id = R.id.vExpiryDateLabel;
      TextView vExpiryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (vExpiryDateLabel == null) {
        break missingId;
      }

      id = R.id.vExpiryDateValue;
      TextView vExpiryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (vExpiryDateValue == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new ViewHolderTreatmentZoneDollarSummaryBinding((ConstraintLayout) rootView,
          bottomPadding, clMain, guideline30, guideline31, guideline32, vAmount, vDescription,
          vDivider1, vDivider2, vDollarIcon, vExpiryDate, vExpiryDateLabel, vExpiryDateValue);
    }
    // Runs only after a break. id then holds the ID of the first missing child, which
    // getResourceName turns into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
