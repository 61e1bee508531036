/*
 * Inflates or wraps the fragment_community_editor_profile layout and holds its ConstraintLayout
 * root plus four required children: a ProgressBar, an EpoxyRecyclerView, a TextView and a
 * BeldeTroUnreadConversationView. Both inflate overloads end in bind, which looks up every child
 * by id before the constructor runs, so each public field is set once and is never null on a
 * returned object. A layout that lacks any of the four ids makes bind throw rather than return a
 * partial binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.BeldeTroUnreadConversationView;

public final class FragmentCommunityEditorProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvBackToCommunity;

  @NonNull
  public final BeldeTroUnreadConversationView unreadView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentCommunityEditorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextView tvBackToCommunity, @NonNull BeldeTroUnreadConversationView unreadView) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvBackToCommunity = tvBackToCommunity;
    this.unreadView = unreadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityEditorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityEditorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent, which is what bind needs. The parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_community_editor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityEditorProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBackToCommunity;
      TextView tvBackToCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToCommunity == null) {
        break missingId;
      }

      id = R.id.unreadView;
      BeldeTroUnreadConversationView unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      return new FragmentCommunityEditorProfileBinding((ConstraintLayout) rootView, pbLoading,
          recyclerView, tvBackToCommunity, unreadView);
    }
    // Reached only through a break, with id holding the first absent view. For example, with
    // tvBackToCommunity missing, the message ends in the package name followed by
    // :id/tvBackToCommunity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
