/*
 * Describes one product card in an Epoxy list. Fluent setters record the image, prices, texts,
 * button settings, listeners and a Paris style; each setter calls onMutation, and the setters for
 * required values also mark a bit in setAttributes. When the model is added to a controller, addTo
 * rejects it unless all six required values were given. When shown, buildView creates the view in
 * code, handlePreBind checks the style off the main thread, and bind pushes either every value or
 * only the values that differ from the previous model. equals and hashCode cover the same values,
 * so Epoxy's diffing can tell when a rebind is needed, and reset returns every field to its
 * starting value.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ConsultationProductViewStyleApplier.StyleBuilder;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every setter returns this model, so calls can be chained.
 */
public class ConsultationProductViewModel_ extends EpoxyModel<ConsultationProductView> implements GeneratedModel<ConsultationProductView>, ConsultationProductViewModelBuilder {
  /**
   * The bound listener is called from handlePostBind, the unbound listener from unbind, and the
   * two visibility listeners from the matching callbacks; equals looks only at whether each one is
   * set.
   */
  private OnModelBoundListener<ConsultationProductViewModel_, ConsultationProductView> boundListener;

  private OnModelUnboundListener<ConsultationProductViewModel_, ConsultationProductView> unboundListener;

  private OnModelVisibilityStateChangedListener<ConsultationProductViewModel_, ConsultationProductView> visibilityStateListener;

  private OnModelVisibilityChangedListener<ConsultationProductViewModel_, ConsultationProductView> visibilityListener;

  /**
   * Records which required setters have run: bit 0 is imageUrl, 1 price, 2 originalPrice, 7 title,
   * 8 description and 9 btnActionText; addTo demands all six. The other bits of the 11 are never
   * set here.
   */
  private final BitSet setAttributes = new BitSet(11);
  /**
   * imageUrl, price and originalPrice have no default and stay null until their setters run. Those
   * setters reject null, and reset sets the fields back to null.
   */
  @NotNull(exception = java.lang.Exception.class, value = "")
  private CharSequence imageUrl;
  @NotNull(exception = java.lang.Exception.class, value = "")
  private String price;
  @NotNull(exception = java.lang.Exception.class, value = "")
  private String originalPrice;
  /**
   * The int values start at 0 and addTo does not require them, so an unset one reaches the view as
   * 0.
   */
  private int originalPriceVisibility = 0;
  @DrawableRes
  private int btnActionBackgroundResource = 0;
  @StyleRes
  private int btnActionTextAppearance = 0;
  /**
   * Optional; bind and equals compare it with equals, and unbind removes it from the view.
   */
  @Nullable(value = "")
  private KeyedListener<?, View.OnClickListener> btnActionKeyedOnClickListener = null;
  /**
   * Each text can hold a literal, a string resource, a formatted resource or a plural. It is
   * resolved against the view's Context only at bind time.
   */
  private StringAttributeData titleData = new StringAttributeData();
  private StringAttributeData descriptionData = new StringAttributeData();
  private StringAttributeData btnActionTextData = new StringAttributeData();

  @Override
  public ConsultationProductViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") CharSequence imageUrl) {
    // The null check runs before the bit is set, so a rejected call leaves the value still counted
    // as missing.
    if(imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    // onMutation lets the base model refuse the change once the model has been added to a
    // controller.
    this.setAttributes.set(0);
    onMutation();
    // The field is stored only after onMutation returns, so a refused mutation leaves the old
    // value in place.
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public ConsultationProductViewModel_ price(@NotNull(exception = Exception.class, value = "") String price) {
    if(price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    this.setAttributes.set(1);
    onMutation();
    this.price = price;
    return this;
  }

  @Override
  public ConsultationProductViewModel_ originalPrice(@NotNull(exception = Exception.class, value = "") String originalPrice) {
    if(originalPrice == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    this.setAttributes.set(2);
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  @Override
  public ConsultationProductViewModel_ originalPriceVisibility(int originalPriceVisibility) {
    // No bit is set here, so this setter may be skipped and the value stays 0.
    onMutation();
    this.originalPriceVisibility = originalPriceVisibility;
    return this;
  }

  @Override
  public ConsultationProductViewModel_ btnActionBackgroundResource(@DrawableRes int btnActionBackgroundResource) {
    onMutation();
    this.btnActionBackgroundResource = btnActionBackgroundResource;
    return this;
  }

  @Override
  public ConsultationProductViewModel_ btnActionTextAppearance(@StyleRes int btnActionTextAppearance) {
    onMutation();
    this.btnActionTextAppearance = btnActionTextAppearance;
    return this;
  }

  @Override
  public ConsultationProductViewModel_ btnActionKeyedOnClickListener(@Nullable(value = "") KeyedListener<?, View.OnClickListener> btnActionKeyedOnClickListener) {
    onMutation();
    this.btnActionKeyedOnClickListener = btnActionKeyedOnClickListener;
    return this;
  }

  @Override
  public ConsultationProductView buildView(ViewGroup parent) {
    // The view is built in code from the parent's Context and wraps its content in both
    // directions; no layout resource is involved.
    ConsultationProductView v  = new ConsultationProductView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConsultationProductView view, final int position) {
    // Throws if any setter ran after the model was added, because the diffing data would then be
    // out of date.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // A style not yet applied to the view is checked against the default style off the main thread.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
        // The check runs on the shared AsyncTask pool so binding is not held up. A failure
        // surfaces as an IllegalStateException on that pool thread, not on the thread doing the
        // bind.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
          @Override
          public void run() {
            try {
              // Compares the attributes that this model's style sets with those of defaultStyle
              // for this view.
              StyleApplierUtils.Companion.assertSameAttributes(new ConsultationProductViewStyleApplier(view), style, defaultStyle);
            } catch (AssertionError error) {
              // The message includes the adapter position so the offending model can be found.
              throw new IllegalStateException(
                  ("ConsultationProductViewModel_ model at position " + position) + " has an invalid style:\n\n" + error.getMessage()
              );
            }
          }
        });
    }
  }

  @Override
  public void bind(final ConsultationProductView object) {
    // The view's epoxy_saved_view_style tag records the last style applied, so a recycled view
    // that already carries an equal style is not restyled.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new ConsultationProductViewStyleApplier(object).apply(style);
      // The tag is written after applying, so the next bind or pre-bind check can skip this style.
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setOriginalPriceVisibility(originalPriceVisibility);
    object.setBtnActionKeyedOnClickListener(btnActionKeyedOnClickListener);
    object.setOriginalPrice(originalPrice);
    // Texts are resolved with the view's Context here, so a resource id stored on the model is
    // turned into a string only at bind time.
    object.setBtnActionText(btnActionTextData.toString(object.getContext()));
    object.setTitle(titleData.toString(object.getContext()));
    object.setDescription(descriptionData.toString(object.getContext()));
    object.setPrice(price);
    object.setBtnActionBackgroundResource(btnActionBackgroundResource);
    object.setBtnActionTextAppearance(btnActionTextAppearance);
  }

  @Override
  public void bind(final ConsultationProductView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every value is
    // pushed.
    if (!(previousModel instanceof ConsultationProductViewModel_)) {
      bind(object);
      return;
    }
    ConsultationProductViewModel_ that = (ConsultationProductViewModel_) previousModel;
    // Compares with the previous model's style rather than with the view's tag; an equal style
    // leaves the view as it is.
    if (!Objects.equals(style, that.style)) {
      new ConsultationProductViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);

    // Only attributes that differ from the previously bound model are pushed to the view.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }
    if (originalPriceVisibility != that.originalPriceVisibility) {
      object.setOriginalPriceVisibility(originalPriceVisibility);
    }
    if (btnActionKeyedOnClickListener != null ? !btnActionKeyedOnClickListener.equals(that.btnActionKeyedOnClickListener) : that.btnActionKeyedOnClickListener != null) {
      object.setBtnActionKeyedOnClickListener(btnActionKeyedOnClickListener);
    }
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      object.setOriginalPrice(originalPrice);
    }
    // The three text fields are set at construction and reset only replaces them with new objects,
    // so they are never null and this is an equals test.
    if (btnActionTextData != null ? !btnActionTextData.equals(that.btnActionTextData) : that.btnActionTextData != null) {
      object.setBtnActionText(btnActionTextData.toString(object.getContext()));
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    if (descriptionData != null ? !descriptionData.equals(that.descriptionData) : that.descriptionData != null) {
      object.setDescription(descriptionData.toString(object.getContext()));
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      object.setPrice(price);
    }
    if (btnActionBackgroundResource != that.btnActionBackgroundResource) {
      object.setBtnActionBackgroundResource(btnActionBackgroundResource);
    }
    if (btnActionTextAppearance != that.btnActionTextAppearance) {
      object.setBtnActionTextAppearance(btnActionTextAppearance);
    }
  }

  @Override
  public void handlePostBind(final ConsultationProductView object, int position) {
    // The listener runs after bind, and the validation that follows also catches changes made to
    // the model by that listener.
    if(boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ConsultationProductView object) {
    // The base unbind and the listener run first, then the click listener is removed so a recycled
    // view does not keep this model's action.
    super.unbind(object);
    if(unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setBtnActionKeyedOnClickListener(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout to return and any call throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ConsultationProductViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConsultationProductViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ConsultationProductViewModel_ that = (ConsultationProductViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Two models holding
    // different non-null bound listeners are equal, so swapping a listener alone does not cause a
    // rebind.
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
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      return false;
    }
    if (originalPriceVisibility != that.originalPriceVisibility) {
      return false;
    }
    if (btnActionBackgroundResource != that.btnActionBackgroundResource) {
      return false;
    }
    if (btnActionTextAppearance != that.btnActionTextAppearance) {
      return false;
    }
    if (btnActionKeyedOnClickListener != null ? !btnActionKeyedOnClickListener.equals(that.btnActionKeyedOnClickListener) : that.btnActionKeyedOnClickListener != null) {
      return false;
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      return false;
    }
    if (descriptionData != null ? !descriptionData.equals(that.descriptionData) : that.descriptionData != null) {
      return false;
    }
    if (btnActionTextData != null ? !btnActionTextData.equals(that.btnActionTextData) : that.btnActionTextData != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, with base hash h and
    // only boundListener set, the first two steps give 31*h+1 and then 31*(31*h+1)+0.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + originalPriceVisibility;
    result = 31 * result + btnActionBackgroundResource;
    result = 31 * result + btnActionTextAppearance;
    result = 31 * result + (btnActionKeyedOnClickListener != null ? btnActionKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (descriptionData != null ? descriptionData.hashCode() : 0);
    result = 31 * result + (btnActionTextData != null ? btnActionTextData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists each value with a type suffix, then appends the base model's own description.
    return "ConsultationProductViewModel_{" +
        "imageUrl_CharSequence=" + imageUrl +
        ", price_String=" + price +
        ", originalPrice_String=" + originalPrice +
        ", originalPriceVisibility_Int=" + originalPriceVisibility +
        ", btnActionBackgroundResource_Int=" + btnActionBackgroundResource +
        ", btnActionTextAppearance_Int=" + btnActionTextAppearance +
        ", btnActionKeyedOnClickListener_KeyedListener=" + btnActionKeyedOnClickListener +
        ", title_StringAttributeData=" + titleData +
        ", description_StringAttributeData=" + descriptionData +
        ", btnActionText_StringAttributeData=" + btnActionTextData +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo and the debug validation run first, so the checks below throw only after the
    // model has been handed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in the order imageUrl, originalPrice, btnActionText, title, description,
    // price, and the first missing value names the error. For example, a model given only imageUrl
    // and price fails with setOriginalPrice.
    if(!setAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if(!setAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setOriginalPrice");
    }
    if(!setAttributes.get(9)) {
      throw new IllegalStateException("A value is required for setBtnActionText");
    }
    if(!setAttributes.get(7)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if(!setAttributes.get(8)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
    if(!setAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  protected int getViewType() {
    // No layout resource exists, so 0 is returned in place of a layout id.
    return 0;
  }

  /**
   * These getters return the stored fields; a field marked non-null is still null before its
   * setter runs and after reset.
   */
  @NotNull(exception = Exception.class, value = "")
  public CharSequence imageUrl() {
    return this.imageUrl;
  }

  @NotNull(exception = Exception.class, value = "")
  public String price() {
    return this.price;
  }

  @NotNull(exception = Exception.class, value = "")
  public String originalPrice() {
    return this.originalPrice;
  }

  public int originalPriceVisibility() {
    return originalPriceVisibility;
  }

  @DrawableRes
  public int btnActionBackgroundResource() {
    return btnActionBackgroundResource;
  }

  @StyleRes
  public int btnActionTextAppearance() {
    return btnActionTextAppearance;
  }

  @Nullable(value = "")
  public KeyedListener<?, View.OnClickListener> btnActionKeyedOnClickListener() {
    return btnActionKeyedOnClickListener;
  }

  @Override
  public ConsultationProductViewModel_ onBind(
      OnModelBoundListener<ConsultationProductViewModel_, ConsultationProductView> boundListener) {
    // Setting a listener counts as a mutation, just like setting a value.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public ConsultationProductViewModel_ onUnbind(
      OnModelUnboundListener<ConsultationProductViewModel_, ConsultationProductView> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public ConsultationProductViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConsultationProductViewModel_, ConsultationProductView> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public ConsultationProductViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConsultationProductViewModel_, ConsultationProductView> visibilityListener) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ConsultationProductView view) {
    // Each visibility callback notifies the user's listener first and then lets the base model
    // handle the event.
    if(visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ConsultationProductView view) {
    if(visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ConsultationProductViewModel_ reset() {
    // Every field goes back to its initial value: the required bits are cleared, each text gets a
    // fresh StringAttributeData, and the style returns to the static defaultStyle.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setAttributes.clear();
    imageUrl = null;
    price = null;
    originalPrice = null;
    originalPriceVisibility = 0;
    btnActionBackgroundResource = 0;
    btnActionTextAppearance = 0;
    btnActionKeyedOnClickListener = null;
    titleData = new StringAttributeData();
    descriptionData = new StringAttributeData();
    btnActionTextData = new StringAttributeData();
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Starts at the static default; bind compares it with the view's tag, and handlePreBind checks
   * it against defaultStyle.
   */
  private Style style = defaultStyle;
  /**
   * Weakly held default style used by withDefaultStyle. It can be collected when nothing else
   * holds it, and is rebuilt on the next call.
   */
  private static WeakReference<Style> defaultStyleRef;
  /**
   * Built once, when the class loads, from the view's default style; it is also the reference that
   * handlePreBind checks each style against.
   */
  private static final Style defaultStyle = new StyleBuilder().addDefault().build();

  @Override
  public ConsultationProductViewModel_ styleBuilder(StyleBuilderCallback<StyleBuilder> callback) {
    StyleBuilder builder = new StyleBuilder();
    // The callback receives a builder that already holds the view's default style, so it adds to
    // that style rather than starting from empty.
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public ConsultationProductViewModel_ withDefaultStyle() {
    // Reuses the cached style while something still holds it; otherwise it builds a new one and
    // caches it weakly.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
    defaultStyle = new StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public ConsultationProductViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public ConsultationProductViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Each text has four setters: a string resource, a literal, a formatted resource and a plural
   * with a quantity. All four set the same bit, so any one of them satisfies addTo.
   */
  @Override
  public ConsultationProductViewModel_ title(@StringRes int res) {
    onMutation();
    setAttributes.set(7);
    titleData.setValue(res);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    setAttributes.set(7);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    titleData.setValue(title);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ title(@StringRes int res, Object... formatArgs) {
    onMutation();
    setAttributes.set(7);
    titleData.setValue(res, formatArgs);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ titleQuantityRes(@PluralsRes int res, int quantity,
      Object... formatArgs) {
    onMutation();
    setAttributes.set(7);
    titleData.setValue(res, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored text with the given Context, which a resource-based value needs in order
   * to look up its string.
   */
  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  @Override
  public ConsultationProductViewModel_ description(@StringRes int res) {
    onMutation();
    setAttributes.set(8);
    descriptionData.setValue(res);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ description(@NonNull CharSequence description) {
    onMutation();
    setAttributes.set(8);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    descriptionData.setValue(description);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ description(@StringRes int res, Object... formatArgs) {
    onMutation();
    setAttributes.set(8);
    descriptionData.setValue(res, formatArgs);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ descriptionQuantityRes(@PluralsRes int res, int quantity,
      Object... formatArgs) {
    onMutation();
    setAttributes.set(8);
    descriptionData.setValue(res, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return descriptionData.toString(context);
  }

  @Override
  public ConsultationProductViewModel_ btnActionText(@StringRes int res) {
    onMutation();
    setAttributes.set(9);
    btnActionTextData.setValue(res);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ btnActionText(@NonNull CharSequence btnActionText) {
    onMutation();
    setAttributes.set(9);
    if (btnActionText == null) {
      throw new IllegalArgumentException("btnActionText cannot be null");
    }
    btnActionTextData.setValue(btnActionText);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ btnActionText(@StringRes int res, Object... formatArgs) {
    onMutation();
    setAttributes.set(9);
    btnActionTextData.setValue(res, formatArgs);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ btnActionTextQuantityRes(@PluralsRes int res, int quantity,
      Object... formatArgs) {
    onMutation();
    setAttributes.set(9);
    btnActionTextData.setValue(res, quantity, formatArgs);
    return this;
  }

  public CharSequence getBtnActionText(Context context) {
    return btnActionTextData.toString(context);
  }

  /**
   * The id, show and hide overloads only forward to the base model, returning this type so chained
   * calls can still reach this model's own setters.
   */
  @Override
  public ConsultationProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConsultationProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConsultationProductViewModel_ hide() {
    super.hide();
    return this;
  }
}
