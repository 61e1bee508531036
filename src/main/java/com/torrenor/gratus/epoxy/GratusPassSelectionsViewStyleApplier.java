/*
 * Applies Paris styles to a GratusPassSelectionsView on the UI thread. The applier hands each
 * style's parent-level attributes to a ViewGroupStyleApplier on the same view. The nested builders
 * gather styles, starting from the view's companion default when addDefault is called, and then
 * either build a Style or apply it straight to a view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class GratusPassSelectionsViewStyleApplier
  extends StyleApplier<GratusPassSelectionsView, GratusPassSelectionsView>
{
  public GratusPassSelectionsViewStyleApplier(GratusPassSelectionsView paramGratusPassSelectionsView)
  {
    super(paramGratusPassSelectionsView);
  }
  
  @UiThread
  public static final class StyleBuilder
    extends BaseStyleBuilder<GratusPassSelectionsViewStyleApplier.StyleBuilder, GratusPassSelectionsViewStyleApplier>
  {
    public StyleBuilder() {}
    
    public StyleBuilder(GratusPassSelectionsViewStyleApplier paramGratusPassSelectionsViewStyleApplier)
    {
      super(paramGratusPassSelectionsViewStyleApplier);
    }
    
    public GratusPassSelectionsViewStyleApplier.StyleBuilder addDefault()
    {
      add(GratusPassSelectionsView.Companion.getDefaultStyle());
      return this;
    }
  }
  
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
    extends ViewGroupStyleApplier.BaseStyleBuilder<B, A>
  {
    public BaseStyleBuilder() {}
    
    public BaseStyleBuilder(A paramA)
    {
      super(paramA);
    }
    
    /**
     * Builds whatever the builder has gathered so far and applies it through a new applier
     * wrapping the given view. The builder is returned so more calls can be chained.
     */
    public B applyTo(GratusPassSelectionsView paramGratusPassSelectionsView)
    {
      new GratusPassSelectionsViewStyleApplier(paramGratusPassSelectionsView).apply(build());
      return (B) this;
    }
  }
  
  public void applyDefault()
  {
    apply(GratusPassSelectionsView.Companion.getDefaultStyle());
  }
  
  public StyleBuilder builder()
  {
    return new StyleBuilder(this);
  }
  
  @Override
  protected void applyParent(Style paramStyle)
  {
    // Passing the debug listener on sends reports from the parent-level attributes to the same
    // listener as this applier's own.
    Object localObject = new ViewGroupStyleApplier(getView());
    ((ViewGroupStyleApplier)localObject).setDebugListener(getDebugListener());
    ((ViewGroupStyleApplier)localObject).apply(paramStyle);
  }
  
  public static void assertStylesContainSameAttributes(Context paramContext) {}
}
