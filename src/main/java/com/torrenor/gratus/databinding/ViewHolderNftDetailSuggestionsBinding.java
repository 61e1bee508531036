/*
 * Binds the suggestions row layout, whose only required child is an Epoxy Carousel under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up that carousel and fails
 * with a named exception if it is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.torrenor.gratus.R;

public final class ViewHolderNftDetailSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to this type, so the view with this id must be a Carousel or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final Carousel rvSuggestions;

  private ViewHolderNftDetailSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Carousel rvSuggestions) {
    this.rootView = rootView;
    this.rvSuggestions = rvSuggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNftDetailSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNftDetailSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.view_holder_nft_detail_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNftDetailSuggestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, the break can only happen with id set to R.id.rvSuggestions.
    missingId: {
      id = R.id.rvSuggestions;
      Carousel rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      // The cast of the root happens only after the carousel is found, so a missing carousel is
      // reported before a wrong root type would be.
      return new ViewHolderNftDetailSuggestionsBinding((ConstraintLayout) rootView, rvSuggestions);
    }
    // Resolving the id to its resource name gives a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
