/*
 * Gives typed access to a club point reward row whose root view is a ConstraintLayout holding a
 * barrier and three required text views for a date, a description and a dollar value. inflate
 * builds the row detached from any parent, optionally adds it to parent, and binds the new root.
 * bind looks up the four ids in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderEwalletClubPointRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier vBarrierH1;

  @NonNull
  public final TextView vDate;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final TextView vDollarValue;

  private ViewHolderEwalletClubPointRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier vBarrierH1, @NonNull TextView vDate, @NonNull TextView vDescription,
      @NonNull TextView vDollarValue) {
    this.rootView = rootView;
    this.vBarrierH1 = vBarrierH1;
    this.vDate = vDate;
    this.vDescription = vDescription;
    this.vDollarValue = vDollarValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEwalletClubPointRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A miss leaves id set to that view's id. For example, if vDate is absent, vBarrierH1 is
    // found, the break fires with id equal to R.id.vDate, and vDescription and vDollarValue are
    // never looked up.
    missingId: {
      id = R.id.vBarrierH1;
      Barrier vBarrierH1 = ViewBindings.findChildViewById(rootView, id);
      if (vBarrierH1 == null) {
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

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewHolderEwalletClubPointRewardBinding((ConstraintLayout) rootView, vBarrierH1,
          vDate, vDescription, vDollarValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderEwalletClubPointRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEwalletClubPointRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout parameters for the new root.
    // Attaching happens only through addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_ewallet_club_point_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
