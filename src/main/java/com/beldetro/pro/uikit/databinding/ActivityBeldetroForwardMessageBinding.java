/*
 * Inflates or binds the forward-message layout through the data-binding framework and keeps direct
 * references to its eight views: toolbar, search field and its container, clear icon, chip group
 * and scroll view for selected users, conversation list and forward button. The inflate and bind
 * overloads all end in ViewDataBinding calls for R.layout.activity_beldetro_forward_message; the
 * ones without a component argument pass DataBindingUtil's default component. The bindable
 * conversation list is read through getConversationList, but setConversationList is abstract, so
 * any binding returned here is an instance of a concrete subclass that implements it.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.models.Conversation;
import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroConversations.BeldeTroConversation;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Abstract because the setter for the conversationList variable has no body here.
 */
public abstract class ActivityBeldetroForwardMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnForward;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final MaterialToolbar forwardToolbar;

  @NonNull
  public final BeldeTroConversation rvConversationList;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RelativeLayout searchbarView;

  @NonNull
  public final ChipGroup selectedUser;

  @NonNull
  public final HorizontalScrollView selectedView;

  /**
   * Backing field for the conversationList binding variable; it starts null, and
   * getConversationList returns it unchanged, so callers must handle null until something assigns
   * it.
   */
  @Bindable
  protected ObservableList<Conversation> mConversationList;

  protected ActivityBeldetroForwardMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnForward, ImageView clearSearch,
      MaterialToolbar forwardToolbar, BeldeTroConversation rvConversationList, EditText searchBar,
      RelativeLayout searchbarView, ChipGroup selectedUser, HorizontalScrollView selectedView) {
    // The superclass gets the root and local field count first; each view reference below is final
    // and assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForward = btnForward;
    this.clearSearch = clearSearch;
    this.forwardToolbar = forwardToolbar;
    this.rvConversationList = rvConversationList;
    this.searchBar = searchBar;
    this.searchbarView = searchbarView;
    this.selectedUser = selectedUser;
    this.selectedView = selectedView;
  }

  /**
   * Implementations are expected to store the list and trigger a rebind; null is allowed by the
   * annotation.
   */
  public abstract void setConversationList(
      @Nullable ObservableList<Conversation> conversationList);

  @Nullable
  public ObservableList<Conversation> getConversationList() {
    return mConversationList;
  }

  @NonNull
  public static ActivityBeldetroForwardMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the global default component, which may
    // be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBeldetroForwardMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeldetroForwardMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id under the given root and returns it wrapped in
    // this binding type.
    return ViewDataBinding.<ActivityBeldetroForwardMessageBinding>inflateInternal(inflater, R.layout.activity_beldetro_forward_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBeldetroForwardMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root has no parent view.
    return ViewDataBinding.<ActivityBeldetroForwardMessageBinding>inflateInternal(inflater, R.layout.activity_beldetro_forward_message, null, false, component);
  }

  public static ActivityBeldetroForwardMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeldetroForwardMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind works on the layout id and returns a general ViewDataBinding, hence the
    // cast to this type.
    return (ActivityBeldetroForwardMessageBinding)bind(component, view, R.layout.activity_beldetro_forward_message);
  }
}
