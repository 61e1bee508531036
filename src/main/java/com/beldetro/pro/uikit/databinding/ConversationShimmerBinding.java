/*
 * Wraps the conversation loading placeholder layout. inflate builds it and passes the root to
 * bind, which looks up the shimmer container and then the title text, and returns a binding only
 * when both are found. Lookups stop at the first missing view, whose id goes into a
 * NullPointerException message. The root is cast to LinearLayout, so a layout with another root
 * type fails with ClassCastException.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ConversationShimmerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvTitle;

  private ConversationShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with parent for layout params; when attachToParent is true,
    // the root is added to parent before binding.
    View root = inflater.inflate(R.layout.conversation_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationShimmerBinding bind(@NonNull View rootView) {
    int id;
    // If shimmer_layout is missing, id still holds R.id.shimmer_layout and tv_title is never
    // searched; if only tv_title is missing, id has been reassigned to R.id.tv_title, so the error
    // names whichever view failed first.
    missingId: {
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ConversationShimmerBinding((LinearLayout) rootView, shimmerLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
