/*
 * Binds the fragment_cart layout to typed fields: an EpoxyRecyclerView, a ProgressBar, four
 * TextViews including btnAction and tvTotalPrice, a Guideline and a plain View. inflate builds the
 * layout and hands its root to bind, which checks eight child ids in declaration order. Only when
 * all of them are found does bind call the private constructor, so every field of a returned
 * instance holds a found view. The first missing id ends the lookup and raises a
 * NullPointerException carrying that id's resource name.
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

public final class FragmentCartBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  /**
   * The Guideline only serves as a constraint anchor, yet bind still requires it to be present
   * under its id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvFooterRemark;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view2;

  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull Guideline guideline, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView textView3,
      @NonNull TextView tvFooterRemark, @NonNull TextView tvTotalPrice, @NonNull View view2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.guideline = guideline;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.tvFooterRemark = tvFooterRemark;
    this.tvTotalPrice = tvTotalPrice;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and stays unattached until the
    // caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // parent must be non-null here, because addView is called on it whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup stores its id before searching, so after a break id names the missing view. With
    // view2 absent, for example, the seven earlier lookups succeed and the message names the view2
    // resource.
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

      id = R.id.tvFooterRemark;
      TextView tvFooterRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRemark == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; a different root throws
      // ClassCastException rather than the missing-view error.
      return new FragmentCartBinding((ConstraintLayout) rootView, btnAction, guideline, pbLoading,
          recyclerView, textView3, tvFooterRemark, tvTotalPrice, view2);
    }
    // getResourceName gives the full package:type/entry name, which is more readable in the
    // message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
