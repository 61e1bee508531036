/*
 * Binds six child views of the mission list item layout, including a ConstraintLayout Barrier, to
 * typed fields. inflate attaches the layout's views to the given parent and binds against that
 * parent, so getRoot returns the parent. bind checks each ID in field order and throws for the
 * first one it does not find, so a built instance never holds a null field.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGamificationMissionListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout helper rather than a drawn widget, but it is still required: a layout
   * without this ID fails binding like any other absent view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivMissionIcon;

  @NonNull
  public final TextView tvMissionName;

  @NonNull
  public final TextView tvMissionPoint;

  @NonNull
  public final TextView tvMissionStatus;

  @NonNull
  public final TextView tvMissionStatusBtn;

  private ViewHolderGamificationMissionListItemBinding(@NonNull View rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivMissionIcon, @NonNull TextView tvMissionName,
      @NonNull TextView tvMissionPoint, @NonNull TextView tvMissionStatus,
      @NonNull TextView tvMissionStatusBtn) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivMissionIcon = ivMissionIcon;
    this.tvMissionName = tvMissionName;
    this.tvMissionPoint = tvMissionPoint;
    this.tvMissionStatus = tvMissionStatus;
    this.tvMissionStatusBtn = tvMissionStatusBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGamificationMissionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused up front because it is needed both as the attach target and as the
    // root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, and its return value, the parent
    // itself, is not needed.
    inflater.inflate(R.layout.view_holder_gamification_mission_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderGamificationMissionListItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the absent view.
    // For example, with tvMissionPoint absent, the message names that ID even if tvMissionStatus
    // is absent too.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivMissionIcon;
      ImageView ivMissionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMissionIcon == null) {
        break missingId;
      }

      id = R.id.tvMissionName;
      TextView tvMissionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissionName == null) {
        break missingId;
      }

      id = R.id.tvMissionPoint;
      TextView tvMissionPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissionPoint == null) {
        break missingId;
      }

      id = R.id.tvMissionStatus;
      TextView tvMissionStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissionStatus == null) {
        break missingId;
      }

      id = R.id.tvMissionStatusBtn;
      TextView tvMissionStatusBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissionStatusBtn == null) {
        break missingId;
      }

      return new ViewHolderGamificationMissionListItemBinding(rootView, barrier, ivMissionIcon,
          tvMissionName, tvMissionPoint, tvMissionStatus, tvMissionStatusBtn);
    }
    // Converts the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
