/*
 * Binds the fragment_smart_planner_landing layout, whose root must be a FrameLayout, to final
 * typed fields, one per required child view. Both inflate overloads funnel into bind. bind
 * resolves every child by id in declaration order and throws if one is absent, so a returned
 * binding never holds a null view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentSmartPlannerLandingBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast in bind rather than looked up, and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNoItemContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the ViewRetryBinding built from the retryView child rather than the child itself.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvTitle;

  private FragmentSmartPlannerLandingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNoItemContainer, @NonNull LinearLayout llContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flNoItemContainer = flNoItemContainer;
    this.llContent = llContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartPlannerLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * itself when attachToParent is true; that case needs a non-null parent, and the view stays
   * added even if bind then throws.
   */
  @NonNull
  public static FragmentSmartPlannerLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_smart_planner_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order shown, so with both recyclerView and tvTitle missing the message names
   * recyclerView.
   */
  @NonNull
  public static FragmentSmartPlannerLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flNoItemContainer;
      FrameLayout flNoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNoItemContainer == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Runs only once retryView was found, and before tvTitle is looked up.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the inflated root is a FrameLayout, the type getRoot declares.
      return new FragmentSmartPlannerLandingBinding((FrameLayout) rootView, flNoItemContainer,
          llContent, progressBar, recyclerView, binding_retryView, tvTitle);
    }
    // id still holds the lookup that failed when the break jumped here, so its resource name, e.g.
    // com.torrenor.gratus:id/tvTitle, identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
