/*
 * Binds the not-eligible layout's four views (three HtmlTextView widgets and one ImageView) to
 * typed fields. inflate loads the layout straight into a caller-supplied parent and then passes
 * that parent to bind, so the parent itself becomes the root. bind looks up each child by id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderNotEligibleBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a layout type, since bind may receive any container; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HtmlTextView btnHome;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final HtmlTextView tvDesc;

  @NonNull
  public final HtmlTextView tvTitle;

  private ViewHolderNotEligibleBinding(@NonNull View rootView, @NonNull HtmlTextView btnHome,
      @NonNull ImageView imageView, @NonNull HtmlTextView tvDesc, @NonNull HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imageView = imageView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNotEligibleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the failed lookup and skips the return, so
    // the error lines run only on a miss.
    missingId: {
      id = R.id.btnHome;
      HtmlTextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      HtmlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderNotEligibleBinding(rootView, btnHome, imageView, tvDesc, tvTitle);
    }
    // getResourceName turns the int id into its package:id/name form, so a missing tvTitle is
    // reported by that entry name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check stops a null parent before
    // inflating: the layout's views have nowhere else to go, and parent becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is then given
    // parent and finds them beneath it.
    inflater.inflate(R.layout.view_holder_not_eligible, parent);
    return bind(parent);
  }
}
