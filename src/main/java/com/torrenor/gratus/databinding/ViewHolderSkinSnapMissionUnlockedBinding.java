/*
 * Binds the unlocked-mission layout: a ConstraintLayout root exposed both through getRoot and as
 * the container field, plus two image views and a content text view. inflate builds the layout as
 * its own view, optionally adds it to a parent, and calls bind, which checks three children by id
 * and throws naming the first missing one.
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

public final class ViewHolderSkinSnapMissionUnlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMissionStatus;

  @NonNull
  public final TextView tvContent;

  private ViewHolderSkinSnapMissionUnlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivArrow,
      @NonNull ImageView ivMissionStatus, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.container = container;
    this.ivArrow = ivArrow;
    this.ivMissionStatus = ivMissionStatus;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSkinSnapMissionUnlockedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSkinSnapMissionUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_skin_snap_mission_unlocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSkinSnapMissionUnlockedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // No id lookup is made for container since it is the root itself, so its absence can never
      // be reported; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is first assigned here, so every break below leaves it holding an id that was looked
      // up.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivMissionStatus;
      ImageView ivMissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionStatus == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewHolderSkinSnapMissionUnlockedBinding((ConstraintLayout) rootView, container,
          ivArrow, ivMissionStatus, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
