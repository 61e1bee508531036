/*
 * Holds the display values for one GratusClubShopItemView row in an Epoxy list and copies them
 * onto the view when it is bound. Each setter calls onMutation() before storing its value, so a
 * change made after the model was added to a controller can be detected. equals and hashCode
 * compare every value, and only whether each listener is set, so the controller can diff old and
 * new models. Binding first reapplies the Paris style when it differs, then copies values; the
 * bind that takes a previous model touches only values that changed. unbind sets every view value
 * back to null so a recycled view keeps nothing from this model.
 */
package com.torrenor.gratus.epoxy.gratusclub;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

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
import com.torrenor.gratus.epoxy.KeyedListener;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class GratusClubShopItemViewModel_ extends EpoxyModel<GratusClubShopItemView> implements GeneratedModel<GratusClubShopItemView>, GratusClubShopItemViewModelBuilder {
  /**
   * Built once for the class and shared by every instance. New models start with it, reset()
   * restores it, and handlePreBind uses it as the baseline for the attribute check.
   */
  private static final Style defaultStyle = new GratusClubShopItemViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held style reused across models by withDefaultStyle. Once it has been
   * garbage-collected, the next call builds and caches a new one. It is static and unsynchronized.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * equals and hashCode look only at whether this listener and the three below are set, not at
   * which instance they are. Replacing one lambda with another therefore does not make two models
   * differ.
   */
  private OnModelBoundListener<GratusClubShopItemViewModel_, GratusClubShopItemView> boundListener;

  private OnModelUnboundListener<GratusClubShopItemViewModel_, GratusClubShopItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<GratusClubShopItemViewModel_, GratusClubShopItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<GratusClubShopItemViewModel_, GratusClubShopItemView> visibilityListener;

  /**
   * Each value field stays null until its setter runs. bind passes a null straight through to the
   * view, and unbind writes null to the view as well.
   */
  @Nullable("")
  private CharSequence redeemPoint = null;

  @Nullable("")
  private Integer redeemPointTextColor = null;

  @Nullable("")
  private CharSequence redeemPointRegular = null;

  @Nullable("")
  private Boolean redeemPointRegularVisibility = null;

  @Nullable("")
  private String icon = null;

  @Nullable("")
  private Boolean iconVisibility = null;

  @Nullable("")
  private CharSequence remaining = null;

  @Nullable("")
  private Boolean remainingVisibility = null;

  @Nullable("")
  private Integer remainingBackgroundDrawable = null;

  @Nullable("")
  private CharSequence itemImage = null;

  @Nullable("")
  private CharSequence description = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> onClickListener = null;

  /**
   * Starts as the shared default style. style(null) can make it null, and equals and hashCode both
   * allow for that.
   */
  private Style style = defaultStyle;

  /**
   * Static accessor used by the anonymous Runnable in handlePreBind to read this model's style.
   */
  static Style getStyle(GratusClubShopItemViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GratusClubShopItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    GratusClubShopItemViewModel_ that = (GratusClubShopItemViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (redeemPoint != null ? !redeemPoint.equals(that.redeemPoint) : that.redeemPoint != null) {
      return false;
    }
    if (redeemPointTextColor != null ? !redeemPointTextColor.equals(that.redeemPointTextColor) : that.redeemPointTextColor != null) {
      return false;
    }
    if (redeemPointRegular != null ? !redeemPointRegular.equals(that.redeemPointRegular) : that.redeemPointRegular != null) {
      return false;
    }
    if (redeemPointRegularVisibility != null ? !redeemPointRegularVisibility.equals(that.redeemPointRegularVisibility) : that.redeemPointRegularVisibility != null) {
      return false;
    }
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    if (iconVisibility != null ? !iconVisibility.equals(that.iconVisibility) : that.iconVisibility != null) {
      return false;
    }
    if (remaining != null ? !remaining.equals(that.remaining) : that.remaining != null) {
      return false;
    }
    if (remainingVisibility != null ? !remainingVisibility.equals(that.remainingVisibility) : that.remainingVisibility != null) {
      return false;
    }
    if (remainingBackgroundDrawable != null ? !remainingBackgroundDrawable.equals(that.remainingBackgroundDrawable) : that.remainingBackgroundDrawable != null) {
      return false;
    }
    if (itemImage != null ? !itemImage.equals(that.itemImage) : that.itemImage != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (redeemPoint != null ? redeemPoint.hashCode() : 0);
    result = 31 * result + (redeemPointTextColor != null ? redeemPointTextColor.hashCode() : 0);
    result = 31 * result + (redeemPointRegular != null ? redeemPointRegular.hashCode() : 0);
    result = 31 * result + (redeemPointRegularVisibility != null ? redeemPointRegularVisibility.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (iconVisibility != null ? iconVisibility.hashCode() : 0);
    result = 31 * result + (remaining != null ? remaining.hashCode() : 0);
    result = 31 * result + (remainingVisibility != null ? remainingVisibility.hashCode() : 0);
    result = 31 * result + (remainingBackgroundDrawable != null ? remainingBackgroundDrawable.hashCode() : 0);
    result = 31 * result + (itemImage != null ? itemImage.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GratusClubShopItemViewModel_{"
        + "redeemPoint_CharSequence=" + redeemPoint
        + ", redeemPointTextColor_Integer=" + redeemPointTextColor
        + ", redeemPointRegular_CharSequence=" + redeemPointRegular
        + ", redeemPointRegularVisibility_Boolean=" + redeemPointRegularVisibility
        + ", icon_String=" + icon
        + ", iconVisibility_Boolean=" + iconVisibility
        + ", remaining_CharSequence=" + remaining
        + ", remainingVisibility_Boolean=" + remainingVisibility
        + ", remainingBackgroundDrawable_Integer=" + remainingBackgroundDrawable
        + ", itemImage_CharSequence=" + itemImage
        + ", description_CharSequence=" + description
        + ", onClickListener_KeyedListener=" + onClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public GratusClubShopItemView buildView(ViewGroup parent) {
    GratusClubShopItemView v = new GratusClubShopItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public GratusClubShopItemViewModel_ description(@Nullable("") CharSequence description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public void handlePostBind(final GratusClubShopItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, GratusClubShopItemView object,
      final int position) {
    // Validation runs before anything touches the view. The style check only runs when the model's
    // style differs from the style tagged on the view, which is the same test bind uses before it
    // reapplies the style and updates the tag.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      GratusClubShopItemView view = object;
      // Checks the style off the main thread; a mismatch only surfaces as an exception there
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the model style's attributes with the default style's through an applier on
            // this view. An AssertionError is rethrown as IllegalStateException with the row
            // position and the assertion message.
            StyleApplierUtils.Companion.assertSameAttributes(new GratusClubShopItemViewStyleApplier(view), GratusClubShopItemViewModel_.getStyle(GratusClubShopItemViewModel_.this), GratusClubShopItemViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("GratusClubShopItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public GratusClubShopItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ icon(@Nullable("") String icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ iconVisibility(@Nullable("") Boolean iconVisibility) {
    onMutation();
    this.iconVisibility = iconVisibility;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ itemImage(@Nullable("") CharSequence itemImage) {
    onMutation();
    this.itemImage = itemImage;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GratusClubShopItemViewModel_ onBind(
      OnModelBoundListener<GratusClubShopItemViewModel_, GratusClubShopItemView> listener) {
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ onClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ onUnbind(
      OnModelUnboundListener<GratusClubShopItemViewModel_, GratusClubShopItemView> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ redeemPoint(@Nullable("") CharSequence redeemPoint) {
    onMutation();
    this.redeemPoint = redeemPoint;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ redeemPointRegular(
      @Nullable("") CharSequence redeemPointRegular) {
    onMutation();
    this.redeemPointRegular = redeemPointRegular;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ redeemPointRegularVisibility(
      @Nullable("") Boolean redeemPointRegularVisibility) {
    onMutation();
    this.redeemPointRegularVisibility = redeemPointRegularVisibility;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ redeemPointTextColor(
      @Nullable("") Integer redeemPointTextColor) {
    onMutation();
    this.redeemPointTextColor = redeemPointTextColor;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ remaining(@Nullable("") CharSequence remaining) {
    onMutation();
    this.remaining = remaining;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ remainingBackgroundDrawable(
      @Nullable("") Integer remainingBackgroundDrawable) {
    onMutation();
    this.remainingBackgroundDrawable = remainingBackgroundDrawable;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ remainingVisibility(
      @Nullable("") Boolean remainingVisibility) {
    onMutation();
    this.remainingVisibility = remainingVisibility;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    redeemPoint = null;
    redeemPointTextColor = null;
    redeemPointRegular = null;
    redeemPointRegularVisibility = null;
    icon = null;
    iconVisibility = null;
    remaining = null;
    remainingVisibility = null;
    remainingBackgroundDrawable = null;
    itemImage = null;
    description = null;
    onClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ styleBuilder(
      StyleBuilderCallback<GratusClubShopItemViewStyleApplier.StyleBuilder> builderCallback) {
    GratusClubShopItemViewStyleApplier.StyleBuilder builder = new GratusClubShopItemViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(GratusClubShopItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setRedeemPoint(null);
    object.setRedeemPointTextColor(null);
    object.setRedeemPointRegular(null);
    object.setRedeemPointRegularVisibility(null);
    object.setIcon(null);
    object.setIconVisibility(null);
    object.setRemaining(null);
    object.setRemainingVisibility(null);
    object.setRemainingBackgroundDrawable(null);
    object.setItemImage(null);
    object.setDescription(null);
    // The cast fixes which setOnClickListener signature the null argument matches.
    object.setOnClickListener((KeyedListener) null);
  }

  @Override
  public GratusClubShopItemViewModel_ withDefaultStyle() {
    Style cachedStyle = null;
    if (cachedDefaultStyle != null) {
      cachedStyle = cachedDefaultStyle.get();
    }
    if (cachedStyle == null) {
      cachedStyle = new GratusClubShopItemViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(cachedStyle);
    }
    return style(cachedStyle);
  }

  @Override
  public void bind(final GratusClubShopItemView object) {
    GratusClubShopItemView view = object;
    // The style is applied before the values, so every value set below is written after the style.
    // The tag records which style the view now has, so a later bind with an equal style skips
    // reapplying it.
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new GratusClubShopItemViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Copies every value unconditionally, including nulls. The diff-aware bind below skips values
    // that are unchanged.
    object.setIcon(icon);
    object.setOnClickListener(onClickListener);
    object.setRedeemPoint(redeemPoint);
    object.setRedeemPointTextColor(redeemPointTextColor);
    object.setRemainingVisibility(remainingVisibility);
    object.setRemainingBackgroundDrawable(remainingBackgroundDrawable);
    object.setIconVisibility(iconVisibility);
    object.setRedeemPointRegular(redeemPointRegular);
    object.setDescription(description);
    object.setRemaining(remaining);
    object.setRedeemPointRegularVisibility(redeemPointRegularVisibility);
    object.setItemImage(itemImage);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GratusClubShopItemView object) {
    // The model's own listener is told first, then the base model handles the event.
    // onVisibilityStateChanged below follows the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GratusClubShopItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GratusClubShopItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable("")
  public CharSequence description() {
    return this.description;
  }

  @Nullable("")
  public String icon() {
    return this.icon;
  }

  @Nullable("")
  public Boolean iconVisibility() {
    return this.iconVisibility;
  }

  @Nullable("")
  public CharSequence itemImage() {
    return this.itemImage;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> onClickListener() {
    return this.onClickListener;
  }

  @Nullable("")
  public CharSequence redeemPoint() {
    return this.redeemPoint;
  }

  @Nullable("")
  public CharSequence redeemPointRegular() {
    return this.redeemPointRegular;
  }

  @Nullable("")
  public Boolean redeemPointRegularVisibility() {
    return this.redeemPointRegularVisibility;
  }

  @Nullable("")
  public Integer redeemPointTextColor() {
    return this.redeemPointTextColor;
  }

  @Nullable("")
  public CharSequence remaining() {
    return this.remaining;
  }

  @Nullable("")
  public Integer remainingBackgroundDrawable() {
    return this.remainingBackgroundDrawable;
  }

  @Nullable("")
  public Boolean remainingVisibility() {
    return this.remainingVisibility;
  }

  @Override
  public GratusClubShopItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusClubShopItemViewModel_, GratusClubShopItemView> listener) {
    onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusClubShopItemViewModel_, GratusClubShopItemView> listener) {
    onMutation();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ id(@androidx.annotation.Nullable Number... idPair) {
    super.id(idPair);
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GratusClubShopItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public void bind(GratusClubShopItemView view, EpoxyModel previousModel) {
    // Falls back to a full bind when there is no previous model of this type to diff against.
    if (!(previousModel instanceof GratusClubShopItemViewModel_)) {
      bind(view);
      return;
    }
    GratusClubShopItemViewModel_ that = (GratusClubShopItemViewModel_) previousModel;
    // The style is compared against the previous model's style, not against the view's tag as in
    // the full bind.
    if (!Objects.equals(style, that.style)) {
      new GratusClubShopItemViewStyleApplier(view).apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Each setter runs only when its value differs from the previous model. Example: if only
    // description changed, only setDescription is called. A value that changed to null still
    // causes a setter call with null.
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      view.setIcon(icon);
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      view.setOnClickListener(onClickListener);
    }
    if (redeemPoint != null ? !redeemPoint.equals(that.redeemPoint) : that.redeemPoint != null) {
      view.setRedeemPoint(redeemPoint);
    }
    if (redeemPointTextColor != null ? !redeemPointTextColor.equals(that.redeemPointTextColor) : that.redeemPointTextColor != null) {
      view.setRedeemPointTextColor(redeemPointTextColor);
    }
    if (remainingVisibility != null ? !remainingVisibility.equals(that.remainingVisibility) : that.remainingVisibility != null) {
      view.setRemainingVisibility(remainingVisibility);
    }
    if (remainingBackgroundDrawable != null ? !remainingBackgroundDrawable.equals(that.remainingBackgroundDrawable) : that.remainingBackgroundDrawable != null) {
      view.setRemainingBackgroundDrawable(remainingBackgroundDrawable);
    }
    if (iconVisibility != null ? !iconVisibility.equals(that.iconVisibility) : that.iconVisibility != null) {
      view.setIconVisibility(iconVisibility);
    }
    if (redeemPointRegular != null ? !redeemPointRegular.equals(that.redeemPointRegular) : that.redeemPointRegular != null) {
      view.setRedeemPointRegular(redeemPointRegular);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      view.setDescription(description);
    }
    if (remaining != null ? !remaining.equals(that.remaining) : that.remaining != null) {
      view.setRemaining(remaining);
    }
    if (redeemPointRegularVisibility != null ? !redeemPointRegularVisibility.equals(that.redeemPointRegularVisibility) : that.redeemPointRegularVisibility != null) {
      view.setRedeemPointRegularVisibility(redeemPointRegularVisibility);
    }
    if (itemImage != null ? !itemImage.equals(that.itemImage) : that.itemImage != null) {
      view.setItemImage(itemImage);
    }
  }
}
