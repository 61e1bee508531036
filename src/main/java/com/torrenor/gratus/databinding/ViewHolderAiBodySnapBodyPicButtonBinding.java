/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, and
 * exposes its two text views, tvData and tvPostion, as final fields. inflate adds the views to
 * that parent and passes the parent to bind, so the parent becomes the binding's root. bind finds
 * each required child by id and throws at once if either is missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderAiBodySnapBodyPicButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPostion;

  private ViewHolderAiBodySnapBodyPicButtonBinding(@NonNull View rootView, @NonNull TextView tvData, @NonNull TextView tvPostion) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvPostion = tvPostion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAiBodySnapBodyPicButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the new views to parent, which is why bind receives parent
    // and not a separately inflated root.
    inflater.inflate(R.layout.view_holder_ai_body_snap_body_pic_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderAiBodySnapBodyPicButtonBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labeled block and skips the constructor, while id still holds
    // the id that was not found; the code after the block reports that id.
    missingId: {
      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvPostion;
      TextView tvPostion = ViewBindings.findChildViewById(rootView, id);
      if (tvPostion == null) {
        break missingId;
      }

      return new ViewHolderAiBodySnapBodyPicButtonBinding(rootView, tvData, tvPostion);
    }
    // getResourceName turns the numeric id into its resource name so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
