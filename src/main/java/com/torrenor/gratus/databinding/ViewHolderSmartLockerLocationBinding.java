/*
 * Binds a checkbox, an HtmlTextView and three text views found beneath a root kept as a plain
 * View. Its single inflate adds the layout's views directly into the given parent and binds that
 * parent, so the parent becomes the binding's root and must not be null. bind can also be called
 * on any view that already contains these ids. Lookups run over five ids in a fixed order, and the
 * first one absent ends the search with an exception.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * A view binding for the layout <tt>view_holder_smart_locker_location.xml</tt>.
 */
public final class ViewHolderSmartLockerLocationBinding implements ViewBinding {
  /**
   * No cast is applied to the root, so any View type is accepted, including a parent passed by
   * inflate.
   */
  @NonNull
  private final View root;

  @NonNull
  public final CheckBox cbSmartLockerLocation;

  @NonNull
  public final HtmlTextView htvOpeningHour;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvLocationDescription;

  private ViewHolderSmartLockerLocationBinding(@NonNull View root,
      @NonNull CheckBox cbSmartLockerLocation, @NonNull HtmlTextView htvOpeningHour,
      @NonNull TextView textView41, @NonNull TextView textView43,
      @NonNull TextView tvLocationDescription) {
    this.root = root;
    this.cbSmartLockerLocation = cbSmartLockerLocation;
    this.htvOpeningHour = htvOpeningHour;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.tvLocationDescription = tvLocationDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderSmartLockerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails immediately with the message parent, since the views are inflated into parent and
    // parent is what gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this inflate attaches the views to it; calling it twice on one
    // parent adds them twice, and bind returns whichever match of each id its search reaches
    // first.
    inflater.inflate(R.layout.view_holder_smart_locker_location, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderSmartLockerLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbSmartLockerLocation;
      CheckBox cbSmartLockerLocation = ViewBindings.findChildViewById(rootView, id);
      if (cbSmartLockerLocation == null) {
        break missingId;
      }

      // The view with this id must be an HtmlTextView or a subclass, or bind throws
      // ClassCastException.
      id = R.id.htvOpeningHour;
      HtmlTextView htvOpeningHour = ViewBindings.findChildViewById(rootView, id);
      if (htvOpeningHour == null) {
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

      return new ViewHolderSmartLockerLocationBinding(rootView, cbSmartLockerLocation,
          htvOpeningHour, textView41, textView43, tvLocationDescription);
    }
    // Example: if the first three lookups succeed but textView43 is absent, id equals
    // R.id.textView43 here, and tvLocationDescription is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
