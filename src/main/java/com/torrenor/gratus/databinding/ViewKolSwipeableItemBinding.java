/*
 * Holds typed references to the views of the view_kol_swipeable_item layout, whose root is a
 * CardView. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * each required child by ID and builds the binding only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing ID. Once built, the fields never change,
 * so callers can keep the binding and read its views directly.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * All fields are final; llContainer and root hold the same CardView object, so a change made
 * through either affects the one view.
 */
public final class ViewKolSwipeableItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontalBottom;

  @NonNull
  public final ImageView ivDetailImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView llContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ViewKolSwipeableItemBinding(@NonNull CardView root, @NonNull View bottomView,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineHorizontalBottom,
      @NonNull ImageView ivDetailImage, @NonNull ImageView ivImage, @NonNull CardView llContainer,
      @NonNull TextView tvDate, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.root = root;
    this.bottomView = bottomView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.ivDetailImage = ivDetailImage;
    this.ivImage = ivImage;
    this.llContainer = llContainer;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ViewKolSwipeableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflated root gets no parent-derived layout
    // params and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKolSwipeableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies layout params.
    // Attaching happens separately below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_kol_swipeable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKolSwipeableItemBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the ID that was
    // not found, so the code after the block can report it. The checks run in field order and stop
    // at the first miss.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalBottom;
      Guideline guidelineHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.ivDetailImage;
      ImageView ivDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so it needs no lookup and no null
      // check. The cast throws ClassCastException if the root is not a CardView.
      CardView llContainer = (CardView) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewKolSwipeableItemBinding((CardView) rootView, bottomView,
              guidelineHorizontal, guidelineHorizontalBottom, ivDetailImage, ivImage, llContainer,
              tvDate, tvDetail, tvName, tvTitle, view);
    }
    // Reached only through a break. For example, if tvDate is missing, id is R.id.tvDate and the
    // message ends with that ID's full resource name in package:id/tvDate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
