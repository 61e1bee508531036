/*
 * Binds the view_holder_skin_snap_report layout, whose root is a CardView. The inflate methods
 * build the tree and hand it to bind; a caller may also call bind directly on a tree inflated
 * elsewhere. The root is exposed twice, through getRoot() and through the public root field, and
 * both refer to the same CardView. A missing child stops bind with a NullPointerException naming
 * the first missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderSkinSnapReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RoundedImageView ivReport;

  @NonNull
  public final ImageView ivReportName;

  /**
   * Holds the same CardView instance as rootView, so root and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvReportName;

  private ViewHolderSkinSnapReportBinding(@NonNull CardView rootView, @NonNull TextView btnDelete,
      @NonNull ImageView imageView9, @NonNull RoundedImageView ivReport,
      @NonNull ImageView ivReportName, @NonNull CardView root, @NonNull TextView tvReportDate,
      @NonNull TextView tvReportName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageView9 = imageView9;
    this.ivReport = ivReport;
    this.ivReportName = ivReportName;
    this.root = root;
    this.tvReportDate = tvReportDate;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSkinSnapReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSkinSnapReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.view_holder_skin_snap_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSkinSnapReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivReport;
      RoundedImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivReportName;
      ImageView ivReportName = ViewBindings.findChildViewById(rootView, id);
      if (ivReportName == null) {
        break missingId;
      }

      // The root comes from the argument rather than from an id lookup, so it can never be
      // reported missing. A non-CardView root throws ClassCastException here, after the first four
      // lookups, so a later missing view would not be reported.
      CardView root = (CardView) rootView;

      id = R.id.tvReportDate;
      TextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tvReportName;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same CardView already stored in root.
      return new ViewHolderSkinSnapReportBinding((CardView) rootView, btnDelete, imageView9,
          ivReport, ivReportName, root, tvReportDate, tvReportName);
    }
    // For example, if btnDelete through ivReportName are found but tvReportDate is not, id is
    // R.id.tvReportDate and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
