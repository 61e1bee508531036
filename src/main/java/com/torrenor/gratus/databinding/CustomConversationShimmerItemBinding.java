/*
 * Keeps typed references to the avatar, badge count and four text views of the
 * custom_conversation_shimmer_item layout. The inflate overloads build the layout and hand its
 * root to bind, while bind alone wraps a root that already exists. Either way the result has every
 * field set, or an exception is thrown naming the first view that could not be found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.beldetro.pro.uikit.ui_components.shared.beldetroBadgeCount.BeldeTroBadgeCount;
import com.torrenor.gratus.R;

public final class CustomConversationShimmerItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the given view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BeldeTroAvatar avUser;

  @NonNull
  public final BeldeTroBadgeCount messageCount;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView tvSeprator;

  @NonNull
  public final TextView txtUserMessage;

  @NonNull
  public final TextView txtUserName;

  private CustomConversationShimmerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BeldeTroAvatar avUser, @NonNull BeldeTroBadgeCount messageCount,
      @NonNull TextView messageTime, @NonNull TextView tvSeprator,
      @NonNull TextView txtUserMessage, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.avUser = avUser;
    this.messageCount = messageCount;
    this.messageTime = messageTime;
    this.tvSeprator = tvSeprator;
    this.txtUserMessage = txtUserMessage;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomConversationShimmerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and the block is left at the first null, so later views are
    // never searched. If av_user and messageCount are found but messageTime is absent, id stays at
    // R.id.messageTime and only that view is named.
    missingId: {
      id = R.id.av_user;
      BeldeTroAvatar avUser = ViewBindings.findChildViewById(rootView, id);
      if (avUser == null) {
        break missingId;
      }

      id = R.id.messageCount;
      BeldeTroBadgeCount messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.tvSeprator;
      TextView tvSeprator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeprator == null) {
        break missingId;
      }

      id = R.id.txt_user_message;
      TextView txtUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMessage == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new CustomConversationShimmerItemBinding((RelativeLayout) rootView, avUser,
          messageCount, messageTime, tvSeprator, txtUserMessage, txtUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomConversationShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomConversationShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs. The parent still supplies layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.custom_conversation_shimmer_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
