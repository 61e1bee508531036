/*
 * Inflates a record row layout and resolves eleven required children under its root: three
 * guidelines, two dividers, an icon, texts for amount and description, a ConstraintLayout for the
 * expiry area, and that area's label and value texts. Callers use inflate, or call bind on a view
 * they already inflated. Both paths run the same lookups in field order and build the binding
 * through the private constructor only when every one succeeded. The public fields are final, so
 * each binding stays tied to the view tree it was made from.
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

public final class ViewHolderEwalletDollarRecordBinding implements ViewBinding {
  /**
   * Always the view given to bind, cast to ConstraintLayout there, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are looked up like any other child, so removing any of them from the layout
   * makes bind throw.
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

  private ViewHolderEwalletDollarRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewHolderEwalletDollarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no LayoutParams until something
    // adds the row to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEwalletDollarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through the inflater keeps the returned view the row root
    // rather than the parent, which is what bind expects; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.view_holder_ewallet_dollar_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEwalletDollarRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so when several views are absent only
    // the earliest is reported; for example, guideline30 is reported before vAmount.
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
      // The declared type comes from the assignment, so a view with this id of another class fails
      // with ClassCastException instead of the missing-view error.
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

      return new ViewHolderEwalletDollarRecordBinding((ConstraintLayout) rootView, guideline30,
          guideline31, guideline32, vAmount, vDescription, vDivider1, vDivider2, vDollarIcon,
          vExpiryDate, vExpiryDateLabel, vExpiryDateValue);
    }
    // getResourceName yields the full package:type/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
