/*
 * Binds the views that the live_chat_guest_view layout adds to a caller-supplied parent. This
 * binding has no inflated root of its own: inflate adds the layout's views straight into parent
 * and then binds parent itself. As a result, getRoot returns that parent, not a view created by
 * this class. bind requires nine children, including two Guidelines, and checks them in a fixed
 * order. If any child is absent, it throws a NullPointerException naming the first missing
 * resource, so every ID listed here must stay in the layout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class LiveChatGuestViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because the root is whatever view the caller hands
   * to bind, usually the parent passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clBubbleMessage;

  /**
   * Guidelines are looked up and checked like any other child, so a layout without them cannot be
   * bound.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarClose;

  @NonNull
  public final ImageView ivAvatarShow;

  @NonNull
  public final ImageView ivBubbleBg;

  @NonNull
  public final ImageView ivBubbleClose;

  private LiveChatGuestViewBinding(@NonNull View rootView, @NonNull ConstraintLayout clAvatar,
      @NonNull ConstraintLayout clBubbleMessage, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineVertical, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarClose, @NonNull ImageView ivAvatarShow,
      @NonNull ImageView ivBubbleBg, @NonNull ImageView ivBubbleClose) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clBubbleMessage = clBubbleMessage;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.ivAvatar = ivAvatar;
    this.ivAvatarClose = ivAvatarClose;
    this.ivAvatarShow = ivAvatarShow;
    this.ivBubbleBg = ivBubbleBg;
    this.ivBubbleClose = ivBubbleClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatGuestViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at runtime, so a null parent is rejected
    // explicitly, with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so no separate addView call is needed.
    inflater.inflate(R.layout.live_chat_guest_view, parent);
    // parent itself is bound, so the lookups search among all of parent's children, including any
    // it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static LiveChatGuestViewBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the constructor to the throw below, and id is left at the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_bubble_message;
      ConstraintLayout clBubbleMessage = ViewBindings.findChildViewById(rootView, id);
      if (clBubbleMessage == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_close;
      ImageView ivAvatarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarClose == null) {
        break missingId;
      }

      id = R.id.iv_avatar_show;
      ImageView ivAvatarShow = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarShow == null) {
        break missingId;
      }

      id = R.id.iv_bubble_bg;
      ImageView ivBubbleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleBg == null) {
        break missingId;
      }

      id = R.id.iv_bubble_close;
      ImageView ivBubbleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleClose == null) {
        break missingId;
      }

      // Here rootView is stored as given, without a cast, so any View type can serve as the root.
      return new LiveChatGuestViewBinding(rootView, clAvatar, clBubbleMessage, guidelineHorizontal,
          guidelineVertical, ivAvatar, ivAvatarClose, ivAvatarShow, ivBubbleBg, ivBubbleClose);
    }
    // For example, if only iv_avatar_show is missing, the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
