/*
 * Binds the trending chart layout and exposes twenty-one typed references to its parts: barriers,
 * buttons, icons, a line chart, two EpoxyRecyclerView lists and several text views. inflate
 * creates the tree and calls bind. bind resolves every child by id in a fixed order and builds the
 * binding only once all of them are found. The first absent child stops binding with a
 * NullPointerException. The binding holds final references only and fills none of the views;
 * showing data in the chart and lists is left to whoever holds this object.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.torrenor.gratus.R;

public final class ViewHolderTrendingChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three barriers are ConstraintLayout helpers. They are still required views, so the layout
   * must contain each id or bind fails.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  /**
   * btnProduct and btnTreatment must be TextViews, while btnReport below may be any View, because
   * bind assigns each lookup to the declared type.
   */
  @NonNull
  public final TextView btnProduct;

  /**
   * Declared as a plain View, so whatever class the layout uses under this id passes bind's type
   * check.
   */
  @NonNull
  public final View btnReport;

  @NonNull
  public final TextView btnTreatment;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivTreatment;

  /**
   * A LineChart from the MPAndroidChart library. Its data, axes and styling are all set by the
   * caller.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * productEpoxyRecyclerview and treatmentEpoxyRecyclerview are two separate lists. Each needs its
   * own models or controller from the caller.
   */
  @NonNull
  public final EpoxyRecyclerView productEpoxyRecyclerview;

  @NonNull
  public final EpoxyRecyclerView treatmentEpoxyRecyclerview;

  @NonNull
  public final TextView tvCausesDescription;

  @NonNull
  public final TextView tvCausesTitle;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreatmentDescription;

  @NonNull
  public final TextView tvTreatmentTitle;

  /**
   * Like btnReport, this is typed as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View vIndicators;

  /**
   * Arguments follow the same order as bind's lookups. Swapping two parameters of the same type,
   * such as two TextViews, would still compile but bind the wrong views.
   */
  private ViewHolderTrendingChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull TextView btnProduct, @NonNull View btnReport, @NonNull TextView btnTreatment,
      @NonNull ImageView ivProduct, @NonNull ImageView ivReport, @NonNull ImageView ivTreatment,
      @NonNull LineChart lineChart, @NonNull EpoxyRecyclerView productEpoxyRecyclerview,
      @NonNull EpoxyRecyclerView treatmentEpoxyRecyclerview,
      @NonNull TextView tvCausesDescription, @NonNull TextView tvCausesTitle,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductTitle,
      @NonNull TextView tvReport, @NonNull TextView tvTitle,
      @NonNull TextView tvTreatmentDescription, @NonNull TextView tvTreatmentTitle,
      @NonNull View vIndicators) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.btnProduct = btnProduct;
    this.btnReport = btnReport;
    this.btnTreatment = btnTreatment;
    this.ivProduct = ivProduct;
    this.ivReport = ivReport;
    this.ivTreatment = ivTreatment;
    this.lineChart = lineChart;
    this.productEpoxyRecyclerview = productEpoxyRecyclerview;
    this.treatmentEpoxyRecyclerview = treatmentEpoxyRecyclerview;
    this.tvCausesDescription = tvCausesDescription;
    this.tvCausesTitle = tvCausesTitle;
    this.tvProductDescription = tvProductDescription;
    this.tvProductTitle = tvProductTitle;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.tvTreatmentDescription = tvTreatmentDescription;
    this.tvTreatmentTitle = tvTreatmentTitle;
    this.vIndicators = vIndicators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTrendingChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTrendingChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params without adding
    // it. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_trending_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTrendingChartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the code after this block, and id is left on the id that failed.
    // Example: if lineChart is absent, the barriers, buttons and icons pass, then id is
    // R.id.lineChart and the twelve lookups after it are skipped.
    missingId: {
      id = R.id.barrier1;
      // Assigning to a Barrier local checks the found view's class. A view of another class with
      // this id throws ClassCastException, not the missing-view error.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.btnProduct;
      TextView btnProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnProduct == null) {
        break missingId;
      }

      id = R.id.btnReport;
      View btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnTreatment;
      TextView btnTreatment = ViewBindings.findChildViewById(rootView, id);
      if (btnTreatment == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivTreatment;
      ImageView ivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // The lookup searches below rootView, so the chart can sit at any depth as long as it
      // carries this id.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.productEpoxyRecyclerview;
      EpoxyRecyclerView productEpoxyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productEpoxyRecyclerview == null) {
        break missingId;
      }

      id = R.id.treatmentEpoxyRecyclerview;
      // The two lists use different ids, so each must be found separately; one cannot stand in for
      // the other.
      EpoxyRecyclerView treatmentEpoxyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (treatmentEpoxyRecyclerview == null) {
        break missingId;
      }

      id = R.id.tvCausesDescription;
      TextView tvCausesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCausesDescription == null) {
        break missingId;
      }

      id = R.id.tvCausesTitle;
      TextView tvCausesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCausesTitle == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTreatmentDescription;
      TextView tvTreatmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentDescription == null) {
        break missingId;
      }

      id = R.id.tvTreatmentTitle;
      TextView tvTreatmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentTitle == null) {
        break missingId;
      }

      id = R.id.vIndicators;
      // This is the last lookup. Getting past it means all twenty-one references are non-null.
      View vIndicators = ViewBindings.findChildViewById(rootView, id);
      if (vIndicators == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewHolderTrendingChartBinding((ConstraintLayout) rootView, barrier1, barrier2,
          barrier3, btnProduct, btnReport, btnTreatment, ivProduct, ivReport, ivTreatment,
          lineChart, productEpoxyRecyclerview, treatmentEpoxyRecyclerview, tvCausesDescription,
          tvCausesTitle, tvProductDescription, tvProductTitle, tvReport, tvTitle,
          tvTreatmentDescription, tvTreatmentTitle, vIndicators);
    }
    // getResourceName yields the package:type/entry form, e.g. com.torrenor.gratus:id/lineChart.
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.getResourceName throws NotFoundException for an id it cannot resolve, but every id
    // here comes from R.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
