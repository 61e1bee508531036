/*
 * Holds typed references to the five child views of the view_holder_subscription_home_question
 * layout, whose root is a LinearLayout, so callers reach them without repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves every child by id in a
 * fixed order and then calls the private constructor. bind can also wrap a tree that was inflated
 * elsewhere, and the binding does not change once built.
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
import com.torrenor.gratus.page.common.view.ExpandableLayout;

public final class ViewHolderSubscriptionHomeQuestionBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the given view to LinearLayout only after every
   * child lookup succeeds, so a wrong root type shows up as a ClassCastException, not as a
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare ExpandableLayout under R.id.elBottom. Any other class there makes the
   * typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ExpandableLayout elBottom;

  @NonNull
  public final LinearLayout elTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderSubscriptionHomeQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout elBottom, @NonNull LinearLayout elTop, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.elBottom = elBottom;
    this.elTop = elTop;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSubscriptionHomeQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to build params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSubscriptionHomeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the new root and not parent. bind needs that
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_holder_subscription_home_question, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSubscriptionHomeQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if elBottom and elTop are found but ivIcon is not, the block exits with id equal
      // to R.id.ivIcon, and tvDesc and tvTitle are never looked up.
      id = R.id.elBottom;
      ExpandableLayout elBottom = ViewBindings.findChildViewById(rootView, id);
      if (elBottom == null) {
        break missingId;
      }

      id = R.id.elTop;
      LinearLayout elTop = ViewBindings.findChildViewById(rootView, id);
      if (elTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderSubscriptionHomeQuestionBinding((LinearLayout) rootView, elBottom,
          elTop, ivIcon, tvDesc, tvTitle);
    }
    // Turns the numeric id into its full resource name so the message is readable. A missing child
    // always reaches the caller as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
