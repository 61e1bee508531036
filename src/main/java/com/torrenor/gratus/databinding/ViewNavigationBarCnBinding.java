/*
 * Holds direct references to the views of the view_navigation_bar_cn layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, which finds each required child by id and builds the object through the private
 * constructor. bind can also be called on a view tree inflated elsewhere. The root must be a
 * RelativeLayout, and it serves both as getRoot and as rlBg. Every field is final and set once, so
 * a binding always refers to the views it was built with.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.auto_fit_textview.AutoResizeTextView;
import com.torrenor.gratus.R;

public final class ViewNavigationBarCnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and it is the same object as rlBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSecondLeft;

  @NonNull
  public final ImageView ivSecondRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Not looked up by id: bind casts the root view itself to this type, so rlBg and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlSecondRight;

  @NonNull
  public final TextView tvCloseEcshop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSecondCount;

  /**
   * The lookup in bind assigns straight to this type, so the layout's view with this id must be an
   * AutoResizeTextView or the assignment throws ClassCastException.
   */
  @NonNull
  public final AutoResizeTextView tvTitle;

  private ViewNavigationBarCnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivSecondLeft,
      @NonNull ImageView ivSecondRight, @NonNull ImageView ivTitle, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout rlSecondRight, @NonNull TextView tvCloseEcshop,
      @NonNull TextView tvCount, @NonNull TextView tvRight, @NonNull TextView tvSecondCount,
      @NonNull AutoResizeTextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSecondLeft = ivSecondLeft;
    this.ivSecondRight = ivSecondRight;
    this.ivTitle = ivTitle;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlBg = rlBg;
    this.rlRight = rlRight;
    this.rlSecondRight = rlSecondRight;
    this.tvCloseEcshop = tvCloseEcshop;
    this.tvCount = tvCount;
    this.tvRight = tvRight;
    this.tvSecondCount = tvSecondCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ViewNavigationBarCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params,
    // while the addView below decides whether it is attached; bind then runs on the new root, not
    // on parent.
    View root = inflater.inflate(R.layout.view_navigation_bar_cn, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fourteen child ids in declaration order and stops at the first one not found. Views
   * are only read, so calling bind again on the same tree yields a second binding over the same
   * views.
   */
  @NonNull
  public static ViewNavigationBarCnBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if ivLeft and ivRight are found but ivSecondLeft is not, the exception names
    // ivSecondLeft and the later ids are never checked.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSecondLeft;
      ImageView ivSecondLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondLeft == null) {
        break missingId;
      }

      id = R.id.ivSecondRight;
      ImageView ivSecondRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondRight == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root itself is the background layout. If the root is not a RelativeLayout, this cast
      // throws ClassCastException before any later lookup runs.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rlSecondRight;
      RelativeLayout rlSecondRight = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondRight == null) {
        break missingId;
      }

      id = R.id.tvCloseEcshop;
      TextView tvCloseEcshop = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseEcshop == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSecondCount;
      TextView tvSecondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutoResizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root is cast again for the rootView
      // field, giving the same object as rlBg.
      return new ViewNavigationBarCnBinding((RelativeLayout) rootView, ivLeft, ivRight, ivSecondLeft,
          ivSecondRight, ivTitle, llLeft, llRight, rlBg, rlRight, rlSecondRight, tvCloseEcshop,
          tvCount, tvRight, tvSecondCount, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
