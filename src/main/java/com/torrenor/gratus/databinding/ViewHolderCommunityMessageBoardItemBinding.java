/*
 * Gives typed access to the message-board item layout, whose root is a LinearLayout. Unlike the
 * other bindings here, inflate builds a separate root view, optionally adds it to a parent, and
 * then runs bind on that new root. bind looks up seven children in turn and throws an exception
 * naming the first id it cannot find. The one-argument inflate takes the same path, with no parent
 * and no attaching.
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

public final class ViewHolderCommunityMessageBoardItemBinding implements ViewBinding {
  /**
   * Stored as LinearLayout so that getRoot can return that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final View vLine;

  private ViewHolderCommunityMessageBoardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfilePic, @NonNull LinearLayout llComments, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvReply,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivProfilePic = ivProfilePic;
    this.llComments = llComments;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.vLine = vLine;
  }

  /**
   * Narrows the ViewBinding return type, letting callers use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommunityMessageBoardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCommunityMessageBoardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off even when parent is given, so parent is used only to build
    // layout params, and the new root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.view_holder_community_message_board_item, parent, false);
    // Attaching happens here instead; this needs a non-null parent, since a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all seven fields filled or throws; rootView must also be a
   * LinearLayout for the final step to succeed.
   */
  @NonNull
  public static ViewHolderCommunityMessageBoardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      // llComments is a LinearLayout of its own, separate from the root, and the lookup returns it
      // typed as that class.
      id = R.id.llComments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // vLine is kept as a plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of the wrong class is reported
      // as a ClassCastException, not as a missing view.
      return new ViewHolderCommunityMessageBoardItemBinding((LinearLayout) rootView, ivProfilePic,
          llComments, tvDate, tvDesc, tvName, tvReply, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
