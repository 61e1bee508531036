/*
 * Declares the chained setters that configure a SkinSnapBeforeAfterViewModel_ bound to a
 * SkinSnapBeforeAfterView, each returning the builder. The left and right sides mirror each other,
 * each with a title, an image URL and a keyed enlarge-click listener. A title can be given as
 * text, as a string resource with or without format arguments, or as a plural resource with a
 * quantity. Style, span-size, id and lifecycle-listener setters complete the set.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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
public interface SkinSnapBeforeAfterViewModelBuilder {

  /**
   * The id overloads accept one key, several keys, a key plus a number, one or two longs, or a
   * list of numbers.
   */
  SkinSnapBeforeAfterViewModelBuilder id(@Nullable CharSequence key);

  SkinSnapBeforeAfterViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  SkinSnapBeforeAfterViewModelBuilder id(@Nullable CharSequence key, long id);

  SkinSnapBeforeAfterViewModelBuilder id(long id);

  SkinSnapBeforeAfterViewModelBuilder id(long idHash1, long idHash2);

  SkinSnapBeforeAfterViewModelBuilder id(@Nullable Number... ids);

  SkinSnapBeforeAfterViewModelBuilder leftTitle(@StringRes int leftTitleRes);

  /**
   * The format arguments fill the placeholders of the string resource.
   */
  SkinSnapBeforeAfterViewModelBuilder leftTitle(@StringRes int leftTitleRes,
      Object... leftTitleFormatArgs);

  SkinSnapBeforeAfterViewModelBuilder leftTitle(@Nullable CharSequence leftTitle);

  /**
   * The quantity picks the plural variant of the resource, and formatArgs fill its placeholders.
   */
  SkinSnapBeforeAfterViewModelBuilder leftTitleQuantityRes(@PluralsRes int leftTitleQuantityRes,
      int quantity, Object... formatArgs);

  /**
   * Per its annotation, the URL may be null.
   */
  SkinSnapBeforeAfterViewModelBuilder leftImageUrl(@org.jetbrains.annotations.Nullable("") String leftImageUrl);

  SkinSnapBeforeAfterViewModelBuilder rightTitle(@StringRes int rightTitleRes);

  SkinSnapBeforeAfterViewModelBuilder rightTitle(@StringRes int rightTitleRes,
      Object... rightTitleFormatArgs);

  SkinSnapBeforeAfterViewModelBuilder rightTitle(@Nullable CharSequence rightTitle);

  SkinSnapBeforeAfterViewModelBuilder rightTitleQuantityRes(@PluralsRes int rightTitleQuantityRes,
      int quantity, Object... formatArgs);

  SkinSnapBeforeAfterViewModelBuilder rightImageUrl(@org.jetbrains.annotations.Nullable("") String rightImageUrl);

  /**
   * Takes a KeyedListener wrapping a View.OnClickListener for the left side; the wildcard leaves
   * the key type open and null is allowed.
   */
  SkinSnapBeforeAfterViewModelBuilder keyedOnLeftEnlargeClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> onLeftEnlargeClickListener);

  SkinSnapBeforeAfterViewModelBuilder keyedOnRightEnlargeClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> onRightEnlargeClickListener);

  /**
   * styleBuilder shapes a style through a callback, style applies a ready-made Paris Style, and
   * withDefaultStyle selects the default one.
   */
  SkinSnapBeforeAfterViewModelBuilder styleBuilder(
      StyleBuilderCallback<SkinSnapBeforeAfterViewStyleApplier.StyleBuilder> styleBuilderCallback);

  SkinSnapBeforeAfterViewModelBuilder style(Style style);

  SkinSnapBeforeAfterViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The lifecycle listeners are typed to SkinSnapBeforeAfterViewModel_ and
   * SkinSnapBeforeAfterView, so callbacks receive the concrete model and view.
   */
  SkinSnapBeforeAfterViewModelBuilder onBind(
      OnModelBoundListener<SkinSnapBeforeAfterViewModel_, SkinSnapBeforeAfterView> listener);

  SkinSnapBeforeAfterViewModelBuilder onUnbind(
      OnModelUnboundListener<SkinSnapBeforeAfterViewModel_, SkinSnapBeforeAfterView> listener);

  SkinSnapBeforeAfterViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapBeforeAfterViewModel_, SkinSnapBeforeAfterView> listener);

  SkinSnapBeforeAfterViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapBeforeAfterViewModel_, SkinSnapBeforeAfterView> listener);

  SkinSnapBeforeAfterViewModelBuilder withDefaultStyle();
}
