/*
 * Wraps the view tree of the fragment_gratus_club_redeem_present layout so callers reach its
 * fifteen named child views through typed final fields instead of repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or call bind
 * directly on a tree they already inflated. bind looks up each child by its resource id in a fixed
 * order, stops at the first one absent, and throws with that id's resource name. Otherwise it
 * hands every view to the private constructor, so an instance exists only once all fields are
 * found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentGratusClubRedeemPresentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * the root of the inflated tree must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ConstraintLayout clDetailSection;

  @NonNull
  public final ConstraintLayout clPointSection;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ConstraintLayout llYesNoContainer;

  @NonNull
  public final TextView tvItemDetail;

  @NonNull
  public final TextView tvItemPoint;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after checking it is non-null; the constructor itself stores the references without checks.
   */
  private FragmentGratusClubRedeemPresentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull Button btnDone, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ConstraintLayout clDetailSection,
      @NonNull ConstraintLayout clPointSection, @NonNull ImageView ivDetail,
      @NonNull ImageView ivMain, @NonNull ImageView ivStar, @NonNull LinearLayout llMain,
      @NonNull ConstraintLayout llYesNoContainer, @NonNull TextView tvItemDetail,
      @NonNull TextView tvItemPoint, @NonNull TextView tvItemTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnDone = btnDone;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clDetailSection = clDetailSection;
    this.clPointSection = clPointSection;
    this.ivDetail = ivDetail;
    this.ivMain = ivMain;
    this.ivStar = ivStar;
    this.llMain = llMain;
    this.llYesNoContainer = llYesNoContainer;
    this.tvItemDetail = tvItemDetail;
    this.tvItemPoint = tvItemPoint;
    this.tvItemTitle = tvItemTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is used to build the root's layout parameters and the
   * root is returned detached for the caller to place.
   */
  @NonNull
  public static FragmentGratusClubRedeemPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGratusClubRedeemPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true: the parent only serves to build
    // the root's layout parameters, and the view is added by hand below so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gratus_club_redeem_present, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGratusClubRedeemPresentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still names the view that was not found.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself;
      // the order of lookups decides which id is reported when several are absent, e.g. if both
      // btnDone and tvTitle are missing, btnDone is reported.
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.clDetailSection;
      ConstraintLayout clDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (clDetailSection == null) {
        break missingId;
      }

      id = R.id.clPointSection;
      ConstraintLayout clPointSection = ViewBindings.findChildViewById(rootView, id);
      if (clPointSection == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llYesNoContainer;
      ConstraintLayout llYesNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYesNoContainer == null) {
        break missingId;
      }

      id = R.id.tvItemDetail;
      TextView tvItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDetail == null) {
        break missingId;
      }

      id = R.id.tvItemPoint;
      TextView tvItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPoint == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentGratusClubRedeemPresentBinding((ConstraintLayout) rootView, btnDismiss,
          btnDone, btnNo, btnYes, clDetailSection, clPointSection, ivDetail, ivMain, ivStar,
          llMain, llYesNoContainer, tvItemDetail, tvItemPoint, tvItemTitle, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" form. If btnDone is missing, for
    // example, the message ends in "com.torrenor.gratus:id/btnDone".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so a layout that lacks a required
    // view fails at bind time instead of at first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
