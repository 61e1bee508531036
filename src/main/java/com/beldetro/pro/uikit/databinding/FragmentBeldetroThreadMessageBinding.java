/*
 * Turns the inflated thread-message layout into one object that holds a typed reference to each
 * required child view. The no-parent inflate delegates to the three-argument inflate. That method
 * inflates R.layout.fragment_beldetro_thread_message, attaches it if asked, and passes the root to
 * bind. bind looks up each id in a fixed order inside a labeled block and leaves the block at the
 * first null result; otherwise it hands the root and every view to the private constructor. The
 * chatList_toolbar child is wrapped in its own BeldetroThreadlistToolbarBinding rather than kept
 * as a plain view, and a built instance never looks anything up again.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.beldetro.pro.uikit.ui_components.shared.beldetroComposeBox.BeldeTroComposeBox;
import com.beldetro.pro.uikit.ui_components.shared.beldetroSmartReplies.BeldeTroSmartReply;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds a typed reference to each view in fragment_beldetro_thread_message, whose root must be a
 * RelativeLayout. Every public field is non-null, because bind() refuses to build an instance
 * while any listed id is absent.
 */
public final class FragmentBeldetroThreadMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it holds
   * the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addReaction;

  @NonNull
  public final BeldeTroAvatar avSender;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Unlike the other fields this is a nested binding object, not a view, so the toolbar's own
   * child views are reached through that object rather than through this class.
   */
  @NonNull
  public final BeldetroThreadlistToolbarBinding chatListToolbar;

  @NonNull
  public final LinearLayout fileTypeLayout;

  @NonNull
  public final ImageView icForwardOption;

  @NonNull
  public final ImageView icMoreOption;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImageMessage;

  @NonNull
  public final ImageView ivMapView;

  @NonNull
  public final ImageView ivStickerMessage;

  @NonNull
  public final MaterialButton joinWhiteboard;

  @NonNull
  public final MaterialButton joinWriteboard;

  @NonNull
  public final FrameLayout liveReactionsLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final BeldeTroComposeBox messageBox;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LinearLayout noReplyLayout;

  @NonNull
  public final LinearLayout optionsGroup;

  @NonNull
  public final LinearLayout pollsMessage;

  @NonNull
  public final ChipGroup reactionsLayout;

  @NonNull
  public final RelativeLayout rlFileMessage;

  @NonNull
  public final RelativeLayout rlLocationMessage;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final BeldeTroSmartReply rvSmartReply;

  @NonNull
  public final RelativeLayout threadAction;

  @NonNull
  public final TextView threadReplyCount;

  @NonNull
  public final TextView totalVotes;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFileExtension;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTextMessage;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final VideoView vvVideoMessage;

  @NonNull
  public final ImageView whiteboardIcon;

  @NonNull
  public final TextView whiteboardMessage;

  @NonNull
  public final RelativeLayout whiteboardVw;

  @NonNull
  public final ImageView writeboardIcon;

  @NonNull
  public final TextView writeboardMessage;

  @NonNull
  public final RelativeLayout writeboardVw;

  /**
   * Private, so bind is the only way to create an instance; it only copies references and relies
   * on bind having already checked each view for null.
   */
  private FragmentBeldetroThreadMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addReaction, @NonNull BeldeTroAvatar avSender,
      @NonNull RelativeLayout bottomLayout, @NonNull BeldetroThreadlistToolbarBinding chatListToolbar,
      @NonNull LinearLayout fileTypeLayout, @NonNull ImageView icForwardOption,
      @NonNull ImageView icMoreOption, @NonNull ImageView ivIcon, @NonNull ImageView ivImageMessage,
      @NonNull ImageView ivMapView, @NonNull ImageView ivStickerMessage,
      @NonNull MaterialButton joinWhiteboard, @NonNull MaterialButton joinWriteboard,
      @NonNull FrameLayout liveReactionsLayout, @NonNull ProgressBar loadingProgressBar,
      @NonNull BeldeTroComposeBox messageBox, @NonNull RelativeLayout messageLayout,
      @NonNull NestedScrollView nestedScrollview, @NonNull LinearLayout noReplyLayout,
      @NonNull LinearLayout optionsGroup, @NonNull LinearLayout pollsMessage,
      @NonNull ChipGroup reactionsLayout, @NonNull RelativeLayout rlFileMessage,
      @NonNull RelativeLayout rlLocationMessage, @NonNull RecyclerView rvMessageList,
      @NonNull BeldeTroSmartReply rvSmartReply, @NonNull RelativeLayout threadAction,
      @NonNull TextView threadReplyCount, @NonNull TextView totalVotes, @NonNull TextView tvAddress,
      @NonNull TextView tvFileExtension, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvMessageTime, @NonNull TextView tvQuestion, @NonNull TextView tvSenderName,
      @NonNull TextView tvTextMessage, @NonNull RelativeLayout userLayout,
      @NonNull VideoView vvVideoMessage, @NonNull ImageView whiteboardIcon,
      @NonNull TextView whiteboardMessage, @NonNull RelativeLayout whiteboardVw,
      @NonNull ImageView writeboardIcon, @NonNull TextView writeboardMessage,
      @NonNull RelativeLayout writeboardVw) {
    // All fields are final, so each is set exactly once here and the set of views cannot change
    // for the life of the binding.
    this.rootView = rootView;
    this.addReaction = addReaction;
    this.avSender = avSender;
    this.bottomLayout = bottomLayout;
    this.chatListToolbar = chatListToolbar;
    this.fileTypeLayout = fileTypeLayout;
    this.icForwardOption = icForwardOption;
    this.icMoreOption = icMoreOption;
    this.ivIcon = ivIcon;
    this.ivImageMessage = ivImageMessage;
    this.ivMapView = ivMapView;
    this.ivStickerMessage = ivStickerMessage;
    this.joinWhiteboard = joinWhiteboard;
    this.joinWriteboard = joinWriteboard;
    this.liveReactionsLayout = liveReactionsLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.messageBox = messageBox;
    this.messageLayout = messageLayout;
    this.nestedScrollview = nestedScrollview;
    this.noReplyLayout = noReplyLayout;
    this.optionsGroup = optionsGroup;
    this.pollsMessage = pollsMessage;
    this.reactionsLayout = reactionsLayout;
    this.rlFileMessage = rlFileMessage;
    this.rlLocationMessage = rlLocationMessage;
    this.rvMessageList = rvMessageList;
    this.rvSmartReply = rvSmartReply;
    this.threadAction = threadAction;
    this.threadReplyCount = threadReplyCount;
    this.totalVotes = totalVotes;
    this.tvAddress = tvAddress;
    this.tvFileExtension = tvFileExtension;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvMessageTime = tvMessageTime;
    this.tvQuestion = tvQuestion;
    this.tvSenderName = tvSenderName;
    this.tvTextMessage = tvTextMessage;
    this.userLayout = userLayout;
    this.vvVideoMessage = vvVideoMessage;
    this.whiteboardIcon = whiteboardIcon;
    this.whiteboardMessage = whiteboardMessage;
    this.whiteboardVw = whiteboardVw;
    this.writeboardIcon = writeboardIcon;
    this.writeboardMessage = writeboardMessage;
    this.writeboardVw = writeboardVw;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, which Java allows for an
   * overriding method, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, not a copy, so changes made to it are visible
    // through every field that points into its hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentBeldetroThreadMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself; with no parent supplied, the inflater cannot build layout params from the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroThreadMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. When LayoutInflater
    // attaches, it returns the parent rather than the inflated view, and bind needs the layout's
    // own root. The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_beldetro_thread_message, parent, false);
    // Attaching is done by hand instead; if attachToParent is true and parent is null, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so if bind throws for a missing view, the
    // inflated hierarchy stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroThreadMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so that when a break leaves the block, id still
    // names the view that failed. The order of the steps decides which id is reported when several
    // are missing: if both add_reaction and writeboard_vw are absent, only add_reaction is named.
    missingId: {
      id = R.id.add_reaction;
      // findChildViewById takes its return type from the variable. A view with this id that is not
      // an ImageView therefore fails here with ClassCastException instead of being reported as
      // missing.
      ImageView addReaction = ViewBindings.findChildViewById(rootView, id);
      if (addReaction == null) {
        break missingId;
      }

      id = R.id.av_sender;
      BeldeTroAvatar avSender = ViewBindings.findChildViewById(rootView, id);
      if (avSender == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chatList_toolbar;
      // The included toolbar is fetched as a plain View; typed access to its children comes from
      // the binding built from it on the next step.
      View chatListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatListToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later id is missing this toolbar binding is
      // simply discarded. Anything thrown by its own bind is not caught here and leaves this
      // method unchanged.
      BeldetroThreadlistToolbarBinding binding_chatListToolbar = BeldetroThreadlistToolbarBinding.bind(chatListToolbar);

      id = R.id.file_type_layout;
      LinearLayout fileTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeLayout == null) {
        break missingId;
      }

      id = R.id.ic_forward_option;
      ImageView icForwardOption = ViewBindings.findChildViewById(rootView, id);
      if (icForwardOption == null) {
        break missingId;
      }

      id = R.id.ic_more_option;
      ImageView icMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (icMoreOption == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_imageMessage;
      ImageView ivImageMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMessage == null) {
        break missingId;
      }

      id = R.id.iv_mapView;
      ImageView ivMapView = ViewBindings.findChildViewById(rootView, id);
      if (ivMapView == null) {
        break missingId;
      }

      id = R.id.iv_stickerMessage;
      ImageView ivStickerMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerMessage == null) {
        break missingId;
      }

      id = R.id.join_whiteboard;
      // join_whiteboard and join_writeboard are separate ids bound to separate fields, and each
      // must be present on its own for bind to succeed.
      MaterialButton joinWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (joinWhiteboard == null) {
        break missingId;
      }

      id = R.id.join_writeboard;
      MaterialButton joinWriteboard = ViewBindings.findChildViewById(rootView, id);
      if (joinWriteboard == null) {
        break missingId;
      }

      id = R.id.live_reactions_layout;
      FrameLayout liveReactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveReactionsLayout == null) {
        break missingId;
      }

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.message_box;
      // Custom view types such as BeldeTroComposeBox are checked the same way as platform views:
      // the view under message_box must be that class or a subclass of it.
      BeldeTroComposeBox messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.no_reply_layout;
      LinearLayout noReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (noReplyLayout == null) {
        break missingId;
      }

      id = R.id.options_group;
      LinearLayout optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.polls_message;
      LinearLayout pollsMessage = ViewBindings.findChildViewById(rootView, id);
      if (pollsMessage == null) {
        break missingId;
      }

      id = R.id.reactions_layout;
      ChipGroup reactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionsLayout == null) {
        break missingId;
      }

      id = R.id.rl_fileMessage;
      RelativeLayout rlFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlFileMessage == null) {
        break missingId;
      }

      id = R.id.rl_locationMessage;
      RelativeLayout rlLocationMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationMessage == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      // Only the RecyclerView itself is bound here; any adapter or layout manager has to be set by
      // the code using this binding.
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.rv_smartReply;
      BeldeTroSmartReply rvSmartReply = ViewBindings.findChildViewById(rootView, id);
      if (rvSmartReply == null) {
        break missingId;
      }

      id = R.id.thread_action;
      RelativeLayout threadAction = ViewBindings.findChildViewById(rootView, id);
      if (threadAction == null) {
        break missingId;
      }

      id = R.id.thread_reply_count;
      TextView threadReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (threadReplyCount == null) {
        break missingId;
      }

      id = R.id.total_votes;
      TextView totalVotes = ViewBindings.findChildViewById(rootView, id);
      if (totalVotes == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFileExtension;
      TextView tvFileExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvFileExtension == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_textMessage;
      TextView tvTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessage == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.vv_videoMessage;
      VideoView vvVideoMessage = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoMessage == null) {
        break missingId;
      }

      id = R.id.whiteboard_icon;
      ImageView whiteboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardIcon == null) {
        break missingId;
      }

      id = R.id.whiteboard_message;
      TextView whiteboardMessage = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardMessage == null) {
        break missingId;
      }

      id = R.id.whiteboard_vw;
      RelativeLayout whiteboardVw = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardVw == null) {
        break missingId;
      }

      id = R.id.writeboard_icon;
      ImageView writeboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (writeboardIcon == null) {
        break missingId;
      }

      id = R.id.writeboard_message;
      TextView writeboardMessage = ViewBindings.findChildViewById(rootView, id);
      if (writeboardMessage == null) {
        break missingId;
      }

      id = R.id.writeboard_vw;
      RelativeLayout writeboardVw = ViewBindings.findChildViewById(rootView, id);
      if (writeboardVw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // it is the root of a different layout. Callers must pass the root of
      // fragment_beldetro_thread_message.
      return new FragmentBeldetroThreadMessageBinding((RelativeLayout) rootView, addReaction,
          avSender, bottomLayout, binding_chatListToolbar, fileTypeLayout, icForwardOption,
          icMoreOption, ivIcon, ivImageMessage, ivMapView, ivStickerMessage, joinWhiteboard,
          joinWriteboard, liveReactionsLayout, loadingProgressBar, messageBox, messageLayout,
          nestedScrollview, noReplyLayout, optionsGroup, pollsMessage, reactionsLayout,
          rlFileMessage, rlLocationMessage, rvMessageList, rvSmartReply, threadAction,
          threadReplyCount, totalVotes, tvAddress, tvFileExtension, tvFileName, tvFileSize,
          tvMessageTime, tvQuestion, tvSenderName, tvTextMessage, userLayout, vvVideoMessage,
          whiteboardIcon, whiteboardMessage, whiteboardVw, writeboardIcon, writeboardMessage,
          writeboardVw);
    }
    // Only reached through a break. getResourceName turns the integer id into a readable name of
    // the form package:type/entry, ending in id/add_reaction for the first lookup, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing. A layout that lacks
    // a listed id fails here at binding time instead of later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
