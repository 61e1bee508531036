/*
 * Declares the data-binding contract for a call list row. It exposes eight views as final fields:
 * the call icon, sender avatar, sender name, message, time and separator texts, and two relative
 * layouts. It also holds a bindable Call in mCall. The short inflate and bind overloads fill in
 * the library's default binding component and forward to the deprecated overloads, which ask the
 * data binding library for the concrete subclass tied to beldetro_call_list_item. Only getCall is
 * implemented here; setCall is left to that subclass.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.core.Call;
import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;

public abstract class BeldetroCallListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView callMessage;

  @NonNull
  public final BeldeTroAvatar callSenderAvatar;

  @NonNull
  public final TextView callSenderName;

  @NonNull
  public final RelativeLayout callView;

  @NonNull
  public final TextView calltimeTv;

  @NonNull
  public final TextView tvSeprator;

  @NonNull
  public final RelativeLayout userDetailVw;

  /**
   * Written by the subclass's setCall and read by getCall. It is null until a call has been set.
   */
  @Bindable
  protected Call mCall;

  /**
   * The parameter order here is the order the subclass must pass its cast slots in, which differs
   * from the slot numbering of the layout ids.
   */
  protected BeldetroCallListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callIv, TextView callMessage, BeldeTroAvatar callSenderAvatar,
      TextView callSenderName, RelativeLayout callView, TextView calltimeTv, TextView tvSeprator,
      RelativeLayout userDetailVw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callIv = callIv;
    this.callMessage = callMessage;
    this.callSenderAvatar = callSenderAvatar;
    this.callSenderName = callSenderName;
    this.callView = callView;
    this.calltimeTv = calltimeTv;
    this.tvSeprator = tvSeprator;
    this.userDetailVw = userDetailVw;
  }

  public abstract void setCall(@Nullable Call call);

  @Nullable
  public Call getCall() {
    return mCall;
  }

  @NonNull
  public static BeldetroCallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so the library itself adds the row to root when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BeldetroCallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload with no parent, so the row is neither attached nor given layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BeldetroCallListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeldetroCallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflate and bind must name the same layout, beldetro_call_list_item, so the binding created
    // matches this class.
    return ViewDataBinding.<BeldetroCallListItemBinding>inflateInternal(inflater, R.layout.beldetro_call_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BeldetroCallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make this the detached form of inflation.
    return ViewDataBinding.<BeldetroCallListItemBinding>inflateInternal(inflater, R.layout.beldetro_call_list_item, null, false, component);
  }

  @Deprecated
  public static BeldetroCallListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to beldetro_call_list_item.
    return (BeldetroCallListItemBinding)bind(component, view, R.layout.beldetro_call_list_item);
  }
}
