/*
 * Binds the views of the message list layout into one object, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and a caller can also call bind directly
 * on a view it already inflated. bind looks up each child id in a fixed order, wraps each included
 * layout in its own binding class, and passes everything to the private constructor. The object
 * then only hands out what it was given, and getRoot returns the outer RelativeLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.ui_components.shared.beldetroSmartReplies.BeldeTroSmartReply;
import com.beldetro.pro.uikit.ui_components.shared.beldetroStickers.StickerView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.ui.beldetro.beldetroComposeBox.BeldeTroComposeBox;

/**
 * Holds typed references to the views of fragment_beldetro_message_list. Every field is set once
 * by bind and is never null. The three Binding fields wrap included layouts, not plain views.
 */
public final class FragmentBeldetroMessageListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding interface exposes
   * the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blockedUserLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnUnblockUser;

  /**
   * Wraps the view found under chatList_toolbar, so the toolbar's own children are reached through
   * this nested binding rather than through fields of this class.
   */
  @NonNull
  public final CustomBeldetroMessageListToolbarBinding chatListToolbar;

  @NonNull
  public final ImageView closeOngoingView;

  @NonNull
  public final ImageView closeStickerLayout;

  @NonNull
  public final RelativeLayout editMessageLayout;

  @NonNull
  public final ImageView ivMessageClose;

  @NonNull
  public final FrameLayout liveReactionsLayout;

  @NonNull
  public final BeldeTroComposeBox messageBox;

  @NonNull
  public final CustomMessagesShimmerBinding messagesShimmerLayout;

  @NonNull
  public final TextView ongoingCall;

  @NonNull
  public final RelativeLayout ongoingCallView;

  /**
   * Like the other nested bindings, built from the included layout's root found during bind.
   */
  @NonNull
  public final CustomBeldetroReplyMessageViewBinding replyView;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final BeldeTroSmartReply rvSmartReply;

  @NonNull
  public final RelativeLayout stickerLayout;

  @NonNull
  public final StickerView stickersView;

  @NonNull
  public final TextView tvBlockedUserName;

  @NonNull
  public final TextView tvMessageLayoutSubtitle;

  @NonNull
  public final TextView tvMessageLayoutTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references and does no lookups of its own.
   */
  private FragmentBeldetroMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blockedUserLayout, @NonNull LinearLayout bottomLayout,
      @NonNull Button btnUnblockUser, @NonNull CustomBeldetroMessageListToolbarBinding chatListToolbar,
      @NonNull ImageView closeOngoingView, @NonNull ImageView closeStickerLayout,
      @NonNull RelativeLayout editMessageLayout, @NonNull ImageView ivMessageClose,
      @NonNull FrameLayout liveReactionsLayout, @NonNull BeldeTroComposeBox messageBox,
      @NonNull CustomMessagesShimmerBinding messagesShimmerLayout, @NonNull TextView ongoingCall,
      @NonNull RelativeLayout ongoingCallView, @NonNull CustomBeldetroReplyMessageViewBinding replyView,
      @NonNull RecyclerView rvMessageList, @NonNull BeldeTroSmartReply rvSmartReply,
      @NonNull RelativeLayout stickerLayout, @NonNull StickerView stickersView,
      @NonNull TextView tvBlockedUserName, @NonNull TextView tvMessageLayoutSubtitle,
      @NonNull TextView tvMessageLayoutTitle) {
    this.rootView = rootView;
    this.blockedUserLayout = blockedUserLayout;
    this.bottomLayout = bottomLayout;
    this.btnUnblockUser = btnUnblockUser;
    this.chatListToolbar = chatListToolbar;
    this.closeOngoingView = closeOngoingView;
    this.closeStickerLayout = closeStickerLayout;
    this.editMessageLayout = editMessageLayout;
    this.ivMessageClose = ivMessageClose;
    this.liveReactionsLayout = liveReactionsLayout;
    this.messageBox = messageBox;
    this.messagesShimmerLayout = messagesShimmerLayout;
    this.ongoingCall = ongoingCall;
    this.ongoingCallView = ongoingCallView;
    this.replyView = replyView;
    this.rvMessageList = rvMessageList;
    this.rvSmartReply = rvSmartReply;
    this.stickerLayout = stickerLayout;
    this.stickersView = stickersView;
    this.tvBlockedUserName = tvBlockedUserName;
    this.tvMessageLayoutSubtitle = tvMessageLayoutSubtitle;
    this.tvMessageLayoutTitle = tvMessageLayoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldetroMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // so the caller must supply params if it adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout params that fit parent from
    // the root's attributes without attaching it; the next step does the attaching, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_beldetro_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing the exception is thrown while the
    // view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroMessageListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below, skipping the
    // constructor call, while id still holds the id that failed; only a full pass reaches the
    // return inside the block.
    missingId: {
      id = R.id.blocked_user_layout;
      // findChildViewById searches the views below rootView; null means the inflated layout has no
      // view with this id.
      LinearLayout blockedUserLayout = ViewBindings.findChildViewById(rootView, R.id.blocked_user_layout);
      if (blockedUserLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_unblock_user;
      Button btnUnblockUser = ViewBindings.findChildViewById(rootView, R.id.btn_unblock_user);
      if (btnUnblockUser == null) {
        break missingId;
      }

      id = R.id.chatList_toolbar;
      // Found as a plain View because the id names an included layout; the next line hands it to
      // the toolbar's binding.
      View chatListToolbar = ViewBindings.findChildViewById(rootView, R.id.chatList_toolbar);
      if (chatListToolbar == null) {
        break missingId;
      }
      // An exception thrown by this nested bind leaves this method as is, without the missing-id
      // message below.
      CustomBeldetroMessageListToolbarBinding chatListToolbarBinding = CustomBeldetroMessageListToolbarBinding.bind(chatListToolbar);

      id = R.id.close_ongoing_view;
      ImageView closeOngoingView = ViewBindings.findChildViewById(rootView, R.id.close_ongoing_view);
      if (closeOngoingView == null) {
        break missingId;
      }

      id = R.id.close_sticker_layout;
      ImageView closeStickerLayout = ViewBindings.findChildViewById(rootView, R.id.close_sticker_layout);
      if (closeStickerLayout == null) {
        break missingId;
      }

      id = R.id.editMessageLayout;
      RelativeLayout editMessageLayout = ViewBindings.findChildViewById(rootView, R.id.editMessageLayout);
      if (editMessageLayout == null) {
        break missingId;
      }

      id = R.id.iv_message_close;
      ImageView ivMessageClose = ViewBindings.findChildViewById(rootView, R.id.iv_message_close);
      if (ivMessageClose == null) {
        break missingId;
      }

      id = R.id.live_reactions_layout;
      FrameLayout liveReactionsLayout = ViewBindings.findChildViewById(rootView, R.id.live_reactions_layout);
      if (liveReactionsLayout == null) {
        break missingId;
      }

      id = R.id.message_box;
      BeldeTroComposeBox messageBox = ViewBindings.findChildViewById(rootView, R.id.message_box);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.messagesShimmerLayout;
      // Same two-step pattern as the toolbar: find the include's root here, then bind the shimmer
      // layout's own views from it.
      View messagesShimmerLayout = ViewBindings.findChildViewById(rootView, R.id.messagesShimmerLayout);
      if (messagesShimmerLayout == null) {
        break missingId;
      }
      CustomMessagesShimmerBinding messagesShimmerLayoutBinding = CustomMessagesShimmerBinding.bind(messagesShimmerLayout);

      id = R.id.ongoing_call;
      TextView ongoingCall = ViewBindings.findChildViewById(rootView, R.id.ongoing_call);
      if (ongoingCall == null) {
        break missingId;
      }

      id = R.id.ongoing_call_view;
      RelativeLayout ongoingCallView = ViewBindings.findChildViewById(rootView, R.id.ongoing_call_view);
      if (ongoingCallView == null) {
        break missingId;
      }

      id = R.id.replyView;
      View replyView = ViewBindings.findChildViewById(rootView, R.id.replyView);
      if (replyView == null) {
        break missingId;
      }
      // Any failure inside this nested bind also propagates directly, like the toolbar and shimmer
      // cases.
      CustomBeldetroReplyMessageViewBinding replyViewBinding = CustomBeldetroReplyMessageViewBinding.bind(replyView);

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, R.id.rv_message_list);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.rv_smartReply;
      BeldeTroSmartReply rvSmartReply = ViewBindings.findChildViewById(rootView, R.id.rv_smartReply);
      if (rvSmartReply == null) {
        break missingId;
      }

      id = R.id.sticker_layout;
      RelativeLayout stickerLayout = ViewBindings.findChildViewById(rootView, R.id.sticker_layout);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.stickersView;
      StickerView stickersView = ViewBindings.findChildViewById(rootView, R.id.stickersView);
      if (stickersView == null) {
        break missingId;
      }

      id = R.id.tv_blocked_user_name;
      TextView tvBlockedUserName = ViewBindings.findChildViewById(rootView, R.id.tv_blocked_user_name);
      if (tvBlockedUserName == null) {
        break missingId;
      }

      id = R.id.tv_message_layout_subtitle;
      TextView tvMessageLayoutSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_message_layout_subtitle);
      if (tvMessageLayoutSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_message_layout_title;
      TextView tvMessageLayoutTitle = ViewBindings.findChildViewById(rootView, R.id.tv_message_layout_title);
      if (tvMessageLayoutTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a root of any other type throws
      // ClassCastException here, even though every lookup succeeded.
      return new FragmentBeldetroMessageListBinding((RelativeLayout) rootView, blockedUserLayout,
          bottomLayout, btnUnblockUser, chatListToolbarBinding, closeOngoingView, closeStickerLayout,
          editMessageLayout, ivMessageClose, liveReactionsLayout, messageBox,
          messagesShimmerLayoutBinding, ongoingCall, ongoingCallView, replyViewBinding,
          rvMessageList, rvSmartReply, stickerLayout, stickersView, tvBlockedUserName,
          tvMessageLayoutSubtitle, tvMessageLayoutTitle);
    }
    // Example: if bottom_layout is absent, the block exits with id set to R.id.bottom_layout and
    // the message ends with that id's full package:type/entry name, ending in id/bottom_layout.
    // Lookups stop at the first miss, so views missing further down the list are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
