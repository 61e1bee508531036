/*
 * Binds a group layout: a ConstraintLayout root with a LinearLayout container, a TopCropImageView
 * background, an UnderlinedTextView for tvMore and a title TextView. Both inflate overloads
 * inflate without attaching, add the root to the parent only when requested, and finish in bind.
 * bind checks the four children in a fixed order and throws a NullPointerException naming the
 * first one that cannot be found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;
import com.torrenor.gratus.widget.TopCropImageView;

public final class ViewHolderBrandCommunityGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final TopCropImageView ivBackground;

  /**
   * Declared with the UnderlinedTextView class, so the layout must use that class under this id or
   * the lookup fails with a class cast error.
   */
  @NonNull
  public final UnderlinedTextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderBrandCommunityGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer,
      @NonNull TopCropImageView ivBackground, @NonNull UnderlinedTextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.ivBackground = ivBackground;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandCommunityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandCommunityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; it only supplies layout parameters unless attachToParent asks
    // for the view to be added.
    View root = inflater.inflate(R.layout.view_holder_brand_community_group, parent, false);
    // When true, the view is added at the end of the parent's children, and the parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandCommunityGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up under the same container id as the before and after group binding, so each
      // layout has its own view with that id.
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      TopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvMore;
      // Reaching this lookup means the container and background were found; a failure here reports
      // tvMore.
      UnderlinedTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Returns only after all four lookups succeed; the cast then requires the root to be a
      // ConstraintLayout.
      return new ViewHolderBrandCommunityGroupBinding((ConstraintLayout) rootView,
          epoxyModelGroupChildContainer, ivBackground, tvMore, tvTitle);
    }
    // The id variable still holds the failed lookup's id, e.g. R.id.tvTitle if only the title is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
