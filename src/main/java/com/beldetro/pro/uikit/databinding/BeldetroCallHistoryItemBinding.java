/*
 * Declares the data-binding contract for a call history row: three text views exposed as final
 * fields, plus a bindable Call variable held in mCall. The non-deprecated inflate and bind
 * overloads supply the library's default binding component and delegate to the deprecated
 * overloads. Those overloads let the data binding library create the concrete subclass registered
 * for this layout. getCall reads the stored value, and setCall is left to that subclass.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.core.Call;
import com.beldetro.pro.uikit.R;

public abstract class BeldetroCallHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView callDateTv;

  @NonNull
  public final TextView callInfoTv;

  @NonNull
  public final TextView callTimeTv;

  /**
   * Written only by the subclass's setCall and read by getCall. It stays null until a call is set.
   */
  @Bindable
  protected Call mCall;

  /**
   * _localFieldCount is handed to the library unchanged. The constructor only stores the three
   * views it is given, in this parameter order.
   */
  protected BeldetroCallHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callDateTv, TextView callInfoTv, TextView callTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDateTv = callDateTv;
    this.callInfoTv = callInfoTv;
    this.callTimeTv = callTimeTv;
  }

  public abstract void setCall(@Nullable Call call);

  @Nullable
  public Call getCall() {
    return mCall;
  }

  @NonNull
  public static BeldetroCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so when it is true the library adds the row to root as part of
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BeldetroCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BeldetroCallHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeldetroCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay beldetro_call_history_item, so that the binding created matches
    // this class.
    return ViewDataBinding.<BeldetroCallHistoryItemBinding>inflateInternal(inflater, R.layout.beldetro_call_history_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @Deprecated
  @NonNull
  public static BeldetroCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BeldetroCallHistoryItemBinding>inflateInternal(inflater, R.layout.beldetro_call_history_item, null, false, component);
  }

  @Deprecated
  public static BeldetroCallHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to beldetro_call_history_item.
    return (BeldetroCallHistoryItemBinding)bind(component, view, R.layout.beldetro_call_history_item);
  }
}
