/*
 * Binds the AI body snap landing layout: a FrameLayout root with an Epoxy recycler list, a custom
 * floating button view and a loading progress bar. inflate builds the hierarchy and passes its
 * root to bind. bind requires all three ids, checking them in order, and throws with the name of
 * the first one that is missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapFloatingButtonView;

public final class FragmentAiBodySnapLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * This field has the custom AiBodySnapFloatingButtonView type, so bind only succeeds if the view
   * carrying that id is an instance of that class.
   */
  @NonNull
  public final AiBodySnapFloatingButtonView floatingButtonView;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Only reachable from bind after all three lookups returned non-null views.
   */
  private FragmentAiBodySnapLandingBinding(@NonNull FrameLayout rootView, @NonNull EpoxyRecyclerView recyclerView, @NonNull AiBodySnapFloatingButtonView floatingButtonView, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.floatingButtonView = floatingButtonView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied against any container, and the
   * view is returned unattached.
   */
  @NonNull
  public static FragmentAiBodySnapLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiBodySnapLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without being attached, so the addView below is the single place where
    // attaching happens.
    View root = inflater.inflate(R.layout.fragment_ai_body_snap_landing, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiBodySnapLandingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it identifies whichever lookup ended the block. A missing
    // pbLoading, for example, is reported only after recyclerView and floatingButtonView have
    // passed.
    int id;
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.floatingButtonView;
      // findChildViewById is generic, so if the view with this id is some other class, the
      // assignment throws ClassCastException instead of returning null.
      AiBodySnapFloatingButtonView floatingButtonView = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The FrameLayout cast runs last and fails with ClassCastException for a different root
      // type.
      return new FragmentAiBodySnapLandingBinding((FrameLayout) rootView, recyclerView, floatingButtonView, pbLoading);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
