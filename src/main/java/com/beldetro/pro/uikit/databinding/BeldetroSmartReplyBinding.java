/*
 * Wraps the inflated beldetro_smart_reply layout so callers reach its ChipGroup and its
 * HorizontalScrollView root through typed fields instead of findViewById. Both inflate overloads
 * end in bind, which looks up the chip group, reuses the root itself as horizontalScroll, and then
 * either builds the binding or throws with the missing view's resource name.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for the beldetro_smart_reply layout. The constructor is private, so instances come only
 * from inflate or bind.
 */
public final class BeldetroSmartReplyBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  private BeldetroSmartReplyBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup chipGroup, @NonNull HorizontalScrollView horizontalScroll) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.horizontalScroll = horizontalScroll;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroSmartReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroSmartReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout's own root. With attach true the inflater would return parent
    // instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.beldetro_smart_reply, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroSmartReplyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // horizontalScroll is the root view itself, not a child, so getRoot() and horizontalScroll
      // return the same object. A root that is not a HorizontalScrollView fails this cast with
      // ClassCastException.
      HorizontalScrollView horizontalScroll = (HorizontalScrollView) rootView;

      return new BeldetroSmartReplyBinding((HorizontalScrollView) rootView, chipGroup,
          horizontalScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
