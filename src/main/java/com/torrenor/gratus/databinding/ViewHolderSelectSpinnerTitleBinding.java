/*
 * Binds the select-spinner-title view holder layout by looking up nine child views by ID and
 * keeping them as public final fields next to the root, so callers reach each widget without their
 * own findViewById calls. The layout is inflated straight into a caller-supplied parent, which
 * then serves as the root. bind is the one path that builds an instance, through the private
 * constructor. A layout without any of the nine IDs makes bind throw rather than return a partly
 * filled binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderSelectSpinnerTitleBinding implements ViewBinding {
  /**
   * The view passed to bind; when the binding comes from inflate this is the caller's parent,
   * because the layout's views are added to it rather than wrapped in a new root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBorder;

  private ViewHolderSelectSpinnerTitleBinding(@NonNull View rootView, @NonNull Button btnRedeem,
      @NonNull Guideline guideline, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull Spinner spinner, @NonNull TextView tvRemark, @NonNull TextView tvReminder,
      @NonNull TextView tvTitle, @NonNull View vBorder) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.spinner = spinner;
    this.tvRemark = tvRemark;
    this.tvReminder = tvReminder;
    this.tvTitle = tvTitle;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSelectSpinnerTitleBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // Each lookup sets id first, so a break from this labelled block leaves id naming the view
    // that was not found. The checks run in field order and stop at the first miss; for example,
    // with btnRedeem and guideline present but ivArrow absent, id ends as R.id.ivArrow.
    missingId: {
      id = R.id.btnRedeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, R.id.btnRedeem);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, R.id.tvRemark);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, R.id.tvReminder);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, R.id.vBorder);
      if (vBorder == null) {
        break missingId;
      }

      return new ViewHolderSelectSpinnerTitleBinding(rootView, btnRedeem, guideline, ivArrow, ivIcon,
          spinner, tvRemark, tvReminder, tvTitle, vBorder);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws its own exception if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderSelectSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here, with an exception
    // naming it, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views to parent, so
    // the lookups in bind run against parent itself.
    inflater.inflate(R.layout.view_holder_select_spinner_title, parent);
    return bind(parent);
  }
}
