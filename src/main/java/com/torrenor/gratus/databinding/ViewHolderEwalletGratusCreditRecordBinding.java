/*
 * Inflates the credit record row layout and resolves eleven required children beneath its root:
 * three guidelines, two dividers, an icon, texts for amount and description, a ConstraintLayout
 * for the expiry area, and its label and value texts. Both inflate overloads hand the new view to
 * bind. bind repeats the lookups in field order and calls the private constructor only after every
 * one returns a view. Because each field is final and set once, a binding never moves to another
 * view tree.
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

public final class ViewHolderEwalletGratusCreditRecordBinding implements ViewBinding {
  /**
   * Holds the view given to bind after a cast to ConstraintLayout; a root of any other class stops
   * bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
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

  private ViewHolderEwalletGratusCreditRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline30, @NonNull Guideline guideline31, @NonNull Guideline guideline32,
      @NonNull TextView vAmount, @NonNull TextView vDescription, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull ImageView vDollarIcon,
      @NonNull ConstraintLayout vExpiryDate, @NonNull TextView vExpiryDateLabel,
      @NonNull TextView vExpiryDateValue) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ViewHolderEwalletGratusCreditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without LayoutParams until the row is
    // added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEwalletGratusCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root that bind needs; attaching
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_ewallet_gratus_credit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEwalletGratusCreditRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The first missing view ends the block, so later lookups never run; for example, if
    // guideline31 is absent, id stays on guideline31 and vAmount is never searched.
    missingId: {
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
      // The assignment supplies the type, so a view with this id that is not a ConstraintLayout
      // causes ClassCastException rather than the missing-view message.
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

      return new ViewHolderEwalletGratusCreditRecordBinding((ConstraintLayout) rootView, guideline30,
          guideline31, guideline32, vAmount, vDescription, vDivider1, vDivider2, vDollarIcon,
          vExpiryDate, vExpiryDateLabel, vExpiryDateValue);
    }
    // getResourceName gives the full package:type/entry form of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
