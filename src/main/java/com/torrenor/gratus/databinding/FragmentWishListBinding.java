/*
 * Gives typed access to the fragment_wish_list layout: a linear container, a progress bar, a list,
 * two text views and an included retry section wrapped in its own ViewRetryBinding. The inflate
 * paths converge on bind, which looks up the six children in field order, turns the retry view
 * into its nested binding as soon as it is found, and throws on the first id it cannot resolve.
 * Every reference is final, so the holder reflects the views present at bind time.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentWishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoItemContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvContinueShopping;

  @NonNull
  public final TextView tvTitle;

  private FragmentWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoItemContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ViewRetryBinding retryView,
      @NonNull TextView tvContinueShopping, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNoItemContainer = llNoItemContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.tvContinueShopping = tvContinueShopping;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: nothing is attached and no parent LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block reports exactly the view that
    // was missing, and children after it are never searched.
    missingId: {
      id = R.id.llNoItemContainer;
      LinearLayout llNoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoItemContainer == null) {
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
      // The retry section is fetched as a plain View because its type matters only to
      // ViewRetryBinding.bind, which receives it next.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Any exception from ViewRetryBinding.bind propagates from here, before tvContinueShopping
      // and tvTitle are looked up.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvContinueShopping;
      TextView tvContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueShopping == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWishListBinding((ConstraintLayout) rootView, llNoItemContainer, progressBar,
          recyclerView, binding_retryView, tvContinueShopping, tvTitle);
    }
    // getResourceName turns the int id back into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
