/*
 * Binds an item layout with a ConstraintLayout root, a TextView named btnDetail, an ImageView and
 * a plain overlay View. inflate builds the root unattached, adds it to the parent only if asked,
 * and binds it. bind looks up the three children in order and throws with the resource name of the
 * first one missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderBrandBeforeAfterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView although its id suggests a button; only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView ivItemType;

  /**
   * Held as a plain View, so the lookup accepts any view class under that id.
   */
  @NonNull
  public final View vOverlay;

  private ViewHolderBrandBeforeAfterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetail, @NonNull ImageView ivItemType, @NonNull View vOverlay) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.ivItemType = ivItemType;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandBeforeAfterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root, for example when it is used as
    // a list item view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandBeforeAfterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_brand_before_after_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandBeforeAfterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDetail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.ivItemType;
      ImageView ivItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      // vOverlay is the last lookup, so it is reported only when btnDetail and ivItemType were
      // both found.
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, so a missing child is reported before a wrong
      // root type is noticed.
      return new ViewHolderBrandBeforeAfterItemBinding((ConstraintLayout) rootView, btnDetail,
          ivItemType, vOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
