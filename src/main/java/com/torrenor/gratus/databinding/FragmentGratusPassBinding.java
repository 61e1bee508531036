/*
 * Binds the fragment_gratus_pass layout, giving typed fields for its action Button, three
 * ImageView buttons, a toolbar image, a loading ProgressBar, an EpoxyRecyclerView, four TextViews
 * and a plain View. The inflate overloads inflate the layout detached, add it to a parent only
 * when asked, and hand it to bind. bind looks up twelve children by id in a fixed order and
 * throws, naming the first missing one. constraintLayout is not looked up but taken from the root,
 * so that field and getRoot return the same object.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentGratusPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * btnBack, btnCart and btnShare are ImageViews, so the views with these ids must be ImageViews
   * or subclasses for the assignments in bind to succeed.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCart;

  @NonNull
  public final ImageView btnShare;

  /**
   * Holds the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMyMembership;

  @NonNull
  public final TextView tvPrivileges;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts whatever class the view with this id has.
   */
  @NonNull
  public final View view;

  private FragmentGratusPassBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView btnBack, @NonNull ImageView btnCart, @NonNull ImageView btnShare,
      @NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ImageView toolbar, @NonNull TextView tvCount,
      @NonNull TextView tvMyMembership, @NonNull TextView tvPrivileges, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnCart = btnCart;
    this.btnShare = btnShare;
    this.constraintLayout = constraintLayout;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvMyMembership = tvMyMembership;
    this.tvPrivileges = tvPrivileges;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGratusPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGratusPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return this layout's own root rather than the
    // parent, which is what bind expects; attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_gratus_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGratusPassBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCart;
      ImageView btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root view itself is the constraintLayout
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Because the cast above runs before this lookup, a root that is not a ConstraintLayout
      // fails with ClassCastException before pbLoading or any later view is checked.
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

      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMyMembership;
      TextView tvMyMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMembership == null) {
        break missingId;
      }

      id = R.id.tvPrivileges;
      TextView tvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivileges == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held in
      // constraintLayout, so both fields end up pointing at it.
      return new FragmentGratusPassBinding((ConstraintLayout) rootView, btnAction, btnBack, btnCart,
          btnShare, constraintLayout, pbLoading, recyclerView, toolbar, tvCount, tvMyMembership,
          tvPrivileges, tvTitle, view);
    }
    // For example, a missing tvPrivileges gives a message ending in
    // "com.torrenor.gratus:id/tvPrivileges".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
