/*
 * Gives typed access to the views of the item_video layout: a TextureView, an error image, a
 * progress bar, play, sound and full-screen controls, a seek bar and two time labels. inflate
 * builds the tree and hands its root to bind, which resolves ten children in a fixed order. It
 * creates a binding only when every lookup succeeds. The root is cast to ConstraintLayout and kept
 * as both rootView and clRoot. The first missing child ends binding with an exception naming its
 * resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed ImageView, not Space as in ItemImageBinding; the assignment in bind casts the R.id.space
   * child to this type, so a view of another type there throws ClassCastException.
   */
  @NonNull
  public final ImageView space;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentPositionTime;

  @NonNull
  public final TextView tvMaxPositionTime;

  /**
   * An ImageView, whereas btnPlay and btnFullScreen are ImageButtons, so only ImageView methods
   * are available on it through this field.
   */
  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final ImageButton btnFullScreen;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is set from a lookup
   * that returned non-null.
   */
  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView space, @NonNull TextureView textureView, @NonNull ImageView ivError, @NonNull ProgressBar pbLoading, @NonNull ImageButton btnPlay, @NonNull SeekBar seekBar, @NonNull TextView tvCurrentPositionTime, @NonNull TextView tvMaxPositionTime, @NonNull ImageView btnSound, @NonNull ImageButton btnFullScreen) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.space = space;
    this.textureView = textureView;
    this.ivError = ivError;
    this.pbLoading = pbLoading;
    this.btnPlay = btnPlay;
    this.seekBar = seekBar;
    this.tvCurrentPositionTime = tvCurrentPositionTime;
    this.tvMaxPositionTime = tvMaxPositionTime;
    this.btnSound = btnSound;
    this.btnFullScreen = btnFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here; the optional addView below does the
    // attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // The id of the view currently being looked up is kept in id so that breaking out reports
    // exactly which one was missing.
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.space;
      ImageView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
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

      id = R.id.btnSound;
      ImageView btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btnFullScreen;
      ImageButton btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      return new ItemVideoBinding((ConstraintLayout) rootView, clRoot, space, textureView, ivError, pbLoading, btnPlay, seekBar, tvCurrentPositionTime, tvMaxPositionTime, btnSound, btnFullScreen);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
