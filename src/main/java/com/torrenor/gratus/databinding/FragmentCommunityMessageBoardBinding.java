/*
 * Binds the fragment_community_message_board layout, whose FrameLayout root holds twelve required
 * children: an EditText, an ImageView, two LinearLayouts, a ProgressBar, a RecyclerView, a
 * RelativeLayout, four TextViews and an included view. bind resolves them in constructor order and
 * stops at the first absent id. The included view is the only child kept as a nested
 * ViewRetryBinding rather than as a plain view, so the retryView field holds that binding instead
 * of the view that was found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentCommunityMessageBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a ViewRetryBinding built from the view found under id retryView, not that view itself.
   * What it exposes is defined by ViewRetryBinding.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTo;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameter order matches the order in which bind looks the views up, and every argument has
   * already passed its null check there.
   */
  private FragmentCommunityMessageBoardBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivReplyClose, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llReply, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ViewRetryBinding retryView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvNoRecord,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplyTo, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivReplyClose = ivReplyClose;
    this.llInput = llInput;
    this.llReply = llReply;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.rlContainer = rlContainer;
    this.tvNoRecord = tvNoRecord;
    this.tvReplyName = tvReplyName;
    this.tvReplyTo = tvReplyTo;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns FrameLayout, narrower than the View declared by ViewBinding, so callers need no cast
   * to use it as a FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root. Attaching, when requested, is done by
    // addView afterwards.
    View root = inflater.inflate(R.layout.fragment_community_message_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityMessageBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivReplyClose;
      ImageView ivReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llReply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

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
      // Looked up as a plain View because only the wrapped binding is kept. A missing id breaks
      // out before ViewRetryBinding.bind is reached.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Runs before rlContainer and the four TextViews are checked, so any exception thrown by
      // ViewRetryBinding.bind surfaces ahead of a missing-id error for those later views.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tvReplyName;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tvReplyTo;
      TextView tvReplyTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTo == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The raw retry view is not passed on; only binding_retryView reaches the constructor.
      return new FragmentCommunityMessageBoardBinding((FrameLayout) rootView, etInput, ivReplyClose,
          llInput, llReply, progressBar, recyclerView, binding_retryView, rlContainer, tvNoRecord,
          tvReplyName, tvReplyTo, tvSubmit);
    }
    // Example: a layout with every id except tvReplyTo passes ten checks and breaks at the
    // eleventh, so the message names id/tvReplyTo even if tvSubmit is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
