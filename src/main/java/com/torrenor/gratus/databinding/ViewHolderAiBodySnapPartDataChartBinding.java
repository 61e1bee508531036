/*
 * Binds a chart card whose root is the parent passed in. It exposes a ConstraintLayout clBack, a
 * chart image, a LinearLayout llTrend and nine text views: chart value, unit, four tabs, title,
 * and trend top and bottom labels. inflate puts the layout into the parent and then calls bind.
 * bind looks up all twelve children in order and throws on the first one that is missing, so a
 * returned binding never holds a null field.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderAiBodySnapPartDataChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as ConstraintLayout, so bind casts to that type at assignment. The view with id
   * clBack must be a ConstraintLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ImageView ivPartDataChart;

  /**
   * The same rule applies to llTrend, which must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llTrend;

  @NonNull
  public final TextView tvChartUnit;

  @NonNull
  public final TextView tvChartValue;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrendBottom;

  @NonNull
  public final TextView tvTrendTop;

  /**
   * The constructor is private, so every instance comes from bind with all twelve views already
   * found.
   */
  private ViewHolderAiBodySnapPartDataChartBinding(@NonNull View rootView, @NonNull ConstraintLayout clBack, @NonNull ImageView ivPartDataChart, @NonNull LinearLayout llTrend, @NonNull TextView tvChartUnit, @NonNull TextView tvChartValue, @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTitle, @NonNull TextView tvTrendBottom, @NonNull TextView tvTrendTop) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.ivPartDataChart = ivPartDataChart;
    this.llTrend = llTrend;
    this.tvChartUnit = tvChartUnit;
    this.tvChartValue = tvChartValue;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTitle = tvTitle;
    this.tvTrendBottom = tvTrendBottom;
    this.tvTrendTop = tvTrendTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAiBodySnapPartDataChartBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejecting a null parent here gives a clear "parent" message, because parent is where the
    // views are attached and what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent, and parent is then passed to bind as the root.
    inflater.inflate(R.layout.view_holder_ai_body_snap_part_data_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderAiBodySnapPartDataChartBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left early, and id keeps the value that was not found
    // so the error can name it.
    missingId: {
      id = R.id.clBack;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.ivPartDataChart;
      ImageView ivPartDataChart = ViewBindings.findChildViewById(rootView, id);
      if (ivPartDataChart == null) {
        break missingId;
      }

      id = R.id.llTrend;
      LinearLayout llTrend = ViewBindings.findChildViewById(rootView, id);
      if (llTrend == null) {
        break missingId;
      }

      id = R.id.tvChartUnit;
      TextView tvChartUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChartUnit == null) {
        break missingId;
      }

      id = R.id.tvChartValue;
      TextView tvChartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChartValue == null) {
        break missingId;
      }

      // The four tab views are fetched in ascending order. With tvTab2 and tvTab4 both absent, the
      // thrown message names tvTab2.
      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrendBottom;
      TextView tvTrendBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendBottom == null) {
        break missingId;
      }

      id = R.id.tvTrendTop;
      TextView tvTrendTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTop == null) {
        break missingId;
      }

      // The argument order must match the constructor. Several neighbouring parameters are
      // TextViews, so a swap would compile and silently bind the wrong view.
      return new ViewHolderAiBodySnapPartDataChartBinding(rootView, clBack, ivPartDataChart, llTrend, tvChartUnit, tvChartValue, tvTab1, tvTab2, tvTab3, tvTab4, tvTitle, tvTrendBottom, tvTrendTop);
    }
    // Only reached after a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
