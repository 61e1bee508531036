/*
 * Holds typed references to the child views of the view_holder_feature_count layout, so callers
 * can reach them without repeated ID lookups. Callers either inflate the layout straight into an
 * existing parent or pass an already inflated tree to bind. Both paths end in bind, the only
 * caller of the private constructor. It resolves every view by ID and fails with a
 * NullPointerException that names the first ID it cannot find. All references are final and set
 * once, so an instance keeps pointing at the views that were present when it was bound.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.WrapHeightViewPager;
import com.torrenor.gratus.widget.pageindicator.PageIndicatorView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The root is typed as
 * a plain View because, on the inflate path, it is the caller's own parent container rather than a
 * view created from the layout.
 */
public final class ViewHolderFeatureCountBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the parent that was passed in, because the
   * layout's contents are added to that parent and no separate top-level view is kept. Through
   * bind, it is whatever view the caller supplies.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * btnChart, vComparison and view are typed as plain View, so bind accepts any view class
   * carrying these IDs.
   */
  @NonNull
  public final View btnChart;

  @NonNull
  public final PageIndicatorView dotsIndicator;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivFeatureCountIndicator;

  @NonNull
  public final TextView tvCausesDescription;

  @NonNull
  public final TextView tvCausesTitle;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvComparisonDescription;

  @NonNull
  public final TextView tvComparisonFeature;

  @NonNull
  public final TextView tvFeatureCount;

  @NonNull
  public final TextView tvFeatureCount1;

  @NonNull
  public final TextView tvFeatureCount1Display;

  @NonNull
  public final TextView tvFeatureCount2;

  @NonNull
  public final TextView tvFeatureCount2Display;

  @NonNull
  public final TextView tvFeatureCount3;

  @NonNull
  public final TextView tvFeatureCount3Display;

  @NonNull
  public final TextView tvFeatureCount4;

  @NonNull
  public final TextView tvFeatureCount4Display;

  @NonNull
  public final TextView tvIndicatorName;

  @NonNull
  public final TextView tvIndicatorValueNormal;

  @NonNull
  public final TextView tvIndicatorValueNormalTitle;

  @NonNull
  public final TextView tvMelasmaVascularDescription;

  @NonNull
  public final TextView tvSkinConditionsDescription;

  @NonNull
  public final View vComparison;

  @NonNull
  public final View view;

  @NonNull
  public final WrapHeightViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null before it is stored here.
   */
  private ViewHolderFeatureCountBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull View btnChart, @NonNull PageIndicatorView dotsIndicator,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView ivChart,
      @NonNull ImageView ivFeatureCountIndicator, @NonNull TextView tvCausesDescription,
      @NonNull TextView tvCausesTitle, @NonNull TextView tvChart,
      @NonNull TextView tvComparisonDescription, @NonNull TextView tvComparisonFeature,
      @NonNull TextView tvFeatureCount, @NonNull TextView tvFeatureCount1,
      @NonNull TextView tvFeatureCount1Display, @NonNull TextView tvFeatureCount2,
      @NonNull TextView tvFeatureCount2Display, @NonNull TextView tvFeatureCount3,
      @NonNull TextView tvFeatureCount3Display, @NonNull TextView tvFeatureCount4,
      @NonNull TextView tvFeatureCount4Display, @NonNull TextView tvIndicatorName,
      @NonNull TextView tvIndicatorValueNormal, @NonNull TextView tvIndicatorValueNormalTitle,
      @NonNull TextView tvMelasmaVascularDescription,
      @NonNull TextView tvSkinConditionsDescription, @NonNull View vComparison, @NonNull View view,
      @NonNull WrapHeightViewPager viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnChart = btnChart;
    this.dotsIndicator = dotsIndicator;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivChart = ivChart;
    this.ivFeatureCountIndicator = ivFeatureCountIndicator;
    this.tvCausesDescription = tvCausesDescription;
    this.tvCausesTitle = tvCausesTitle;
    this.tvChart = tvChart;
    this.tvComparisonDescription = tvComparisonDescription;
    this.tvComparisonFeature = tvComparisonFeature;
    this.tvFeatureCount = tvFeatureCount;
    this.tvFeatureCount1 = tvFeatureCount1;
    this.tvFeatureCount1Display = tvFeatureCount1Display;
    this.tvFeatureCount2 = tvFeatureCount2;
    this.tvFeatureCount2Display = tvFeatureCount2Display;
    this.tvFeatureCount3 = tvFeatureCount3;
    this.tvFeatureCount3Display = tvFeatureCount3Display;
    this.tvFeatureCount4 = tvFeatureCount4;
    this.tvFeatureCount4Display = tvFeatureCount4Display;
    this.tvIndicatorName = tvIndicatorName;
    this.tvIndicatorValueNormal = tvIndicatorValueNormal;
    this.tvIndicatorValueNormalTitle = tvIndicatorValueNormalTitle;
    this.tvMelasmaVascularDescription = tvMelasmaVascularDescription;
    this.tvSkinConditionsDescription = tvSkinConditionsDescription;
    this.vComparison = vComparison;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns exactly the view bind received, so after inflate this is the parent container, not a
    // child produced by the inflation.
    return rootView;
  }

  @NonNull
  public static ViewHolderFeatureCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a message naming the parameter instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent and returns
    // parent itself, so the result is not needed and parent is bound directly.
    inflater.inflate(R.layout.view_holder_feature_count, parent);
    // Lookups then search everything under parent, including any children it held before this
    // inflation.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderFeatureCountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below while id
    // still holds the ID that failed. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.barrier;
      // findChildViewById takes its return type from the assignment. A view that has this ID but
      // is not a Barrier therefore surfaces as a ClassCastException here, not as the missing-view
      // error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnChart;
      View btnChart = ViewBindings.findChildViewById(rootView, id);
      if (btnChart == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      // The same typed assignment applies to the custom PageIndicatorView and, further down, to
      // WrapHeightViewPager: the view under each ID must be of that class or a subclass.
      PageIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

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

      id = R.id.ivChart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.ivFeatureCountIndicator;
      ImageView ivFeatureCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureCountIndicator == null) {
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

      // Lookups run in this fixed order and stop at the first null. If tvChart and viewPager were
      // both absent, only tvChart would be reported, because the block is left before viewPager is
      // ever searched.
      id = R.id.tvChart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tvComparisonDescription;
      TextView tvComparisonDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvComparisonDescription == null) {
        break missingId;
      }

      id = R.id.tvComparisonFeature;
      TextView tvComparisonFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvComparisonFeature == null) {
        break missingId;
      }

      id = R.id.tvFeatureCount;
      TextView tvFeatureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureCount == null) {
        break missingId;
      }

      id = R.id.tvFeatureCount1;
      TextView tvFeatureCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureCount1 == null) {
        break missingId;
      }

      id = R.id.tvFeatureCount1Display;
      TextView tvFeatureCount1Display = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureCount1Display == null) {
        break missingId;
      }

      id = R.id.tvFeatureCount2;
      TextView tvFeatureCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureCount2 == null) {
        break missingId;
      }

      id = R.id.tvFeatureCount2Display;
      TextView tvFeatureCount2Display = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureCount2Display == null) {
        break missingId;
      }

      id = R.id.tvFeatureCount3;
      TextView tvFeatureCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureCount3 == null) {
        break missingId;
      }

      id = R.id.tvFeatureCount3Display;
      TextView tvFeatureCount3Display = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureCount3Display == null) {
        break missingId;
      }

      id = R.id.tvFeatureCount4;
      TextView tvFeatureCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureCount4 == null) {
        break missingId;
      }

      id = R.id.tvFeatureCount4Display;
      TextView tvFeatureCount4Display = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureCount4Display == null) {
        break missingId;
      }

      id = R.id.tvIndicatorName;
      TextView tvIndicatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorName == null) {
        break missingId;
      }

      id = R.id.tvIndicatorValueNormal;
      TextView tvIndicatorValueNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorValueNormal == null) {
        break missingId;
      }

      id = R.id.tvIndicatorValueNormalTitle;
      TextView tvIndicatorValueNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorValueNormalTitle == null) {
        break missingId;
      }

      id = R.id.tvMelasmaVascularDescription;
      TextView tvMelasmaVascularDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMelasmaVascularDescription == null) {
        break missingId;
      }

      id = R.id.tvSkinConditionsDescription;
      TextView tvSkinConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinConditionsDescription == null) {
        break missingId;
      }

      id = R.id.vComparison;
      View vComparison = ViewBindings.findChildViewById(rootView, id);
      if (vComparison == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all constructor arguments meet
      // their @NonNull contract.
      return new ViewHolderFeatureCountBinding(rootView, barrier, btnChart, dotsIndicator,
          guideline1, guideline2, ivChart, ivFeatureCountIndicator, tvCausesDescription,
          tvCausesTitle, tvChart, tvComparisonDescription, tvComparisonFeature, tvFeatureCount,
          tvFeatureCount1, tvFeatureCount1Display, tvFeatureCount2, tvFeatureCount2Display,
          tvFeatureCount3, tvFeatureCount3Display, tvFeatureCount4, tvFeatureCount4Display,
          tvIndicatorName, tvIndicatorValueNormal, tvIndicatorValueNormalTitle,
          tvMelasmaVascularDescription, tvSkinConditionsDescription, vComparison, view, viewPager);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name. A missing
    // tvChart is therefore reported by a name ending in id/tvChart rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined directly to that resource name, so it always
    // identifies one ID: the first one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
