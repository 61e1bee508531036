/*
 * Gathers nine child views (two image views and seven text views), found by resource ID, into one
 * object exposing them as public final typed fields. inflate puts the layout's children into a
 * caller's parent and then binds on that parent. bind checks each ID in order and either builds
 * the object or throws for the first missing view. Nothing is stored other than these view
 * references, each assigned once.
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

public final class ViewHolderNewGratusPassPlanBinding implements ViewBinding {
  /**
   * After inflate this is the parent container passed in rather than a freshly inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLearnMore;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTreatment;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScheduleDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is called only by bind, once all nine lookups have produced non-null views.
   */
  private ViewHolderNewGratusPassPlanBinding(@NonNull View rootView, @NonNull ImageView ivBg, @NonNull ImageView ivLearnMore, @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTreatment, @NonNull TextView tvLearnMore, @NonNull TextView tvRegularPrice, @NonNull TextView tvRemark, @NonNull TextView tvScheduleDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLearnMore = ivLearnMore;
    this.tvDescription = tvDescription;
    this.tvDescriptionTreatment = tvDescriptionTreatment;
    this.tvLearnMore = tvLearnMore;
    this.tvRegularPrice = tvRegularPrice;
    this.tvRemark = tvRemark;
    this.tvScheduleDate = tvScheduleDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The binding's root is parent itself, because the layout is inflated directly into it.
   */
  @NonNull
  public static ViewHolderNewGratusPassPlanBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before any inflation, since the
    // annotation does not check at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to this overload attaches the inflated views to parent, so the
    // returned view is not needed.
    inflater.inflate(R.layout.view_holder_new_gratus_pass_plan, parent);
    return bind(parent);
  }

  /**
   * Searches only rootView's descendants, in the order of the fields, and stops at the first ID
   * with no matching view.
   */
  @NonNull
  public static ViewHolderNewGratusPassPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. For example, with ivBg and ivLearnMore present but
      // tvDescription absent, id equals R.id.tvDescription at the break.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLearnMore;
      ImageView ivLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnMore == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTreatment;
      TextView tvDescriptionTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTreatment == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvRegularPrice;
      TextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvScheduleDate;
      TextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ViewHolderNewGratusPassPlanBinding(rootView, ivBg, ivLearnMore, tvDescription, tvDescriptionTreatment, tvLearnMore, tvRegularPrice, tvRemark, tvScheduleDate, tvTitle);
    }
    // id identifies the lookup that failed, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
