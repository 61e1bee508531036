/*
 * Binds the view_count_down layout's image, countdown text and translucent background views to
 * fields. inflate requires a parent and adds the layout's views into it, so the binding's root is
 * that caller-supplied parent rather than a view from the layout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewCountDownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final View vCountDownTransparencyBg;

  private ViewCountDownBinding(@NonNull View rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvCountDown, @NonNull View vCountDownTransparencyBg) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCountDown = tvCountDown;
    this.vCountDownTransparencyBg = vCountDownTransparencyBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is added straight into it, so a null parent is
    // rejected here before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent. bind is
    // therefore given parent and finds the views among its children.
    inflater.inflate(R.layout.view_count_down, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCountDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.vCountDownTransparencyBg;
      View vCountDownTransparencyBg = ViewBindings.findChildViewById(rootView, id);
      if (vCountDownTransparencyBg == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type works as the root here.
      return new ViewCountDownBinding(rootView, ivImage, tvCountDown, vCountDownTransparencyBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
