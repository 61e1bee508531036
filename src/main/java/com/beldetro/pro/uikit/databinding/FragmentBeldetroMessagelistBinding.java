/*
 * Gives typed access to the views of the message-list fragment layout. inflate builds the tree
 * from fragment_beldetro_messagelist, may add it to a parent, and hands the root to bind. bind
 * looks up each required id under the root and stops at the first one that is absent. The toolbar
 * entry is a nested binding made from the included toolbar view, not a view itself. After
 * construction nothing is looked up again, and callers read the public final fields or call
 * getRoot.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroComposeBox.BeldeTroComposeBox;
import com.beldetro.pro.uikit.ui_components.shared.beldetroSmartReplies.BeldeTroSmartReply;
import com.beldetro.pro.uikit.ui_components.shared.beldetroStickers.StickerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of fragment_beldetro_messagelist by id. Only bind builds an instance, so no
 * field is null once one exists.
 */
public final class FragmentBeldetroMessagelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blockedUserLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btnUnblockUser;

  /**
   * Holds a binding rather than a view, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final BeldetroMessagelistToolbarBinding chatListToolbar;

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
  public final TextView ongoingCall;

  @NonNull
  public final RelativeLayout ongoingCallView;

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

  private FragmentBeldetroMessagelistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blockedUserLayout, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialButton btnUnblockUser, @NonNull BeldetroMessagelistToolbarBinding chatListToolbar,
      @NonNull ImageView closeOngoingView, @NonNull ImageView closeStickerLayout,
      @NonNull RelativeLayout editMessageLayout, @NonNull ImageView ivMessageClose,
      @NonNull FrameLayout liveReactionsLayout, @NonNull BeldeTroComposeBox messageBox,
      @NonNull TextView ongoingCall, @NonNull RelativeLayout ongoingCallView,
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
    this.ongoingCall = ongoingCall;
    this.ongoingCallView = ongoingCallView;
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

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller must add it to a view tree.
   */
  @NonNull
  public static FragmentBeldetroMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentBeldetroMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater would return parent instead of the layout root
    // when attaching, and bind would then search the wrong view. Parent is still passed so the
    // root gets layout params that fit that container.
    View root = inflater.inflate(R.layout.fragment_beldetro_messagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree holds these ids. Ids are checked in field order, so the
   * error names the first one missing; if both bottom_layout and message_box are absent, the
   * message cites bottom_layout.
   */
  @NonNull
  public static FragmentBeldetroMessagelistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The method returns from inside this block only when all nineteen lookups succeed; any break
    // falls through to the throw.
    missingId: {
      id = R.id.blocked_user_layout;
      // findChildViewById returns null for an absent id. If the id exists on a view of another
      // class, the assignment throws ClassCastException instead of breaking out.
      LinearLayout blockedUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_unblock_user;
      MaterialButton btnUnblockUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUnblockUser == null) {
        break missingId;
      }

      id = R.id.chatList_toolbar;
      // Fetched as a plain View because only its id matters here; it becomes the root of the
      // nested toolbar binding.
      View chatListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatListToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null, so the nested bind never receives
      // null.
      BeldetroMessagelistToolbarBinding binding_chatListToolbar = BeldetroMessagelistToolbarBinding.bind(chatListToolbar);

      id = R.id.close_ongoing_view;
      ImageView closeOngoingView = ViewBindings.findChildViewById(rootView, id);
      if (closeOngoingView == null) {
        break missingId;
      }

      id = R.id.close_sticker_layout;
      ImageView closeStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeStickerLayout == null) {
        break missingId;
      }

      id = R.id.editMessageLayout;
      RelativeLayout editMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMessageLayout == null) {
        break missingId;
      }

      id = R.id.iv_message_close;
      ImageView ivMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageClose == null) {
        break missingId;
      }

      id = R.id.live_reactions_layout;
      FrameLayout liveReactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveReactionsLayout == null) {
        break missingId;
      }

      id = R.id.message_box;
      BeldeTroComposeBox messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.ongoing_call;
      TextView ongoingCall = ViewBindings.findChildViewById(rootView, id);
      if (ongoingCall == null) {
        break missingId;
      }

      id = R.id.ongoing_call_view;
      RelativeLayout ongoingCallView = ViewBindings.findChildViewById(rootView, id);
      if (ongoingCallView == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.rv_smartReply;
      BeldeTroSmartReply rvSmartReply = ViewBindings.findChildViewById(rootView, id);
      if (rvSmartReply == null) {
        break missingId;
      }

      id = R.id.sticker_layout;
      RelativeLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.stickersView;
      StickerView stickersView = ViewBindings.findChildViewById(rootView, id);
      if (stickersView == null) {
        break missingId;
      }

      id = R.id.tv_blocked_user_name;
      TextView tvBlockedUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedUserName == null) {
        break missingId;
      }

      id = R.id.tv_message_layout_subtitle;
      TextView tvMessageLayoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLayoutSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_message_layout_title;
      TextView tvMessageLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLayoutTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when all ids are present.
      return new FragmentBeldetroMessagelistBinding((RelativeLayout) rootView, blockedUserLayout,
          bottomLayout, btnUnblockUser, binding_chatListToolbar, closeOngoingView,
          closeStickerLayout, editMessageLayout, ivMessageClose, liveReactionsLayout, messageBox,
          ongoingCall, ongoingCallView, rvMessageList, rvSmartReply, stickerLayout, stickersView,
          tvBlockedUserName, tvMessageLayoutSubtitle, tvMessageLayoutTitle);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
