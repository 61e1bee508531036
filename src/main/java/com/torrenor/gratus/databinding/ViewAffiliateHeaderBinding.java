/*
 * Provides typed access to the affiliate header layout. It covers a root LinearLayout, score-board
 * parts (icon, min, max and current score texts, and a max-score container) and a
 * SemiCircleProgressBarView. It also holds an expiry-date text and a RelativeLayout named
 * giftSuggestListButton. inflate builds the tree from R.layout.view_affiliate_header and passes it
 * to bind, which finds all eight children by id before creating the holder. A layout missing any
 * of them yields a NullPointerException naming the first absent id, not a partly filled binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.affiliate.view.SemiCircleProgressBarView;

public final class ViewAffiliateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout giftSuggestListButton;

  @NonNull
  public final ImageView scoreBoardIcon;

  @NonNull
  public final TextView scoreBoardMaxScore;

  @NonNull
  public final LinearLayout scoreBoardMaxScoreParent;

  @NonNull
  public final TextView scoreBoardMinScore;

  @NonNull
  public final TextView scoreBoardScore;

  /**
   * Custom view from the app's affiliate package; bind requires the view with id semiCircle to be
   * of this class.
   */
  @NonNull
  public final SemiCircleProgressBarView semiCircle;

  @NonNull
  public final TextView tvMemberPointExpiryDate;

  private ViewAffiliateHeaderBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout giftSuggestListButton, @NonNull ImageView scoreBoardIcon,
      @NonNull TextView scoreBoardMaxScore, @NonNull LinearLayout scoreBoardMaxScoreParent,
      @NonNull TextView scoreBoardMinScore, @NonNull TextView scoreBoardScore,
      @NonNull SemiCircleProgressBarView semiCircle, @NonNull TextView tvMemberPointExpiryDate) {
    this.root = root;
    this.giftSuggestListButton = giftSuggestListButton;
    this.scoreBoardIcon = scoreBoardIcon;
    this.scoreBoardMaxScore = scoreBoardMaxScore;
    this.scoreBoardMaxScoreParent = scoreBoardMaxScoreParent;
    this.scoreBoardMinScore = scoreBoardMinScore;
    this.scoreBoardScore = scoreBoardScore;
    this.semiCircle = semiCircle;
    this.tvMemberPointExpiryDate = tvMemberPointExpiryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAffiliateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAffiliateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached in the next step when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_affiliate_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAffiliateHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow field order; if both scoreBoardScore and semiCircle were absent, only
    // scoreBoardScore would be reported, since the block exits at the first null.
    missingId: {
      id = R.id.giftSuggestListButton;
      RelativeLayout giftSuggestListButton = ViewBindings.findChildViewById(rootView, id);
      if (giftSuggestListButton == null) {
        break missingId;
      }

      id = R.id.scoreBoardIcon;
      ImageView scoreBoardIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoardIcon == null) {
        break missingId;
      }

      id = R.id.scoreBoardMaxScore;
      TextView scoreBoardMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoardMaxScore == null) {
        break missingId;
      }

      id = R.id.scoreBoardMaxScoreParent;
      LinearLayout scoreBoardMaxScoreParent = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoardMaxScoreParent == null) {
        break missingId;
      }

      id = R.id.scoreBoardMinScore;
      TextView scoreBoardMinScore = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoardMinScore == null) {
        break missingId;
      }

      id = R.id.scoreBoardScore;
      TextView scoreBoardScore = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoardScore == null) {
        break missingId;
      }

      id = R.id.semiCircle;
      // The assignment casts to SemiCircleProgressBarView, so a plain View under this id fails
      // with ClassCastException instead of the missing-view message.
      SemiCircleProgressBarView semiCircle = ViewBindings.findChildViewById(rootView, id);
      if (semiCircle == null) {
        break missingId;
      }

      id = R.id.tvMemberPointExpiryDate;
      TextView tvMemberPointExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointExpiryDate == null) {
        break missingId;
      }

      // Reached only after all eight finds succeed; rootView must be a LinearLayout for this cast.
      return new ViewAffiliateHeaderBinding((LinearLayout) rootView, giftSuggestListButton,
          scoreBoardIcon, scoreBoardMaxScore, scoreBoardMaxScoreParent, scoreBoardMinScore,
          scoreBoardScore, semiCircle, tvMemberPointExpiryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name; the exception is a
    // NullPointerException even though nothing was dereferenced, so a caller that catches it is
    // seeing a missing layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
