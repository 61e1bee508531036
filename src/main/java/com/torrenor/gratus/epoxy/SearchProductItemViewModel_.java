/*
 * Holds the data for one search-result product row in an Epoxy list and pushes it onto a
 * SearchProductItemView. The data is an image URL, brand, name, tag, price, original price, two
 * visibility ints, a keyed click listener, lifecycle listeners and a Paris style. Setters chain,
 * call onMutation and mark required attributes in a bit set, and addTo refuses the model unless
 * all six text and image attributes were marked. The view is built in code, and state is checked
 * before and after binding. bind either sets every value or, given a previous model of this class,
 * only the values that differ. equals and hashCode cover the same fields, so Epoxy can compare
 * models to decide which rows changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface so configuration calls can be chained; each setter returns
 * this.
 */
public class SearchProductItemViewModel_ extends EpoxyModel<SearchProductItemView> implements GeneratedModel<SearchProductItemView>, SearchProductItemViewModelBuilder {
  /**
   * Lifecycle listeners; equals and hashCode look only at whether each one is set, not at which
   * instance it is.
   */
  private OnModelBoundListener<SearchProductItemViewModel_, SearchProductItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchProductItemViewModel_, SearchProductItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchProductItemViewModel_, SearchProductItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchProductItemViewModel_, SearchProductItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Required before addTo (bit 0); null until set and again after reset.
   */
  @NotNull(exception = Exception.class, value = "")
  private String imgUrl_String;

  /**
   * Passed unchanged to setDiscountedPriceVisibility; it marks no bit, so addTo never requires it
   * and it stays 0 unless set.
   */
  private int discountedPriceVisibility_Int = 0;

  /**
   * Optional like the field above, starts at 0 and is passed unchanged to
   * setOriginalPriceOnlyVisibility.
   */
  private int originalPriceOnlyVisibility_Int = 0;

  /**
   * Optional; it is cleared from the view on unbind, and equals compares it by value, so a
   * different key counts as a change.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;

  /**
   * Each text attribute is kept as StringAttributeData so it can be literal text, a string
   * resource with optional format args, or a plural. It becomes text only when a Context is
   * supplied, at bind or in a getter.
   */
  private StringAttributeData brandName_StringAttributeData = new StringAttributeData();

  private StringAttributeData name_StringAttributeData = new StringAttributeData();

  private StringAttributeData tag_StringAttributeData = new StringAttributeData();

  private StringAttributeData price_StringAttributeData = new StringAttributeData();

  private StringAttributeData originalPrice_StringAttributeData = new StringAttributeData();

  /**
   * Strongly held style that contains only the view's default attributes; it is the starting and
   * reset value of style and the baseline that handlePreBind checks against.
   */
  private static final Style defaultStyle = new SearchProductItemViewStyleApplier.StyleBuilder()
        .addDefault()
        .build();

  /**
   * Weakly held cache for withDefaultStyle; the garbage collector may clear it, after which it is
   * rebuilt on the next call.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Compared with the style saved on the view, or on the previous model, so the style applier runs
   * only when the style changes.
   */
  private Style style = defaultStyle;

  /**
   * Records which attributes were given: bit 0 image URL, 4 brand name, 5 name, 6 tag, 7 price, 8
   * original price. addTo checks these bits and reset clears them.
   */
  private final BitSet epoxyGeneratedModel_assignedAttributes = new BitSet(10);

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #brandName(CharSequence)
   */
  @Override
  public SearchProductItemViewModel_ brandNameQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    // onMutation lets Epoxy reject a change to a model that was already added to a controller, so
    // it runs before anything is stored.
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(4);
    // Keeps the plural resource, the quantity and the args; the plural form is chosen from the
    // quantity only when the text is resolved with a Context.
    brandName_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #name(CharSequence)
   */
  @Override
  public SearchProductItemViewModel_ nameQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    // Same as brandNameQuantityRes but for the name, marking bit 5.
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(5);
    name_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #originalPrice(CharSequence)
   */
  @Override
  public SearchProductItemViewModel_ originalPriceQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    // Same plural handling for the original price, marking bit 8.
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(8);
    originalPrice_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #price(CharSequence)
   */
  @Override
  public SearchProductItemViewModel_ priceQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    // Same plural handling for the price, marking bit 7.
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(7);
    price_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #tag(CharSequence)
   */
  @Override
  public SearchProductItemViewModel_ tagQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    // Same plural handling for the tag, marking bit 6.
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(6);
    tag_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SearchProductItemView buildView(ViewGroup parent) {
    // The view is created in code from the parent's context rather than inflated, which is why the
    // layout-resource methods below throw.
    SearchProductItemView v = new SearchProductItemView(parent.getContext());
    // The row fills the list's width and takes its height from its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePreBind(final EpoxyViewHolder holder, final SearchProductItemView object,
      final int position) {
    // Compares the model's current state with the state recorded when it was added, and throws
    // with this message if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style that the view does not already carry is checked, so repeated binds with the
    // same style skip the check.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute check runs on a background pool thread, so the bind does not wait for it; a
      // failure is thrown on that thread, not from this method.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Checks the model's style attributes against those of the default style.
            StyleApplierUtils.Companion.assertSameAttributes(new SearchProductItemViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            // Rethrows with the row position, e.g. position 3 gives a message starting
            // "SearchProductItemViewModel_ model at position 3 has an invalid style".
            throw new IllegalStateException("SearchProductItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }});
    }
  }

  @Override
  public void handlePostBind(SearchProductItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the view has received its values.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes the model also triggers this exception.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SearchProductItemView object) {
    // Base unbind first, then the unbound listener, then the click listener is removed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view is reused for other rows, so it must not keep this model's click listener.
    object.setKeyedOnClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchProductItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchProductItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // As above, the listener runs before the base class sees the new visibility.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchProductItemViewModel_ onBind(
      OnModelBoundListener<SearchProductItemViewModel_, SearchProductItemView> listener) {
    // Listener setters call onMutation too, because whether a listener is set takes part in
    // equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchProductItemViewModel_ onUnbind(
      OnModelUnboundListener<SearchProductItemViewModel_, SearchProductItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchProductItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchProductItemViewModel_, SearchProductItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchProductItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchProductItemViewModel_, SearchProductItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchProductItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates unchanged; the override only narrows the return type so chaining keeps this class.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchProductItemViewModel_ imgUrl(@NotNull(exception = Exception.class, value = "") String imgUrl) {
    // The null check comes before bit 0 is marked, so a rejected null leaves the image URL unset.
    if (imgUrl == null) {
      throw new IllegalArgumentException("imgUrl cannot be null");
    }
    epoxyGeneratedModel_assignedAttributes.set(0);
    onMutation();
    this.imgUrl_String = imgUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imgUrl() {
    return imgUrl_String;
  }

  @Override
  public SearchProductItemViewModel_ discountedPriceVisibility(int discountedPriceVisibility) {
    // No bit is set here, so this value is optional.
    onMutation();
    this.discountedPriceVisibility_Int = discountedPriceVisibility;
    return this;
  }

  public int discountedPriceVisibility() {
    return discountedPriceVisibility_Int;
  }

  @Override
  public SearchProductItemViewModel_ originalPriceOnlyVisibility(int originalPriceOnlyVisibility) {
    onMutation();
    this.originalPriceOnlyVisibility_Int = originalPriceOnlyVisibility;
    return this;
  }

  public int originalPriceOnlyVisibility() {
    return originalPriceOnlyVisibility_Int;
  }

  @Override
  public SearchProductItemViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedListener) {
    // Null is accepted and stored; it is passed to the view as is at bind.
    onMutation();
    this.keyedOnClickListener_KeyedListener = keyedListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getBrandName(Context)
   */
  @Override
  public SearchProductItemViewModel_ brandName(@NonNull CharSequence brandName) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(4);
    // Null literal text is rejected; the resource overloads cover resource-based text.
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    this.brandName_StringAttributeData.setValue(brandName);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getBrandName(Context)
   */
  @Override
  public SearchProductItemViewModel_ brandName(@StringRes int brandNameStringRes) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(4);
    // Only the resource id is kept; it is looked up when the text is resolved with a Context.
    this.brandName_StringAttributeData.setValue(brandNameStringRes);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getBrandName(Context)
   */
  @Override
  public SearchProductItemViewModel_ brandName(@StringRes int brandNameStringRes,
      Object... brandNameFormatArgs) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(4);
    // The format args are kept and applied to the resource string when it is resolved.
    this.brandName_StringAttributeData.setValue(brandNameStringRes, brandNameFormatArgs);
    return this;
  }

  public CharSequence getBrandName(Context context) {
    // Resolves with the given context: literal text comes back as set, and a resource is looked up
    // and formatted with its args or plural quantity.
    return this.brandName_StringAttributeData.toString(context);
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getName(Context)
   */
  @Override
  public SearchProductItemViewModel_ name(@NonNull CharSequence name) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(5);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.name_StringAttributeData.setValue(name);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getName(Context)
   */
  @Override
  public SearchProductItemViewModel_ name(@StringRes int nameStringRes) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(5);
    this.name_StringAttributeData.setValue(nameStringRes);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getName(Context)
   */
  @Override
  public SearchProductItemViewModel_ name(@StringRes int nameStringRes, Object... nameFormatArgs) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(5);
    this.name_StringAttributeData.setValue(nameStringRes, nameFormatArgs);
    return this;
  }

  public CharSequence getName(Context context) {
    // Resolved the same way as getBrandName.
    return this.name_StringAttributeData.toString(context);
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getOriginalPrice(Context)
   */
  @Override
  public SearchProductItemViewModel_ originalPrice(@NonNull CharSequence originalPrice) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(8);
    if (originalPrice == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    this.originalPrice_StringAttributeData.setValue(originalPrice);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getOriginalPrice(Context)
   */
  @Override
  public SearchProductItemViewModel_ originalPrice(@StringRes int originalPriceStringRes) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(8);
    this.originalPrice_StringAttributeData.setValue(originalPriceStringRes);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getOriginalPrice(Context)
   */
  @Override
  public SearchProductItemViewModel_ originalPrice(@StringRes int originalPriceStringRes,
      Object... originalPriceFormatArgs) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(8);
    this.originalPrice_StringAttributeData.setValue(originalPriceStringRes, originalPriceFormatArgs);
    return this;
  }

  public CharSequence getOriginalPrice(Context context) {
    // Resolved the same way as getBrandName.
    return this.originalPrice_StringAttributeData.toString(context);
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getTag(Context)
   */
  @Override
  public SearchProductItemViewModel_ tag(@NonNull CharSequence tag) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(6);
    if (tag == null) {
      throw new IllegalArgumentException("tag cannot be null");
    }
    this.tag_StringAttributeData.setValue(tag);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getTag(Context)
   */
  @Override
  public SearchProductItemViewModel_ tag(@StringRes int tagStringRes) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(6);
    this.tag_StringAttributeData.setValue(tagStringRes);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getTag(Context)
   */
  @Override
  public SearchProductItemViewModel_ tag(@StringRes int tagStringRes, Object... tagFormatArgs) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(6);
    this.tag_StringAttributeData.setValue(tagStringRes, tagFormatArgs);
    return this;
  }

  public CharSequence getTag(Context context) {
    // Resolved the same way as getBrandName.
    return this.tag_StringAttributeData.toString(context);
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getPrice(Context)
   */
  @Override
  public SearchProductItemViewModel_ price(@NonNull CharSequence price) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(7);
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    this.price_StringAttributeData.setValue(price);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getPrice(Context)
   */
  @Override
  public SearchProductItemViewModel_ price(@StringRes int priceStringRes) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(7);
    this.price_StringAttributeData.setValue(priceStringRes);
    return this;
  }

  /**
   * This <code>CharSequence</code> attribute is represented as a <code>StringAttributeData</code> variable in the model.
   *
   * @see #getPrice(Context)
   */
  @Override
  public SearchProductItemViewModel_ price(@StringRes int priceStringRes,
      Object... priceFormatArgs) {
    onMutation();
    epoxyGeneratedModel_assignedAttributes.set(7);
    this.price_StringAttributeData.setValue(priceStringRes, priceFormatArgs);
    return this;
  }

  public CharSequence getPrice(Context context) {
    // Resolved the same way as getBrandName.
    return this.price_StringAttributeData.toString(context);
  }

  @Override
  public SearchProductItemViewModel_ withDefaultStyle() {
    // The weak reference is read once into a local, so the value cannot be cleared between the
    // null check and its use.
    WeakReference<Style> style = cachedDefaultStyle;
    Style value = style != null ? style.get() : null;
    // Rebuilt when it was never built or has been collected, and the new instance is cached again.
    if (value == null) {
      value = new SearchProductItemViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();
      cachedDefaultStyle = new WeakReference<>(value);
    }
    // Goes through style() so that onMutation runs.
    return style(value);
  }

  @Override
  public SearchProductItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public SearchProductItemViewModel_ styleBuilder(
      StyleBuilderCallback<SearchProductItemViewStyleApplier.StyleBuilder> builderCallback) {
    // Defaults are added before the callback runs, so the callback's attributes are layered on top
    // of them.
    SearchProductItemViewStyleApplier.StyleBuilder styleBuilder = new SearchProductItemViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller before the required attributes are checked.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked in this order and the first missing one is reported: a model with only name and
    // brand name set fails with "A value is required for setOriginalPrice".
    if (!epoxyGeneratedModel_assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!epoxyGeneratedModel_assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!epoxyGeneratedModel_assignedAttributes.get(8)) {
      throw new IllegalStateException("A value is required for setOriginalPrice");
    }
    if (!epoxyGeneratedModel_assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setImgUrl");
    }
    if (!epoxyGeneratedModel_assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setTag");
    }
    if (!epoxyGeneratedModel_assignedAttributes.get(7)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  public void bind(SearchProductItemView object) {
    // With no previous model, the style saved on the view is the only record of what was applied
    // to it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new SearchProductItemViewStyleApplier(object).apply(style);
      // Saved under the key R.id.epoxy_saved_view_style, which is separate from the view's unkeyed
      // tag.
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Every attribute is set unconditionally here, with text resolved using the view's context.
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setBrandName(brandName_StringAttributeData.toString(object.getContext()));
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    object.setOriginalPrice(originalPrice_StringAttributeData.toString(object.getContext()));
    object.setImgUrl(imgUrl_String);
    object.setOriginalPriceOnlyVisibility(originalPriceOnlyVisibility_Int);
    object.setTag(tag_StringAttributeData.toString(object.getContext()));
    object.setPrice(price_StringAttributeData.toString(object.getContext()));
    object.setDiscountedPriceVisibility(discountedPriceVisibility_Int);
  }

  @Override
  public void bind(SearchProductItemView object, EpoxyModel previousModel) {
    // Falls back to a full bind when the previous model is of another class, since its fields
    // cannot be compared.
    if (!(previousModel instanceof SearchProductItemViewModel_)) {
      bind(object);
      return;
    }
    SearchProductItemViewModel_ that = (SearchProductItemViewModel_) previousModel;
    // The style is compared with the previous model's style rather than the view's saved tag,
    // because the view was last bound with that model.
    if (!Objects.equals(style, that.style)) {
      new SearchProductItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each attribute is pushed only when it differs from the previous model; for example, if only
    // the price changed, only setPrice is called.
    if ((name_StringAttributeData == null ? that.name_StringAttributeData != null : !name_StringAttributeData.equals(that.name_StringAttributeData))) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    if ((brandName_StringAttributeData == null ? that.brandName_StringAttributeData != null : !brandName_StringAttributeData.equals(that.brandName_StringAttributeData))) {
      object.setBrandName(brandName_StringAttributeData.toString(object.getContext()));
    }
    if ((keyedOnClickListener_KeyedListener == null ? that.keyedOnClickListener_KeyedListener != null : !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener))) {
      object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    if ((originalPrice_StringAttributeData == null ? that.originalPrice_StringAttributeData != null : !originalPrice_StringAttributeData.equals(that.originalPrice_StringAttributeData))) {
      object.setOriginalPrice(originalPrice_StringAttributeData.toString(object.getContext()));
    }
    if ((imgUrl_String == null ? that.imgUrl_String != null : !imgUrl_String.equals(that.imgUrl_String))) {
      object.setImgUrl(imgUrl_String);
    }
    // The int attributes are compared by value.
    if (originalPriceOnlyVisibility_Int != that.originalPriceOnlyVisibility_Int) {
      object.setOriginalPriceOnlyVisibility(originalPriceOnlyVisibility_Int);
    }
    if ((tag_StringAttributeData == null ? that.tag_StringAttributeData != null : !tag_StringAttributeData.equals(that.tag_StringAttributeData))) {
      object.setTag(tag_StringAttributeData.toString(object.getContext()));
    }
    if ((price_StringAttributeData == null ? that.price_StringAttributeData != null : !price_StringAttributeData.equals(that.price_StringAttributeData))) {
      object.setPrice(price_StringAttributeData.toString(object.getContext()));
    }
    if (discountedPriceVisibility_Int != that.discountedPriceVisibility_Int) {
      object.setDiscountedPriceVisibility(discountedPriceVisibility_Int);
    }
  }

  @Override
  public SearchProductItemViewModel_ reset() {
    // Returns the model to its starting state so it can be reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    epoxyGeneratedModel_assignedAttributes.clear();
    this.imgUrl_String = null;
    this.discountedPriceVisibility_Int = 0;
    this.originalPriceOnlyVisibility_Int = 0;
    this.keyedOnClickListener_KeyedListener = null;
    // Fresh StringAttributeData objects replace the old ones instead of clearing them.
    this.brandName_StringAttributeData = new StringAttributeData();
    this.name_StringAttributeData = new StringAttributeData();
    this.tag_StringAttributeData = new StringAttributeData();
    this.price_StringAttributeData = new StringAttributeData();
    this.originalPrice_StringAttributeData = new StringAttributeData();
    // Restores the strongly held default; the static weak cache is left alone.
    this.style = defaultStyle;
    // The base model's state is reset last.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchProductItemViewModel_)) {
      return false;
    }
    // super.equals covers the base EpoxyModel state.
    if (!super.equals(o)) {
      return false;
    }
    SearchProductItemViewModel_ that = (SearchProductItemViewModel_) o;
    // Listeners are compared only by whether they are set
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The remaining fields are compared by value. style is included, so a change of style alone
    // makes two models unequal and causes a rebind.
    if ((imgUrl_String != null ? !imgUrl_String.equals(that.imgUrl_String) : that.imgUrl_String != null)) {
      return false;
    }
    if (discountedPriceVisibility_Int != that.discountedPriceVisibility_Int) {
      return false;
    }
    if (originalPriceOnlyVisibility_Int != that.originalPriceOnlyVisibility_Int) {
      return false;
    }
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((brandName_StringAttributeData != null ? !brandName_StringAttributeData.equals(that.brandName_StringAttributeData) : that.brandName_StringAttributeData != null)) {
      return false;
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      return false;
    }
    if ((tag_StringAttributeData != null ? !tag_StringAttributeData.equals(that.tag_StringAttributeData) : that.tag_StringAttributeData != null)) {
      return false;
    }
    if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
      return false;
    }
    if ((originalPrice_StringAttributeData != null ? !originalPrice_StringAttributeData.equals(that.originalPrice_StringAttributeData) : that.originalPrice_StringAttributeData != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields, in the same order as equals, with factor 31; each listener adds 1
    // or 0, so models that are equal hash alike. If super.hashCode() were 1 and only the bound
    // listener were set, the four listener steps give 32, 992, 30752 and 953312. Later steps can
    // overflow int and wrap, as Java int arithmetic does.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imgUrl_String != null ? imgUrl_String.hashCode() : 0);
    result = 31 * result + discountedPriceVisibility_Int;
    result = 31 * result + originalPriceOnlyVisibility_Int;
    result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (brandName_StringAttributeData != null ? brandName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (tag_StringAttributeData != null ? tag_StringAttributeData.hashCode() : 0);
    result = 31 * result + (price_StringAttributeData != null ? price_StringAttributeData.hashCode() : 0);
    result = 31 * result + (originalPrice_StringAttributeData != null ? originalPrice_StringAttributeData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values, leaves out the listeners and appends the base model's string.
    return "SearchProductItemViewModel_{"
        + "imgUrl_String=" + imgUrl_String
        + ", discountedPriceVisibility_Int=" + discountedPriceVisibility_Int
        + ", originalPriceOnlyVisibility_Int=" + originalPriceOnlyVisibility_Int
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener
        + ", brandName_StringAttributeData=" + brandName_StringAttributeData
        + ", name_StringAttributeData=" + name_StringAttributeData
        + ", tag_StringAttributeData=" + tag_StringAttributeData
        + ", price_StringAttributeData=" + price_StringAttributeData
        + ", originalPrice_StringAttributeData=" + originalPrice_StringAttributeData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }

  @Override
  public SearchProductItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Any layout resource is rejected for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * These overrides delegate to EpoxyModel and only narrow the return type, so chained calls keep
   * this class.
   */
  @Override
  public SearchProductItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SearchProductItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchProductItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Each id overload delegates to EpoxyModel, which derives the model id from the given numbers or
   * keys.
   */
  @Override
  public SearchProductItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchProductItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchProductItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
