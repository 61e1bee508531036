/*
 * Declares the data-binding class for activity_beldetro_unified, holding a BottomNavigationView, a
 * FrameLayout and two @Bindable variables. The setters are abstract and a concrete subclass
 * supplies them, while the getters here only return the protected fields. Every inflate and bind
 * overload ends in ViewDataBinding's own inflateInternal or bind. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.beldetro.pro.uikit.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.models.User;
import com.beldetro.pro.uikit.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

public abstract class ActivityBeldetroUnifiedBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frame;

  /**
   * Holds a Context, which getItemClicklistener returns unchanged.
   */
  @Bindable
  protected Context mItemClicklistener;

  @Bindable
  protected List<User> mUserList;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
   * The two view fields are set after the base constructor has run.
   */
  protected ActivityBeldetroUnifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNavigation, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.frame = frame;
  }

  /**
   * Abstract, so storing the value and any rebinding it triggers happen in the subclass; the
   * getter below only reads mItemClicklistener.
   */
  public abstract void setItemClicklistener(@Nullable Context ItemClicklistener);

  @Nullable
  public Context getItemClicklistener() {
    return mItemClicklistener;
  }

  public abstract void setUserList(@Nullable List<User> UserList);

  @Nullable
  public List<User> getUserList() {
    return mUserList;
  }

  @NonNull
  public static ActivityBeldetroUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as default, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeldetroUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeldetroUnifiedBinding>inflateInternal(inflater, R.layout.activity_beldetro_unified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeldetroUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeldetroUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.<ActivityBeldetroUnifiedBinding>inflateInternal(inflater, R.layout.activity_beldetro_unified, null, false, component);
  }

  public static ActivityBeldetroUnifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeldetroUnifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built for view. The cast depends on view having been
    // inflated from activity_beldetro_unified.
    return (ActivityBeldetroUnifiedBinding)bind(component, view, R.layout.activity_beldetro_unified);
  }
}
