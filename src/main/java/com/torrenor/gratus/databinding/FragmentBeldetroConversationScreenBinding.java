/*
 * Binds the views of the fragment_beldetro_conversation_screen layout to typed fields, so callers
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each required child by ID in a fixed order, then either returns a
 * fully populated binding or throws naming the first ID it could not find. The included shimmer
 * view is wrapped in its own CustomConversationShimmerBinding rather than kept as a raw View.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.ui_components.shared.beldetroConversations.BeldeTroConversation;
import com.torrenor.gratus.R;

public final class FragmentBeldetroConversationScreenBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It is private and exposed through getRoot, which
   * narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final LinearLayout noConversationView;

  @NonNull
  public final RelativeLayout rlSearchBox;

  @NonNull
  public final BeldeTroConversation rvConversationList;

  @NonNull
  public final EditText searchBar;

  /**
   * Holds a nested binding object built from the included view, not the view itself.
   */
  @NonNull
  public final CustomConversationShimmerBinding shimmer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentBeldetroConversationScreenBinding(@NonNull RelativeLayout root,
      @NonNull ImageView clearSearch, @NonNull ImageView ivBackArrow,
      @NonNull LinearLayout noConversationView, @NonNull RelativeLayout rlSearchBox,
      @NonNull BeldeTroConversation rvConversationList, @NonNull EditText searchBar,
      @NonNull CustomConversationShimmerBinding shimmer, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.clearSearch = clearSearch;
    this.ivBackArrow = ivBackArrow;
    this.noConversationView = noConversationView;
    this.rlSearchBox = rlSearchBox;
    this.rvConversationList = rvConversationList;
    this.searchBar = searchBar;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBeldetroConversationScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroConversationScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // parameters come from it, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_beldetro_conversation_screen, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroConversationScreenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // was missing. For example, with no tv_title child, id ends as R.id.tv_title and the message
    // carries that resource's name.
    missingId: {
      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.no_conversation_view;
      LinearLayout noConversationView = ViewBindings.findChildViewById(rootView, id);
      if (noConversationView == null) {
        break missingId;
      }

      id = R.id.rl_search_box;
      RelativeLayout rlSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBox == null) {
        break missingId;
      }

      id = R.id.rv_conversation_list;
      BeldeTroConversation rvConversationList = ViewBindings.findChildViewById(rootView, id);
      if (rvConversationList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The included view is bound here, before toolbar and tv_title are looked up, so any failure
      // from that nested bind surfaces ahead of theirs.
      CustomConversationShimmerBinding binding_shimmer = CustomConversationShimmerBinding.bind(shimmer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentBeldetroConversationScreenBinding((RelativeLayout) rootView, clearSearch,
          ivBackArrow, noConversationView, rlSearchBox, rvConversationList, searchBar,
          binding_shimmer, toolbar, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
