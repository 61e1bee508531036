/*
 * Holds typed references to the twenty-four child views of the member point layout, plus the view
 * they were found under. A caller either calls inflate, which adds the layout's views into a given
 * parent and then binds against that parent, or calls bind on a view that already contains them.
 * bind looks up each child by ID in a fixed order and builds the instance only when every lookup
 * succeeds, so a constructed binding never holds a null view reference. The first ID not found
 * ends binding with an exception that names it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class ViewHolderGamificationMemberPointBinding implements ViewBinding {
  /**
   * Typed as plain View because inflate passes the caller's parent here rather than a view created
   * from the layout, and getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clMemberPointLeftButton;

  @NonNull
  public final ConstraintLayout clMemberPointRightButton;

  @NonNull
  public final ConstraintLayout clMemebrDetail;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBottomLeft;

  @NonNull
  public final ImageView ivBottomRight;

  @NonNull
  public final ImageView ivLevelQuestion;

  @NonNull
  public final ImageView ivMemberMainPointBg;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llMemberPointButton;

  /**
   * bind casts the view with this ID to ConstraintLayout, so the layout must use that class here
   * or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMemberPointMain;

  @NonNull
  public final ProgressBar pbPoint;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvCurrentMonthLevel;

  @NonNull
  public final TextView tvCurrentlevel;

  @NonNull
  public final TextView tvMemberPointTitle;

  @NonNull
  public final TextView tvMemberPointValue;

  @NonNull
  public final TextView tvNextLevel;

  /**
   * A project view class rather than a plain TextView; the cast in bind requires the layout to
   * declare this ID with UnderlinedTextView.
   */
  @NonNull
  public final UnderlinedTextView tvPointHistory;

  @NonNull
  public final TextView tvPointValue;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view; it
   * stores the references as given with no further checks.
   */
  private ViewHolderGamificationMemberPointBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clMemberPointLeftButton,
      @NonNull ConstraintLayout clMemberPointRightButton,
      @NonNull ConstraintLayout clMemebrDetail, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBottomLeft, @NonNull ImageView ivBottomRight,
      @NonNull ImageView ivLevelQuestion, @NonNull ImageView ivMemberMainPointBg,
      @NonNull ImageView ivStar, @NonNull LinearLayout llMemberPointButton,
      @NonNull ConstraintLayout llMemberPointMain, @NonNull ProgressBar pbPoint,
      @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight,
      @NonNull TextView tvCurrentMonthLevel, @NonNull TextView tvCurrentlevel,
      @NonNull TextView tvMemberPointTitle, @NonNull TextView tvMemberPointValue,
      @NonNull TextView tvNextLevel, @NonNull UnderlinedTextView tvPointHistory,
      @NonNull TextView tvPointValue, @NonNull ConstraintLayout vContainer) {
    this.rootView = rootView;
    this.clMemberPointLeftButton = clMemberPointLeftButton;
    this.clMemberPointRightButton = clMemberPointRightButton;
    this.clMemebrDetail = clMemebrDetail;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.ivBackground = ivBackground;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivLevelQuestion = ivLevelQuestion;
    this.ivMemberMainPointBg = ivMemberMainPointBg;
    this.ivStar = ivStar;
    this.llMemberPointButton = llMemberPointButton;
    this.llMemberPointMain = llMemberPointMain;
    this.pbPoint = pbPoint;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvCurrentMonthLevel = tvCurrentMonthLevel;
    this.tvCurrentlevel = tvCurrentlevel;
    this.tvMemberPointTitle = tvMemberPointTitle;
    this.tvMemberPointValue = tvMemberPointValue;
    this.tvNextLevel = tvNextLevel;
    this.tvPointHistory = tvPointHistory;
    this.tvPointValue = tvPointValue;
    this.vContainer = vContainer;
  }

  /**
   * Returns the view that was passed to bind; when the binding was created through inflate, this
   * is the caller's parent, not a view produced from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the two-argument LayoutInflater.inflate always attaches the new views
   * to a non-null root, and bind then searches that parent. Calling this again on the same parent
   * adds another set of the layout's views to it.
   */
  @NonNull
  public static ViewHolderGamificationMemberPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflate target and the binding root, so a null parent is rejected here,
    // with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, with a non-null root, LayoutInflater returns that root,
    // which is parent itself.
    inflater.inflate(R.layout.view_holder_gamification_member_point, parent);
    return bind(parent);
  }

  /**
   * Each lookup assigns id before searching, so after a break id still holds the ID that was not
   * found. The checks run in field order, so when several views are absent only the first in that
   * order is reported; for example, if ivStar and pbPoint are both absent, the message names
   * ivStar.
   */
  @NonNull
  public static ViewHolderGamificationMemberPointBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a forward jump. Any break skips the constructor and lands on the
    // error path after the block, and the block can only end normally through its return.
    missingId: {
      id = R.id.clMemberPointLeftButton;
      // The lookup does not check the view's class, so a view with this ID of a different type
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout clMemberPointLeftButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMemberPointLeftButton == null) {
        break missingId;
      }

      id = R.id.clMemberPointRightButton;
      ConstraintLayout clMemberPointRightButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMemberPointRightButton == null) {
        break missingId;
      }

      id = R.id.clMemebrDetail;
      ConstraintLayout clMemebrDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMemebrDetail == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBottomLeft;
      ImageView ivBottomLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.ivBottomRight;
      ImageView ivBottomRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.ivLevelQuestion;
      ImageView ivLevelQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelQuestion == null) {
        break missingId;
      }

      id = R.id.ivMemberMainPointBg;
      ImageView ivMemberMainPointBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemberMainPointBg == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llMemberPointButton;
      LinearLayout llMemberPointButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMemberPointButton == null) {
        break missingId;
      }

      id = R.id.llMemberPointMain;
      ConstraintLayout llMemberPointMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMemberPointMain == null) {
        break missingId;
      }

      id = R.id.pbPoint;
      ProgressBar pbPoint = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbPoint == null) {
        break missingId;
      }

      id = R.id.tvBottomLeft;
      TextView tvBottomLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tvBottomRight;
      TextView tvBottomRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonthLevel;
      TextView tvCurrentMonthLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthLevel == null) {
        break missingId;
      }

      id = R.id.tvCurrentlevel;
      TextView tvCurrentlevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentlevel == null) {
        break missingId;
      }

      id = R.id.tvMemberPointTitle;
      TextView tvMemberPointTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberPointValue;
      TextView tvMemberPointValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointValue == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      TextView tvNextLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvPointHistory;
      UnderlinedTextView tvPointHistory = (UnderlinedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointHistory == null) {
        break missingId;
      }

      id = R.id.tvPointValue;
      TextView tvPointValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointValue == null) {
        break missingId;
      }

      id = R.id.vContainer;
      ConstraintLayout vContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new ViewHolderGamificationMemberPointBinding(rootView, clMemberPointLeftButton,
          clMemberPointRightButton, clMemebrDetail, imageView17, imageView18, ivBackground,
          ivBottomLeft, ivBottomRight, ivLevelQuestion, ivMemberMainPointBg, ivStar,
          llMemberPointButton, llMemberPointMain, pbPoint, tvBottomLeft, tvBottomRight,
          tvCurrentMonthLevel, tvCurrentlevel, tvMemberPointTitle, tvMemberPointValue, tvNextLevel,
          tvPointHistory, tvPointValue, vContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view always fails here, and no partly filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
