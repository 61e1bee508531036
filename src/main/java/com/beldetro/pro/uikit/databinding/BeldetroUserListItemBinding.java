/*
 * Abstract base binding for a user list row that keeps six layout views as public final fields for
 * callers to use directly; the constructor passes the component, root and local field count up to
 * ViewDataBinding and stores each view as given.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.beldetro.pro.uikit.ui_components.shared.beldetroUserPresence.BeldeTroUserPresence;

public abstract class BeldetroUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final BeldeTroAvatar avUser;

  @NonNull
  public final BeldeTroUserPresence statusIndicator;

  @NonNull
  public final TextView tvSeprator;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserScope;

  @NonNull
  public final ImageView unblockUser;

  /**
   * Arguments are stored without checks, so a subclass must pass them in this order; two swapped
   * TextViews would compile yet point each field at the wrong view.
   */
  protected BeldetroUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeldeTroAvatar avUser, BeldeTroUserPresence statusIndicator, TextView tvSeprator,
      TextView txtUserName, TextView txtUserScope, ImageView unblockUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avUser = avUser;
    this.statusIndicator = statusIndicator;
    this.tvSeprator = tvSeprator;
    this.txtUserName = txtUserName;
    this.txtUserScope = txtUserScope;
    this.unblockUser = unblockUser;
  }
}
