/*
 * Binds the small live-streaming landing card, a ConstraintLayout root with eleven children
 * including a CardView, a Guideline, a FlexboxLayout for tags and several text labels. Each child
 * is exposed as a final typed field. inflate always inflates unattached, attaches through addView
 * only when asked, and passes the root to bind. bind resolves the ids in alphabetical order and
 * throws on the first one it cannot find, so a partial binding is never returned.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torrenor.gratus.R;

public final class ViewHolderLiveStreamingLandingSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bg;

  /**
   * Declared as plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  /**
   * The Guideline is a child of the root ConstraintLayout and is required like every other field.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Only the FlexboxLayout container is bound here; any tag views placed in it are not held by
   * this binding.
   */
  @NonNull
  public final FlexboxLayout jtbdTags;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView statusTag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewNum;

  private ViewHolderLiveStreamingLandingSmallBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView bg, @NonNull View bottomShadow, @NonNull CardView card,
      @NonNull TextView date, @NonNull Guideline guideline, @NonNull FlexboxLayout jtbdTags,
      @NonNull TextView name, @NonNull ImageView share, @NonNull TextView statusTag,
      @NonNull TextView title, @NonNull TextView viewNum) {
    this.root = root;
    this.bg = bg;
    this.bottomShadow = bottomShadow;
    this.card = card;
    this.date = date;
    this.guideline = guideline;
    this.jtbdTags = jtbdTags;
    this.name = name;
    this.share = share;
    this.statusTag = statusTag;
    this.title = title;
    this.viewNum = viewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderLiveStreamingLandingSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLiveStreamingLandingSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root instead of the parent, which bind
    // needs for its lookups and for the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.view_holder_live_streaming_landing_small, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLiveStreamingLandingSmallBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Lookups run bg, bottomShadow, card, date, guideline, jtbdTags, name, share, statusTag,
    // title, viewNum. Each one sets id before searching, and a null result breaks out at once,
    // leaving id on the missing child.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A missing Guideline fails the whole bind, even though it is only a positioning aid inside
      // the ConstraintLayout.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.jtbdTags;
      FlexboxLayout jtbdTags = ViewBindings.findChildViewById(rootView, id);
      if (jtbdTags == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.statusTag;
      TextView statusTag = ViewBindings.findChildViewById(rootView, id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewNum;
      TextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups returned non-null. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ViewHolderLiveStreamingLandingSmallBinding((ConstraintLayout) rootView, bg,
          bottomShadow, card, date, guideline, jtbdTags, name, share, statusTag, title, viewNum);
    }
    // Example: if bg, bottomShadow and card are found but date is missing, id holds R.id.date, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
