/*
 * Binds the view_holder_skin_snap_report_chart layout under a ConstraintLayout root. Inflation
 * goes through inflate, which can optionally attach the tree to a parent, and always ends in bind.
 * bind resolves seven children in declaration order: clBtnGroup, flLeftBtn, flRightBtn, ivBanner,
 * ivReportChart, tvLeftBtnText and tvRightBtnText. All seven must exist; the first absent id
 * aborts bind with a NullPointerException carrying that id's resource name. Once built, the
 * binding only holds view references and keeps no other state.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderSkinSnapReportChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, separate from rootView. bind finds it by id, unlike the root, which
   * comes from the argument.
   */
  @NonNull
  public final ConstraintLayout clBtnGroup;

  @NonNull
  public final FrameLayout flLeftBtn;

  @NonNull
  public final FrameLayout flRightBtn;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivReportChart;

  @NonNull
  public final TextView tvLeftBtnText;

  @NonNull
  public final TextView tvRightBtnText;

  private ViewHolderSkinSnapReportChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnGroup, @NonNull FrameLayout flLeftBtn,
      @NonNull FrameLayout flRightBtn, @NonNull ImageView ivBanner,
      @NonNull ImageView ivReportChart, @NonNull TextView tvLeftBtnText,
      @NonNull TextView tvRightBtnText) {
    this.rootView = rootView;
    this.clBtnGroup = clBtnGroup;
    this.flLeftBtn = flLeftBtn;
    this.flRightBtn = flRightBtn;
    this.ivBanner = ivBanner;
    this.ivReportChart = ivReportChart;
    this.tvLeftBtnText = tvLeftBtnText;
    this.tvRightBtnText = tvRightBtnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSkinSnapReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSkinSnapReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // because the root is then added to it through addView.
    View root = inflater.inflate(R.layout.view_holder_skin_snap_report_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSkinSnapReportChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clBtnGroup;
      ConstraintLayout clBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (clBtnGroup == null) {
        break missingId;
      }

      id = R.id.flLeftBtn;
      FrameLayout flLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (flLeftBtn == null) {
        break missingId;
      }

      id = R.id.flRightBtn;
      FrameLayout flRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (flRightBtn == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivReportChart;
      ImageView ivReportChart = ViewBindings.findChildViewById(rootView, id);
      if (ivReportChart == null) {
        break missingId;
      }

      id = R.id.tvLeftBtnText;
      TextView tvLeftBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtnText == null) {
        break missingId;
      }

      id = R.id.tvRightBtnText;
      TextView tvRightBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtnText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException, and it
      // is reached only after all seven lookups succeed.
      return new ViewHolderSkinSnapReportChartBinding((ConstraintLayout) rootView, clBtnGroup,
          flLeftBtn, flRightBtn, ivBanner, ivReportChart, tvLeftBtnText, tvRightBtnText);
    }
    // For example, if clBtnGroup and flLeftBtn are found but flRightBtn is not, id is
    // R.id.flRightBtn and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
