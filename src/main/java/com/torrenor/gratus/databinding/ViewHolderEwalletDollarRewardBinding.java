/*
 * Inflates a reward row layout and resolves seven required children: two guidelines, an icon, and
 * texts for date, description, dollar value and more detail. inflate runs the inflater and then
 * bind. bind finds each child by id in field order, throws naming the first one missing, and
 * otherwise passes all of them with the root to the private constructor. A binding is therefore
 * only ever built over a complete view tree, and its final fields keep pointing at that tree.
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

public final class ViewHolderEwalletDollarRewardBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind; the cast there means a root that is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView vDate;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final TextView vDollarValue;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final TextView vMoreDetail;

  private ViewHolderEwalletDollarRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TextView vDate,
      @NonNull TextView vDescription, @NonNull TextView vDollarValue, @NonNull ImageView vIcon,
      @NonNull TextView vMoreDetail) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.vDate = vDate;
    this.vDescription = vDescription;
    this.vDollarValue = vDollarValue;
    this.vIcon = vIcon;
    this.vMoreDetail = vMoreDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEwalletDollarRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no LayoutParams from its root attributes until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEwalletDollarRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the inflated row, not the parent; the row is then
    // added by hand if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_ewallet_dollar_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEwalletDollarRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The first null result jumps past the return; e.g. with both guidelines and vDate found but
    // vDescription missing, id ends on vDescription's id.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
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

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vMoreDetail;
      TextView vMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (vMoreDetail == null) {
        break missingId;
      }

      return new ViewHolderEwalletDollarRewardBinding((ConstraintLayout) rootView, guideline1,
          guideline2, vDate, vDescription, vDollarValue, vIcon, vMoreDetail);
    }
    // Reached only through a break, so id is always the id of an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
