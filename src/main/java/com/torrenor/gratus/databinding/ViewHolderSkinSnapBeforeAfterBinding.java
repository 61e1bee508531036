/*
 * Collects the seven child views of the before-and-after layout into final fields that are checked
 * once at bind time: a guideline, two pairs of image views and two date text views. bind looks
 * them up under one root in a fixed order and throws naming the first id not found, so a partly
 * matching layout never yields an instance. inflate merges the layout's children into a
 * caller-supplied parent and binds that parent, so getRoot returns the parent rather than a new
 * view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderSkinSnapBeforeAfterBinding implements ViewBinding {
  /**
   * Root passed to bind; after inflate this is the caller's parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivEnlargeImageAfter;

  @NonNull
  public final ImageView ivEnlargeImageBefore;

  @NonNull
  public final ImageView ivImageAfter;

  @NonNull
  public final ImageView ivImageBefore;

  @NonNull
  public final TextView tvDateAfter;

  @NonNull
  public final TextView tvDateBefore;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ViewHolderSkinSnapBeforeAfterBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivEnlargeImageAfter, @NonNull ImageView ivEnlargeImageBefore,
      @NonNull ImageView ivImageAfter, @NonNull ImageView ivImageBefore,
      @NonNull TextView tvDateAfter, @NonNull TextView tvDateBefore) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivEnlargeImageAfter = ivEnlargeImageAfter;
    this.ivEnlargeImageBefore = ivEnlargeImageBefore;
    this.ivImageAfter = ivImageAfter;
    this.ivImageBefore = ivImageBefore;
    this.tvDateAfter = tvDateAfter;
    this.tvDateBefore = tvDateBefore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSkinSnapBeforeAfterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters only for the error: if both guideline and tvDateBefore are missing, the
      // break happens at guideline and the message names guideline alone.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivEnlargeImageAfter;
      ImageView ivEnlargeImageAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnlargeImageAfter == null) {
        break missingId;
      }

      id = R.id.ivEnlargeImageBefore;
      ImageView ivEnlargeImageBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivEnlargeImageBefore == null) {
        break missingId;
      }

      id = R.id.ivImageAfter;
      ImageView ivImageAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAfter == null) {
        break missingId;
      }

      id = R.id.ivImageBefore;
      ImageView ivImageBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBefore == null) {
        break missingId;
      }

      id = R.id.tvDateAfter;
      TextView tvDateAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAfter == null) {
        break missingId;
      }

      id = R.id.tvDateBefore;
      TextView tvDateBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBefore == null) {
        break missingId;
      }

      return new ViewHolderSkinSnapBeforeAfterBinding(rootView, guideline, ivEnlargeImageAfter,
          ivEnlargeImageBefore, ivImageAfter, ivImageBefore, tvDateAfter, tvDateBefore);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderSkinSnapBeforeAfterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front because the children are merged into parent and parent itself
    // becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_skin_snap_before_after, parent);
    return bind(parent);
  }
}
