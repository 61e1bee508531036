/*
 * Binds the fragment_my_following_channel_listing layout: a ConstraintLayout root with a loading
 * ProgressBar, an EpoxyRecyclerView and a BeldeTroUnreadConversationView. bind checks the three
 * children in that order and either returns a binding with all of them set or throws a
 * NullPointerException naming the first missing ID; the root itself also serves as discoveryRoot.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.BeldeTroUnreadConversationView;

public final class FragmentMyFollowingChannelListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root cast to ConstraintLayout rather than a separate child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout discoveryRoot;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final BeldeTroUnreadConversationView unreadView;

  private FragmentMyFollowingChannelListingBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ConstraintLayout discoveryRoot,
                                                   @NonNull ProgressBar pbLoading,
                                                   @NonNull EpoxyRecyclerView recyclerView,
                                                   @NonNull BeldeTroUnreadConversationView unreadView) {
    this.rootView = rootView;
    this.discoveryRoot = discoveryRoot;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.unreadView = unreadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFollowingChannelListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, letting the parent supply layout params without
   * attaching; addView then attaches when asked, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentMyFollowingChannelListingBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_following_channel_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowingChannelListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails with ClassCastException even if
      // all child IDs are present.
      ConstraintLayout discoveryRoot = (ConstraintLayout) rootView;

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

      // Checked last, so when it is the only missing view every earlier lookup has already
      // succeeded and id holds R.id.unreadView for the message.
      id = R.id.unreadView;
      BeldeTroUnreadConversationView unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      // Built only when all three lookups returned views, so none of the public fields is null.
      return new FragmentMyFollowingChannelListingBinding((ConstraintLayout) rootView, discoveryRoot,
          pbLoading, recyclerView, unreadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
