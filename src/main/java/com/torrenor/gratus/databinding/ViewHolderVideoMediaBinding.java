/*
 * Binds the video media layout to typed fields for a sound switch image, a loading progress bar, a
 * player view and an image named space. Unlike the shop card binding, inflate always adds the
 * layout's views to the given parent and then binds the parent itself, so the binding's root is
 * that parent rather than a new view. bind checks the four ids in field order and throws on the
 * first one it cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torrenor.gratus.R;

public final class ViewHolderVideoMediaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSoundSwitch;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ImageView space;

  private ViewHolderVideoMediaBinding(@NonNull View rootView, @NonNull ImageView ivSoundSwitch,
      @NonNull ProgressBar pbLoading, @NonNull StyledPlayerView playerView,
      @NonNull ImageView space) {
    this.rootView = rootView;
    this.ivSoundSwitch = ivSoundSwitch;
    this.pbLoading = pbLoading;
    this.playerView = playerView;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderVideoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but this explicit check makes a null parent fail at
    // once, with a message naming it, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument overload attaches the inflated views to parent, so the lookups in bind
    // search the parent's descendants.
    inflater.inflate(R.layout.view_holder_video_media, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderVideoMediaBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.iv_sound_switch;
      ImageView ivSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundSwitch == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.space;
      ImageView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, which fits the parent passed in from
      // inflate.
      return new ViewHolderVideoMediaBinding(rootView, ivSoundSwitch, pbLoading, playerView, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
