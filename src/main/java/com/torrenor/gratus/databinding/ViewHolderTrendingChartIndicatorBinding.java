/*
 * Binds one month marker of the trending chart layout: inflate builds the tree, and bind finds a
 * guideline, an HtmlTextView, an icon and two dividers by id, in order. The private constructor
 * keeps them with the root. bind can wrap a root inflated elsewhere. The first missing child stops
 * binding with a NullPointerException.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderTrendingChartIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout guideline. bind requires it like any other child even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline guideline29;

  /**
   * An HtmlTextView, a TextView subclass from an external library that renders HTML text; bind
   * requires exactly this class under htvMonth.
   */
  @NonNull
  public final HtmlTextView htvMonth;

  @NonNull
  public final ImageView ivIndicator;

  /**
   * Both dividers are typed as plain View, so any view class under their ids passes bind.
   */
  @NonNull
  public final View vDividerLeft;

  @NonNull
  public final View vDividerRight;

  private ViewHolderTrendingChartIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline29, @NonNull HtmlTextView htvMonth, @NonNull ImageView ivIndicator,
      @NonNull View vDividerLeft, @NonNull View vDividerRight) {
    this.rootView = rootView;
    this.guideline29 = guideline29;
    this.htvMonth = htvMonth;
    this.ivIndicator = ivIndicator;
    this.vDividerLeft = vDividerLeft;
    this.vDividerRight = vDividerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTrendingChartIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes go unused by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTrendingChartIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_holder_trending_chart_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTrendingChartIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skips the return and leaves id at the failed
    // lookup; the lookups after it never run.
    missingId: {
      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.htvMonth;
      // If a view under this id is a plain TextView rather than an HtmlTextView, the assignment
      // throws ClassCastException.
      HtmlTextView htvMonth = ViewBindings.findChildViewById(rootView, id);
      if (htvMonth == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.vDividerLeft;
      View vDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLeft == null) {
        break missingId;
      }

      id = R.id.vDividerRight;
      View vDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (vDividerRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewHolderTrendingChartIndicatorBinding((ConstraintLayout) rootView, guideline29,
          htvMonth, ivIndicator, vDividerLeft, vDividerRight);
    }
    // The first null lookup's id names the error, e.g. com.torrenor.gratus:id/htvMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
