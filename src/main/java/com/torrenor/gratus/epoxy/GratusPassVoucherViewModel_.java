/*
 * Describes one voucher row for an Epoxy list and pushes its values into a GratusPassVoucherView
 * created in code. Setters store each value, mark a bit in requiredFlags and call onMutation, and
 * addTo refuses the model unless all six required strings were given. On bind, the style is
 * applied first, and only if it differs from the one last applied. The values are then copied to
 * the view, either all of them or, when a previous model of this type is known, only those that
 * changed.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class GratusPassVoucherViewModel_
  extends EpoxyModel<GratusPassVoucherView>
  implements GeneratedModel<GratusPassVoucherView>, GratusPassVoucherViewModelBuilder
{
  /**
   * Built once when the class loads, from the view's default style. It is the starting value of
   * currentStyle, the value reset restores, and the reference that handlePreBind checks every
   * style against.
   */
  private static final Style defaultStyle;
  /**
   * Cache for withDefaultStyle, held weakly so the garbage collector may drop it, in which case it
   * is rebuilt on the next call.
   */
  private static WeakReference<Style> defaultStyleReference;
  private OnModelBoundListener<GratusPassVoucherViewModel_, GratusPassVoucherView> boundListener;
  /**
   * The String fields hold null until their setters run, and the null-safe comparisons in equals,
   * hashCode and bind allow for that.
   */
  @NotNull(exception=Exception.class, value="")
  private String contractEndDateTime;
  @NotNull(exception=Exception.class, value="")
  private String currencyDescription;
  /**
   * Starts at defaultStyle, so a model that is never given a style still applies the view's
   * default on bind.
   */
  private Style currentStyle = defaultStyle;
  @NotNull(exception=Exception.class, value="")
  private String howToGet;
  @NotNull(exception=Exception.class, value="")
  private String imageUrl;
  @NotNull(exception=Exception.class, value="")
  private String itemTypePrice;
  /**
   * One bit per required value: 0 imageUrl, 1 currencyDescription, 2 itemTypePrice, 3 howToGet, 4
   * status, 6 contractEndDateTime. A bit is set only after the setter's null check passes, and
   * addTo reads the bits.
   */
  private final BitSet requiredFlags = new BitSet(8);
  @NotNull(exception=Exception.class, value="")
  private String status;
  @ColorInt
  private int statusTextColor = 0;
  private OnModelUnboundListener<GratusPassVoucherViewModel_, GratusPassVoucherView> unboundListener;
  private OnModelVisibilityChangedListener<GratusPassVoucherViewModel_, GratusPassVoucherView> visibilityListener;
  private OnModelVisibilityStateChangedListener<GratusPassVoucherViewModel_, GratusPassVoucherView> visibilityStateListener;
  
  static
  {
    defaultStyle = new GratusPassVoucherViewStyleApplier.StyleBuilder().addDefault().build();
  }
  
  /**
   * The base addTo runs first, then the flags are checked in a fixed order and the first missing
   * one throws. For example, a model given every value except status and itemTypePrice fails with
   * the setStatus message, because bit 4 is checked before bit 2.
   */
  public void addTo(EpoxyController paramEpoxyController)
  {
    super.addTo(paramEpoxyController);
    addWithDebugValidation(paramEpoxyController);
    if (!this.requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!this.requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for currencyDescription");
    }
    if (!this.requiredFlags.get(3)) {
      throw new IllegalStateException("A value is required for setHowToGet");
    }
    if (!this.requiredFlags.get(4)) {
      throw new IllegalStateException("A value is required for setStatus");
    }
    if (!this.requiredFlags.get(6)) {
      throw new IllegalStateException("A value is required for setContractEndDateTime");
    }
    if (!this.requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setItemTypePrice");
    }
  }
  
  /**
   * Views come from buildView, so there is no layout resource to report and this always throws.
   */
  @LayoutRes
  protected int getDefaultLayout()
  {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
  
  /**
   * Listeners count only by presence, so two models holding different non-null bind listeners
   * still compare equal and Epoxy sees no change when one is swapped for another. Strings are
   * compared by content, and null matches only null.
   */
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof GratusPassVoucherViewModel_)) {
      return false;
    }
    if (!super.equals(paramObject)) {
      return false;
    }
    paramObject = (GratusPassVoucherViewModel_)paramObject;
    if ((this.boundListener == null) != (((GratusPassVoucherViewModel_)paramObject).boundListener == null)) {
      return false;
    }
    if ((this.unboundListener == null) != (((GratusPassVoucherViewModel_)paramObject).unboundListener == null)) {
      return false;
    }
    if ((this.visibilityStateListener == null) != (((GratusPassVoucherViewModel_)paramObject).visibilityStateListener == null)) {
      return false;
    }
    if ((this.visibilityListener == null) != (((GratusPassVoucherViewModel_)paramObject).visibilityListener == null)) {
      return false;
    }
    if (this.imageUrl != null ? !this.imageUrl.equals(((GratusPassVoucherViewModel_)paramObject).imageUrl) : ((GratusPassVoucherViewModel_)paramObject).imageUrl != null) {
      return false;
    }
    if (this.currencyDescription != null ? !this.currencyDescription.equals(((GratusPassVoucherViewModel_)paramObject).currencyDescription) : ((GratusPassVoucherViewModel_)paramObject).currencyDescription != null) {
      return false;
    }
    if (this.itemTypePrice != null ? !this.itemTypePrice.equals(((GratusPassVoucherViewModel_)paramObject).itemTypePrice) : ((GratusPassVoucherViewModel_)paramObject).itemTypePrice != null) {
      return false;
    }
    if (this.howToGet != null ? !this.howToGet.equals(((GratusPassVoucherViewModel_)paramObject).howToGet) : ((GratusPassVoucherViewModel_)paramObject).howToGet != null) {
      return false;
    }
    if (this.status != null ? !this.status.equals(((GratusPassVoucherViewModel_)paramObject).status) : ((GratusPassVoucherViewModel_)paramObject).status != null) {
      return false;
    }
    if (this.statusTextColor != ((GratusPassVoucherViewModel_)paramObject).statusTextColor) {
      return false;
    }
    if (this.contractEndDateTime != null ? !this.contractEndDateTime.equals(((GratusPassVoucherViewModel_)paramObject).contractEndDateTime) : ((GratusPassVoucherViewModel_)paramObject).contractEndDateTime != null) {
      return false;
    }
    if (this.currentStyle != null ? !this.currentStyle.equals(((GratusPassVoucherViewModel_)paramObject).currentStyle) : ((GratusPassVoucherViewModel_)paramObject).currentStyle != null) {
      return false;
    }
    return true;
  }
  
  /**
   * No layout id exists to serve as the view type, so 0 is returned instead.
   */
  protected int getViewType()
  {
    return 0;
  }
  
  /**
   * Folds in the same fields as equals with the usual multiply-by-31 step, each listener adding 1
   * if set and 0 if not, so equal models always hash equally. Integer overflow simply wraps
   * around.
   */
  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + (this.boundListener != null ? 1 : 0);
    result = 31 * result + (this.unboundListener != null ? 1 : 0);
    result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (this.visibilityListener != null ? 1 : 0);
    result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
    result = 31 * result + (this.currencyDescription != null ? this.currencyDescription.hashCode() : 0);
    result = 31 * result + (this.itemTypePrice != null ? this.itemTypePrice.hashCode() : 0);
    result = 31 * result + (this.howToGet != null ? this.howToGet.hashCode() : 0);
    result = 31 * result + (this.status != null ? this.status.hashCode() : 0);
    result = 31 * result + this.statusTextColor;
    result = 31 * result + (this.contractEndDateTime != null ? this.contractEndDateTime.hashCode() : 0);
    result = 31 * result + (this.currentStyle != null ? this.currentStyle.hashCode() : 0);
    return result;
  }
  
  /**
   * Listeners are left out, and the base model's details follow the closing brace.
   */
  public String toString()
  {
    return "GratusPassVoucherViewModel_{imageUrl_String=" + this.imageUrl + ", currencyDescription_String=" + this.currencyDescription + ", itemTypePrice_String=" + this.itemTypePrice + ", howToGet_String=" + this.howToGet + ", status_String=" + this.status + ", statusTextColor_Int=" + this.statusTextColor + ", contractEndDateTime_String=" + this.contractEndDateTime + ", style=" + this.currentStyle + "}" + super.toString();
  }
  
  /**
   * The visibility helpers and id overloads forward to the base model and return this typed as the
   * subclass, so chains keep access to the voucher setters.
   */
  public GratusPassVoucherViewModel_ hide()
  {
    super.hide();
    return this;
  }
  
  public GratusPassVoucherViewModel_ id(long paramLong)
  {
    super.id(paramLong);
    return this;
  }
  
  public GratusPassVoucherViewModel_ id(long paramLong1, long paramLong2)
  {
    super.id(paramLong1, paramLong2);
    return this;
  }
  
  public GratusPassVoucherViewModel_ id(@Nullable CharSequence paramCharSequence)
  {
    super.id(paramCharSequence);
    return this;
  }
  
  public GratusPassVoucherViewModel_ id(@Nullable CharSequence paramCharSequence, long paramLong)
  {
    super.id(paramCharSequence, paramLong);
    return this;
  }
  
  public GratusPassVoucherViewModel_ id(@Nullable CharSequence paramCharSequence, @Nullable CharSequence... paramVarArgs)
  {
    super.id(paramCharSequence, paramVarArgs);
    return this;
  }
  
  public GratusPassVoucherViewModel_ id(@Nullable Number... paramVarArgs)
  {
    super.id(paramVarArgs);
    return this;
  }
  
  /**
   * Rejected outright for the same reason as getDefaultLayout: the view is always built by
   * buildView.
   */
  public GratusPassVoucherViewModel_ layout(@LayoutRes int paramInt)
  {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
  
  /**
   * Each listener setter calls onMutation before storing, as the value setters do, so the base
   * model can check that the change is allowed at this point.
   */
  public GratusPassVoucherViewModel_ onBind(OnModelBoundListener<GratusPassVoucherViewModel_, GratusPassVoucherView> paramOnModelBoundListener)
  {
    onMutation();
    this.boundListener = paramOnModelBoundListener;
    return this;
  }
  
  public GratusPassVoucherViewModel_ onUnbind(OnModelUnboundListener<GratusPassVoucherViewModel_, GratusPassVoucherView> paramOnModelUnboundListener)
  {
    onMutation();
    this.unboundListener = paramOnModelUnboundListener;
    return this;
  }
  
  public GratusPassVoucherViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GratusPassVoucherViewModel_, GratusPassVoucherView> paramOnModelVisibilityChangedListener)
  {
    onMutation();
    this.visibilityListener = paramOnModelVisibilityChangedListener;
    return this;
  }
  
  public GratusPassVoucherViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusPassVoucherViewModel_, GratusPassVoucherView> paramOnModelVisibilityStateChangedListener)
  {
    onMutation();
    this.visibilityStateListener = paramOnModelVisibilityStateChangedListener;
    return this;
  }
  
  /**
   * Clears every value and flag, so after a reset addTo again demands all six required strings.
   * The style goes back to the shared defaultStyle, not the weakly cached copy.
   */
  public GratusPassVoucherViewModel_ reset()
  {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.requiredFlags.clear();
    this.imageUrl = null;
    this.currencyDescription = null;
    this.itemTypePrice = null;
    this.howToGet = null;
    this.status = null;
    this.statusTextColor = 0;
    this.contractEndDateTime = null;
    this.currentStyle = defaultStyle;
    super.reset();
    return this;
  }
  
  public GratusPassVoucherViewModel_ show()
  {
    super.show();
    return this;
  }
  
  public GratusPassVoucherViewModel_ show(boolean paramBoolean)
  {
    super.show(paramBoolean);
    return this;
  }
  
  public GratusPassVoucherViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback paramSpanSizeOverrideCallback)
  {
    super.spanSizeOverride(paramSpanSizeOverrideCallback);
    return this;
  }
  
  /**
   * The null check comes before the flag, so a rejected null leaves bit 4 clear and addTo still
   * fails for status.
   */
  public GratusPassVoucherViewModel_ status(@NotNull(exception=Exception.class, value="") String paramString)
  {
    if (paramString == null) {
      throw new IllegalArgumentException("status cannot be null");
    }
    this.requiredFlags.set(4);
    onMutation();
    this.status = paramString;
    return this;
  }
  
  /**
   * There is no null check and no flag because an int cannot be null, but the value is still
   * compared in equals and diffed in bind.
   */
  public GratusPassVoucherViewModel_ statusTextColor(@ColorInt int paramInt)
  {
    onMutation();
    this.statusTextColor = paramInt;
    return this;
  }
  
  public GratusPassVoucherViewModel_ style(Style paramStyle)
  {
    onMutation();
    this.currentStyle = paramStyle;
    return this;
  }
  
  /**
   * The callback gets a fresh builder that already holds the default style, and the built result
   * goes through style so the change is recorded as a mutation.
   */
  public GratusPassVoucherViewModel_ styleBuilder(StyleBuilderCallback<GratusPassVoucherViewStyleApplier.StyleBuilder> paramStyleBuilderCallback)
  {
    GratusPassVoucherViewStyleApplier.StyleBuilder builder = new GratusPassVoucherViewStyleApplier.StyleBuilder();
    paramStyleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }
  
  /**
   * If the weak cache is empty or its style has been collected, a new default is built and cached
   * before it is set as the current style.
   */
  public GratusPassVoucherViewModel_ withDefaultStyle()
  {
    Object localObject = null;
    if (defaultStyleReference != null) {
      localObject = (Style)defaultStyleReference.get();
    }
    Style localStyle = (Style)localObject;
    if (localObject == null)
    {
      localStyle = new GratusPassVoucherViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleReference = new WeakReference<>(localStyle);
    }
    return style(localStyle);
  }
  
  public String contractEndDateTime()
  {
    return this.contractEndDateTime;
  }
  
  public String currencyDescription()
  {
    return this.currencyDescription;
  }
  
  public GratusPassVoucherView buildView(ViewGroup paramViewGroup)
  {
    GratusPassVoucherView view = new GratusPassVoucherView(paramViewGroup.getContext());
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view sizes itself to its content in both
    // directions.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return view;
  }
  
  public GratusPassVoucherViewModel_ contractEndDateTime(@NotNull(exception=Exception.class, value="") String paramString)
  {
    if (paramString == null) {
      throw new IllegalArgumentException("contractEndDateTime cannot be null");
    }
    this.requiredFlags.set(6);
    onMutation();
    this.contractEndDateTime = paramString;
    return this;
  }
  
  public GratusPassVoucherViewModel_ currencyDescription(@NotNull(exception=Exception.class, value="") String paramString)
  {
    if (paramString == null) {
      throw new IllegalArgumentException("currencyDescription cannot be null");
    }
    this.requiredFlags.set(1);
    onMutation();
    this.currencyDescription = paramString;
    return this;
  }
  
  /**
   * The bound listener runs before the check, so a listener that changes this model makes the
   * check fail with the bind-call message.
   */
  public void handlePostBind(GratusPassVoucherView paramGratusPassVoucherView, int paramInt)
  {
    if (this.boundListener != null) {
      this.boundListener.onModelBound(this, paramGratusPassVoucherView, paramInt);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", paramInt);
  }
  
  /**
   * First checks that the model was not changed after being added. Then, only when the view's
   * saved style tag differs from currentStyle, checks on the AsyncTask thread pool that
   * currentStyle sets the same attributes as defaultStyle.
   */
  public void handlePreBind(EpoxyViewHolder paramEpoxyViewHolder, final GratusPassVoucherView paramGratusPassVoucherView, final int paramInt)
  {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", paramInt);
    if (!Objects.equals(this.currentStyle, paramGratusPassVoucherView.getTag(R.id.epoxy_saved_view_style))) {
      // The check runs off the UI thread, so an IllegalStateException here is thrown on a pool
      // thread rather than out of handlePreBind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable()
      {
        public void run()
        {
          try
          {
            StyleApplierUtils.Companion.assertSameAttributes(new GratusPassVoucherViewStyleApplier(paramGratusPassVoucherView), GratusPassVoucherViewModel_.this.currentStyle, GratusPassVoucherViewModel_.defaultStyle);
            return;
          }
          catch (AssertionError localAssertionError)
          {
            // paramInt is the adapter position passed to handlePreBind, captured as final for the
            // inner class and named in the message.
            throw new IllegalStateException("GratusPassVoucherViewModel_ model at position " + paramInt + " has an invalid style:\n\n" + localAssertionError.getMessage());
          }
        }
      });
    }
  }
  
  public String howToGet()
  {
    return this.howToGet;
  }
  
  public GratusPassVoucherViewModel_ howToGet(@NotNull(exception=Exception.class, value="") String paramString)
  {
    if (paramString == null) {
      throw new IllegalArgumentException("howToGet cannot be null");
    }
    this.requiredFlags.set(3);
    onMutation();
    this.howToGet = paramString;
    return this;
  }
  
  public String imageUrl()
  {
    return this.imageUrl;
  }
  
  public GratusPassVoucherViewModel_ imageUrl(@NotNull(exception=Exception.class, value="") String paramString)
  {
    if (paramString == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.requiredFlags.set(0);
    onMutation();
    this.imageUrl = paramString;
    return this;
  }
  
  public String itemTypePrice()
  {
    return this.itemTypePrice;
  }
  
  public GratusPassVoucherViewModel_ itemTypePrice(@NotNull(exception=Exception.class, value="") String paramString)
  {
    if (paramString == null) {
      throw new IllegalArgumentException("itemTypePrice cannot be null");
    }
    this.requiredFlags.set(2);
    onMutation();
    this.itemTypePrice = paramString;
    return this;
  }
  
  public String status()
  {
    return this.status;
  }
  
  @ColorInt
  public int statusTextColor()
  {
    return this.statusTextColor;
  }
  
  public void bind(GratusPassVoucherView paramGratusPassVoucherView)
  {
    // The view's tag holds the style last applied to it, so a recycled view that already carries
    // this style skips applying it again.
    if (!Objects.equals(this.currentStyle, paramGratusPassVoucherView.getTag(R.id.epoxy_saved_view_style))) {
      new GratusPassVoucherViewStyleApplier(paramGratusPassVoucherView).apply(this.currentStyle);
      // Records the applied style so later binds and handlePreBind can compare against it.
      paramGratusPassVoucherView.setTag(R.id.epoxy_saved_view_style, this.currentStyle);
    }
    super.bind(paramGratusPassVoucherView);
    // A full bind pushes every value, including a statusTextColor left at 0.
    paramGratusPassVoucherView.setImageUrl(this.imageUrl);
    paramGratusPassVoucherView.currencyDescription(this.currencyDescription);
    paramGratusPassVoucherView.setHowToGet(this.howToGet);
    paramGratusPassVoucherView.setStatus(this.status);
    paramGratusPassVoucherView.setContractEndDateTime(this.contractEndDateTime);
    paramGratusPassVoucherView.setItemTypePrice(this.itemTypePrice);
    paramGratusPassVoucherView.setStatusTextColor(this.statusTextColor);
  }
  
  public void bind(GratusPassVoucherView paramGratusPassVoucherView, EpoxyModel paramEpoxyModel)
  {
    // Without a previous model of this type there is nothing to diff against, so a full bind is
    // done.
    if (!(paramEpoxyModel instanceof GratusPassVoucherViewModel_))
    {
      bind(paramGratusPassVoucherView);
      return;
    }
    paramEpoxyModel = (GratusPassVoucherViewModel_)paramEpoxyModel;
    // Here the style is compared with the previous model's style, not the view's tag, and the tag
    // is updated only when the style is reapplied.
    if (!Objects.equals(this.currentStyle, ((GratusPassVoucherViewModel_)paramEpoxyModel).currentStyle)) {
      new GratusPassVoucherViewStyleApplier(paramGratusPassVoucherView).apply(this.currentStyle);
      paramGratusPassVoucherView.setTag(R.id.epoxy_saved_view_style, this.currentStyle);
    }
    super.bind(paramGratusPassVoucherView);
    // Each value is set only if it differs from the previous model's. For example, if only status
    // changed from "Active" to "Used", setStatus is the only setter called.
    if (this.imageUrl != null ? !this.imageUrl.equals(((GratusPassVoucherViewModel_)paramEpoxyModel).imageUrl) : ((GratusPassVoucherViewModel_)paramEpoxyModel).imageUrl != null) {
      paramGratusPassVoucherView.setImageUrl(this.imageUrl);
    }
    if (this.currencyDescription != null ? !this.currencyDescription.equals(((GratusPassVoucherViewModel_)paramEpoxyModel).currencyDescription) : ((GratusPassVoucherViewModel_)paramEpoxyModel).currencyDescription != null) {
      paramGratusPassVoucherView.currencyDescription(this.currencyDescription);
    }
    if (this.howToGet != null ? !this.howToGet.equals(((GratusPassVoucherViewModel_)paramEpoxyModel).howToGet) : ((GratusPassVoucherViewModel_)paramEpoxyModel).howToGet != null) {
      paramGratusPassVoucherView.setHowToGet(this.howToGet);
    }
    if (this.status != null ? !this.status.equals(((GratusPassVoucherViewModel_)paramEpoxyModel).status) : ((GratusPassVoucherViewModel_)paramEpoxyModel).status != null) {
      paramGratusPassVoucherView.setStatus(this.status);
    }
    if (this.contractEndDateTime != null ? !this.contractEndDateTime.equals(((GratusPassVoucherViewModel_)paramEpoxyModel).contractEndDateTime) : ((GratusPassVoucherViewModel_)paramEpoxyModel).contractEndDateTime != null) {
      paramGratusPassVoucherView.setContractEndDateTime(this.contractEndDateTime);
    }
    if (this.itemTypePrice != null ? !this.itemTypePrice.equals(((GratusPassVoucherViewModel_)paramEpoxyModel).itemTypePrice) : ((GratusPassVoucherViewModel_)paramEpoxyModel).itemTypePrice != null) {
      paramGratusPassVoucherView.setItemTypePrice(this.itemTypePrice);
    }
    // The int is compared directly, so setting the same colour again triggers no call.
    if (this.statusTextColor != ((GratusPassVoucherViewModel_)paramEpoxyModel).statusTextColor) {
      paramGratusPassVoucherView.setStatusTextColor(this.statusTextColor);
    }
  }
  
  public void onVisibilityChanged(float paramFloat1, float paramFloat2, int paramInt1, int paramInt2, GratusPassVoucherView paramGratusPassVoucherView)
  {
    // The model's own listener is told before the base class handles the event.
    if (this.visibilityListener != null) {
      this.visibilityListener.onVisibilityChanged(this, paramGratusPassVoucherView, paramFloat1, paramFloat2, paramInt1, paramInt2);
    }
    super.onVisibilityChanged(paramFloat1, paramFloat2, paramInt1, paramInt2, paramGratusPassVoucherView);
  }
  
  public void onVisibilityStateChanged(int paramInt, GratusPassVoucherView paramGratusPassVoucherView)
  {
    if (this.visibilityStateListener != null) {
      this.visibilityStateListener.onVisibilityStateChanged(this, paramGratusPassVoucherView, paramInt);
    }
    super.onVisibilityStateChanged(paramInt, paramGratusPassVoucherView);
  }
  
  public void unbind(GratusPassVoucherView paramGratusPassVoucherView)
  {
    // Unlike bind and the visibility callbacks, the base class runs first here and the unbound
    // listener runs after it.
    super.unbind(paramGratusPassVoucherView);
    if (this.unboundListener != null) {
      this.unboundListener.onModelUnbound(this, paramGratusPassVoucherView);
    }
  }
}
