/*
 * Declares the data-binding view holder for the incoming writeboard message row built from
 * message_left_writeboard_item. The static inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads go through ViewDataBinding.bind, each
 * with that layout id. MessageLeftWriteboardItemBindingImpl is the subclass that fills the
 * protected constructor from the mapped view array. Callers then read the public view fields and
 * pass the row's CustomMessage to setWriteBoardMessage.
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

public abstract class MessageLeftWriteboardItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvMessageContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BeldeTroAvatar ivUser;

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
  public final TextView tvUser;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView writeboardMessage;

  /**
   * Message bound to the row, exposed as a Bindable variable and returned by getWriteBoardMessage.
   * It is null until a setter stores one.
   */
  @Bindable
  protected CustomMessage mWriteBoardMessage;

  /**
   * Receives the views the subclass located and stores each in a final field. _localFieldCount is
   * the number of observable fields the base class will watch.
   */
  protected MessageLeftWriteboardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cvMessageContainer, ImageView icon,
      BeldeTroAvatar ivUser, MaterialButton joinWriteboard, LinearLayout llReplyLayout,
      HorizontalScrollView reactionGroup, ChipGroup reactionsLayout, RelativeLayout rlMessage,
      TextView threadReplyCount, RelativeLayout topMessageLayout, TextView tvUser,
      TextView txtTime, TextView writeboardMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMessageContainer = cvMessageContainer;
    this.icon = icon;
    this.ivUser = ivUser;
    this.joinWriteboard = joinWriteboard;
    this.llReplyLayout = llReplyLayout;
    this.reactionGroup = reactionGroup;
    this.reactionsLayout = reactionsLayout;
    this.rlMessage = rlMessage;
    this.threadReplyCount = threadReplyCount;
    this.topMessageLayout = topMessageLayout;
    this.tvUser = tvUser;
    this.txtTime = txtTime;
    this.writeboardMessage = writeboardMessage;
  }

  /**
   * Implemented by the concrete subclass, which alone decides whether a rebind follows. A null
   * message is permitted.
   */
  public abstract void setWriteBoardMessage(@Nullable CustomMessage writeBoardMessage);

  @Nullable
  public CustomMessage getWriteBoardMessage() {
    return mWriteBoardMessage;
  }

  @NonNull
  public static MessageLeftWriteboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params, so the caller must add the
    // returned view to a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component. The layout is inflated and the
   * runtime-created binding is returned.
   */
  @Deprecated
  @NonNull
  public static MessageLeftWriteboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageLeftWriteboardItemBinding>inflateInternal(inflater, R.layout.message_left_writeboard_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageLeftWriteboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so root layout params from the XML are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageLeftWriteboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageLeftWriteboardItemBinding>inflateInternal(inflater, R.layout.message_left_writeboard_item, null, false, component);
  }

  public static MessageLeftWriteboardItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageLeftWriteboardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to the
    // writeboard binding type.
    return (MessageLeftWriteboardItemBinding)bind(component, view, R.layout.message_left_writeboard_item);
  }
}
