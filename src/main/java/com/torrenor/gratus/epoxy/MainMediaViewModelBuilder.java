/*
 * Declares the chainable setters through which a MainMediaViewModel_ is configured before being
 * added to an Epoxy controller. They cover styling, identity and span size, title and description
 * text, several image inputs, a keyed click listener and the bind, unbind and visibility
 * callbacks. Every method returns the builder itself, so calls can be chained in one expression.
 * Most content setters accept null.
 */
package com.torrenor.gratus.epoxy;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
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
import com.torrenor.gratus.model.SkinSnapImageData;

/**
 * Interface that accepts all the model inputs required to build a MainMediaViewModel
 * Implement this interface to create models that will be added to Epoxy controllers
 */
@EpoxyBuildScope
public interface MainMediaViewModelBuilder {

  /**
   * Offered alongside style and styleBuilder; it takes no argument and refers to the view's
   * default style.
   */
  MainMediaViewModelBuilder withDefaultStyle();

  /**
   * @param style Define a set of attributes for a view via the View constructor, styleable XML or
   *              saved style.
   */
  MainMediaViewModelBuilder style(Style style);

  /**
   * @param styleBuilderCallback Define a set of attributes for a view via the View constructor,
   *                             styleable XML or saved style.
   */
  MainMediaViewModelBuilder styleBuilder(
      StyleBuilderCallback<MainMediaViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * The id overloads give the model its identity from numbers, text keys or a mix of both, which
   * Epoxy uses to match models across rebuilds.
   */
  MainMediaViewModelBuilder id(long p0);

  MainMediaViewModelBuilder id(long p0, long p1);

  MainMediaViewModelBuilder id(@Nullable CharSequence p0);

  MainMediaViewModelBuilder id(@Nullable CharSequence p0, long p1);

  MainMediaViewModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  MainMediaViewModelBuilder id(@Nullable Number... p0);

  MainMediaViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * htmlTitle takes a plain String, separate from the title overloads below.
   */
  MainMediaViewModelBuilder htmlTitle(@org.jetbrains.annotations.Nullable("") String htmlTitle);

  /**
   * title and description each accept a literal text, a string resource, a string resource
   * formatted with arguments, or a plural resource chosen by quantity.
   */
  MainMediaViewModelBuilder title(@StringRes int id);

  MainMediaViewModelBuilder title(@StringRes int id, Object... args);

  MainMediaViewModelBuilder title(@Nullable CharSequence title);

  MainMediaViewModelBuilder titleQuantityRes(@PluralsRes int id, int quantity, Object... args);

  MainMediaViewModelBuilder titleEllipsize(@org.jetbrains.annotations.Nullable("") TextUtils.TruncateAt title);

  MainMediaViewModelBuilder description(@StringRes int id);

  MainMediaViewModelBuilder description(@StringRes int id, Object... args);

  MainMediaViewModelBuilder description(@Nullable CharSequence description);

  MainMediaViewModelBuilder descriptionQuantityRes(@PluralsRes int id, int quantity, Object... args);

  MainMediaViewModelBuilder descriptionVisibility(int p0);

  MainMediaViewModelBuilder verticalBias(float p0);

  /**
   * Four separate image inputs are declared: a URL, a Base64 text, a SkinSnapImageData and a
   * drawable resource id, each nullable.
   */
  MainMediaViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

  MainMediaViewModelBuilder imageBase64(@org.jetbrains.annotations.Nullable("") String imageBase64);

  MainMediaViewModelBuilder skinSnapImageData(@org.jetbrains.annotations.Nullable("") SkinSnapImageData skinSnapImageData);

  MainMediaViewModelBuilder imageResource(@DrawableRes @org.jetbrains.annotations.Nullable("") Integer imageResource);

  MainMediaViewModelBuilder imageRadiusRes(int imageRadiusRes);

  MainMediaViewModelBuilder isRoundedImage(boolean isRoundedImage);

  /**
   * The click listener arrives paired with a key in a KeyedListener whose key type is left open.
   */
  MainMediaViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> p0);

  /**
   * The callbacks are typed to MainMediaViewModel_ and MainMediaView, so they receive the concrete
   * model and view.
   */
  MainMediaViewModelBuilder onBind(
      OnModelBoundListener<MainMediaViewModel_, MainMediaView> p0);

  MainMediaViewModelBuilder onUnbind(
      OnModelUnboundListener<MainMediaViewModel_, MainMediaView> p0);

  MainMediaViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainMediaViewModel_, MainMediaView> p0);

  MainMediaViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainMediaViewModel_, MainMediaView> p0);
}
