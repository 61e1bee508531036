/*
 * Binds the user_shimmer_item layout to typed fields. inflate reads the layout and hands its root
 * to bind. bind looks up the BeldeTroAvatar and the TextView under that root and keeps them, with
 * the RelativeLayout root, in one immutable object. Callers either inflate fresh views or bind an
 * already inflated one; getRoot returns that root.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;

public final class UserShimmerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BeldeTroAvatar avUser;

  @NonNull
  public final TextView txtUserName;

  private UserShimmerItemBinding(@NonNull RelativeLayout rootView, @NonNull BeldeTroAvatar avUser,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.avUser = avUser;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only shapes the root's layout parameters, and a
    // true attachToParent needs a non-null parent since addView is then called on it.
    View root = inflater.inflate(R.layout.user_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShimmerItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first absent view; with
    // av_user present and txt_user_name absent, the message names txt_user_name.
    missingId: {
      id = R.id.av_user;
      BeldeTroAvatar avUser = (BeldeTroAvatar) ViewBindings.findChildViewById(rootView, id);
      if (avUser == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the bound view has a
      // different root type.
      return new UserShimmerItemBinding((RelativeLayout) rootView, avUser, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
