/*
 * Declares the chained setter contract for a model that drives MemberProfileAddressView; each
 * method returns the builder so calls can be chained. The listener types tie callbacks to
 * MemberProfileAddressViewModel_ and that view. The address, name and phone text fields share one
 * overload pattern, and the style methods follow the Paris style API.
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
public interface MemberProfileAddressViewModelBuilder {
  /**
   * Each text attribute comes in four forms. They are a literal CharSequence marked non-null, a
   * string resource, a string resource with format arguments, or a plural resource with a quantity
   * and format arguments, where the quantity picks the plural form.
   */
  MemberProfileAddressViewModelBuilder address(@NonNull CharSequence address);

  MemberProfileAddressViewModelBuilder address(@StringRes int addressStringRes);

  MemberProfileAddressViewModelBuilder address(
      @StringRes int addressStringRes, Object... args);

  MemberProfileAddressViewModelBuilder addressQuantityRes(@PluralsRes int addressPluralRes,
      int quantity, Object... args);

  /**
   * The id overloads accept a number, two numbers, a key, a key plus a number, several keys or
   * several numbers, matching EpoxyModel's id methods.
   */
  MemberProfileAddressViewModelBuilder id(long id);

  MemberProfileAddressViewModelBuilder id(long id1, long id2);

  MemberProfileAddressViewModelBuilder id(@Nullable CharSequence key);

  MemberProfileAddressViewModelBuilder id(@Nullable CharSequence key, long id);

  MemberProfileAddressViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  MemberProfileAddressViewModelBuilder id(@Nullable Number... ids);

  MemberProfileAddressViewModelBuilder isDefault(boolean isDefault);

  MemberProfileAddressViewModelBuilder isDeletable(boolean isDeletable);

  /**
   * Both keyed click listeners are marked nullable, so the declared contract allows passing null.
   */
  MemberProfileAddressViewModelBuilder keyedOnClickDefaultListener(@org.jetbrains.annotations.Nullable("")
      KeyedListener<?, View.OnClickListener> keyedOnClickDefaultListener);

  MemberProfileAddressViewModelBuilder keyedOnClickDeleteListener(@org.jetbrains.annotations.Nullable("")
      KeyedListener<?, View.OnClickListener> keyedOnClickDeleteListener);

  MemberProfileAddressViewModelBuilder name(@NonNull CharSequence name);

  MemberProfileAddressViewModelBuilder name(@StringRes int nameStringRes);

  MemberProfileAddressViewModelBuilder name(@StringRes int nameStringRes, Object... args);

  MemberProfileAddressViewModelBuilder nameQuantityRes(@PluralsRes int nameQuantityRes,
      int quantity, Object... args);

  /**
   * Bind, unbind and visibility listeners receive the concrete model and view types, so a callback
   * can read the model's values without casting.
   */
  MemberProfileAddressViewModelBuilder onBind(
      OnModelBoundListener<MemberProfileAddressViewModel_, MemberProfileAddressView> listener);

  MemberProfileAddressViewModelBuilder onUnbind(
      OnModelUnboundListener<MemberProfileAddressViewModel_, MemberProfileAddressView> listener);

  MemberProfileAddressViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MemberProfileAddressViewModel_, MemberProfileAddressView> listener);

  MemberProfileAddressViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MemberProfileAddressViewModel_, MemberProfileAddressView> listener);

  MemberProfileAddressViewModelBuilder phone(@NonNull CharSequence phone);

  MemberProfileAddressViewModelBuilder phone(@StringRes int phoneStringRes);

  MemberProfileAddressViewModelBuilder phone(@StringRes int phoneStringRes, Object... args);

  MemberProfileAddressViewModelBuilder phoneQuantityRes(@PluralsRes int phoneQuantityRes,
      int quantity, Object... args);

  MemberProfileAddressViewModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The style can be set in three ways: an explicit Style, a callback that fills a StyleBuilder,
   * or the default style.
   */
  MemberProfileAddressViewModelBuilder style(Style style);

  MemberProfileAddressViewModelBuilder styleBuilder(
      StyleBuilderCallback<MemberProfileAddressViewStyleApplier.StyleBuilder> styleBuilderCallback);

  MemberProfileAddressViewModelBuilder withDefaultStyle();
}
