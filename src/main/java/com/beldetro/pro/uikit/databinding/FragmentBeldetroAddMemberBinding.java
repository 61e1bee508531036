/*
 * Declares the typed child views and the bindable userList variable for the
 * fragment_beldetro_add_member data binding, while a concrete subclass supplies setUserList. Each
 * static inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to a deprecated overload that takes an explicit component. Those
 * overloads call into ViewDataBinding to inflate or bind the layout by its resource id.
 * getUserList only reads mUserList, so it returns null until something assigns that field.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.pro.models.User;
import com.beldetro.pro.uikit.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract data binding for fragment_beldetro_add_member; instances come from a subclass that
 * implements setUserList and the variable wiring.
 */
public abstract class FragmentBeldetroAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar addMemberToolbar;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RelativeLayout searchbarView;

  /**
   * Backing field for the userList variable; it starts as null, and getUserList returns whatever
   * was last stored here.
   */
  @Bindable
  protected ObservableList<User> mUserList;

  protected FragmentBeldetroAddMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar addMemberToolbar, MaterialButton btnAdd,
      ImageView clearSearch, RecyclerView rvUserList, EditText searchBar,
      RelativeLayout searchbarView) {
    // The component, root view and local field count go unchanged to ViewDataBinding before the
    // child views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberToolbar = addMemberToolbar;
    this.btnAdd = btnAdd;
    this.clearSearch = clearSearch;
    this.rvUserList = rvUserList;
    this.searchBar = searchBar;
    this.searchbarView = searchbarView;
  }

  public abstract void setUserList(@Nullable ObservableList<User> userList);

  @Nullable
  public ObservableList<User> getUserList() {
    return mUserList;
  }

  @NonNull
  public static FragmentBeldetroAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as calling the four-argument deprecated overload with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeldetroAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeldetroAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attachToRoot is handed straight to inflation
    // instead of being handled with a separate addView call.
    return ViewDataBinding.<FragmentBeldetroAddMemberBinding>inflateInternal(inflater, R.layout.fragment_beldetro_add_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBeldetroAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentBeldetroAddMemberBinding>inflateInternal(inflater, R.layout.fragment_beldetro_add_member, null, false, component);
  }

  public static FragmentBeldetroAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeldetroAddMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this abstract type.
    return (FragmentBeldetroAddMemberBinding)bind(component, view, R.layout.fragment_beldetro_add_member);
  }
}
