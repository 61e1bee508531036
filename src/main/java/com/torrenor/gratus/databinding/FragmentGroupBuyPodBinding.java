/*
 * Gives typed, non-null access to the views of the fragment_group_buy_pod layout under a
 * ConstraintLayout root. These are an action button, two text views named after it, a second
 * ConstraintLayout held as draggableContainer, a progress bar, an Epoxy recycler view and a
 * WeBuyVideoView. Both inflate overloads end in bind, which looks up seven children by id in a
 * fixed order and fills constraintLayout with the root itself. The private constructor runs only
 * after every lookup succeeded, so no field of an instance is ever null.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.WeBuyVideoView;

public final class FragmentGroupBuyPodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView btnActionText1;

  @NonNull
  public final TextView btnActionText2;

  /**
   * This field shares its object with root: bind assigns rootView itself here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout found by id among the root's children, so it is a different object from
   * root and from constraintLayout.
   */
  @NonNull
  public final ConstraintLayout draggableContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final WeBuyVideoView weBuyVideoView;

  private FragmentGroupBuyPodBinding(@NonNull ConstraintLayout root, @NonNull Button btnAction,
      @NonNull TextView btnActionText1, @NonNull TextView btnActionText2,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout draggableContainer,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull WeBuyVideoView weBuyVideoView) {
    this.root = root;
    this.btnAction = btnAction;
    this.btnActionText1 = btnActionText1;
    this.btnActionText2 = btnActionText2;
    this.constraintLayout = constraintLayout;
    this.draggableContainer = draggableContainer;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.weBuyVideoView = weBuyVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupBuyPodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBuyPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the branch below controls attaching; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_buy_pod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBuyPodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides the reported id: with both button texts present but
      // draggableContainer missing, the message names R.id.draggableContainer.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnActionText1;
      TextView btnActionText1 = ViewBindings.findChildViewById(rootView, id);
      if (btnActionText1 == null) {
        break missingId;
      }

      id = R.id.btnActionText2;
      TextView btnActionText2 = ViewBindings.findChildViewById(rootView, id);
      if (btnActionText2 == null) {
        break missingId;
      }

      // This value is taken from rootView with no lookup, so a root of another type throws
      // ClassCastException here, after the first three children were found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.draggableContainer;
      ConstraintLayout draggableContainer = ViewBindings.findChildViewById(rootView, id);
      if (draggableContainer == null) {
        break missingId;
      }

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

      id = R.id.weBuyVideoView;
      WeBuyVideoView weBuyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (weBuyVideoView == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned a view; rootView is cast again
      // for the root field.
      return new FragmentGroupBuyPodBinding((ConstraintLayout) rootView, btnAction, btnActionText1,
          btnActionText2, constraintLayout, draggableContainer, pbLoading, recyclerView,
          weBuyVideoView);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
