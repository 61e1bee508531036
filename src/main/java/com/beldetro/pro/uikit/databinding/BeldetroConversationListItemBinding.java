/*
 * Declares the data-binding class for a conversation row in beldetro_conversation_list_item. Its
 * fields hold the row's avatar, badge count, presence indicator, text views and layouts, and a
 * bindable Conversation property supplies the data. All static bind and inflate overloads funnel
 * into ViewDataBinding's bind or inflateInternal with this layout id. When no component is given,
 * they use DataBindingUtil.getDefaultComponent(). The class is abstract: setConversation has no
 * body here, while getConversation reads the shared mConversation field.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.models.Conversation;
import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.beldetro.pro.uikit.ui_components.shared.beldetroBadgeCount.BeldeTroBadgeCount;
import com.beldetro.pro.uikit.ui_components.shared.beldetroUserPresence.BeldeTroUserPresence;

public abstract class BeldetroConversationListItemBinding extends ViewDataBinding {
  @NonNull
  public final BeldeTroAvatar avUser;

  @NonNull
  public final RelativeLayout conversationView;

  @NonNull
  public final BeldeTroBadgeCount messageCount;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final RelativeLayout rlNameAndStatusLayout;

  @NonNull
  public final TextView tvSeprator;

  @NonNull
  public final TextView txtUserMessage;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final BeldeTroUserPresence userStatus;

  @NonNull
  public final RelativeLayout viewForeground;

  @Bindable
  protected Conversation mConversation;

  /**
   * ViewDataBinding receives the component, root view and local field count; the ten view
   * references are then stored exactly as passed.
   */
  protected BeldetroConversationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BeldeTroAvatar avUser, RelativeLayout conversationView,
      BeldeTroBadgeCount messageCount, TextView messageTime,
      RelativeLayout rlNameAndStatusLayout, TextView tvSeprator, TextView txtUserMessage,
      TextView txtUserName, BeldeTroUserPresence userStatus, RelativeLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avUser = avUser;
    this.conversationView = conversationView;
    this.messageCount = messageCount;
    this.messageTime = messageTime;
    this.rlNameAndStatusLayout = rlNameAndStatusLayout;
    this.tvSeprator = tvSeprator;
    this.txtUserMessage = txtUserMessage;
    this.txtUserName = txtUserName;
    this.userStatus = userStatus;
    this.viewForeground = viewForeground;
  }

  /**
   * Declared without a body, so a concrete binding decides how the value reaches mConversation and
   * the views.
   */
  public abstract void setConversation(@Nullable Conversation conversation);

  @Nullable
  public Conversation getConversation() {
    return mConversation;
  }

  public static BeldetroConversationListItemBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which stays null unless one was registered through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeldetroConversationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from beldetro_conversation_list_item. A view from
    // another layout does not yield this binding.
    return (BeldetroConversationListItemBinding)bind(component, view, R.layout.beldetro_conversation_list_item);
  }

  @NonNull
  public static BeldetroConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BeldetroConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeldetroConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; when attachToRoot is true, root
    // must be non-null.
    return (BeldetroConversationListItemBinding)inflateInternal(inflater, R.layout.beldetro_conversation_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BeldetroConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent, so the root's XML layout params are not
    // applied here.
    return (BeldetroConversationListItemBinding)inflateInternal(inflater, R.layout.beldetro_conversation_list_item, null, false, component);
  }
}
