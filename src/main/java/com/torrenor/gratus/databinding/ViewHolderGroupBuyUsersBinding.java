/*
 * Gives typed access to a user-list layout: a title, a remark and five numbered slots, each an
 * ImageView paired by number with a TextView. Callers get an instance from inflate or bind; bind
 * checks all twelve child lookups before the constructor runs, so a partial binding is never
 * returned. The root is kept privately and exposed through getRoot as a LinearLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGroupBuyUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivUser1 through ivUser5 and tvUser1 through tvUser5 pair up only by their number; the binding
   * does not link them, so keeping each pair in step is up to the code that fills them.
   */
  @NonNull
  public final ImageView ivUser1;

  @NonNull
  public final ImageView ivUser2;

  @NonNull
  public final ImageView ivUser3;

  @NonNull
  public final ImageView ivUser4;

  @NonNull
  public final ImageView ivUser5;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvUser2;

  @NonNull
  public final TextView tvUser3;

  @NonNull
  public final TextView tvUser4;

  @NonNull
  public final TextView tvUser5;

  private ViewHolderGroupBuyUsersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUser1, @NonNull ImageView ivUser2, @NonNull ImageView ivUser3, @NonNull ImageView ivUser4, @NonNull ImageView ivUser5, @NonNull TextView tvRemark, @NonNull TextView tvTitle, @NonNull TextView tvUser1, @NonNull TextView tvUser2, @NonNull TextView tvUser3, @NonNull TextView tvUser4, @NonNull TextView tvUser5) {
    this.rootView = rootView;
    this.ivUser1 = ivUser1;
    this.ivUser2 = ivUser2;
    this.ivUser3 = ivUser3;
    this.ivUser4 = ivUser4;
    this.ivUser5 = ivUser5;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvUser1 = tvUser1;
    this.tvUser2 = tvUser2;
    this.tvUser3 = tvUser3;
    this.tvUser4 = tvUser4;
    this.tvUser5 = tvUser5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGroupBuyUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGroupBuyUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated LinearLayout; addView below attaches
    // it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_group_buy_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderGroupBuyUsersBinding bind(@NonNull View rootView) {
    // Each lookup below first stores its id here, and a missing view breaks out with id still
    // naming it. Lookups run in declaration order, so with ivUser3 and tvUser1 both absent the
    // exception names ivUser3.
    int id;
    missingId: {
      id = R.id.ivUser1;
      ImageView ivUser1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser1 == null) {
        break missingId;
      }

      id = R.id.ivUser2;
      ImageView ivUser2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser2 == null) {
        break missingId;
      }

      id = R.id.ivUser3;
      ImageView ivUser3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser3 == null) {
        break missingId;
      }

      id = R.id.ivUser4;
      ImageView ivUser4 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser4 == null) {
        break missingId;
      }

      id = R.id.ivUser5;
      ImageView ivUser5 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser5 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser1;
      TextView tvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser1 == null) {
        break missingId;
      }

      id = R.id.tvUser2;
      TextView tvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser2 == null) {
        break missingId;
      }

      id = R.id.tvUser3;
      TextView tvUser3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser3 == null) {
        break missingId;
      }

      id = R.id.tvUser4;
      TextView tvUser4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser4 == null) {
        break missingId;
      }

      id = R.id.tvUser5;
      TextView tvUser5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser5 == null) {
        break missingId;
      }

      return new ViewHolderGroupBuyUsersBinding((LinearLayout) rootView, ivUser1, ivUser2, ivUser3, ivUser4, ivUser5, tvRemark, tvTitle, tvUser1, tvUser2, tvUser3, tvUser4, tvUser5);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message;
    // the NullPointerException reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
