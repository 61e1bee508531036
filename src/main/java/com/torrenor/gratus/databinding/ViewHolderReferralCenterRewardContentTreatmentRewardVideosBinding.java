/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and keeps typed references to five
 * required descendants of it, among them a ViewPager2 and a PageIndicatorView. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. An instance
 * therefore exists only when every child was found; otherwise bind throws before any object is
 * built.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.pageindicator.PageIndicatorView;

public final class ViewHolderReferralCenterRewardContentTreatmentRewardVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView dotsIndicator;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ViewHolderReferralCenterRewardContentTreatmentRewardVideosBinding(
      @NonNull ConstraintLayout rootView, @NonNull PageIndicatorView dotsIndicator,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow, @NonNull View vBg,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.vBg = vBg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentTreatmentRewardVideosBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached, with no parent for the inflater to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentTreatmentRewardVideosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still lets
    // it create layout params for the root. Attachment happens only through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_referral_center_reward_content_treatment_reward_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentTreatmentRewardVideosBinding bind(
      @NonNull View rootView) {
    // On the first missing child, id holds its id for the error below.
    int id;
    // Children are looked up in a fixed order. For example, if dotsIndicator and ivLeftArrow exist
    // but ivRightArrow does not, the break leaves id at R.id.ivRightArrow, and vBg and viewpager
    // are never searched.
    missingId: {
      id = R.id.dotsIndicator;
      PageIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException.
      return new ViewHolderReferralCenterRewardContentTreatmentRewardVideosBinding((ConstraintLayout) rootView, dotsIndicator, ivLeftArrow, ivRightArrow, vBg, viewpager);
    }
    // getResourceName turns the int id into its readable resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
