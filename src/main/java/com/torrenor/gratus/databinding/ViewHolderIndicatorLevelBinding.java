/*
 * Gives typed access to the thirty child views of the view_holder_indicator_level layout, so
 * callers never look views up by ID themselves. inflate adds the layout's views directly into the
 * supplied parent and then hands that parent to bind, which makes the parent the binding's root.
 * bind looks up each child in a fixed order and builds the binding only when every lookup
 * succeeds. If any lookup fails, it throws instead. All fields are final and set once in the
 * private constructor, so a binding keeps pointing at the same views for its whole life.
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
 * Instances come only from bind, since the constructor is private; inflate also ends in bind.
 */
public final class ViewHolderIndicatorLevelBinding implements ViewBinding {
  /**
   * Holds whatever view was given to bind; when created through inflate this is the caller's
   * parent ViewGroup, not a view built from the layout file.
   */
  @NonNull
  private final View rootView;

  /**
   * The four barriers and two guidelines must exist like every other field, so bind fails when one
   * is absent even though ConstraintLayout uses them only to position other views.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  /**
   * Typed as plain View, so any view class under this ID satisfies bind; for the narrower field
   * types, a view of the wrong class under a matching ID would fail with a ClassCastException at
   * the assignment in bind instead of the missing-view error.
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
  public final ImageView ivWorstIndicator1;

  @NonNull
  public final ImageView ivWorstIndicator2;

  @NonNull
  public final ImageView ivWorstIndicator3;

  @NonNull
  public final ImageView ivWorstIndicator4;

  @NonNull
  public final TextView tvCausesDescription;

  @NonNull
  public final TextView tvCausesTitle;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvComparisonDescription;

  @NonNull
  public final TextView tvComparisonFeature1;

  @NonNull
  public final TextView tvComparisonFeature2;

  @NonNull
  public final TextView tvComparisonFeature3;

  @NonNull
  public final TextView tvComparisonFeature4;

  @NonNull
  public final TextView tvIndicatorLevel1;

  @NonNull
  public final TextView tvIndicatorLevel2;

  @NonNull
  public final TextView tvIndicatorLevel3;

  @NonNull
  public final TextView tvIndicatorLevel4;

  @NonNull
  public final TextView tvIndicatorLevelTitle;

  @NonNull
  public final TextView tvIndicatorName;

  @NonNull
  public final TextView tvSkinConditionsDescription;

  @NonNull
  public final View vComparison;

  /**
   * bind requires the view under this ID to be this custom class or a subclass, not just any
   * ViewPager.
   */
  @NonNull
  public final WrapHeightViewPager viewPager;

  /**
   * Only stores references; every argument has already been checked for null by bind, its only
   * caller.
   */
  private ViewHolderIndicatorLevelBinding(@NonNull View rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull Barrier barrier4,
      @NonNull View btnChart, @NonNull PageIndicatorView dotsIndicator,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView ivChart,
      @NonNull ImageView ivWorstIndicator1, @NonNull ImageView ivWorstIndicator2,
      @NonNull ImageView ivWorstIndicator3, @NonNull ImageView ivWorstIndicator4,
      @NonNull TextView tvCausesDescription, @NonNull TextView tvCausesTitle,
      @NonNull TextView tvChart, @NonNull TextView tvComparisonDescription,
      @NonNull TextView tvComparisonFeature1, @NonNull TextView tvComparisonFeature2,
      @NonNull TextView tvComparisonFeature3, @NonNull TextView tvComparisonFeature4,
      @NonNull TextView tvIndicatorLevel1, @NonNull TextView tvIndicatorLevel2,
      @NonNull TextView tvIndicatorLevel3, @NonNull TextView tvIndicatorLevel4,
      @NonNull TextView tvIndicatorLevelTitle, @NonNull TextView tvIndicatorName,
      @NonNull TextView tvSkinConditionsDescription, @NonNull View vComparison,
      @NonNull WrapHeightViewPager viewPager) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.btnChart = btnChart;
    this.dotsIndicator = dotsIndicator;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivChart = ivChart;
    this.ivWorstIndicator1 = ivWorstIndicator1;
    this.ivWorstIndicator2 = ivWorstIndicator2;
    this.ivWorstIndicator3 = ivWorstIndicator3;
    this.ivWorstIndicator4 = ivWorstIndicator4;
    this.tvCausesDescription = tvCausesDescription;
    this.tvCausesTitle = tvCausesTitle;
    this.tvChart = tvChart;
    this.tvComparisonDescription = tvComparisonDescription;
    this.tvComparisonFeature1 = tvComparisonFeature1;
    this.tvComparisonFeature2 = tvComparisonFeature2;
    this.tvComparisonFeature3 = tvComparisonFeature3;
    this.tvComparisonFeature4 = tvComparisonFeature4;
    this.tvIndicatorLevel1 = tvIndicatorLevel1;
    this.tvIndicatorLevel2 = tvIndicatorLevel2;
    this.tvIndicatorLevel3 = tvIndicatorLevel3;
    this.tvIndicatorLevel4 = tvIndicatorLevel4;
    this.tvIndicatorLevelTitle = tvIndicatorLevelTitle;
    this.tvIndicatorName = tvIndicatorName;
    this.tvSkinConditionsDescription = tvSkinConditionsDescription;
    this.vComparison = vComparison;
    this.viewPager = viewPager;
  }

  /**
   * After inflate this returns the very parent the caller supplied, not a new child view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No attach flag is offered: the two-argument LayoutInflater call always attaches when the root
   * is non-null, which the check below guarantees.
   */
  @NonNull
  public static ViewHolderIndicatorLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a Java caller from passing null, so this fails fast
    // with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because with a non-null root LayoutInflater returns that root,
    // which is the same parent used on the next line.
    inflater.inflate(R.layout.view_holder_indicator_level, parent);
    // bind searches below parent, so this only works because the previous line already attached
    // the new views to it.
    return bind(parent);
  }

  /**
   * Can also be called directly on an already inflated view; it performs only lookups and never
   * inflates anything.
   */
  @NonNull
  public static ViewHolderIndicatorLevelBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed null check jump past the return to the error code after
    // the block. Because id is set before every lookup, it always holds the ID of the view that
    // was missing when the jump happens.
    missingId: {
      // Example: if barrier1 and barrier2 are found but barrier3 is not, id equals R.id.barrier3
      // at the break. The lookups from barrier4 onward never run, and the exception names
      // barrier3.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, R.id.barrier1);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, R.id.barrier2);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, R.id.barrier3);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, R.id.barrier4);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.btnChart;
      View btnChart = ViewBindings.findChildViewById(rootView, R.id.btnChart);
      if (btnChart == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      PageIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, R.id.dotsIndicator);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivChart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, R.id.ivChart);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.ivWorstIndicator1;
      ImageView ivWorstIndicator1 = ViewBindings.findChildViewById(rootView, R.id.ivWorstIndicator1);
      if (ivWorstIndicator1 == null) {
        break missingId;
      }

      id = R.id.ivWorstIndicator2;
      ImageView ivWorstIndicator2 = ViewBindings.findChildViewById(rootView, R.id.ivWorstIndicator2);
      if (ivWorstIndicator2 == null) {
        break missingId;
      }

      id = R.id.ivWorstIndicator3;
      ImageView ivWorstIndicator3 = ViewBindings.findChildViewById(rootView, R.id.ivWorstIndicator3);
      if (ivWorstIndicator3 == null) {
        break missingId;
      }

      id = R.id.ivWorstIndicator4;
      ImageView ivWorstIndicator4 = ViewBindings.findChildViewById(rootView, R.id.ivWorstIndicator4);
      if (ivWorstIndicator4 == null) {
        break missingId;
      }

      id = R.id.tvCausesDescription;
      TextView tvCausesDescription = ViewBindings.findChildViewById(rootView, R.id.tvCausesDescription);
      if (tvCausesDescription == null) {
        break missingId;
      }

      id = R.id.tvCausesTitle;
      TextView tvCausesTitle = ViewBindings.findChildViewById(rootView, R.id.tvCausesTitle);
      if (tvCausesTitle == null) {
        break missingId;
      }

      id = R.id.tvChart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, R.id.tvChart);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tvComparisonDescription;
      TextView tvComparisonDescription = ViewBindings.findChildViewById(rootView, R.id.tvComparisonDescription);
      if (tvComparisonDescription == null) {
        break missingId;
      }

      id = R.id.tvComparisonFeature1;
      TextView tvComparisonFeature1 = ViewBindings.findChildViewById(rootView, R.id.tvComparisonFeature1);
      if (tvComparisonFeature1 == null) {
        break missingId;
      }

      id = R.id.tvComparisonFeature2;
      TextView tvComparisonFeature2 = ViewBindings.findChildViewById(rootView, R.id.tvComparisonFeature2);
      if (tvComparisonFeature2 == null) {
        break missingId;
      }

      id = R.id.tvComparisonFeature3;
      TextView tvComparisonFeature3 = ViewBindings.findChildViewById(rootView, R.id.tvComparisonFeature3);
      if (tvComparisonFeature3 == null) {
        break missingId;
      }

      id = R.id.tvComparisonFeature4;
      TextView tvComparisonFeature4 = ViewBindings.findChildViewById(rootView, R.id.tvComparisonFeature4);
      if (tvComparisonFeature4 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorLevel1;
      TextView tvIndicatorLevel1 = ViewBindings.findChildViewById(rootView, R.id.tvIndicatorLevel1);
      if (tvIndicatorLevel1 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorLevel2;
      TextView tvIndicatorLevel2 = ViewBindings.findChildViewById(rootView, R.id.tvIndicatorLevel2);
      if (tvIndicatorLevel2 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorLevel3;
      TextView tvIndicatorLevel3 = ViewBindings.findChildViewById(rootView, R.id.tvIndicatorLevel3);
      if (tvIndicatorLevel3 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorLevel4;
      TextView tvIndicatorLevel4 = ViewBindings.findChildViewById(rootView, R.id.tvIndicatorLevel4);
      if (tvIndicatorLevel4 == null) {
        break missingId;
      }

      id = R.id.tvIndicatorLevelTitle;
      TextView tvIndicatorLevelTitle = ViewBindings.findChildViewById(rootView, R.id.tvIndicatorLevelTitle);
      if (tvIndicatorLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvIndicatorName;
      TextView tvIndicatorName = ViewBindings.findChildViewById(rootView, R.id.tvIndicatorName);
      if (tvIndicatorName == null) {
        break missingId;
      }

      id = R.id.tvSkinConditionsDescription;
      TextView tvSkinConditionsDescription = ViewBindings.findChildViewById(rootView, R.id.tvSkinConditionsDescription);
      if (tvSkinConditionsDescription == null) {
        break missingId;
      }

      id = R.id.vComparison;
      View vComparison = ViewBindings.findChildViewById(rootView, R.id.vComparison);
      if (vComparison == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The arguments must follow the
      // constructor's parameter order, and the compiler checks that only by type, so swapping two
      // TextViews would still compile but bind the wrong views.
      return new ViewHolderIndicatorLevelBinding(rootView, barrier1, barrier2, barrier3, barrier4,
          btnChart, dotsIndicator, guideline1, guideline2, ivChart, ivWorstIndicator1,
          ivWorstIndicator2, ivWorstIndicator3, ivWorstIndicator4, tvCausesDescription,
          tvCausesTitle, tvChart, tvComparisonDescription, tvComparisonFeature1,
          tvComparisonFeature2, tvComparisonFeature3, tvComparisonFeature4, tvIndicatorLevel1,
          tvIndicatorLevel2, tvIndicatorLevel3, tvIndicatorLevel4, tvIndicatorLevelTitle,
          tvIndicatorName, tvSkinConditionsDescription, vComparison, viewPager);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces as a NullPointerException at bind time rather than later,
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
