/*
 * Declares the chained setters for a link button row model: ids, a Paris style, lifecycle and
 * visibility listeners, span size, a keyed click listener and the title. Each method returns the
 * builder, so calls can be chained. The @EpoxyBuildScope marker limits which builder's methods
 * Kotlin exposes implicitly inside nested Epoxy build lambdas.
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
public interface LinkFacebookButtonViewModelBuilder {
  /**
   * Every id overload sets the same model id. Use one form consistently so a row keeps a stable id
   * across rebuilds.
   */
  LinkFacebookButtonViewModelBuilder id(long id);

  LinkFacebookButtonViewModelBuilder id(long key1, long key2);

  LinkFacebookButtonViewModelBuilder id(@Nullable CharSequence key);

  /**
   * A first key plus any number of further keys are combined into a single id.
   */
  LinkFacebookButtonViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  LinkFacebookButtonViewModelBuilder id(@Nullable CharSequence key, long id);

  LinkFacebookButtonViewModelBuilder id(@Nullable Number... ids);

  LinkFacebookButtonViewModelBuilder style(Style style);

  LinkFacebookButtonViewModelBuilder styleBuilder(StyleBuilderCallback<LinkFacebookButtonViewStyleApplier.StyleBuilder> styleBuilderCallback);

  LinkFacebookButtonViewModelBuilder withDefaultStyle();

  LinkFacebookButtonViewModelBuilder onBind(
      OnModelBoundListener<LinkFacebookButtonViewModel_, LinkFacebookButtonView> listener);

  LinkFacebookButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<LinkFacebookButtonViewModel_, LinkFacebookButtonView> listener);

  LinkFacebookButtonViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LinkFacebookButtonViewModel_, LinkFacebookButtonView> listener);

  LinkFacebookButtonViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LinkFacebookButtonViewModel_, LinkFacebookButtonView> listener);

  LinkFacebookButtonViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The parameter is annotated nullable, so the declaration allows passing null to clear the click
   * listener.
   */
  LinkFacebookButtonViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  LinkFacebookButtonViewModelBuilder title(@NonNull CharSequence title);

  /**
   * The title can be given as text, as a string resource, or as a string resource formatted with
   * arguments.
   */
  LinkFacebookButtonViewModelBuilder title(@StringRes int titleStringRes);

  LinkFacebookButtonViewModelBuilder title(@StringRes int titleStringRes, Object... titleFormatArgs);

  /**
   * The plurals resource picks a form from titleQuantity and then formats it with the arguments;
   * in English, for example, a quantity of 1 selects the singular string.
   */
  LinkFacebookButtonViewModelBuilder titleQuantityRes(@PluralsRes int titleQuantityRes,
      int titleQuantity, Object... titleFormatArgs);
}
