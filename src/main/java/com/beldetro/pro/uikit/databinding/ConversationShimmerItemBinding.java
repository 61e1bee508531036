/*
 * Wraps one placeholder conversation row: an avatar, a badge count, and time, separator, message
 * and name text views under a RelativeLayout root. inflate creates the row from resources and
 * hands the root to bind, which searches the six ids in a fixed order and builds the binding only
 * if all of them resolve. The first missing id ends the search and is reported by resource name in
 * a NullPointerException, so one failure names only one absent view.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.beldetro.pro.uikit.ui_components.shared.beldetroBadgeCount.BeldeTroBadgeCount;

public final class ConversationShimmerItemBinding implements ViewBinding {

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

  private ConversationShimmerItemBinding(@NonNull RelativeLayout rootView,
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
  public static ConversationShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches the row when asked, before bind
    // runs.
    View root = inflater.inflate(R.layout.conversation_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationShimmerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the failing view. For
    // example, with av_user and messageCount found but messageTime absent, id is R.id.messageTime
    // and the three later ids are not searched.
    missingId: {
      id = R.id.av_user;
      // findChildViewById returns the result typed to the variable, so a view with this id but
      // another class raises ClassCastException rather than a break.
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

      // Reached only when all six lookups succeeded, so every field is non-null as annotated.
      return new ConversationShimmerItemBinding((RelativeLayout) rootView, avUser, messageCount,
          messageTime, tvSeprator, txtUserMessage, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
