/*
 * Binds three views of a chat popup message that sit directly inside a container the caller
 * supplies: a background image, a message text and a close image. inflate adds the layout's
 * contents into that container and then binds the container itself. As a result the binding's root
 * is the caller's own view, not a newly created one.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class AiChatPopupMessageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ImageView ivClose;

  private AiChatPopupMessageViewBinding(@NonNull View rootView, @NonNull ImageView ivBg, @NonNull TextView tvMsg, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvMsg = tvMsg;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag and no parent-less overload, because the layout is always added into
   * parent and parent becomes the root.
   */
  @NonNull
  public static AiChatPopupMessageViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Makes a null parent fail up front with the message "parent", before any inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not kept, because bind(parent) then searches parent, where the inflated
    // views now live.
    inflater.inflate(R.layout.ai_chat_popup_message_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AiChatPopupMessageViewBinding bind(@NonNull View rootView) {
    // Lookups run in the order ivBg, tvMsg, ivClose. If tvMsg is missing, id is left as R.id.tvMsg
    // and the message names it, even if ivClose is also absent.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // There is no cast, so any View whose descendants carry the three ids can be bound.
      return new AiChatPopupMessageViewBinding(rootView, ivBg, tvMsg, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
