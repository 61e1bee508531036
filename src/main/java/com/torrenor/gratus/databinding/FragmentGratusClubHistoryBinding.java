/*
 * Binds fragment_gratus_club_history, giving typed access to eleven views under a ConstraintLayout
 * root: three ImageViews, two ConstraintLayouts, a LinearLayout, a ProgressBar, an
 * EpoxyRecyclerView and three TextViews. bind looks each id up in the same order as the fields and
 * stops at the first one it cannot find, so a binding exists only when all eleven views are
 * present. inflate always finishes with bind, and the private constructor only stores what bind
 * found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentGratusClubHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivLeftUnderLine;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivRightUnderLine;

  /**
   * llTopLeft and llTopRight are ConstraintLayouts while llTopSection is a LinearLayout. The typed
   * assignment from findChildViewById in bind throws ClassCastException if the layout's view
   * classes differ from these.
   */
  @NonNull
  public final ConstraintLayout llTopLeft;

  @NonNull
  public final ConstraintLayout llTopRight;

  @NonNull
  public final LinearLayout llTopSection;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvRight;

  /**
   * The parameter order matches the field order and the argument order in bind. Reordering one
   * without the others would swap views of the same type, such as the three ImageViews or three
   * TextViews, with no compile error.
   */
  private FragmentGratusClubHistoryBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivLeftUnderLine, @NonNull ImageView ivLine,
      @NonNull ImageView ivRightUnderLine, @NonNull ConstraintLayout llTopLeft,
      @NonNull ConstraintLayout llTopRight, @NonNull LinearLayout llTopSection,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextView tvLeft, @NonNull TextView tvNoRecord, @NonNull TextView tvRight) {
    this.root = root;
    this.ivLeftUnderLine = ivLeftUnderLine;
    this.ivLine = ivLine;
    this.ivRightUnderLine = ivRightUnderLine;
    this.llTopLeft = llTopLeft;
    this.llTopRight = llTopRight;
    this.llTopSection = llTopSection;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvLeft = tvLeft;
    this.tvNoRecord = tvNoRecord;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGratusClubHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGratusClubHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root view itself, which bind needs as
    // rootView. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gratus_club_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGratusClubHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Eleven lookups follow, each assigning id before searching, so the error path always sees
      // the id of the lookup that failed.
      id = R.id.ivLeftUnderLine;
      ImageView ivLeftUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftUnderLine == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivRightUnderLine;
      ImageView ivRightUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRightUnderLine == null) {
        break missingId;
      }

      id = R.id.llTopLeft;
      ConstraintLayout llTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeft == null) {
        break missingId;
      }

      id = R.id.llTopRight;
      ConstraintLayout llTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.llTopSection;
      LinearLayout llTopSection = ViewBindings.findChildViewById(rootView, id);
      if (llTopSection == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // If pbLoading exists but recyclerView and tvNoRecord are both missing, the block is left
      // here and the message names recyclerView, the earlier of the two.
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentGratusClubHistoryBinding((ConstraintLayout) rootView, ivLeftUnderLine,
          ivLine, ivRightUnderLine, llTopLeft, llTopRight, llTopSection, pbLoading, recyclerView,
          tvLeft, tvNoRecord, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, for example Missing required view
    // with ID: package:id/tvRight when only tvRight is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
