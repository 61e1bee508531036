/*
 * Binds the message-list toolbar layout, whose root is an AndroidX Toolbar, to a set of typed view
 * fields. inflate builds custom_beldetro_message_list_toolbar and gives the root to bind, which
 * checks ten IDs beneath it in a fixed order. The first ID that yields no view stops the search
 * and becomes the message of a NullPointerException. If all ten resolve, the root is cast to
 * Toolbar and the private constructor stores everything.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.torrenor.gratus.R;

/**
 * Instances come only from bind; every public field is final and is set once by the private
 * constructor.
 */
public final class CustomBeldetroMessageListToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivAudioCallBtn;

  @NonNull
  public final ImageView ivBackArrow;

  /**
   * The layout must declare BeldeTroAvatar, or a subclass, at iv_chat_avatar. Any other type
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final BeldeTroAvatar ivChatAvatar;

  @NonNull
  public final ImageView ivCloseMessageAction;

  @NonNull
  public final ImageView ivUserInfo;

  /**
   * Declared as ImageButton rather than ImageView, so the view at iv_video_call_btn must be an
   * ImageButton or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton ivVideoCallBtn;

  @NonNull
  public final LinearLayout llCallView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private CustomBeldetroMessageListToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView ivAudioCallBtn, @NonNull ImageView ivBackArrow,
      @NonNull BeldeTroAvatar ivChatAvatar, @NonNull ImageView ivCloseMessageAction,
      @NonNull ImageView ivUserInfo, @NonNull ImageButton ivVideoCallBtn,
      @NonNull LinearLayout llCallView, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAudioCallBtn = ivAudioCallBtn;
    this.ivBackArrow = ivBackArrow;
    this.ivChatAvatar = ivChatAvatar;
    this.ivCloseMessageAction = ivCloseMessageAction;
    this.ivUserInfo = ivUserInfo;
    this.ivVideoCallBtn = ivVideoCallBtn;
    this.llCallView = llCallView;
    this.rlToolbar = rlToolbar;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBeldetroMessageListToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes produce no LayoutParams
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBeldetroMessageListToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so any attaching happens through addView below; with
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_beldetro_message_list_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBeldetroMessageListToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips straight to the throw after this block, leaving id at the ID
    // of the view that was not found.
    missingId: {
      id = R.id.iv_audio_call_btn;
      // findChildViewById looks only among the root's children and their descendants and returns
      // null when no view has the ID; the null check is what routes a missing view to the error.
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

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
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

      // Casts to androidx.appcompat.widget.Toolbar, the imported class; a layout root of any other
      // type throws ClassCastException here, after all ten lookups have passed.
      return new CustomBeldetroMessageListToolbarBinding((Toolbar) rootView, ivAudioCallBtn,
          ivBackArrow, ivChatAvatar, ivCloseMessageAction, ivUserInfo, ivVideoCallBtn, llCallView,
          rlToolbar, tvName, tvStatus);
    }
    // For instance, a layout without tv_status reaches this line with id equal to R.id.tv_status,
    // so the message ends in :id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
