/*
 * Binds the Kol layout, an image plus two text children, by inflating it straight into a
 * caller-supplied parent and then looking the children up under that parent. Because the children
 * live in the parent, getRoot returns the parent itself, not a separate root view. There is no
 * parent-free inflate here, so a parent is always required.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderKolBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final RoundedImageView ivKol;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvKolName;

  private ViewHolderKolBinding(@NonNull View root, @NonNull RoundedImageView ivKol,
      @NonNull TextView tvArticle, @NonNull TextView tvKolName) {
    this.root = root;
    this.ivKol = ivKol;
    this.tvArticle = tvArticle;
    this.tvKolName = tvKolName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderKolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check gives a null parent a clear message before inflate is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to parent. The
    // return value is unused, since the children are found under parent.
    inflater.inflate(R.layout.view_holder_kol, parent);
    // bind receives the parent, so every later lookup searches all of parent's descendants,
    // including any other views it already holds with the same ids.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderKolBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // The order is ivKol, tvArticle, tvKolName, and the first null breaks out with its id kept.
    missingId: {
      id = R.id.ivKol;
      RoundedImageView ivKol = ViewBindings.findChildViewById(rootView, id);
      if (ivKol == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      TextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvKolName;
      TextView tvKolName = ViewBindings.findChildViewById(rootView, id);
      if (tvKolName == null) {
        break missingId;
      }

      // No cast is made, so any View works as the root here.
      return new ViewHolderKolBinding(rootView, ivKol, tvArticle, tvKolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
