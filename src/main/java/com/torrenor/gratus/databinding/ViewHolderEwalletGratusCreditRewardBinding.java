/*
 * Inflates the credit reward row layout and resolves five required children: one guideline and
 * texts for date, description, dollar value and more detail. Both inflate overloads end in bind,
 * which looks each child up by id in field order. It throws naming the first child that is absent,
 * and otherwise builds the binding through the private constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderEwalletGratusCreditRewardBinding implements ViewBinding {
  /**
   * Set from the view handed to bind; a root that is not a ConstraintLayout fails the cast there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView vDate;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final TextView vDollarValue;

  @NonNull
  public final TextView vMoreDetail;

  private ViewHolderEwalletGratusCreditRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView vDate, @NonNull TextView vDescription,
      @NonNull TextView vDollarValue, @NonNull TextView vMoreDetail) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.vDate = vDate;
    this.vDescription = vDescription;
    this.vDollarValue = vDollarValue;
    this.vMoreDetail = vMoreDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEwalletGratusCreditRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEwalletGratusCreditRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row itself, even with a parent given for layout
    // attributes; attaching by hand then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_ewallet_gratus_credit_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEwalletGratusCreditRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A null lookup breaks to the throw; e.g. with guideline and vDate found but vDescription
    // missing, the message names vDescription and vDollarValue is never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.vDate;
      TextView vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.vDescription;
      TextView vDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDescription == null) {
        break missingId;
      }

      id = R.id.vDollarValue;
      TextView vDollarValue = ViewBindings.findChildViewById(rootView, id);
      if (vDollarValue == null) {
        break missingId;
      }

      id = R.id.vMoreDetail;
      TextView vMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (vMoreDetail == null) {
        break missingId;
      }

      return new ViewHolderEwalletGratusCreditRewardBinding((ConstraintLayout) rootView, guideline,
          vDate, vDescription, vDollarValue, vMoreDetail);
    }
    // id is always set just before the lookup that failed, so this names the absent view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
