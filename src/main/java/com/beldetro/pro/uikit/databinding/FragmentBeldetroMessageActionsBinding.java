/*
 * Binds the message-actions layout, a LinearLayout root holding ten TextViews and an
 * initialReactions LinearLayout. Both inflate overloads pass the inflated root to bind, which
 * looks up eleven children by ID and reuses the root as messageActions. The binding is built only
 * once every lookup succeeds. Otherwise bind throws, naming the first missing ID.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

/**
 * Holds the views of R.layout.fragment_beldetro_message_actions. messageActions is the same
 * object as the root, so getRoot() and messageActions always return one view.
 */
public final class FragmentBeldetroMessageActionsBinding implements ViewBinding {
  /**
   * Same reference as messageActions; kept private here, while messageActions exposes it publicly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyMessage;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final TextView editMessage;

  @NonNull
  public final TextView forwardMessage;

  @NonNull
  public final LinearLayout initialReactions;

  /**
   * Filled from the root view, not from a lookup, so it can never be the reason bind fails.
   */
  @NonNull
  public final LinearLayout messageActions;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final TextView replyMessage;

  @NonNull
  public final TextView replyPrivately;

  @NonNull
  public final TextView sendMessagePrivately;

  @NonNull
  public final TextView shareMessage;

  @NonNull
  public final TextView startThread;

  /**
   * Private; bind passes rootView twice, once as the root and once as messageActions.
   */
  private FragmentBeldetroMessageActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyMessage, @NonNull TextView deleteMessage,
      @NonNull TextView editMessage, @NonNull TextView forwardMessage,
      @NonNull LinearLayout initialReactions, @NonNull LinearLayout messageActions,
      @NonNull TextView messageInfo, @NonNull TextView replyMessage,
      @NonNull TextView replyPrivately, @NonNull TextView sendMessagePrivately,
      @NonNull TextView shareMessage, @NonNull TextView startThread) {
    this.rootView = rootView;
    this.copyMessage = copyMessage;
    this.deleteMessage = deleteMessage;
    this.editMessage = editMessage;
    this.forwardMessage = forwardMessage;
    this.initialReactions = initialReactions;
    this.messageActions = messageActions;
    this.messageInfo = messageInfo;
    this.replyMessage = replyMessage;
    this.replyPrivately = replyPrivately;
    this.sendMessagePrivately = sendMessagePrivately;
    this.shareMessage = shareMessage;
    this.startThread = startThread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldetroMessageActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroMessageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root LinearLayout itself; passing parent still
    // lets it create matching layout params.
    View root = inflater.inflate(R.layout.fragment_beldetro_message_actions, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroMessageActionsBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // The labeled block makes each failed lookup jump straight to the throw, leaving id at the ID
    // that was not found.
    missingId: {
      id = R.id.copy_message;
      TextView copyMessage = ViewBindings.findChildViewById(rootView, id);
      if (copyMessage == null) {
        break missingId;
      }

      id = R.id.delete_message;
      TextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.edit_message;
      TextView editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.forward_message;
      TextView forwardMessage = ViewBindings.findChildViewById(rootView, id);
      if (forwardMessage == null) {
        break missingId;
      }

      id = R.id.initial_reactions;
      LinearLayout initialReactions = ViewBindings.findChildViewById(rootView, id);
      if (initialReactions == null) {
        break missingId;
      }

      // This view is the root itself, and findChildViewById searches only below rootView, so it is
      // taken by casting instead. id is left unchanged because this step cannot fail for a missing
      // view.
      LinearLayout messageActions = (LinearLayout) rootView;

      // Lookup order decides the reported ID: if message_info and start_thread are both missing,
      // only message_info is named.
      id = R.id.message_info;
      TextView messageInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.reply_message;
      TextView replyMessage = ViewBindings.findChildViewById(rootView, id);
      if (replyMessage == null) {
        break missingId;
      }

      id = R.id.reply_privately;
      TextView replyPrivately = ViewBindings.findChildViewById(rootView, id);
      if (replyPrivately == null) {
        break missingId;
      }

      id = R.id.send_message_privately;
      TextView sendMessagePrivately = ViewBindings.findChildViewById(rootView, id);
      if (sendMessagePrivately == null) {
        break missingId;
      }

      id = R.id.share_message;
      TextView shareMessage = ViewBindings.findChildViewById(rootView, id);
      if (shareMessage == null) {
        break missingId;
      }

      id = R.id.start_thread;
      TextView startThread = ViewBindings.findChildViewById(rootView, id);
      if (startThread == null) {
        break missingId;
      }

      // The cast matches the one for messageActions above, so both references point at one object.
      return new FragmentBeldetroMessageActionsBinding((LinearLayout) rootView, copyMessage,
          deleteMessage, editMessage, forwardMessage, initialReactions, messageActions, messageInfo,
          replyMessage, replyPrivately, sendMessagePrivately, shareMessage, startThread);
    }
    // getResourceName gives a package:type/entry string, so the message ends in a name like
    // id/share_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
