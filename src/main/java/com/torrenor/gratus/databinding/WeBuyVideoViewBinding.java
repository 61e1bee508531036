/*
 * Gives typed access to the we_buy_video_view layout, which is inflated straight into a caller's
 * parent. The layout holds a StyledPlayerView, a close icon, a product row with its image, and a
 * description text. inflate adds the children to the parent and passes the parent to bind, so the
 * parent becomes the root. bind looks the five views up in a fixed order and stops at the first
 * one it cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torrenor.gratus.R;

public final class WeBuyVideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Only bind calls this, and only after all five views were found.
   */
  private WeBuyVideoViewBinding(@NonNull View rootView, @NonNull ImageView ivClose, @NonNull ImageView ivProduct, @NonNull LinearLayout llProduct, @NonNull StyledPlayerView playerView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.llProduct = llProduct;
    this.playerView = playerView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeBuyVideoViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this form attaches the inflated children to it, which is why the
    // parent, not the returned view, is handed to bind.
    inflater.inflate(R.layout.we_buy_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WeBuyVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a miss, the break leaves it naming that view. For
    // example, if ivClose and ivProduct are found but llProduct is not, the message names
    // llProduct's resource.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llProduct;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new WeBuyVideoViewBinding(rootView, ivClose, ivProduct, llProduct, playerView, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
