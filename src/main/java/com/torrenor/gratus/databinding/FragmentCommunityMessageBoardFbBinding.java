/*
 * Binds fragment_community_message_board_fb, a FrameLayout root with a ProgressBar, a
 * RecyclerView, an included retry view and a TextView, all required. Instances come only from
 * bind, reached either directly or through inflate. bind checks the ids in the order progressBar,
 * recyclerView, retryView, tvNoRecord and throws on the first absent one. The retry view is stored
 * as a ViewRetryBinding built during that scan, so the retryView field holds that binding rather
 * than the found View.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentCommunityMessageBoardFbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvNoRecord;

  private FragmentCommunityMessageBoardFbBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityMessageBoardFbBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller must attach getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityMessageBoardFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_message_board_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityMessageBoardFbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Typed as View since the result only feeds ViewRetryBinding.bind. A null here exits before
      // that call is made.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Created before tvNoRecord is checked. A layout missing only tvNoRecord therefore still
      // runs ViewRetryBinding.bind, then throws naming id/tvNoRecord and discards the nested
      // binding.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The cast requires the inflated or passed-in root to be a FrameLayout.
      return new FragmentCommunityMessageBoardFbBinding((FrameLayout) rootView, progressBar,
          recyclerView, binding_retryView, tvNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
