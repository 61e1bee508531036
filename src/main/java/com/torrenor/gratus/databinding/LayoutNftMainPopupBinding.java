/*
 * Gives typed access to the layout_nft_main_popup layout: a FrameLayout root with a
 * ConstraintLayout, a ViewPager, a project PageIndicatorView and a close image. inflate builds the
 * tree and passes the root to bind, which resolves the four children in order and throws at the
 * first one missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.pageindicator.PageIndicatorView;

public final class LayoutNftMainPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Held as a separate field; nothing here connects it to viewpager, so any link between the two
   * is up to the code that uses this binding.
   */
  @NonNull
  public final PageIndicatorView dotsIndicator;

  @NonNull
  public final ImageView ivClosePopup;

  private LayoutNftMainPopupBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clMain, @NonNull ViewPager viewpager, @NonNull PageIndicatorView dotsIndicator, @NonNull ImageView ivClosePopup) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.viewpager = viewpager;
    this.dotsIndicator = dotsIndicator;
    this.ivClosePopup = ivClosePopup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNftMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNftMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only shapes its layout parameters; attaching is
    // left to addView, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nft_main_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNftMainPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clMain, viewpager, dotsIndicator, ivClosePopup. id tracks the current one so the
    // error names the first absent view, and later views are not checked.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      PageIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.ivClosePopup;
      ImageView ivClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopup == null) {
        break missingId;
      }

      // Only reached with all four children non-null; the FrameLayout cast comes last, so a wrong
      // root type throws ClassCastException here.
      return new LayoutNftMainPopupBinding((FrameLayout) rootView, clMain, viewpager, dotsIndicator, ivClosePopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
