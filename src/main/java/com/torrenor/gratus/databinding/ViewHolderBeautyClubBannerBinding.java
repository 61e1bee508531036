/*
 * Holds typed references into the view_holder_beauty_club_banner layout, whose ConstraintLayout
 * root also serves as the clCard field. The inflate overloads inflate unattached, attach only on
 * request, and pass the root to bind. bind takes clCard from the root by cast, then looks up an
 * avatar image, a process image and two text views by ID. It throws a NullPointerException naming
 * the first missing ID if any lookup fails.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderBeautyClubBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns both from the view it is given.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRemark;

  private ViewHolderBeautyClubBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ImageView ivAvatar, @NonNull ImageView ivProcess,
      @NonNull TextView tvDescription, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivAvatar = ivAvatar;
    this.ivProcess = ivProcess;
    this.tvDescription = tvDescription;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBeautyClubBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBeautyClubBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a non-null parent contributes only layout parameters until
    // addView runs.
    View root = inflater.inflate(R.layout.view_holder_beauty_club_banner, parent, false);
    // A null parent combined with attachToParent true reaches addView on null, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBeautyClubBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clCard comes from the root itself, not from a lookup, so it can never trigger the
      // missing-view error; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clCard = (ConstraintLayout) rootView;

      // id is first set here, so if the block exits early, id always holds one of the four
      // looked-up IDs.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_process;
      ImageView ivProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivProcess == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and clCard refer to the same
      // object.
      return new ViewHolderBeautyClubBannerBinding((ConstraintLayout) rootView, clCard, ivAvatar,
          ivProcess, tvDescription, tvRemark);
    }
    // The message uses the resource name of the first lookup that returned null, for example
    // tv_description when both text views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
