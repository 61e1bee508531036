/*
 * Binds the reward landing item, whose root FrameLayout doubles as flContainer, and looks up one
 * required image under it. inflate produces the tree unattached unless asked, and bind returns a
 * binding or throws naming the missing ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderRewardLandingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivImage;

  private ViewHolderRewardLandingItemBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivImage) {
    this.root = root;
    this.flContainer = flContainer;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderRewardLandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRewardLandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned; attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_reward_landing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRewardLandingItemBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    FrameLayout flContainer = (FrameLayout) rootView;

    // Unlike bindings with several children, id is assigned only on the failure branch, which is
    // the only path that reads it.
    int id;
    missingId: {
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        id = R.id.ivImage;
        break missingId;
      }

      // root and flContainer receive the same object, so either field reaches the same view; a
      // root that is not a FrameLayout has already failed the cast above with ClassCastException.
      return new ViewHolderRewardLandingItemBinding((FrameLayout) rootView, flContainer, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
