/*
 * Declares the data-binding holder for thread_location_message_item: ten view references passed in
 * by a concrete subclass, plus a bindable CustomMessage that the subclass's setCustomMessage sets.
 * Every static inflate and bind overload ends in a ViewDataBinding helper that takes the layout
 * id, which lets DataBindingUtil pick the concrete class. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.models.CustomMessage;
import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.google.android.material.chip.ChipGroup;

public abstract class ThreadLocationMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMessageContainer;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final BeldeTroAvatar ivUser;

  @NonNull
  public final Button navigateBtn;

  @NonNull
  public final ChipGroup reactionsLayout;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView senderLocationTxt;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView txtTime;

  /**
   * Backing field for getCustomMessage; this class never writes it, so it stays null until the
   * subclass setter stores a message.
   */
  @Bindable
  protected CustomMessage mCustomMessage;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields; each view
   * argument is stored as-is in the matching final field.
   */
  protected ThreadLocationMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMessageContainer, ImageView ivMap, BeldeTroAvatar ivUser,
      Button navigateBtn, ChipGroup reactionsLayout, RelativeLayout rlMessage,
      TextView senderLocationTxt, TextView tvPlaceName, TextView tvUser, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMessageContainer = cvMessageContainer;
    this.ivMap = ivMap;
    this.ivUser = ivUser;
    this.navigateBtn = navigateBtn;
    this.reactionsLayout = reactionsLayout;
    this.rlMessage = rlMessage;
    this.senderLocationTxt = senderLocationTxt;
    this.tvPlaceName = tvPlaceName;
    this.tvUser = tvUser;
    this.txtTime = txtTime;
  }

  public abstract void setCustomMessage(@Nullable CustomMessage customMessage);

  @Nullable
  public CustomMessage getCustomMessage() {
    return mCustomMessage;
  }

  @NonNull
  public static ThreadLocationMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached and not attached to any root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreadLocationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThreadLocationMessageItemBinding>inflateInternal(inflater, R.layout.thread_location_message_item, null, false, component);
  }

  @NonNull
  public static ThreadLocationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreadLocationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ThreadLocationMessageItemBinding>inflateInternal(inflater, R.layout.thread_location_message_item, root, attachToRoot, component);
  }

  public static ThreadLocationMessageItemBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ThreadLocationMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the data-binding lookup builds for this view.
    return (ThreadLocationMessageItemBinding)bind(component, view, R.layout.thread_location_message_item);
  }
}
