/*
 * Binds the large live-streaming landing card, a ConstraintLayout root with twelve children:
 * images, text labels, two shadow views, a Guideline and a FlexboxLayout of tags. Callers reach
 * every child through its own final field. inflate produces the root unattached, adds it to the
 * parent only on request, and hands it to bind. bind looks up all twelve ids in alphabetical order
 * and builds the binding only when every one is found. Otherwise it throws, naming the first
 * missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torrenor.gratus.R;

public final class ViewHolderLiveStreamingLandingBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bg;

  /**
   * Typed as plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final TextView date;

  /**
   * A Guideline is a child view of the ConstraintLayout, so it is found and stored like any other
   * child.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Tag views can be added to or removed from this FlexboxLayout; the binding only holds the
   * container.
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
  public final View topShadow;

  @NonNull
  public final TextView viewNum;

  private ViewHolderLiveStreamingLandingBigBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView avatar, @NonNull ImageView bg, @NonNull View bottomShadow,
      @NonNull TextView date, @NonNull Guideline guideline, @NonNull FlexboxLayout jtbdTags,
      @NonNull TextView name, @NonNull ImageView share, @NonNull TextView statusTag,
      @NonNull TextView title, @NonNull View topShadow, @NonNull TextView viewNum) {
    this.root = root;
    this.avatar = avatar;
    this.bg = bg;
    this.bottomShadow = bottomShadow;
    this.date = date;
    this.guideline = guideline;
    this.jtbdTags = jtbdTags;
    this.name = name;
    this.share = share;
    this.statusTag = statusTag;
    this.title = title;
    this.topShadow = topShadow;
    this.viewNum = viewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderLiveStreamingLandingBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLiveStreamingLandingBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so that it returns this layout's own root. With true it would
    // return the parent, and bind would then search the parent and cast it.
    View root = inflater.inflate(R.layout.view_holder_live_streaming_landing_big, parent, false);
    // A true attachToParent with a null parent throws here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLiveStreamingLandingBigBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Every lookup sets id first, then breaks on null, so the exception below always names the
    // child that was being looked up when the search stopped. Children after the first missing one
    // are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Guideline is looked up by id like the visible children; if it is absent, binding fails
      // just as it would for a missing TextView.
      id = R.id.guideline;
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

      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.viewNum;
      TextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ViewHolderLiveStreamingLandingBigBinding((ConstraintLayout) rootView, avatar, bg,
          bottomShadow, date, guideline, jtbdTags, name, share, statusTag, title, topShadow,
          viewNum);
    }
    // Example: if avatar, bg and bottomShadow are found but date is not, id is R.id.date, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
