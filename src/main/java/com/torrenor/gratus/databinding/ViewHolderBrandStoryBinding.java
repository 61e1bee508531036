/*
 * Holds the views of a brand story item: a play ImageButton, a TopCropImageView background, a
 * brand image with its own background image, and title and description text. inflate attaches the
 * layout's views to the caller's parent and binds that parent. bind checks all six children and
 * throws if any is absent, naming the first one missing in lookup order.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.TopCropImageView;

public final class ViewHolderBrandStoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnPlay;

  /**
   * Typed as TopCropImageView, so the view with this id must be that class or a subclass. If it is
   * not, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TopCropImageView ivBackground;

  @NonNull
  public final ImageView ivBrandImage;

  @NonNull
  public final ImageView ivBrandImageBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderBrandStoryBinding(@NonNull View rootView, @NonNull ImageButton btnPlay, @NonNull TopCropImageView ivBackground, @NonNull ImageView ivBrandImage, @NonNull ImageView ivBrandImageBg, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivBackground = ivBackground;
    this.ivBrandImage = ivBrandImage;
    this.ivBrandImageBg = ivBrandImageBg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandStoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused here, because the views are attached to it and it becomes the root
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the views, so the binding's root is the parent itself.
    inflater.inflate(R.layout.view_holder_brand_story, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderBrandStoryBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves this block, and id still identifies that view for
    // the message below.
    missingId: {
      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      TopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBrandImage;
      ImageView ivBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImage == null) {
        break missingId;
      }

      id = R.id.ivBrandImageBg;
      ImageView ivBrandImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImageBg == null) {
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

      // The constructor arguments follow parameter order; ivBrandImage and ivBrandImageBg share a
      // type, so swapping them would compile but bind them the wrong way round.
      return new ViewHolderBrandStoryBinding(rootView, btnPlay, ivBackground, ivBrandImage, ivBrandImageBg, tvDesc, tvTitle);
    }
    // getResourceName maps the failing id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
