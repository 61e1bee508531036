/*
 * Declares the data-binding view holder for the incoming whiteboard message row built from
 * message_left_whiteboard_item. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The data-binding
 * runtime then creates a concrete subclass, which passes the located views up through the
 * protected constructor. Callers read the public final view fields directly and hand the row's
 * CustomMessage to setWhiteBoardMessages. The concrete subclass decides how that message is stored
 * and when views are rebound.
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
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class MessageLeftWhiteboardItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvMessageContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BeldeTroAvatar ivUser;

  @NonNull
  public final MaterialButton joinWhiteboard;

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
  public final TextView tvUser;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView whiteboardMessage;

  /**
   * Message bound to the row, exposed as a Bindable variable and read back by
   * getWhiteBoardMessages. It stays null until a setter stores a value.
   */
  @Bindable
  protected CustomMessage mWhiteBoardMessages;

  /**
   * Takes each view already located by the subclass and keeps it in a final field.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected MessageLeftWhiteboardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cvMessageContainer, ImageView icon,
      BeldeTroAvatar ivUser, MaterialButton joinWhiteboard, LinearLayout llReplyLayout,
      HorizontalScrollView reactionGroup, ChipGroup reactionsLayout, RelativeLayout rlMessage,
      TextView threadReplyCount, RelativeLayout topMessageLayout, TextView tvUser,
      TextView txtTime, TextView whiteboardMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMessageContainer = cvMessageContainer;
    this.icon = icon;
    this.ivUser = ivUser;
    this.joinWhiteboard = joinWhiteboard;
    this.llReplyLayout = llReplyLayout;
    this.reactionGroup = reactionGroup;
    this.reactionsLayout = reactionsLayout;
    this.rlMessage = rlMessage;
    this.threadReplyCount = threadReplyCount;
    this.topMessageLayout = topMessageLayout;
    this.tvUser = tvUser;
    this.txtTime = txtTime;
    this.whiteboardMessage = whiteboardMessage;
  }

  /**
   * The concrete subclass implements this and decides whether storing the message also schedules a
   * rebind. The annotation allows null.
   */
  public abstract void setWhiteBoardMessages(@Nullable CustomMessage whiteBoardMessages);

  @Nullable
  public CustomMessage getWhiteBoardMessages() {
    return mWhiteBoardMessages;
  }

  @NonNull
  public static MessageLeftWhiteboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit binding component. inflateInternal inflates the layout
   * and returns the binding the runtime created for it.
   */
  @Deprecated
  @NonNull
  public static MessageLeftWhiteboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageLeftWhiteboardItemBinding>inflateInternal(inflater, R.layout.message_left_whiteboard_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageLeftWhiteboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageLeftWhiteboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageLeftWhiteboardItemBinding>inflateInternal(inflater, R.layout.message_left_whiteboard_item, null, false, component);
  }

  public static MessageLeftWhiteboardItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageLeftWhiteboardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (MessageLeftWhiteboardItemBinding)bind(component, view, R.layout.message_left_whiteboard_item);
  }
}
