/*
 * Binds one shared video item: a MaterialCardView root with two image views under the videoBtn and
 * video_img ids. inflate builds the card and hands the root to bind. bind finds both views and
 * returns them in public final fields, or throws a NullPointerException naming the first missing
 * id.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.google.android.material.card.MaterialCardView;

public final class BeldetroSharedMediaVideoItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView videoBtn;

  @NonNull
  public final ImageView videoImg;

  private BeldetroSharedMediaVideoItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView videoBtn, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.videoBtn = videoBtn;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroSharedMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroSharedMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beldetro_shared_media_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached; attaching changes only the root's parent,
    // not the child views bind looks up.
    return bind(root);
  }

  @NonNull
  public static BeldetroSharedMediaVideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.videoBtn;
      ImageView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; any other top view throws ClassCastException
      // before the binding is built.
      return new BeldetroSharedMediaVideoItemBinding((MaterialCardView) rootView, videoBtn,
          videoImg);
    }
    // Reached only through a break, with id set to R.id.videoBtn or R.id.video_img, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
