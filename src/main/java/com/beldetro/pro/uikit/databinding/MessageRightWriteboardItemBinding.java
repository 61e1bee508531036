/*
 * Holds direct references to the views of the message_right_writeboard_item layout and one
 * bindable CustomMessage variable, so a writeboard message row can be filled without looking views
 * up by id. A binding is obtained by inflating the layout through an inflate overload or by
 * wrapping an existing view with bind. The overloads lacking a component argument take
 * DataBindingUtil's default component and forward to the ones that accept it. A concrete subclass
 * implements setWriteBoardMessage, while getWriteBoardMessage just returns the stored field.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.models.CustomMessage;
import com.beldetro.pro.uikit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Abstract binding class for the message_right_writeboard_item layout, extending ViewDataBinding.
 */
public abstract class MessageRightWriteboardItemBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout cvMessageContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton joinWriteboard;

  @NonNull
  public final LinearLayout llReplyLayout;

  @NonNull
  public final HorizontalScrollView reactionGroup;

  @NonNull
  public final ChipGroup reactionsLayout;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView threadReplyCount;

  @NonNull
  public final RelativeLayout topMessageLayout;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView writeboardMessage;

  /**
   * Backing value for the layout's writeboard message variable; it stays null until assigned, as
   * Java leaves unassigned reference fields null.
   */
  @Bindable
  protected CustomMessage mWriteBoardMessage;

  protected MessageRightWriteboardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cvMessageContainer, ImageView icon,
      MaterialButton joinWriteboard, LinearLayout llReplyLayout,
      HorizontalScrollView reactionGroup, ChipGroup reactionsLayout, RelativeLayout rlMessage,
      TextView threadReplyCount, RelativeLayout topMessageLayout, TextView txtTime,
      TextView writeboardMessage) {
    // The superclass is given the component, root view and local field count first; each view is
    // then held in a final field, so none of these references can be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMessageContainer = cvMessageContainer;
    this.icon = icon;
    this.joinWriteboard = joinWriteboard;
    this.llReplyLayout = llReplyLayout;
    this.reactionGroup = reactionGroup;
    this.reactionsLayout = reactionsLayout;
    this.rlMessage = rlMessage;
    this.threadReplyCount = threadReplyCount;
    this.topMessageLayout = topMessageLayout;
    this.txtTime = txtTime;
    this.writeboardMessage = writeboardMessage;
  }

  /**
   * Implemented by the concrete binding, which decides how the message is stored and shown; the
   * annotation permits null.
   */
  public abstract void setWriteBoardMessage(@Nullable CustomMessage writeBoardMessage);

  @Nullable
  public CustomMessage getWriteBoardMessage() {
    // Returns the field as is, so null means no message was set or null was set.
    return mWriteBoardMessage;
  }

  @NonNull
  public static MessageRightWriteboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageRightWriteboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is left unattached and receives no parent layout params;
    // use the overload taking root when those are needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRightWriteboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, matching the one-argument overload but with a
    // caller-chosen component.
    return ViewDataBinding.<MessageRightWriteboardItemBinding>inflateInternal(inflater, R.layout.message_right_writeboard_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MessageRightWriteboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.inflateInternal, which inflates it and returns the
    // binding typed as this class.
    return ViewDataBinding.<MessageRightWriteboardItemBinding>inflateInternal(inflater, R.layout.message_right_writeboard_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static MessageRightWriteboardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRightWriteboardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the inherited bind returns for this layout
    // id.
    return (MessageRightWriteboardItemBinding)bind(component, view, R.layout.message_right_writeboard_item);
  }
}
