/*
 * Declares the data-binding form of the user profile layout: public fields for its views plus a
 * bindable User, with expression logic left to a concrete subclass that implements setUser. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass R.layout.fragment_beldetro_user_profile to
 * ViewDataBinding so it can produce the matching binding.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.models.User;
import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;

/**
 * Abstract data-binding class for fragment_beldetro_user_profile. A concrete subclass implements
 * setUser and evaluates the layout's expressions against mUser.
 */
public abstract class FragmentBeldetroUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChats;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSecurity;

  @NonNull
  public final BeldeTroAvatar ivUser;

  @NonNull
  public final LinearLayout preferenceLayout;

  @NonNull
  public final RelativeLayout privacyAndSecurity;

  @NonNull
  public final TextView tvSeperator;

  @NonNull
  public final TextView tvSeperator1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout userContainer;

  @Bindable
  protected User mUser;

  protected FragmentBeldetroUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChats, ImageView ivNotification, ImageView ivSecurity,
      BeldeTroAvatar ivUser, LinearLayout preferenceLayout, RelativeLayout privacyAndSecurity,
      TextView tvSeperator, TextView tvSeperator1, TextView tvTitle, RelativeLayout userContainer) {
    // The component and local field count go to ViewDataBinding unchanged; the view fields below
    // are only stored, not looked up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChats = ivChats;
    this.ivNotification = ivNotification;
    this.ivSecurity = ivSecurity;
    this.ivUser = ivUser;
    this.preferenceLayout = preferenceLayout;
    this.privacyAndSecurity = privacyAndSecurity;
    this.tvSeperator = tvSeperator;
    this.tvSeperator1 = tvSeperator1;
    this.tvTitle = tvTitle;
    this.userContainer = userContainer;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentBeldetroUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeldetroUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_beldetro_user_profile, since the layout id passed below
   * fixes which layout is bound.
   */
  public static FragmentBeldetroUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeldetroUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here, not the inflater, decides which layout is inflated; the generic argument
    // only types the returned binding.
    return ViewDataBinding.<FragmentBeldetroUserProfileBinding>inflateInternal(inflater, R.layout.fragment_beldetro_user_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBeldetroUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeldetroUserProfileBinding>inflateInternal(inflater, R.layout.fragment_beldetro_user_profile, null, false, component);
  }

  @Deprecated
  public static FragmentBeldetroUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind takes the component first and returns a ViewDataBinding,
    // hence the cast to this class.
    return (FragmentBeldetroUserProfileBinding)bind(component, view, R.layout.fragment_beldetro_user_profile);
  }
}
