/*
 * Binds the view_holder_inbox_selection layout: a LinearLayout root holding two ConstraintLayout
 * sections, each with a label and an unread-count text view. Inflation produces the root and
 * forwards it to bind. bind finds the six children by id and returns a binding only when every one
 * of them exists. The first missing id is reported in a thrown NullPointerException, and because
 * the fields are final, an instance keeps referring to the same views.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderInboxSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final ConstraintLayout clWork;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvPersonalUnreadCount;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkUnreadCount;

  /**
   * Called only from bind, with views already checked for null.
   */
  private ViewHolderInboxSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPersonal, @NonNull ConstraintLayout clWork,
      @NonNull TextView tvPersonal, @NonNull TextView tvPersonalUnreadCount,
      @NonNull TextView tvWork, @NonNull TextView tvWorkUnreadCount) {
    this.rootView = rootView;
    this.clPersonal = clPersonal;
    this.clWork = clWork;
    this.tvPersonal = tvPersonal;
    this.tvPersonalUnreadCount = tvPersonalUnreadCount;
    this.tvWork = tvWork;
    this.tvWorkUnreadCount = tvWorkUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderInboxSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderInboxSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false takes layout params from parent without
    // adding the view yet.
    View root = inflater.inflate(R.layout.view_holder_inbox_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderInboxSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    // The lookups run clPersonal, clWork, tvPersonal, tvPersonalUnreadCount, tvWork,
    // tvWorkUnreadCount. For instance, if tvWork is missing, id is left at R.id.tvWork after four
    // successful lookups, and tvWorkUnreadCount is never searched.
    missingId: {
      id = R.id.clPersonal;
      ConstraintLayout clPersonal = ViewBindings.findChildViewById(rootView, id);
      if (clPersonal == null) {
        break missingId;
      }

      id = R.id.clWork;
      ConstraintLayout clWork = ViewBindings.findChildViewById(rootView, id);
      if (clWork == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvPersonalUnreadCount;
      TextView tvPersonalUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tvWorkUnreadCount;
      TextView tvWorkUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkUnreadCount == null) {
        break missingId;
      }

      // Reached only when all six views are non-null.
      return new ViewHolderInboxSelectionBinding((LinearLayout) rootView, clPersonal, clWork,
          tvPersonal, tvPersonalUnreadCount, tvWork, tvWorkUnreadCount);
    }
    // Turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
