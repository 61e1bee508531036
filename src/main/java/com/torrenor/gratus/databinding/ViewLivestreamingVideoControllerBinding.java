/*
 * Gives typed access to the four controls of the view_livestreaming_video_controller layout, under
 * a ConstraintLayout root: a play button image, a SeekBar and two time labels. Inflating always
 * goes through the three-argument inflate, which ends in bind. bind resolves each control by ID in
 * declaration order and either returns a complete binding or throws NullPointerException for the
 * first ID it cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewLivestreamingVideoControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentPositionTime;

  @NonNull
  public final TextView tvMaxPositionTime;

  private ViewLivestreamingVideoControllerBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivPlayBtn, @NonNull SeekBar seekBar,
      @NonNull TextView tvCurrentPositionTime, @NonNull TextView tvMaxPositionTime) {
    this.root = root;
    this.ivPlayBtn = ivPlayBtn;
    this.seekBar = seekBar;
    this.tvCurrentPositionTime = tvCurrentPositionTime;
    this.tvMaxPositionTime = tvMaxPositionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLivestreamingVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root carries no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivestreamingVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_livestreaming_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivestreamingVideoControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that just failed. For example, if seekBar is absent,
    // ivPlayBtn was already found, id equals R.id.seekBar, and the two time labels are never
    // looked up.
    missingId: {
      id = R.id.ivPlayBtn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentPositionTime;
      TextView tvCurrentPositionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPositionTime == null) {
        break missingId;
      }

      id = R.id.tvMaxPositionTime;
      TextView tvMaxPositionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPositionTime == null) {
        break missingId;
      }

      return new ViewLivestreamingVideoControllerBinding((ConstraintLayout) rootView, ivPlayBtn,
              seekBar, tvCurrentPositionTime, tvMaxPositionTime);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
