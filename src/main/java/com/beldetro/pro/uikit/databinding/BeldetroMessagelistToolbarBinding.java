/*
 * Wraps the message list toolbar layout. The inflate methods build the view tree from
 * R.layout.beldetro_messagelist_toolbar and hand its root to bind, which looks up nine required
 * child views by id and stores them in public final fields. Callers reach those views through the
 * fields and the Toolbar root through getRoot. bind throws a NullPointerException naming the first
 * id it cannot find, so a layout missing any of these ids never yields a binding with a null
 * field.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;

public final class BeldetroMessagelistToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivAudioCallBtn;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final BeldeTroAvatar ivChatAvatar;

  @NonNull
  public final ImageView ivCloseMessageAction;

  @NonNull
  public final ImageView ivUserInfo;

  /**
   * Typed ImageButton, not ImageView like the audio button, so the view behind iv_video_call_btn
   * must be an ImageButton or bind fails with a ClassCastException when assigning the lookup
   * result.
   */
  @NonNull
  public final ImageButton ivVideoCallBtn;

  @NonNull
  public final LinearLayout llCallView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned a non-null view.
   */
  private BeldetroMessagelistToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView ivAudioCallBtn, @NonNull ImageView ivBackArrow,
      @NonNull BeldeTroAvatar ivChatAvatar, @NonNull ImageView ivCloseMessageAction,
      @NonNull ImageView ivUserInfo, @NonNull ImageButton ivVideoCallBtn,
      @NonNull LinearLayout llCallView, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAudioCallBtn = ivAudioCallBtn;
    this.ivBackArrow = ivBackArrow;
    this.ivChatAvatar = ivChatAvatar;
    this.ivCloseMessageAction = ivCloseMessageAction;
    this.ivUserInfo = ivUserInfo;
    this.ivVideoCallBtn = ivVideoCallBtn;
    this.llCallView = llCallView;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroMessagelistToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroMessagelistToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the toolbar root itself rather than the parent;
    // the parent is passed only so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.beldetro_messagelist_toolbar, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroMessagelistToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that came back null;
      // the lookups run in this fixed order, so only the first missing one is reported.
      id = R.id.iv_audio_call_btn;
      ImageView ivAudioCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCallBtn == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_chat_avatar;
      BeldeTroAvatar ivChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close_message_action;
      ImageView ivCloseMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMessageAction == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_video_call_btn;
      ImageButton ivVideoCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallBtn == null) {
        break missingId;
      }

      id = R.id.ll_call_view;
      LinearLayout llCallView = ViewBindings.findChildViewById(rootView, id);
      if (llCallView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a Toolbar throws
      // ClassCastException here.
      return new BeldetroMessagelistToolbarBinding((Toolbar) rootView, ivAudioCallBtn, ivBackArrow,
          ivChatAvatar, ivCloseMessageAction, ivUserInfo, ivVideoCallBtn, llCallView, tvName,
          tvStatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing tv_status gives a message whose name ends in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
