/*
 * Fluent contract for building an Epoxy model of AddressView; every setter returns the builder, so
 * calls chain inside an Epoxy build scope. Callers give an id and the contact person, contact
 * number and address text. Each text can be a literal, a string resource, a formatted string
 * resource or a plural resource. They can also set the selection flag, a keyed click listener,
 * optional bind, unbind and visibility callbacks, and a Paris style. AddressViewModel_ implements
 * it.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

@EpoxyBuildScope
public interface AddressViewModelBuilder {

  AddressViewModelBuilder id(long id);

  AddressViewModelBuilder id(long id1, long id2);

  AddressViewModelBuilder id(@Nullable CharSequence key);

  AddressViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * All id overloads fold their values into the single model id that Epoxy uses to match models
   * across builds, so it should stay the same for the same item.
   */
  AddressViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AddressViewModelBuilder id(@Nullable Number... ids);

  AddressViewModelBuilder isSelected(boolean isSelected);

  AddressViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  AddressViewModelBuilder onBind(OnModelBoundListener<AddressViewModel_, AddressView> onModelBoundListener);

  AddressViewModelBuilder onUnbind(OnModelUnboundListener<AddressViewModel_, AddressView> onModelUnboundListener);

  AddressViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddressViewModel_, AddressView> onModelVisibilityStateChangedListener);

  AddressViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddressViewModel_, AddressView> onModelVisibilityChangedListener);

  AddressViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  AddressViewModelBuilder style(Style style);

  /**
   * The callback receives a StyleBuilder that already holds the default style, so it only needs to
   * add what differs.
   */
  AddressViewModelBuilder styleBuilder(StyleBuilderCallback<AddressViewStyleApplier.StyleBuilder> styleBuilderCallback);

  AddressViewModelBuilder withDefaultStyle();

  AddressViewModelBuilder contactPerson(@NonNull CharSequence contactPerson);

  AddressViewModelBuilder contactNo(@NonNull CharSequence contactNo);

  AddressViewModelBuilder address(@NonNull CharSequence address);

  AddressViewModelBuilder contactPerson(@StringRes int stringResId);

  AddressViewModelBuilder contactNo(@StringRes int stringResId);

  AddressViewModelBuilder address(@StringRes int stringResId);

  /**
   * Quantity variants choose a plural form by quantity and fill it with formatArgs when the text
   * is resolved with a Context.
   */
  AddressViewModelBuilder contactPersonQuantityRes(@PluralsRes int quantityResId, int quantity, Object... formatArgs);

  AddressViewModelBuilder contactNoQuantityRes(@PluralsRes int quantityResId, int quantity, Object... formatArgs);

  AddressViewModelBuilder addressQuantityRes(@PluralsRes int quantityResId, int quantity, Object... formatArgs);

  AddressViewModelBuilder contactPerson(@StringRes int stringResId, Object... formatArgs);

  AddressViewModelBuilder contactNo(@StringRes int stringResId, Object... formatArgs);

  AddressViewModelBuilder address(@StringRes int stringResId, Object... formatArgs);
}
