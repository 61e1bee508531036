/*
 * Binds the reply preview layout: a RelativeLayout root with close and media image views and with
 * title and subtitle text views. inflate builds the tree and passes its root to bind, which looks
 * up the four children by id. bind throws a NullPointerException naming the first absent child and
 * otherwise returns a binding whose fields hold them. replyMessageLayout is not looked up like the
 * others: it is the root itself, so that field and getRoot return the same object.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

public final class BeldetroReplyMessageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final ImageView ivReplyMedia;

  /**
   * Same object as rootView, so changes made through this field, such as visibility, apply to the
   * whole inflated view.
   */
  @NonNull
  public final RelativeLayout replyMessageLayout;

  @NonNull
  public final TextView tvReplyLayoutSubtitle;

  @NonNull
  public final TextView tvReplyLayoutTitle;

  private BeldetroReplyMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReplyClose, @NonNull ImageView ivReplyMedia,
      @NonNull RelativeLayout replyMessageLayout, @NonNull TextView tvReplyLayoutSubtitle,
      @NonNull TextView tvReplyLayoutTitle) {
    this.rootView = rootView;
    this.ivReplyClose = ivReplyClose;
    this.ivReplyMedia = ivReplyMedia;
    this.replyMessageLayout = replyMessageLayout;
    this.tvReplyLayoutSubtitle = tvReplyLayoutSubtitle;
    this.tvReplyLayoutTitle = tvReplyLayoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroReplyMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroReplyMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beldetro_reply_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroReplyMessageViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_reply_close;
      ImageView ivReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.iv_reply_media;
      ImageView ivReplyMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMedia == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is cast directly, so this step cannot break out
      // of the block, and a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout replyMessageLayout = (RelativeLayout) rootView;

      id = R.id.tv_reply_layout_subtitle;
      TextView tvReplyLayoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyLayoutSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_reply_layout_title;
      TextView tvReplyLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyLayoutTitle == null) {
        break missingId;
      }

      return new BeldetroReplyMessageViewBinding((RelativeLayout) rootView, ivReplyClose,
          ivReplyMedia, replyMessageLayout, tvReplyLayoutSubtitle, tvReplyLayoutTitle);
    }
    // id here is always one of the four child ids, never the root's, since the root step sets no
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
