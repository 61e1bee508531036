/*
 * Collects thirteen child views, found by resource ID, into one object whose public final fields
 * give typed access to them. You can call inflate, which inflates the layout into a given parent
 * and then binds against that parent. You can also call bind on a view tree that already holds the
 * children. bind looks the views up in a fixed order and stops at the first absent one, throwing
 * an exception that names its resource. After construction the object holds no other state,
 * because every field is set once in the private constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.CircularProgressBar;

public final class ViewHolderIbsGamificationBinding implements ViewBinding {
  /**
   * This is the view the lookups ran against; after inflate it is the caller's parent, not a view
   * created here.
   */
  @NonNull
  private final View rootView;

  /**
   * The lookup result is assigned to the project's own progress widget type, so a view of another
   * class under this ID fails with a ClassCastException rather than a null.
   */
  @NonNull
  public final CircularProgressBar cpbPoint;

  @NonNull
  public final ImageView ivPointBg;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMissionCenterTitle;

  @NonNull
  public final TextView tvMissionTodayDesc;

  @NonNull
  public final TextView tvMissionTodayTitle;

  @NonNull
  public final TextView tvMonthPoint;

  @NonNull
  public final TextView tvMonthPointEarned;

  @NonNull
  public final TextView tvMonthPointTitle;

  @NonNull
  public final TextView tvMyAchievementTitle;

  @NonNull
  public final TextView tvPointRedeem;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every argument.
   */
  private ViewHolderIbsGamificationBinding(@NonNull View rootView, @NonNull CircularProgressBar cpbPoint, @NonNull ImageView ivPointBg, @NonNull RoundedImageView ivProfile, @NonNull ImageView ivRightArrow, @NonNull TextView tvGrade, @NonNull TextView tvMissionCenterTitle, @NonNull TextView tvMissionTodayDesc, @NonNull TextView tvMissionTodayTitle, @NonNull TextView tvMonthPoint, @NonNull TextView tvMonthPointEarned, @NonNull TextView tvMonthPointTitle, @NonNull TextView tvMyAchievementTitle, @NonNull TextView tvPointRedeem) {
    this.rootView = rootView;
    this.cpbPoint = cpbPoint;
    this.ivPointBg = ivPointBg;
    this.ivProfile = ivProfile;
    this.ivRightArrow = ivRightArrow;
    this.tvGrade = tvGrade;
    this.tvMissionCenterTitle = tvMissionCenterTitle;
    this.tvMissionTodayDesc = tvMissionTodayDesc;
    this.tvMissionTodayTitle = tvMissionTodayTitle;
    this.tvMonthPoint = tvMonthPoint;
    this.tvMonthPointEarned = tvMonthPointEarned;
    this.tvMonthPointTitle = tvMonthPointTitle;
    this.tvMyAchievementTitle = tvMyAchievementTitle;
    this.tvPointRedeem = tvPointRedeem;
  }

  /**
   * Returns the view bind was called with, which after inflate is the caller's own container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated straight into parent, so its children become children of parent, and
   * the binding is then built against parent itself; there is no separate root and no attach flag.
   */
  @NonNull
  public static ViewHolderIbsGamificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check turns a null parent into an
    // immediate NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, with a non-null root, this two-argument inflate has
    // already added the inflated views to parent.
    inflater.inflate(R.layout.view_holder_ibs_gamification, parent);
    return bind(parent);
  }

  /**
   * Only rootView's descendants are searched, not rootView itself, and the binding is built only
   * when every lookup succeeds.
   */
  @NonNull
  public static ViewHolderIbsGamificationBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and falls through to the throw below; the return inside is
    // reached only if all thirteen lookups succeed.
    missingId: {
      // The ID is stored before each lookup. For example, if cpbPoint is found but ivPointBg is
      // not, id still equals R.id.ivPointBg when the break runs, and later lookups are never made.
      id = R.id.cpbPoint;
      CircularProgressBar cpbPoint = ViewBindings.findChildViewById(rootView, id);
      if (cpbPoint == null) {
        break missingId;
      }

      id = R.id.ivPointBg;
      ImageView ivPointBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPointBg == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvMissionCenterTitle;
      TextView tvMissionCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvMissionTodayDesc;
      TextView tvMissionTodayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTodayDesc == null) {
        break missingId;
      }

      id = R.id.tvMissionTodayTitle;
      TextView tvMissionTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTodayTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthPoint;
      TextView tvMonthPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPoint == null) {
        break missingId;
      }

      id = R.id.tvMonthPointEarned;
      TextView tvMonthPointEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPointEarned == null) {
        break missingId;
      }

      id = R.id.tvMonthPointTitle;
      TextView tvMonthPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPointTitle == null) {
        break missingId;
      }

      id = R.id.tvMyAchievementTitle;
      TextView tvMyAchievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAchievementTitle == null) {
        break missingId;
      }

      id = R.id.tvPointRedeem;
      TextView tvPointRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRedeem == null) {
        break missingId;
      }

      return new ViewHolderIbsGamificationBinding(rootView, cpbPoint, ivPointBg, ivProfile, ivRightArrow, tvGrade, tvMissionCenterTitle, tvMissionTodayDesc, tvMissionTodayTitle, tvMonthPoint, tvMonthPointEarned, tvMonthPointTitle, tvMyAchievementTitle, tvPointRedeem);
    }
    // Turns the numeric ID into its resource name so the message is readable; the local may share
    // the label's name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
