/*
 * Binds the views of a layout that is merged straight into a parent the caller supplies, so the
 * binding's root is that parent and not a freshly inflated view. inflate adds the layout's
 * children to the parent and passes the parent to bind. bind looks up six child views by ID in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. A binding is built only when every view exists.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderSmartLockerLocationsBinding implements ViewBinding {
  /**
   * Holds the view bind was given. After inflate this is the parent group, which keeps any views
   * it already held.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HtmlTextView htvOpeningHour;

  @NonNull
  public final ImageView ivSmartLockerLocation;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvLocationDescription;

  @NonNull
  public final TextView tvPlaceHolder;

  private ViewHolderSmartLockerLocationsBinding(@NonNull View rootView,
      @NonNull HtmlTextView htvOpeningHour, @NonNull ImageView ivSmartLockerLocation,
      @NonNull TextView textView41, @NonNull TextView textView43,
      @NonNull TextView tvLocationDescription, @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.htvOpeningHour = htvOpeningHour;
    this.ivSmartLockerLocation = ivSmartLockerLocation;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.tvLocationDescription = tvLocationDescription;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSmartLockerLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the merged children need a container to be added into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_smart_locker_locations, parent);
    // Binding the parent works because inflate with a non-null root attaches the new children to
    // it, so the lookups in bind search the parent's tree.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderSmartLockerLocationsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path while id still holds the
    // ID being searched, so the message names the exact missing view.
    missingId: {
      id = R.id.htvOpeningHour;
      HtmlTextView htvOpeningHour = ViewBindings.findChildViewById(rootView, id);
      if (htvOpeningHour == null) {
        break missingId;
      }

      id = R.id.ivSmartLockerLocation;
      ImageView ivSmartLockerLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartLockerLocation == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.tvLocationDescription;
      TextView tvLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDescription == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      return new ViewHolderSmartLockerLocationsBinding(rootView, htvOpeningHour,
          ivSmartLockerLocation, textView41, textView43, tvLocationDescription, tvPlaceHolder);
    }
    // Turns the numeric ID into its resource name. For example, a layout without tvPlaceHolder
    // gets a message naming that entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
