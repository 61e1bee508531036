/*
 * Wraps fragment_flutter_container: a ConstraintLayout toolbar with a back arrow, an avatar image
 * and a name text, plus two FrameLayouts with ids flutter_container and nav_host_fragment. inflate
 * passes the new tree to bind, which resolves the six children in a fixed order and stops at the
 * first one absent, reporting its resource name. FragmentFlutterInvokeExampleBinding also calls
 * this bind on its containerLayout view, so any change to the required ids here affects that
 * layout as well.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentFlutterContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Found by the id flutter_container; the field name is the camel-case form of that id.
   */
  @NonNull
  public final FrameLayout flutterContainer;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivChatAvatar;

  /**
   * Found by the id nav_host_fragment, not navHostFragment, so search the layout for the
   * underscore form.
   */
  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final TextView tvName;

  private FragmentFlutterContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flutterContainer,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivChatAvatar,
      @NonNull FrameLayout navHostFragment, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flutterContainer = flutterContainer;
    this.ivBackArrow = ivBackArrow;
    this.ivChatAvatar = ivChatAvatar;
    this.navHostFragment = navHostFragment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlutterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlutterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params; attaching is done separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flutter_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlutterContainerBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order clToolbar, flutter_container, ivBackArrow, ivChatAvatar,
    // nav_host_fragment, tvName; if both ivChatAvatar and tvName are absent, only ivChatAvatar is
    // reported because the block exits at the first miss.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.flutter_container;
      FrameLayout flutterContainer = ViewBindings.findChildViewById(rootView, id);
      if (flutterContainer == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivChatAvatar;
      ImageView ivChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatAvatar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the root of this layout, and any view passed in by a
      // caller of bind, must be a FrameLayout.
      return new FragmentFlutterContainerBinding((FrameLayout) rootView, clToolbar,
          flutterContainer, ivBackArrow, ivChatAvatar, navHostFragment, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
