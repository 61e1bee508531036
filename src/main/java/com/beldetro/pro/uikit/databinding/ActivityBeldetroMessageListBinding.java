/*
 * Binds activity_beldetro_message_list along the same path as the other view bindings. inflate
 * creates the tree detached, optionally adds it to parent, then calls bind, which fails with a
 * NullPointerException naming the missing id.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

/**
 * Binds activity_beldetro_message_list. The root must be a RelativeLayout, and its only required
 * child is the FrameLayout with id ChatFragment.
 */
public final class ActivityBeldetroMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ChatFragment;

  private ActivityBeldetroMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ChatFragment) {
    this.rootView = rootView;
    this.ChatFragment = ChatFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeldetroMessageListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeldetroMessageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for parent without attaching it.
    // Attaching is done by hand just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_beldetro_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeldetroMessageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // With a single required view, ChatFragment is the only id that can reach the throw below.
      id = R.id.ChatFragment;
      FrameLayout ChatFragment = ViewBindings.findChildViewById(rootView, id);
      if (ChatFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when
      // ChatFragment was found.
      return new ActivityBeldetroMessageListBinding((RelativeLayout) rootView, ChatFragment);
    }
    // The resource name is read only on the failure path, from the resources of the view being
    // bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
