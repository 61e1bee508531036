/*
 * Binds the five child views of view_nine_grid_item, with the binding rooted at the parent the
 * layout is inflated into rather than at a view of its own. inflate adds the layout's views to
 * parent and then binds parent, so getRoot returns the caller's container. bind also accepts any
 * view whose descendants carry the five ids.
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
import com.torrenor.gratus.widget.LifeCycleImageView;

public final class ViewNineGridItemBinding implements ViewBinding {
  /**
   * May be any View type, because bind does no cast on the root, unlike the other bindings here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LifeCycleImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView overlayIv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  private ViewNineGridItemBinding(@NonNull View rootView, @NonNull LifeCycleImageView iv,
      @NonNull ImageView ivBg, @NonNull ImageView overlayIv, @NonNull TextView tv,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBg = ivBg;
    this.overlayIv = overlayIv;
    this.tv = tv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNineGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this explicit test fails fast with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView call follows
    // and this binding cannot be built detached.
    inflater.inflate(R.layout.view_nine_grid_item, parent);
    // Binds parent, so getRoot returns the container passed in, not a newly created view.
    return bind(parent);
  }

  @NonNull
  public static ViewNineGridItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run in field order, and the first id not found is named in the exception.
    missingId: {
      id = R.id.iv;
      LifeCycleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.overlayIv;
      ImageView overlayIv = ViewBindings.findChildViewById(rootView, id);
      if (overlayIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ViewNineGridItemBinding(rootView, iv, ivBg, overlayIv, tv, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
