/*
 * Applies Paris styles to PersonalizedOfferSwapOutItemView, passing each style through a ViewGroup
 * applier for the attributes the view inherits. The nested builders compose styles starting from
 * the view's companion default, and the model builds its default style with
 * StyleBuilder().addDefault().build().
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class PersonalizedOfferSwapOutItemViewStyleApplier extends StyleApplier<PersonalizedOfferSwapOutItemView, PersonalizedOfferSwapOutItemView> {
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, PersonalizedOfferSwapOutItemViewStyleApplier> {
    public StyleBuilder(PersonalizedOfferSwapOutItemViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Adds the view's default style to the builder; anything added later is layered over it.
     */
    public StyleBuilder addDefault() {
      add(PersonalizedOfferSwapOutItemView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }

  public PersonalizedOfferSwapOutItemViewStyleApplier(PersonalizedOfferSwapOutItemView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Parent attributes go through ViewGroupStyleApplier, which shares this applier's debug
    // listener.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyler = new ViewGroupStyleApplier(getView());
    viewGroupStyler.setDebugListener(getDebugListener());
    viewGroupStyler.apply(style);
  }

  public void applyDefault() {
    apply(PersonalizedOfferSwapOutItemView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(PersonalizedOfferSwapOutItemView view) {
      // Builds the style collected so far and applies it straight away to the given view through a
      // new applier.
      new PersonalizedOfferSwapOutItemViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }
}
