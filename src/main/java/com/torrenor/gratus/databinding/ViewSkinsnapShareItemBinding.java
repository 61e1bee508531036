/*
 * Binds the view_skinsnap_share_item layout: a share image, a description row holding a tag text
 * and a description text, and a container field. bind resolves four children by ID in order and
 * reuses the root for llContainer. As a result, llContainer and getRoot return the same
 * LinearLayout. Any missing child stops binding with a NullPointerException that names its
 * resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewSkinsnapShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareImage;

  /**
   * This view is not looked up. bind assigns the root itself, so any change made to it applies to
   * the whole item.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llShareDesc;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvShareTag;

  private ViewSkinsnapShareItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareImage, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llShareDesc, @NonNull TextView tvShareDesc,
      @NonNull TextView tvShareTag) {
    this.rootView = rootView;
    this.ivShareImage = ivShareImage;
    this.llContainer = llContainer;
    this.llShareDesc = llShareDesc;
    this.tvShareDesc = tvShareDesc;
    this.tvShareTag = tvShareTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkinsnapShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkinsnapShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is only added to the parent below, and only when attachToParent is true. A
    // null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.view_skinsnap_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkinsnapShareItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivShareImage;
      ImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so this step can never jump to the error
      // path.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llShareDesc;
      LinearLayout llShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (llShareDesc == null) {
        break missingId;
      }

      id = R.id.tvShareDesc;
      TextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tvShareTag;
      TextView tvShareTag = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTag == null) {
        break missingId;
      }

      // The root is cast twice, once for llContainer and once here, and both casts yield the same
      // object.
      return new ViewSkinsnapShareItemBinding((LinearLayout) rootView, ivShareImage, llContainer,
          llShareDesc, tvShareDesc, tvShareTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
