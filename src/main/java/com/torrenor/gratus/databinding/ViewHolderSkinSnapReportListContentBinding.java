/*
 * Binds the view_holder_skin_snap_report_list_content layout, whose root is a FrameLayout, to four
 * children: ivImage, tvDateTime, tvDelete and tvTitle. The inflate methods create the tree and
 * delegate to bind. bind looks the children up in declaration order and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class ViewHolderSkinSnapReportListContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDateTime;

  /**
   * bind assigns the lookup result to an UnderlinedTextView. The view with id tvDelete in the
   * layout must therefore be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final UnderlinedTextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderSkinSnapReportListContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvDateTime, @NonNull UnderlinedTextView tvDelete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDateTime = tvDateTime;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSkinSnapReportListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSkinSnapReportListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_holder_skin_snap_report_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSkinSnapReportListContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      UnderlinedTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root throws ClassCastException here, after all
      // four lookups succeed.
      return new ViewHolderSkinSnapReportListContentBinding((FrameLayout) rootView, ivImage,
          tvDateTime, tvDelete, tvTitle);
    }
    // For example, if ivImage and tvDateTime are found but tvDelete is not, id is R.id.tvDelete
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
