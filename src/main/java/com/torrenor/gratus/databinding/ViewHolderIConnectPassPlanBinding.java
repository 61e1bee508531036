/*
 * Gives typed access to eleven views of a plan layout, grouped by name into a Normal set of one
 * image and three text views and a Premium set of two images and five text views, where subtitle,
 * description and image come numbered 1 and 2. Either inflate overload inflates the layout without
 * attaching, optionally adds it to a parent, and calls bind. bind resolves each view in a fixed
 * order and constructs the binding only when all eleven exist; otherwise it throws.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderIConnectPassPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNormalSub;

  /**
   * ivPremiumSub1, tvPremiumSubTitle1 and tvPremiumSubDesc1 share the suffix 1, and the 2 fields
   * likewise; nothing here ties them together, so code filling them must keep each numbered trio
   * consistent.
   */
  @NonNull
  public final ImageView ivPremiumSub1;

  @NonNull
  public final ImageView ivPremiumSub2;

  @NonNull
  public final TextView tvNormalSubDesc;

  @NonNull
  public final TextView tvNormalSubTitle;

  @NonNull
  public final TextView tvNormalTitle;

  @NonNull
  public final TextView tvPremiumSubDesc1;

  @NonNull
  public final TextView tvPremiumSubDesc2;

  @NonNull
  public final TextView tvPremiumSubTitle1;

  @NonNull
  public final TextView tvPremiumSubTitle2;

  @NonNull
  public final TextView tvPremiumTitle;

  private ViewHolderIConnectPassPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNormalSub, @NonNull ImageView ivPremiumSub1, @NonNull ImageView ivPremiumSub2, @NonNull TextView tvNormalSubDesc, @NonNull TextView tvNormalSubTitle, @NonNull TextView tvNormalTitle, @NonNull TextView tvPremiumSubDesc1, @NonNull TextView tvPremiumSubDesc2, @NonNull TextView tvPremiumSubTitle1, @NonNull TextView tvPremiumSubTitle2, @NonNull TextView tvPremiumTitle) {
    this.rootView = rootView;
    this.ivNormalSub = ivNormalSub;
    this.ivPremiumSub1 = ivPremiumSub1;
    this.ivPremiumSub2 = ivPremiumSub2;
    this.tvNormalSubDesc = tvNormalSubDesc;
    this.tvNormalSubTitle = tvNormalSubTitle;
    this.tvNormalTitle = tvNormalTitle;
    this.tvPremiumSubDesc1 = tvPremiumSubDesc1;
    this.tvPremiumSubDesc2 = tvPremiumSubDesc2;
    this.tvPremiumSubTitle1 = tvPremiumSubTitle1;
    this.tvPremiumSubTitle2 = tvPremiumSubTitle2;
    this.tvPremiumTitle = tvPremiumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderIConnectPassPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and the
    // addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderIConnectPassPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot makes inflate return the plan layout root; with true it would return
    // parent, and bind would then receive parent instead.
    View root = inflater.inflate(R.layout.view_holder_i_connect_pass_plan, parent, false);
    // This branch uses parent directly, so it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderIConnectPassPlanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so a break
    // leaves it pointing at the first missing view. For example, a layout lacking only
    // tvPremiumSubDesc2 passes the first seven lookups and fails on the eighth, reporting that id.
    int id;
    missingId: {
      id = R.id.ivNormalSub;
      ImageView ivNormalSub = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalSub == null) {
        break missingId;
      }

      id = R.id.ivPremiumSub1;
      ImageView ivPremiumSub1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumSub1 == null) {
        break missingId;
      }

      id = R.id.ivPremiumSub2;
      ImageView ivPremiumSub2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumSub2 == null) {
        break missingId;
      }

      id = R.id.tvNormalSubDesc;
      TextView tvNormalSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalSubDesc == null) {
        break missingId;
      }

      id = R.id.tvNormalSubTitle;
      TextView tvNormalSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalSubTitle == null) {
        break missingId;
      }

      id = R.id.tvNormalTitle;
      TextView tvNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTitle == null) {
        break missingId;
      }

      id = R.id.tvPremiumSubDesc1;
      TextView tvPremiumSubDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumSubDesc1 == null) {
        break missingId;
      }

      id = R.id.tvPremiumSubDesc2;
      TextView tvPremiumSubDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumSubDesc2 == null) {
        break missingId;
      }

      id = R.id.tvPremiumSubTitle1;
      TextView tvPremiumSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvPremiumSubTitle2;
      TextView tvPremiumSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvPremiumTitle;
      TextView tvPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitle == null) {
        break missingId;
      }

      // All eleven references are non-null here; the cast requires the inflated root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ViewHolderIConnectPassPlanBinding((LinearLayout) rootView, ivNormalSub, ivPremiumSub1, ivPremiumSub2, tvNormalSubDesc, tvNormalSubTitle, tvNormalTitle, tvPremiumSubDesc1, tvPremiumSubDesc2, tvPremiumSubTitle1, tvPremiumSubTitle2, tvPremiumTitle);
    }
    // The failed id's resource name goes into the NullPointerException message, so the report
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
