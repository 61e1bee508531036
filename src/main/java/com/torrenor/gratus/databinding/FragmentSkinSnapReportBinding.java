/*
 * Gives typed access to the 32 views of the fragment_skin_snap_report layout, whose root is a
 * MotionLayout. The inflate overloads create the tree and hand it to bind. bind checks each
 * required child by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing id. The root is not looked up: it is cast and
 * stored twice, once privately for getRoot and once as the public field root. All other fields are
 * children of that same tree.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BannerSliderView;
import com.torrenor.gratus.widget.WrapHeightViewPager;

public final class FragmentSkinSnapReportBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  /**
   * Declared only as View, so code that needs a subclass's API has to cast. btnIndicator2 to
   * btnIndicator4 are typed the same way.
   */
  @NonNull
  public final View btnIndicator1;

  @NonNull
  public final View btnIndicator2;

  @NonNull
  public final View btnIndicator3;

  @NonNull
  public final View btnIndicator4;

  @NonNull
  public final ImageView btnShare;

  /**
   * Typed as View here, although FragmentSkinSnapBinding declares a field of the same name as
   * Button, so callers get only View methods without a cast.
   */
  @NonNull
  public final View btnSnapNow;

  @NonNull
  public final View btnViewReports;

  /**
   * Declared with the app's own BannerSliderView type, so bind fails if the view carrying this id
   * is of another class.
   */
  @NonNull
  public final BannerSliderView imgSliderBanner;

  @NonNull
  public final ImageView ivFloating;

  @NonNull
  public final ImageView ivSnapNow;

  @NonNull
  public final ImageView ivViewReports;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Filled from the cast root view rather than a child lookup, so this is the one field that bind
   * never checks for null.
   */
  @NonNull
  public final MotionLayout root;

  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final TextView tvIndicator1;

  @NonNull
  public final TextView tvIndicator1Title;

  @NonNull
  public final TextView tvIndicator2;

  @NonNull
  public final TextView tvIndicator2Title;

  @NonNull
  public final TextView tvIndicator3;

  @NonNull
  public final TextView tvIndicator3Title;

  @NonNull
  public final TextView tvIndicator4;

  @NonNull
  public final TextView tvIndicator4Title;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvReportDateTitle;

  @NonNull
  public final TextView tvSnapNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewReports;

  @NonNull
  public final View vPreview;

  /**
   * Declared as the app's WrapHeightViewPager, so the layout must use that class for this id or
   * the lookup assignment fails with ClassCastException.
   */
  @NonNull
  public final WrapHeightViewPager viewPager;

  /**
   * Arguments must stay in field order, since bind passes 33 values positionally. Both rootLayout
   * and root receive the same MotionLayout.
   */
  private FragmentSkinSnapReportBinding(@NonNull MotionLayout rootLayout,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull View btnIndicator1,
      @NonNull View btnIndicator2, @NonNull View btnIndicator3, @NonNull View btnIndicator4,
      @NonNull ImageView btnShare, @NonNull View btnSnapNow, @NonNull View btnViewReports,
      @NonNull BannerSliderView imgSliderBanner, @NonNull ImageView ivFloating,
      @NonNull ImageView ivSnapNow, @NonNull ImageView ivViewReports,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull MotionLayout root, @NonNull ImageView toolbar, @NonNull TextView tvIndicator1,
      @NonNull TextView tvIndicator1Title, @NonNull TextView tvIndicator2,
      @NonNull TextView tvIndicator2Title, @NonNull TextView tvIndicator3,
      @NonNull TextView tvIndicator3Title, @NonNull TextView tvIndicator4,
      @NonNull TextView tvIndicator4Title, @NonNull TextView tvReportDate,
      @NonNull TextView tvReportDateTitle, @NonNull TextView tvSnapNow, @NonNull TextView tvTitle,
      @NonNull TextView tvViewReports, @NonNull View vPreview,
      @NonNull WrapHeightViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnIndicator1 = btnIndicator1;
    this.btnIndicator2 = btnIndicator2;
    this.btnIndicator3 = btnIndicator3;
    this.btnIndicator4 = btnIndicator4;
    this.btnShare = btnShare;
    this.btnSnapNow = btnSnapNow;
    this.btnViewReports = btnViewReports;
    this.imgSliderBanner = imgSliderBanner;
    this.ivFloating = ivFloating;
    this.ivSnapNow = ivSnapNow;
    this.ivViewReports = ivViewReports;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
    this.tvIndicator1 = tvIndicator1;
    this.tvIndicator1Title = tvIndicator1Title;
    this.tvIndicator2 = tvIndicator2;
    this.tvIndicator2Title = tvIndicator2Title;
    this.tvIndicator3 = tvIndicator3;
    this.tvIndicator3Title = tvIndicator3Title;
    this.tvIndicator4 = tvIndicator4;
    this.tvIndicator4Title = tvIndicator4Title;
    this.tvReportDate = tvReportDate;
    this.tvReportDateTitle = tvReportDateTitle;
    this.tvSnapNow = tvSnapNow;
    this.tvTitle = tvTitle;
    this.tvViewReports = tvViewReports;
    this.vPreview = vPreview;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSkinSnapReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a container are not applied to the root. Use the
    // three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkinSnapReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind receives the new MotionLayout itself. Attaching
    // inside inflate would return the parent instead. attachToParent true together with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_skin_snap_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkinSnapReportBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the failure path after the labelled block can
    // report it.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches only below rootView and returns null for an unknown id. Any
      // null exits the block at once, so later views are never looked up.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnIndicator1;
      View btnIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (btnIndicator1 == null) {
        break missingId;
      }

      id = R.id.btnIndicator2;
      View btnIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (btnIndicator2 == null) {
        break missingId;
      }

      id = R.id.btnIndicator3;
      View btnIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (btnIndicator3 == null) {
        break missingId;
      }

      id = R.id.btnIndicator4;
      View btnIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (btnIndicator4 == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSnapNow;
      View btnSnapNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSnapNow == null) {
        break missingId;
      }

      id = R.id.btnViewReports;
      View btnViewReports = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReports == null) {
        break missingId;
      }

      id = R.id.imgSliderBanner;
      BannerSliderView imgSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderBanner == null) {
        break missingId;
      }

      id = R.id.ivFloating;
      ImageView ivFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivFloating == null) {
        break missingId;
      }

      id = R.id.ivSnapNow;
      ImageView ivSnapNow = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapNow == null) {
        break missingId;
      }

      id = R.id.ivViewReports;
      ImageView ivViewReports = ViewBindings.findChildViewById(rootView, id);
      if (ivViewReports == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is not a child of itself, so it is taken by casting instead of by lookup. A
      // root that is not a MotionLayout throws ClassCastException here. Because this comes after
      // fourteen lookups, a missing earlier view is reported before a wrong root type is detected.
      MotionLayout root = (MotionLayout) rootView;

      // id is reassigned only after the cast, so a failed toolbar lookup reports R.id.toolbar and
      // never a stale id.
      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvIndicator1;
      TextView tvIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator1 == null) {
        break missingId;
      }

      id = R.id.tvIndicator1Title;
      TextView tvIndicator1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator1Title == null) {
        break missingId;
      }

      id = R.id.tvIndicator2;
      TextView tvIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator2 == null) {
        break missingId;
      }

      id = R.id.tvIndicator2Title;
      TextView tvIndicator2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator2Title == null) {
        break missingId;
      }

      id = R.id.tvIndicator3;
      TextView tvIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator3 == null) {
        break missingId;
      }

      id = R.id.tvIndicator3Title;
      TextView tvIndicator3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator3Title == null) {
        break missingId;
      }

      id = R.id.tvIndicator4;
      TextView tvIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator4 == null) {
        break missingId;
      }

      id = R.id.tvIndicator4Title;
      TextView tvIndicator4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator4Title == null) {
        break missingId;
      }

      id = R.id.tvReportDate;
      TextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tvReportDateTitle;
      TextView tvReportDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDateTitle == null) {
        break missingId;
      }

      id = R.id.tvSnapNow;
      TextView tvSnapNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewReports;
      TextView tvViewReports = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReports == null) {
        break missingId;
      }

      id = R.id.vPreview;
      View vPreview = ViewBindings.findChildViewById(rootView, id);
      if (vPreview == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so rootLayout and root are identical
      // references.
      return new FragmentSkinSnapReportBinding((MotionLayout) rootView, btnBack, btnClose,
          btnIndicator1, btnIndicator2, btnIndicator3, btnIndicator4, btnShare, btnSnapNow,
          btnViewReports, imgSliderBanner, ivFloating, ivSnapNow, ivViewReports, pbLoading,
          recyclerView, root, toolbar, tvIndicator1, tvIndicator1Title, tvIndicator2,
          tvIndicator2Title, tvIndicator3, tvIndicator3Title, tvIndicator4, tvIndicator4Title,
          tvReportDate, tvReportDateTitle, tvSnapNow, tvTitle, tvViewReports, vPreview, viewPager);
    }
    // This line is reached only through a break. For example, if tvIndicator3 and tvTitle are both
    // missing, the message names tvIndicator3, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
