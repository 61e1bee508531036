/*
 * Wraps one inflated reward-slides row so callers reach its ViewPager2, page indicator, two arrow
 * images and background view through typed fields instead of repeated lookups. Both inflate
 * overloads inflate the layout without attaching it, add it to a parent only on request, and pass
 * the root to bind. bind resolves every child in a fixed order and either returns a fully
 * populated instance or throws. An instance holds only final references, so it reflects the view
 * tree as it was when bound.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.pageindicator.PageIndicatorView;

public final class ViewHolderReferralCenterRewardContentTreatmentRewardSlidesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so the only way to get an instance is through bind, after every child has been found
   * non-null.
   */
  private ViewHolderReferralCenterRewardContentTreatmentRewardSlidesBinding(@NonNull LinearLayout rootView, @NonNull PageIndicatorView dotsIndicator, @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow, @NonNull View vBg, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.vBg = vBg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentTreatmentRewardSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentTreatmentRewardSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply layout params for the
    // root and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.view_holder_referral_center_reward_content_treatment_reward_slides, parent, false);
    // A true flag requires a non-null parent; the one-argument overload always passes false, so it
    // never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentTreatmentRewardSlidesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the first child
    // not found. The lookups search only the root's descendants, never the root itself, and a view
    // of the wrong class fails with a cast error on assignment rather than coming back null.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // even when every child was found.
      return new ViewHolderReferralCenterRewardContentTreatmentRewardSlidesBinding((LinearLayout) rootView, dotsIndicator, ivLeftArrow, ivRightArrow, vBg, viewpager);
    }
    // Converts the failing numeric id into its resource name, so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
