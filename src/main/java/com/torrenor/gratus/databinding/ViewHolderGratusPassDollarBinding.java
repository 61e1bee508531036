/*
 * Gives typed access to an icon image and four text views of its item layout. inflate attaches the
 * layout's views to the given parent and binds that parent, so getRoot returns the parent. bind
 * looks up ivIcon, tvDate, tvDesc, tvMoreDetail and tvPoint in that order, stops at the first
 * absent id and throws with its resource name.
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

public final class ViewHolderGratusPassDollarBinding implements ViewBinding {
  /**
   * Set from whatever view bind was given, and exposed only through getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoreDetail;

  @NonNull
  public final TextView tvPoint;

  private ViewHolderGratusPassDollarBinding(@NonNull View rootView, @NonNull ImageView ivIcon, @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvMoreDetail, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvMoreDetail = tvMoreDetail;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusPassDollarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_gratus_pass_dollar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderGratusPassDollarBinding bind(@NonNull View rootView) {
    int id;
    // Label for the block that all five null checks break out of, which skips the constructor and
    // falls through to the throw below.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMoreDetail;
      TextView tvMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetail == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ViewHolderGratusPassDollarBinding(rootView, ivIcon, tvDate, tvDesc, tvMoreDetail, tvPoint);
    }
    // For example, if tvDesc is absent, id was set to R.id.tvDesc just before its lookup, so the
    // message names tvDesc and tvMoreDetail and tvPoint are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
