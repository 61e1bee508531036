/*
 * Holds typed references to the views of the fragment_personalized_offer_confirm layout, binding
 * the same seven child IDs with the same view types as FragmentPersonalizedOfferBinding. Inflating
 * goes through the three-argument inflate, which hands the new root to bind; bind can also wrap a
 * root inflated elsewhere. Each field is final and filled once by the private constructor, so a
 * binding refers to one view tree for its lifetime.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentPersonalizedOfferConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View view2;

  /**
   * Reached only from bind after every view has been found, so the NonNull annotations on the
   * fields hold for every instance.
   */
  private FragmentPersonalizedOfferConfirmBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnAction, @NonNull Guideline guideline, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView textView3,
      @NonNull TextView tvTotalPrice, @NonNull View view2) {
    this.root = root;
    this.btnAction = btnAction;
    this.guideline = guideline;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.tvTotalPrice = tvTotalPrice;
    this.view2 = view2;
  }

  /**
   * Returns the same ConstraintLayout on every call, narrowed from the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPersonalizedOfferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizedOfferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false. Passing attachToParent true with a
    // null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_personalized_offer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizedOfferConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentPersonalizedOfferConfirmBinding((ConstraintLayout) rootView, btnAction,
          guideline, pbLoading, recyclerView, textView3, tvTotalPrice, view2);
    }
    // If every lookup succeeds except view2, the last one, id equals R.id.view2 here and the
    // message names it. An earlier miss stops sooner and names its own ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
