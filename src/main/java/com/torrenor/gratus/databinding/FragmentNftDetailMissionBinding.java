/*
 * Holds typed references to the sixteen child views of the fragment_nft_detail_mission layout,
 * whose root must be a ConstraintLayout. These are a Barrier, two Buttons, a BannerSliderView, an
 * ImageView, two LinearLayouts, three HtmlTextViews, five TextViews and one plain View. Callers
 * obtain an instance from an inflate overload or from bind on an existing root. bind checks every
 * id in a fixed sequence and either passes all sixteen views to the private constructor or throws
 * a NullPointerException naming the first absent id. Nothing here is mutable after construction.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BannerSliderView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentNftDetailMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that is itself a View. It is found and held like any
   * other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final BannerSliderView imgSliderBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLabelValue;

  @NonNull
  public final LinearLayout llOms;

  /**
   * tvDesc, tvRemark and tvTitle are HtmlTextView from the htmltextview library, while the other
   * text fields are plain TextView.
   */
  @NonNull
  public final HtmlTextView tvDesc;

  @NonNull
  public final TextView tvOmsRpaUrl;

  @NonNull
  public final TextView tvPerformanceLabel;

  @NonNull
  public final TextView tvPerformanceValue;

  @NonNull
  public final HtmlTextView tvRemark;

  @NonNull
  public final TextView tvScoreLabel;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final HtmlTextView tvTitle;

  /**
   * Held as a plain View, so callers get only View methods on vBg without a cast.
   */
  @NonNull
  public final View vBg;

  /**
   * Sixteen children plus the root. Many parameters share the types TextView and HtmlTextView, so
   * the compiler cannot catch arguments passed in the wrong position.
   */
  private FragmentNftDetailMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull BannerSliderView imgSliderBanner, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLabelValue, @NonNull LinearLayout llOms, @NonNull HtmlTextView tvDesc,
      @NonNull TextView tvOmsRpaUrl, @NonNull TextView tvPerformanceLabel,
      @NonNull TextView tvPerformanceValue, @NonNull HtmlTextView tvRemark,
      @NonNull TextView tvScoreLabel, @NonNull TextView tvScoreValue, @NonNull HtmlTextView tvTitle,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgSliderBanner = imgSliderBanner;
    this.ivClose = ivClose;
    this.llLabelValue = llLabelValue;
    this.llOms = llOms;
    this.tvDesc = tvDesc;
    this.tvOmsRpaUrl = tvOmsRpaUrl;
    this.tvPerformanceLabel = tvPerformanceLabel;
    this.tvPerformanceValue = tvPerformanceValue;
    this.tvRemark = tvRemark;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreValue = tvScoreValue;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNftDetailMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, any layout parameters declared on the root are not applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftDetailMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand below, so bind always receives the layout
    // root. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_nft_detail_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftDetailMissionBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in declaration order, and each assigns id before searching. Suppose
    // tvRemark and vBg are both missing: the first eleven views are found, the tvRemark lookup
    // returns null and breaks out, and vBg is never checked. The message then names only tvRemark.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.imgSliderBanner;
      BannerSliderView imgSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderBanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The resource id is ll_labelValue while the field is llLabelValue. Renaming the id in the
      // layout changes this constant and breaks compilation here rather than at runtime.
      id = R.id.ll_labelValue;
      LinearLayout llLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (llLabelValue == null) {
        break missingId;
      }

      id = R.id.llOms;
      LinearLayout llOms = ViewBindings.findChildViewById(rootView, id);
      if (llOms == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // Each typed lookup casts to the declared class, so a view with this id of another type
      // throws ClassCastException instead of breaking to the missing-id path.
      HtmlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOmsRpaUrl;
      TextView tvOmsRpaUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvOmsRpaUrl == null) {
        break missingId;
      }

      id = R.id.tvPerformanceLabel;
      TextView tvPerformanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceLabel == null) {
        break missingId;
      }

      id = R.id.tvPerformanceValue;
      TextView tvPerformanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceValue == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      HtmlTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvScoreLabel;
      TextView tvScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLabel == null) {
        break missingId;
      }

      id = R.id.tvScoreValue;
      TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Arguments are listed in the constructor's parameter order. Adjacent TextView arguments
      // such as tvScoreLabel and tvScoreValue would still compile if swapped.
      return new FragmentNftDetailMissionBinding((ConstraintLayout) rootView, barrier, btnLeft,
          btnRight, imgSliderBanner, ivClose, llLabelValue, llOms, tvDesc, tvOmsRpaUrl,
          tvPerformanceLabel, tvPerformanceValue, tvRemark, tvScoreLabel, tvScoreValue, tvTitle,
          vBg);
    }
    // getResourceName yields package:type/entry, so a missing tvRemark produces a message ending
    // in id/tvRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
