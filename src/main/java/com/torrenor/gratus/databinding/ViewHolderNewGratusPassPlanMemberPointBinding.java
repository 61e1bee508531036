/*
 * Binds a custom pie-chart widget and four text views, found by resource ID, into one object with
 * public final fields. inflate places the layout's children into a caller's parent and binds on
 * that parent. bind resolves the IDs in order and either builds the object or throws for the first
 * missing view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.RoundedPieChart;

public final class ViewHolderNewGratusPassPlanMemberPointBinding implements ViewBinding {
  /**
   * After inflate this holds the caller's parent, because no separate root view is created.
   */
  @NonNull
  private final View rootView;

  /**
   * The assignment checks the type, so a view under this ID of another class raises a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundedPieChart rpcIndicator;

  @NonNull
  public final TextView tvCurrentPoint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderNewGratusPassPlanMemberPointBinding(@NonNull View rootView, @NonNull RoundedPieChart rpcIndicator, @NonNull TextView tvCurrentPoint, @NonNull TextView tvDesc, @NonNull TextView tvMax, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rpcIndicator = rpcIndicator;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvDesc = tvDesc;
    this.tvMax = tvMax;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The result's root is parent, since the layout's children are inflated directly into it.
   */
  @NonNull
  public static ViewHolderNewGratusPassPlanMemberPointBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced, so a null parent is caught here and reported with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_new_gratus_pass_plan_member_point, parent);
    return bind(parent);
  }

  /**
   * Searches rootView's descendants in the order of the fields and stops at the first ID with no
   * matching view.
   */
  @NonNull
  public static ViewHolderNewGratusPassPlanMemberPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rpcIndicator exists but tvCurrentPoint does not, id is R.id.tvCurrentPoint when the
      // break runs, so the message names it.
      id = R.id.rpcIndicator;
      RoundedPieChart rpcIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rpcIndicator == null) {
        break missingId;
      }

      id = R.id.tvCurrentPoint;
      TextView tvCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPoint == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderNewGratusPassPlanMemberPointBinding(rootView, rpcIndicator, tvCurrentPoint, tvDesc, tvMax, tvTitle);
    }
    // Uses the ID from the failed lookup to build a readable message for the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
