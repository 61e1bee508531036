/*
 * Wraps fragment_beldetro_shared_media, whose RelativeLayout root must hold a LinearLayout with id
 * no_media_available and a RecyclerView with id rvFiles. inflate creates the tree, may add it to a
 * parent, then bind resolves both ids and either returns a binding with both fields set or throws.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

/**
 * Binds noMediaAvailable and rvFiles from fragment_beldetro_shared_media. Both are non-null once
 * bind returns.
 */
public final class FragmentBeldetroSharedMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noMediaAvailable;

  @NonNull
  public final RecyclerView rvFiles;

  private FragmentBeldetroSharedMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noMediaAvailable, @NonNull RecyclerView rvFiles) {
    this.rootView = rootView;
    this.noMediaAvailable = noMediaAvailable;
    this.rvFiles = rvFiles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldetroSharedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroSharedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned for bind instead of parent; parent still
    // sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_beldetro_shared_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reached after any attach, so a failed bind still leaves root added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroSharedMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // no_media_available is looked up first, so when both ids are missing the message names it.
    missingId: {
      id = R.id.no_media_available;
      LinearLayout noMediaAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noMediaAvailable == null) {
        break missingId;
      }

      id = R.id.rvFiles;
      // A view with this id that is not a RecyclerView makes the assignment throw
      // ClassCastException instead of breaking out.
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      // The cast runs last, so a root of another type fails only after both ids are found.
      return new FragmentBeldetroSharedMediaBinding((RelativeLayout) rootView, noMediaAvailable,
          rvFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
