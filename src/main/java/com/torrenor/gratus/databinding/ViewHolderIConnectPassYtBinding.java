/*
 * Binds a row layout holding a play ImageButton, an inner ConstraintLayout, two images, and a
 * title and a description. inflate produces the layout root and passes it to bind, which resolves
 * the six children in order and constructs the binding only when each is found; getRoot then
 * returns the LinearLayout root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderIConnectPassYtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind assigns this id's view to an ImageButton, so a view of another type with
   * this id throws ClassCastException there rather than the missing-view error.
   */
  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderIConnectPassYtBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnPlay, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivImage, @NonNull ImageView ivYoutube, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.ivYoutube = ivYoutube;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderIConnectPassYtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderIConnectPassYtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; parent
    // contributes layout params, and addView below attaches only on request, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_holder_i_connect_pass_yt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderIConnectPassYtBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup returned null, and id then holds that view's id.
    // With btnPlay present but clRoot absent, the second lookup fails and the error names clRoot.
    missingId: {
      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the six resolved children are passed in constructor
      // order.
      return new ViewHolderIConnectPassYtBinding((LinearLayout) rootView, btnPlay, clRoot, ivImage, ivYoutube, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
