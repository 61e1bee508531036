/*
 * Binds a MaterialCalendarView and a View named vBlocking from view_holder_calendar, with the
 * caller's parent as root. inflate attaches the layout's views to that parent and then binds it,
 * so getRoot returns the parent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.torrenor.gratus.R;

public final class ViewHolderCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final View vBlocking;

  private ViewHolderCalendarBinding(@NonNull View rootView, @NonNull MaterialCalendarView calendarView, @NonNull View vBlocking) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.vBlocking = vBlocking;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, because the views are attached to it and it is the root that bind
   * searches.
   */
  @NonNull
  public static ViewHolderCalendarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored because parent already refers to it.
    inflater.inflate(R.layout.view_holder_calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarView;
      // The lookup's generic result is cast on assignment, so a view of another class under
      // calendarView throws ClassCastException.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.vBlocking;
      View vBlocking = ViewBindings.findChildViewById(rootView, id);
      if (vBlocking == null) {
        break missingId;
      }

      return new ViewHolderCalendarBinding(rootView, calendarView, vBlocking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
