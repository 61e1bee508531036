/*
 * Applies Paris styles to a CommonTitleView, first handing the style to a ViewGroupStyleApplier
 * for the view-group attributes, and builds such styles. StyleBuilder collects style pieces,
 * starting from CommonTitleView's default style, and build() produces the Style that
 * CommonTitleViewModel_ stores and later applies. BaseStyleBuilder's self-typed generic lets
 * chained calls keep returning the concrete builder type.
 */
package com.torrenor.gratus.epoxy.common;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class CommonTitleViewStyleApplier extends StyleApplier<CommonTitleView, CommonTitleView> {
  public CommonTitleViewStyleApplier(CommonTitleView view) {
    super(view);
  }

  // Applies the parent view group's styling
  @Override
  protected void applyParent(Style style) {
    ViewGroupStyleApplier styleApplier = new ViewGroupStyleApplier(getView());
    // Sharing the debug listener means problems found while applying parent attributes go to the
    // same listener as this applier's.
    styleApplier.setDebugListener(getDebugListener());
    styleApplier.apply(style);
  }


  @SuppressWarnings("deprecation")
  public StyleBuilder builder() {
    // Unlike the no-argument constructor, this builder is tied to this applier and its view.
    return new StyleBuilder(this);
  }

  public void applyDefault() {
    // Uses the same default style that StyleBuilder.addDefault adds.
    apply(CommonTitleView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CommonTitleViewStyleApplier> {
    public StyleBuilder(CommonTitleViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    /**
     * Builds with no applier attached; the model uses it only to produce a Style through build().
     */
    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // Adds the default first, so pieces added after it come later in the built style.
      add(CommonTitleView.Companion.getDefaultStyle());
      return this;
    }
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Convenience method equivalent to: {@code new CommonTitleViewStyleApplier(view).apply(styleBuilder.build());}
     */
    public B applyTo(CommonTitleView view) {
      new CommonTitleViewStyleApplier(view).apply(build());
      // The cast to B is unchecked, and the class-level suppression covers it; it holds as long as
      // subclasses pass themselves as B.
      return (B) this;
    }
  }
}
