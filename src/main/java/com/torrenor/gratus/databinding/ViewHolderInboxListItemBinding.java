/*
 * Holds typed references to the seven child views of the view_holder_inbox_list_item layout, whose
 * root is a LinearLayout. Callers either inflate through one of the inflate overloads, which pass
 * the new root to bind, or call bind on a view they already have. bind resolves each child by id
 * in a fixed order and builds the instance only when all of them are found. Any absent child ends
 * binding with a NullPointerException naming that view's id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderInboxListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivForYou;

  @NonNull
  public final ImageView ivMailStatus;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlMailStatus;

  @NonNull
  public final TextView tvInboxTag;

  @NonNull
  public final TextView tvMailDate;

  @NonNull
  public final TextView tvMailTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ViewHolderInboxListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivForYou, @NonNull ImageView ivMailStatus,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlMailStatus,
      @NonNull TextView tvInboxTag, @NonNull TextView tvMailDate, @NonNull TextView tvMailTitle) {
    this.rootView = rootView;
    this.ivForYou = ivForYou;
    this.ivMailStatus = ivMailStatus;
    this.llContainer = llContainer;
    this.rlMailStatus = rlMailStatus;
    this.tvInboxTag = tvInboxTag;
    this.tvMailDate = tvMailDate;
    this.tvMailTitle = tvMailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderInboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderInboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only derives layout params from parent;
    // attaching is left to the check that follows.
    View root = inflater.inflate(R.layout.view_holder_inbox_list_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderInboxListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    // For example, if rlMailStatus is missing, ivForYou, ivMailStatus and llContainer are found
    // first. id then holds R.id.rlMailStatus, and the three text views are never looked up.
    missingId: {
      id = R.id.ivForYou;
      ImageView ivForYou = ViewBindings.findChildViewById(rootView, id);
      if (ivForYou == null) {
        break missingId;
      }

      id = R.id.ivMailStatus;
      ImageView ivMailStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMailStatus == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rlMailStatus;
      RelativeLayout rlMailStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlMailStatus == null) {
        break missingId;
      }

      id = R.id.tvInboxTag;
      TextView tvInboxTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxTag == null) {
        break missingId;
      }

      id = R.id.tvMailDate;
      TextView tvMailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMailDate == null) {
        break missingId;
      }

      id = R.id.tvMailTitle;
      TextView tvMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; otherwise a
      // ClassCastException is thrown after all lookups succeed.
      return new ViewHolderInboxListItemBinding((LinearLayout) rootView, ivForYou, ivMailStatus,
          llContainer, rlMailStatus, tvInboxTag, tvMailDate, tvMailTitle);
    }
    // Resolves the stored id to its resource name, so the failure message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
