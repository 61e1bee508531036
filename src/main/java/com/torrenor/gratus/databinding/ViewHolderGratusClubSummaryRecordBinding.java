/*
 * Gives typed access to the three child views of one row layout: an image and two text views. A
 * binding comes from bind, when a view already holds those children, or from inflate, which first
 * adds the layout to a parent and then binds that parent. bind looks the children up in a fixed
 * order and stops at the first one it cannot find. A returned binding therefore always has every
 * field set.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGratusClubSummaryRecordBinding implements ViewBinding {
  /**
   * This is the view passed to bind. After inflate it is the caller's parent, not a new view, so
   * getRoot hands back that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvPoint;

  private ViewHolderGratusClubSummaryRecordBinding(@NonNull View rootView,
      @NonNull ImageView ivStar, @NonNull TextView tvExpDate, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.tvExpDate = tvExpDate;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusClubSummaryRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. If
    // ivStar and tvExpDate are found but tvPoint is not, the message names tvPoint, and the two
    // views already found are dropped.
    missingId: {
      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvExpDate;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ViewHolderGratusClubSummaryRecordBinding(rootView, ivStar, tvExpDate, tvPoint);
    }
    // getResourceName turns the numeric ID into a full package:type/entry name, which makes the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusClubSummaryRecordBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_gratus_club_summary_record, parent);
    return bind(parent);
  }
}
