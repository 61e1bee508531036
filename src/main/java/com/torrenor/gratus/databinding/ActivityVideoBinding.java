/*
 * Holds typed references to the video screen's views: a FrameLayout root with a texture surface, a
 * controls view, play, close and sound buttons, a seek bar and two time labels. inflate builds the
 * layout and passes its root to bind, and callers can also call bind on a hierarchy they already
 * have. bind looks up each required id in a fixed order. It either returns a binding with all nine
 * references set or throws with the name of the first id it could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * Every field is final and set once in the private constructor, so a binding's references never
 * change after bind returns.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final View controls;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentPositionTime;

  @NonNull
  public final TextView tvMaxPositionTime;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull TextureView textureView, @NonNull View controls, @NonNull ImageButton btnPlay, @NonNull ImageView btnClose, @NonNull ImageView btnSound, @NonNull SeekBar seekBar, @NonNull TextView tvCurrentPositionTime, @NonNull TextView tvMaxPositionTime) {
    this.rootView = rootView;
    this.textureView = textureView;
    this.controls = controls;
    this.btnPlay = btnPlay;
    this.btnClose = btnClose;
    this.btnSound = btnSound;
    this.seekBar = seekBar;
    this.tvCurrentPositionTime = tvCurrentPositionTime;
    this.tvMaxPositionTime = tvMaxPositionTime;
  }

  /**
   * Returns the same object bind received, typed as FrameLayout so FrameLayout methods are
   * available without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to resolve against, and
   * the new view is left unattached.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. parent is still passed so the inflater can build
    // LayoutParams of parent's type, and the actual attach is left to the check below.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on an early break it still holds the id that failed.
    // For example, if btnPlay is absent, the textureView and controls lookups pass and id is left
    // as R.id.btnPlay.
    int id;
    missingId: {
      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.controls;
      View controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSound;
      ImageView btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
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

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivityVideoBinding((FrameLayout) rootView, textureView, controls, btnPlay, btnClose, btnSound, seekBar, tvCurrentPositionTime, tvMaxPositionTime);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // exception message names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
