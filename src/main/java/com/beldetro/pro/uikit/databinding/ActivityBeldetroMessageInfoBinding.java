/*
 * Turns a view tree inflated from activity_beldetro_message_info into typed fields for a
 * message-info screen. Both inflate overloads inflate the layout detached, optionally add it to
 * parent, and hand the root to bind. bind looks up each required id in a fixed order. For every
 * included message item it builds a nested binding by calling that binding's own bind on the found
 * view, then passes all results to the private constructor. The first id not found stops the
 * lookup and becomes a NullPointerException naming the resource, so no partly filled instance is
 * returned.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.messages.message_information.message_receipts.BeldeTroReceiptsList;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds one reference per view with an id in activity_beldetro_message_info. It also holds a
 * nested binding for each included message item layout. Every field is set once, from bind(), and
 * none is null afterwards.
 */
public final class ActivityBeldetroMessageInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final BeldeTroReceiptsList rvReceipts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Each vw field from here on is a binding of an included item layout, not a View. Reach its
   * inner views through that binding, and its top view through its getRoot.
   */
  @NonNull
  public final MessageRightAudioItemBinding vwAudioMessage;

  @NonNull
  public final MessageRightFileItemBinding vwFileMessage;

  @NonNull
  public final MessageRightListImageItemBinding vwImageMessage;

  @NonNull
  public final MessageRightLocationItemBinding vwLocationMessage;

  @NonNull
  public final MessageRightGroupCallItemBinding vwMeetingMessage;

  @NonNull
  public final MessageRightPollsItemBinding vwPollsMessage;

  @NonNull
  public final MessageRightStickerItemBinding vwStickerMessage;

  @NonNull
  public final MessageRightTextItemBinding vwTextMessage;

  @NonNull
  public final MessageRightListVideoItemBinding vwVideoMessage;

  @NonNull
  public final MessageRightWhiteboardItemBinding vwWhiteboardMessage;

  @NonNull
  public final MessageRightWriteboardItemBinding vwWriteboardMessage;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityBeldetroMessageInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backIcon, @NonNull Toolbar detailToolbar,
      @NonNull RelativeLayout messageLayout, @NonNull BeldeTroReceiptsList rvReceipts,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull MessageRightAudioItemBinding vwAudioMessage,
      @NonNull MessageRightFileItemBinding vwFileMessage,
      @NonNull MessageRightListImageItemBinding vwImageMessage,
      @NonNull MessageRightLocationItemBinding vwLocationMessage,
      @NonNull MessageRightGroupCallItemBinding vwMeetingMessage,
      @NonNull MessageRightPollsItemBinding vwPollsMessage,
      @NonNull MessageRightStickerItemBinding vwStickerMessage,
      @NonNull MessageRightTextItemBinding vwTextMessage,
      @NonNull MessageRightListVideoItemBinding vwVideoMessage,
      @NonNull MessageRightWhiteboardItemBinding vwWhiteboardMessage,
      @NonNull MessageRightWriteboardItemBinding vwWriteboardMessage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.detailToolbar = detailToolbar;
    this.messageLayout = messageLayout;
    this.rvReceipts = rvReceipts;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
    this.vwAudioMessage = vwAudioMessage;
    this.vwFileMessage = vwFileMessage;
    this.vwImageMessage = vwImageMessage;
    this.vwLocationMessage = vwLocationMessage;
    this.vwMeetingMessage = vwMeetingMessage;
    this.vwPollsMessage = vwPollsMessage;
    this.vwStickerMessage = vwStickerMessage;
    this.vwTextMessage = vwTextMessage;
    this.vwVideoMessage = vwVideoMessage;
    this.vwWhiteboardMessage = vwWhiteboardMessage;
    this.vwWriteboardMessage = vwWriteboardMessage;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, the top of the bound tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the XML root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityBeldetroMessageInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeldetroMessageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches. parent is still passed so the root's
    // layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.activity_beldetro_message_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants include every required id. The view itself must be a
   * CoordinatorLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityBeldetroMessageInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Each step sets id before its lookup, so on a break id holds exactly the id that was not
    // found. For example, if rvReceipts is absent, app_bar through message_layout succeed and id
    // is left as R.id.rvReceipts.
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches. The target type comes from the assignment, so a view of an
      // unrelated class carrying this id fails with ClassCastException rather than a break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.rvReceipts;
      BeldeTroReceiptsList rvReceipts = ViewBindings.findChildViewById(rootView, id);
      if (rvReceipts == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vwAudioMessage;
      // Looked up as a plain View because it is only passed on to the nested binding's bind, which
      // handles the ids inside the included item.
      View vwAudioMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwAudioMessage == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, before the
      // later ids below are looked up.
      MessageRightAudioItemBinding binding_vwAudioMessage = MessageRightAudioItemBinding.bind(vwAudioMessage);

      id = R.id.vwFileMessage;
      View vwFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwFileMessage == null) {
        break missingId;
      }
      MessageRightFileItemBinding binding_vwFileMessage = MessageRightFileItemBinding.bind(vwFileMessage);

      id = R.id.vwImageMessage;
      View vwImageMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwImageMessage == null) {
        break missingId;
      }
      MessageRightListImageItemBinding binding_vwImageMessage = MessageRightListImageItemBinding.bind(vwImageMessage);

      id = R.id.vwLocationMessage;
      View vwLocationMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwLocationMessage == null) {
        break missingId;
      }
      MessageRightLocationItemBinding binding_vwLocationMessage = MessageRightLocationItemBinding.bind(vwLocationMessage);

      // From here the ids are snake_case while the fields stay camelCase, so a field name cannot
      // be mapped to its id by rule. Check the id itself when renaming.
      id = R.id.vw_meeting_message;
      View vwMeetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwMeetingMessage == null) {
        break missingId;
      }
      MessageRightGroupCallItemBinding binding_vwMeetingMessage = MessageRightGroupCallItemBinding.bind(vwMeetingMessage);

      id = R.id.vw_polls_message;
      View vwPollsMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwPollsMessage == null) {
        break missingId;
      }
      MessageRightPollsItemBinding binding_vwPollsMessage = MessageRightPollsItemBinding.bind(vwPollsMessage);

      id = R.id.vw_sticker_message;
      View vwStickerMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwStickerMessage == null) {
        break missingId;
      }
      MessageRightStickerItemBinding binding_vwStickerMessage = MessageRightStickerItemBinding.bind(vwStickerMessage);

      id = R.id.vwTextMessage;
      View vwTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwTextMessage == null) {
        break missingId;
      }
      MessageRightTextItemBinding binding_vwTextMessage = MessageRightTextItemBinding.bind(vwTextMessage);

      id = R.id.vwVideoMessage;
      View vwVideoMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwVideoMessage == null) {
        break missingId;
      }
      MessageRightListVideoItemBinding binding_vwVideoMessage = MessageRightListVideoItemBinding.bind(vwVideoMessage);

      id = R.id.vw_whiteboard_message;
      View vwWhiteboardMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwWhiteboardMessage == null) {
        break missingId;
      }
      MessageRightWhiteboardItemBinding binding_vwWhiteboardMessage = MessageRightWhiteboardItemBinding.bind(vwWhiteboardMessage);

      id = R.id.vw_writeboard_message;
      View vwWriteboardMessage = ViewBindings.findChildViewById(rootView, id);
      if (vwWriteboardMessage == null) {
        break missingId;
      }
      MessageRightWriteboardItemBinding binding_vwWriteboardMessage = MessageRightWriteboardItemBinding.bind(vwWriteboardMessage);

      // Every local here is non-null because each null broke out earlier, so the root cast is the
      // only check left before the instance is built.
      return new ActivityBeldetroMessageInfoBinding((CoordinatorLayout) rootView, appBar, backIcon,
          detailToolbar, messageLayout, rvReceipts, swipeRefresh, toolbarLayout,
          binding_vwAudioMessage, binding_vwFileMessage, binding_vwImageMessage,
          binding_vwLocationMessage, binding_vwMeetingMessage, binding_vwPollsMessage,
          binding_vwStickerMessage, binding_vwTextMessage, binding_vwVideoMessage,
          binding_vwWhiteboardMessage, binding_vwWriteboardMessage);
    }
    // Reached only after a break. getResourceName yields the full package:type/entry name and
    // itself throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
