/*
 * Declares the chained setters that configure a CommunityGroupBuyViewModel_ inside an Epoxy build
 * scope; each returns the builder so calls can be strung together. Besides the usual id,
 * span-size, style and lifecycle hooks, it takes the text a group-buy card shows as Strings and
 * the visibility of its optional parts as ints. It also takes alpha, enabled flag and label for a
 * left and a right button, and keyed click listeners for those buttons and for the product detail.
 * The bind, unbind and visibility callbacks are typed to the concrete model and to
 * CommunityGroupBuyView.
 */
package com.torrenor.gratus.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CommunityGroupBuyViewModelBuilder {

  /**
   * The id overloads give the model the identity Epoxy uses to match it across rebuilds; they
   * differ only in how that id is composed from longs, strings or numbers.
   */
  CommunityGroupBuyViewModelBuilder id(long id);

  CommunityGroupBuyViewModelBuilder id(long id1, long id2);

  CommunityGroupBuyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CommunityGroupBuyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

  CommunityGroupBuyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  CommunityGroupBuyViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Optional callback that decides how many grid columns this model spans.
   */
  CommunityGroupBuyViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * String values carry a not-null annotation, unlike the three click-listener setters, which
   * accept null.
   */
  CommunityGroupBuyViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

  CommunityGroupBuyViewModelBuilder brandName(@NotNull(exception = Exception.class, value = "") String brandName);

  CommunityGroupBuyViewModelBuilder itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName);

  CommunityGroupBuyViewModelBuilder quantity(@NotNull(exception = Exception.class, value = "") String quantity);

  CommunityGroupBuyViewModelBuilder price(@NotNull(exception = Exception.class, value = "") String price);

  CommunityGroupBuyViewModelBuilder originalPrice(@NotNull(exception = Exception.class, value = "") String originalPrice);

  CommunityGroupBuyViewModelBuilder memberPointSubtotal(@NotNull(exception = Exception.class, value = "") String memberPointSubtotal);

  /**
   * Visibilities are plain ints, as in the grid model, rather than a dedicated type.
   */
  CommunityGroupBuyViewModelBuilder originalPriceVisibility(int originalPriceVisibility);

  CommunityGroupBuyViewModelBuilder memberPointSubtotalVisibility(int memberPointSubtotalVisibility);

  /**
   * The click setters take a KeyedListener wrapping a Kotlin Function0<Unit>, unlike the grid
   * model's listener, which wraps a View.OnClickListener.
   */
  CommunityGroupBuyViewModelBuilder btnLeftKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> keyedOnClickListener);

  CommunityGroupBuyViewModelBuilder btnRightKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> keyedOnClickListener);

  CommunityGroupBuyViewModelBuilder productDetailKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> keyedOnClickListener);

  CommunityGroupBuyViewModelBuilder leftButtonVisibility(int leftButtonVisibility);

  CommunityGroupBuyViewModelBuilder rightButtonVisibility(int rightButtonVisibility);

  CommunityGroupBuyViewModelBuilder orVisibility(int orVisibility);

  CommunityGroupBuyViewModelBuilder remark(@NotNull(exception = Exception.class, value = "") String remark);

  CommunityGroupBuyViewModelBuilder timerVisibility(int timerVisibility);

  CommunityGroupBuyViewModelBuilder timer(@NotNull(exception = Exception.class, value = "") String timer);

  CommunityGroupBuyViewModelBuilder flashOfferImageVisibility(int flashOfferImageVisibility);

  CommunityGroupBuyViewModelBuilder flashOfferImageUrl(@NotNull(exception = Exception.class, value = "") String flashOfferImageUrl);

  /**
   * Alpha and enabled state are separate setters for each button, so setting one does not set the
   * other through this interface.
   */
  CommunityGroupBuyViewModelBuilder leftButtonAlpha(float leftButtonAlpha);

  CommunityGroupBuyViewModelBuilder rightButtonAlpha(float rightButtonAlpha);

  CommunityGroupBuyViewModelBuilder leftButtonEnable(boolean leftButtonEnable);

  CommunityGroupBuyViewModelBuilder rightButtonEnable(boolean rightButtonEnable);

  CommunityGroupBuyViewModelBuilder leftButtonText(@NotNull(exception = Exception.class, value = "") String leftButtonText);

  CommunityGroupBuyViewModelBuilder rightButtonText(@NotNull(exception = Exception.class, value = "") String rightButtonText);

  /**
   * Three ways to style the view: an explicit Style, the default, or a callback that edits a
   * CommunityGroupBuyViewStyleApplier.StyleBuilder.
   */
  CommunityGroupBuyViewModelBuilder style(Style style);

  CommunityGroupBuyViewModelBuilder withDefaultStyle();

  CommunityGroupBuyViewModelBuilder styleBuilder(StyleBuilderCallback<CommunityGroupBuyViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * Lifecycle and visibility callbacks receive the concrete model and view types rather than the
   * generic EpoxyModel.
   */
  CommunityGroupBuyViewModelBuilder onBind(OnModelBoundListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> listener);

  CommunityGroupBuyViewModelBuilder onUnbind(OnModelUnboundListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> listener);

  CommunityGroupBuyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> listener);

  CommunityGroupBuyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> listener);
}
