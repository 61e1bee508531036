/*
 * Holds the data for one recommendation card in an Epoxy list and copies it onto a
 * ChatRoomRecommendationView when the list binds. Callers chain the fluent setters. Each setter
 * reports the change through onMutation, and each mandatory setter also marks a bit in
 * requiredFlags. addTo then rejects the model unless all seven mandatory bits are set. On bind,
 * the Paris style is applied only when it differs from the style tagged on the view, and bind with
 * a previous model pushes only the values that changed. equals and hashCode cover every stored
 * value, with the four callback listeners counted only by whether they are set.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Also implements the builder interface, so each setter returns this concrete type and calls can
 * be chained. The view is built in code by buildView and is never inflated from a layout.
 */
public class ChatRoomRecommendationViewModel_ extends EpoxyModel<ChatRoomRecommendationView>
    implements GeneratedModel<ChatRoomRecommendationView>, ChatRoomRecommendationViewModelBuilder {
  /**
   * Weakly held default style used only by withDefaultStyle. The garbage collector may clear it,
   * and then the next call builds a fresh one. It is kept apart from DEFAULT_STYLE, which is held
   * strongly.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Bind, unbind and visibility callbacks. Each one is invoked only when non-null. equals and
   * hashCode look only at whether a callback is set, not at which instance it is.
   */
  private OnModelBoundListener<ChatRoomRecommendationViewModel_, ChatRoomRecommendationView> onBindListener;
  private OnModelUnboundListener<ChatRoomRecommendationViewModel_, ChatRoomRecommendationView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ChatRoomRecommendationViewModel_, ChatRoomRecommendationView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ChatRoomRecommendationViewModel_, ChatRoomRecommendationView> onVisibilityChangedListener;
  /**
   * One bit per mandatory value: 0 index, 1 imageUrl, 2 price, 4 originalPrice, 10 title, 11
   * btnLeftText, 12 btnRightText. The setters set these bits, addTo reads them and reset clears
   * them. No other bit of the 14 is used here.
   */
  private final BitSet requiredFlags = new BitSet(14);
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String indexValue;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private CharSequence imageUrlValue;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String priceValue;

  /**
   * Visibility values start at 0 and are passed to the view unchanged as ints. They are optional,
   * so addTo never checks them.
   */
  private int priceVisibilityValue = 0;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String originalPriceValue;

  private int originalPriceVisibilityValue = 0;
  private int btnLeftVisibilityValue = 0;
  private int btnRightVisibilityValue = 0;
  /**
   * Optional click listeners. null is accepted and passed to the view, and unbind sets both
   * listeners on the view back to null.
   */
  @Nullable(
      ""
  )
  private KeyedListener<?, View.OnClickListener> btnLeftClickListener = null;
  @Nullable(
      ""
  )
  private KeyedListener<?, View.OnClickListener> btnRightClickListener = null;
  /**
   * Text is kept as StringAttributeData so it can hold either a CharSequence or a string or plural
   * resource with format arguments. It becomes text only when read with a Context, which bind
   * takes from the view.
   */
  private StringAttributeData titleData = new StringAttributeData();
  private StringAttributeData btnLeftTextData = new StringAttributeData();
  private StringAttributeData btnRightTextData = new StringAttributeData();
  /**
   * Every new or reset model starts with DEFAULT_STYLE. This works even though DEFAULT_STYLE is
   * declared below, because static fields are initialized when the class loads, before any
   * instance field initializer runs.
   */
  private Style style = DEFAULT_STYLE;

  /**
   * Built once per class load from the default attributes only. reset restores it, and
   * handlePreBind checks other styles' attributes against it.
   */
  private static final Style DEFAULT_STYLE = new ChatRoomRecommendationViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public CharSequence imageUrl() {
    return imageUrlValue;
  }

  @Override
  public ChatRoomRecommendationViewModel_ imageUrl(
      @NotNull(
      exception = Exception.class,
      value = ""
  ) CharSequence imageUrl) {
    // Rejects null before touching any state, so a failed call leaves the required bit, the
    // mutation record and the stored value as they were.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.requiredFlags.set(1);
    onMutation();
    this.imageUrlValue = imageUrl;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String originalPrice() {
    return originalPriceValue;
  }

  @Override
  public ChatRoomRecommendationViewModel_ originalPrice(
      @NotNull(
      exception = Exception.class,
      value = ""
  ) String originalPrice) {
    if (originalPrice == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    // Bit 4 lets addTo accept the model; the bit is set only after the null check has passed.
    this.requiredFlags.set(4);
    onMutation();
    this.originalPriceValue = originalPrice;
    return this;
  }

  public int btnRightVisibility() {
    return btnRightVisibilityValue;
  }

  @Override
  public ChatRoomRecommendationViewModel_ btnRightVisibility(int btnRightVisibility) {
    // Optional values report the mutation but set no required bit, so leaving them unset never
    // blocks addTo.
    onMutation();
    this.btnRightVisibilityValue = btnRightVisibility;
    return this;
  }

  @Nullable(
      ""
  )
  public KeyedListener<?, View.OnClickListener> btnLeftKeyedOnClickListener() {
    return btnLeftClickListener;
  }

  @Override
  public ChatRoomRecommendationViewModel_ btnLeftKeyedOnClickListener(
      @Nullable(
      ""
  ) KeyedListener<?, View.OnClickListener> btnLeftClickListener) {
    // Replaces any earlier listener; null removes it, and bind then passes null to the view.
    onMutation();
    this.btnLeftClickListener = btnLeftClickListener;
    return this;
  }

  /**
   * Resolves the stored title with the given Context, which a resource-based value needs to look
   * up its string.
   */
  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  @Override
  public ChatRoomRecommendationViewModel_ title(@NonNull CharSequence text) {
    // Unlike the non-text setters, onMutation and the required bit come before the null check. A
    // null text therefore throws after bit 10 is already set, while the old title value stays in
    // place.
    onMutation();
    requiredFlags.set(10);
    if (text == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.titleData.setValue(text);
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String price() {
    return priceValue;
  }

  @Override
  public ChatRoomRecommendationViewModel_ price(
      @NotNull(
      exception = Exception.class,
      value = ""
  ) String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    this.requiredFlags.set(2);
    onMutation();
    this.priceValue = price;
    return this;
  }

  public CharSequence getBtnLeftText(Context context) {
    return btnLeftTextData.toString(context);
  }

  @Override
  public ChatRoomRecommendationViewModel_ btnLeftText(@NonNull CharSequence text) {
    // Same order as title: bit 11 is set before the null check.
    onMutation();
    requiredFlags.set(11);
    if (text == null) {
      throw new IllegalArgumentException("btnLeftText cannot be null");
    }
    this.btnLeftTextData.setValue(text);
    return this;
  }

  public int originalPriceVisibility() {
    return originalPriceVisibilityValue;
  }

  @Override
  public ChatRoomRecommendationViewModel_ originalPriceVisibility(int originalPriceVisibility) {
    onMutation();
    this.originalPriceVisibilityValue = originalPriceVisibility;
    return this;
  }

  @Nullable(
      ""
  )
  public KeyedListener<?, View.OnClickListener> btnRightKeyedOnClickListener() {
    return btnRightClickListener;
  }

  @Override
  public ChatRoomRecommendationViewModel_ btnRightKeyedOnClickListener(
      @Nullable(
      ""
  ) KeyedListener<?, View.OnClickListener> btnRightClickListener) {
    onMutation();
    this.btnRightClickListener = btnRightClickListener;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String index() {
    return indexValue;
  }

  @Override
  public ChatRoomRecommendationViewModel_ index(
      @NotNull(
      exception = Exception.class,
      value = ""
  ) String index) {
    if (index == null) {
      throw new IllegalArgumentException("index cannot be null");
    }
    // Bit 0 is the last one addTo checks but one; only setBtnRightText is checked after it.
    this.requiredFlags.set(0);
    onMutation();
    this.indexValue = index;
    return this;
  }

  public int priceVisibility() {
    return priceVisibilityValue;
  }

  @Override
  public ChatRoomRecommendationViewModel_ priceVisibility(int priceVisibility) {
    onMutation();
    this.priceVisibilityValue = priceVisibility;
    return this;
  }

  public CharSequence getBtnRightText(Context context) {
    return btnRightTextData.toString(context);
  }

  @Override
  public ChatRoomRecommendationViewModel_ btnRightText(@NonNull CharSequence text) {
    // Same order as title: bit 12 is set before the null check.
    onMutation();
    requiredFlags.set(12);
    if (text == null) {
      throw new IllegalArgumentException("btnRightText cannot be null");
    }
    this.btnRightTextData.setValue(text);
    return this;
  }

  public int btnLeftVisibility() {
    return btnLeftVisibilityValue;
  }

  @Override
  public ChatRoomRecommendationViewModel_ btnLeftVisibility(int btnLeftVisibility) {
    onMutation();
    this.btnLeftVisibilityValue = btnLeftVisibility;
    return this;
  }

  /**
   * Returns a fixed 0. This model has no layout id, because getDefaultLayout and layout both
   * throw.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Adds the model to the controller first and checks the required bits only afterwards, so a
   * missing value throws after super.addTo has already run. The checks follow a fixed order and
   * the first unset bit wins. For example, with index, imageUrl, originalPrice and title set but
   * price missing, the imageUrl, originalPrice and title checks pass and the call fails with the
   * setPrice message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!requiredFlags.get(4)) {
      throw new IllegalStateException("A value is required for setOriginalPrice");
    }
    if (!requiredFlags.get(10)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
    if (!requiredFlags.get(11)) {
      throw new IllegalStateException("A value is required for setBtnLeftText");
    }
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setIndex");
    }
    if (!requiredFlags.get(12)) {
      throw new IllegalStateException("A value is required for setBtnRightText");
    }
  }

  /**
   * The view comes from buildView, so no layout resource is ever used. Asking for one here, or
   * setting one through layout, throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ChatRoomRecommendationViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each callback setter replaces the earlier callback and counts as a mutation. Passing null
   * removes the callback.
   */
  @Override
  public ChatRoomRecommendationViewModel_ onBind(
      OnModelBoundListener<ChatRoomRecommendationViewModel_, ChatRoomRecommendationView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ onUnbind(
      OnModelUnboundListener<ChatRoomRecommendationViewModel_, ChatRoomRecommendationView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatRoomRecommendationViewModel_, ChatRoomRecommendationView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatRoomRecommendationViewModel_, ChatRoomRecommendationView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Reports the visibility state to the optional listener first, then lets the base class handle
   * it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatRoomRecommendationView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * The listener receives the model and view first, then the same percentages and pixel sizes the
   * base class gets afterwards.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatRoomRecommendationView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ChatRoomRecommendationViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ styleBuilder(
      StyleBuilderCallback<ChatRoomRecommendationViewStyleApplier.StyleBuilder> builderCallback) {
    // Starts from the default attributes and lets the callback add to or override them. A callback
    // that does nothing yields a style with the same attributes as DEFAULT_STYLE.
    ChatRoomRecommendationViewStyleApplier.StyleBuilder builder = new ChatRoomRecommendationViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public ChatRoomRecommendationViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default if the collector has not cleared it. Otherwise it builds a
    // new default and caches it, so repeated calls usually pass the same instance to style.
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (style == null) {
      style = new ChatRoomRecommendationViewStyleApplier.StyleBuilder()
          .addDefault()
          .build();

      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChatRoomRecommendationView view, final int position) {
    // Throws if the model was changed after addTo; the message names this stage.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check runs only when the style differs from the one already tagged on the view. A
    // recycled view that already carries this style skips it.
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // Checks the style against the default one off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // assertSameAttributes fails when the style and DEFAULT_STYLE do not set the same
            // attributes. view and position are captured as final values, while style is read from
            // the field when the task actually runs.
            StyleApplierUtils.Companion.assertSameAttributes(new ChatRoomRecommendationViewStyleApplier(view), style, DEFAULT_STYLE);
          } catch (AssertionError e) {
            // Rethrown as IllegalStateException with the position added. It is raised on the pool
            // thread, not on the thread that called handlePreBind.
            throw new IllegalStateException("ChatRoomRecommendationViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(ChatRoomRecommendationView view, int position) {
    // The bind listener runs before the state check. A listener that mutates the model therefore
    // triggers the "during the bind call" failure.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ChatRoomRecommendationView object) {
    // Base unbind runs first, then the listener, then the click listeners are cleared on the view.
    // A recycled view then keeps no reference to this model's handlers.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setBtnLeftKeyedOnClickListener(null);
    object.setBtnRightKeyedOnClickListener(null);
  }

  @Override
  public void bind(ChatRoomRecommendationView object) {
    // Applies the style only when it differs from the one saved in the view's tag. Saving it
    // afterwards lets the next bind with the same style skip applying it again.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new ChatRoomRecommendationViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // After the base bind, every value, optional ones included, is pushed to the view. The three
    // text values are resolved here with the view's Context.
    super.bind(object);
    object.setImageUrl(imageUrlValue);
    object.setOriginalPrice(originalPriceValue);
    object.setBtnRightVisibility(btnRightVisibilityValue);
    object.setBtnLeftKeyedOnClickListener(btnLeftClickListener);
    object.setTitle(titleData.toString(object.getContext()));
    object.setPrice(priceValue);
    object.setBtnLeftText(btnLeftTextData.toString(object.getContext()));
    object.setOriginalPriceVisibility(originalPriceVisibilityValue);
    object.setBtnRightKeyedOnClickListener(btnRightClickListener);
    object.setIndex(indexValue);
    object.setPriceVisibility(priceVisibilityValue);
    object.setBtnRightText(btnRightTextData.toString(object.getContext()));
    object.setBtnLeftVisibility(btnLeftVisibilityValue);
  }

  @Override
  public void bind(final ChatRoomRecommendationView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof ChatRoomRecommendationViewModel_)) {
      bind(object);
      return;
    }
    ChatRoomRecommendationViewModel_ that = (ChatRoomRecommendationViewModel_) previousModel;
    // Compares with the previous model's style rather than with the view's tag, and updates the
    // tag whenever the style is reapplied.
    if (!Objects.equals(style, that.style)) {
      new ChatRoomRecommendationViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each value is set on the view only when it differs from the previous model's value. For
    // example, if the previous model had price "10" and this one has "12", with every other value
    // equal, only setPrice runs after super.bind.
    if ((imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null)) {
      object.setImageUrl(imageUrlValue);
    }
    if ((originalPriceValue != null ? !originalPriceValue.equals(that.originalPriceValue) : that.originalPriceValue != null)) {
      object.setOriginalPrice(originalPriceValue);
    }
    if (btnRightVisibilityValue != that.btnRightVisibilityValue) {
      object.setBtnRightVisibility(btnRightVisibilityValue);
    }
    if ((btnLeftClickListener != null ? !btnLeftClickListener.equals(that.btnLeftClickListener) : that.btnLeftClickListener != null)) {
      object.setBtnLeftKeyedOnClickListener(btnLeftClickListener);
    }
    // titleData and the two button text fields are never null here, since they are only ever
    // assigned new instances. The comparison therefore always goes through
    // StringAttributeData.equals.
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    if ((priceValue != null ? !priceValue.equals(that.priceValue) : that.priceValue != null)) {
      object.setPrice(priceValue);
    }
    if ((btnLeftTextData != null ? !btnLeftTextData.equals(that.btnLeftTextData) : that.btnLeftTextData != null)) {
      object.setBtnLeftText(btnLeftTextData.toString(object.getContext()));
    }
    if (originalPriceVisibilityValue != that.originalPriceVisibilityValue) {
      object.setOriginalPriceVisibility(originalPriceVisibilityValue);
    }
    if ((btnRightClickListener != null ? !btnRightClickListener.equals(that.btnRightClickListener) : that.btnRightClickListener != null)) {
      object.setBtnRightKeyedOnClickListener(btnRightClickListener);
    }
    if ((indexValue != null ? !indexValue.equals(that.indexValue) : that.indexValue != null)) {
      object.setIndex(indexValue);
    }
    if (priceVisibilityValue != that.priceVisibilityValue) {
      object.setPriceVisibility(priceVisibilityValue);
    }
    if ((btnRightTextData != null ? !btnRightTextData.equals(that.btnRightTextData) : that.btnRightTextData != null)) {
      object.setBtnRightText(btnRightTextData.toString(object.getContext()));
    }
    if (btnLeftVisibilityValue != that.btnLeftVisibilityValue) {
      object.setBtnLeftVisibility(btnLeftVisibilityValue);
    }
  }

  /**
   * Delegates to the base class and returns this type so the call fits in a setter chain. The
   * hide, id and spanSizeOverride overrides below do the same.
   */
  @Override
  public ChatRoomRecommendationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns the model to its initial state. Callbacks and optional values are cleared, the
   * required bits are cleared so addTo fails until they are set again, and the style goes back to
   * DEFAULT_STYLE.
   */
  @Override
  public ChatRoomRecommendationViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    requiredFlags.clear();
    indexValue = null;
    imageUrlValue = null;
    priceValue = null;
    priceVisibilityValue = 0;
    originalPriceValue = null;
    originalPriceVisibilityValue = 0;
    btnLeftVisibilityValue = 0;
    btnRightVisibilityValue = 0;
    btnLeftClickListener = null;
    btnRightClickListener = null;
    // New instances are assigned rather than the old ones being modified.
    titleData = new StringAttributeData();
    btnLeftTextData = new StringAttributeData();
    btnRightTextData = new StringAttributeData();
    style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public ChatRoomRecommendationView buildView(ViewGroup parent) {
    // Builds the view in code with the parent's Context and sizes it to wrap its content in both
    // directions.
    ChatRoomRecommendationView v = new ChatRoomRecommendationView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only models of this class can be equal, and the base class's state must match before any
    // field here is compared.
    if (!(o instanceof ChatRoomRecommendationViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatRoomRecommendationViewModel_ that = (ChatRoomRecommendationViewModel_) o;
    // Callbacks count only by presence. Two models with different non-null bind listeners are
    // equal, so swapping one listener for another does not by itself make the model differ.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((indexValue != null ? !indexValue.equals(that.indexValue) : that.indexValue != null)) {
      return false;
    }
    if ((imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null)) {
      return false;
    }
    if ((priceValue != null ? !priceValue.equals(that.priceValue) : that.priceValue != null)) {
      return false;
    }
    if (priceVisibilityValue != that.priceVisibilityValue) {
      return false;
    }
    if ((originalPriceValue != null ? !originalPriceValue.equals(that.originalPriceValue) : that.originalPriceValue != null)) {
      return false;
    }
    if (originalPriceVisibilityValue != that.originalPriceVisibilityValue) {
      return false;
    }
    if (btnLeftVisibilityValue != that.btnLeftVisibilityValue) {
      return false;
    }
    if (btnRightVisibilityValue != that.btnRightVisibilityValue) {
      return false;
    }
    // Click listeners, unlike the callbacks, are compared with equals, so replacing one with an
    // unequal listener makes the models differ.
    if ((btnLeftClickListener != null ? !btnLeftClickListener.equals(that.btnLeftClickListener) : that.btnLeftClickListener != null)) {
      return false;
    }
    if ((btnRightClickListener != null ? !btnRightClickListener.equals(that.btnRightClickListener) : that.btnRightClickListener != null)) {
      return false;
    }
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      return false;
    }
    if ((btnLeftTextData != null ? !btnLeftTextData.equals(that.btnLeftTextData) : that.btnLeftTextData != null)) {
      return false;
    }
    if ((btnRightTextData != null ? !btnRightTextData.equals(that.btnRightTextData) : that.btnRightTextData != null)) {
      return false;
    }
    // The style is part of equality, so switching style alone is enough to make two models differ.
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same fields as equals in the multiply-by-31 pattern, so equal models get equal
    // hashes. Each callback adds only 1 or 0. For example, with only onBindListener set, a base
    // hash h becomes 31*h+1 after the first step.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (indexValue != null ? indexValue.hashCode() : 0);
    result = 31 * result + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
    result = 31 * result + (priceValue != null ? priceValue.hashCode() : 0);
    result = 31 * result + priceVisibilityValue;
    result = 31 * result + (originalPriceValue != null ? originalPriceValue.hashCode() : 0);
    result = 31 * result + originalPriceVisibilityValue;
    result = 31 * result + btnLeftVisibilityValue;
    result = 31 * result + btnRightVisibilityValue;
    result = 31 * result + (btnLeftClickListener != null ? btnLeftClickListener.hashCode() : 0);
    result = 31 * result + (btnRightClickListener != null ? btnRightClickListener.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (btnLeftTextData != null ? btnLeftTextData.hashCode() : 0);
    result = 31 * result + (btnRightTextData != null ? btnRightTextData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every stored value except the four callbacks, then appends the base class's text.
    return "ChatRoomRecommendationViewModel_{"
        + "index_String=" + indexValue
        + ", imageUrl_CharSequence=" + imageUrlValue
        + ", price_String=" + priceValue
        + ", priceVisibility_Int=" + priceVisibilityValue
        + ", originalPrice_String=" + originalPriceValue
        + ", originalPriceVisibility_Int=" + originalPriceVisibilityValue
        + ", btnLeftVisibility_Int=" + btnLeftVisibilityValue
        + ", btnRightVisibility_Int=" + btnRightVisibilityValue
        + ", btnLeftKeyedOnClickListener_KeyedListener=" + btnLeftClickListener
        + ", btnRightKeyedOnClickListener_KeyedListener=" + btnRightClickListener
        + ", title_StringAttributeData=" + titleData
        + ", btnLeftText_StringAttributeData=" + btnLeftTextData
        + ", btnRightText_StringAttributeData=" + btnRightTextData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public ChatRoomRecommendationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ id(@androidx.annotation.Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Resource-based title: an int needs no null check. The resource is looked up, with any format
   * arguments, only when the text is read with a Context.
   */
  @Override
  public ChatRoomRecommendationViewModel_ title(@StringRes int titleStringRes) {
    onMutation();
    requiredFlags.set(10);
    this.titleData.setValue(titleStringRes);
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ title(@StringRes int titleStringRes,
      Object... formatArgs) {
    onMutation();
    requiredFlags.set(10);
    this.titleData.setValue(titleStringRes, formatArgs);
    return this;
  }

  /**
   * The string is picked from a plural resource by quantity and formatted with formatArgs; this
   * setter still marks bit 10.
   */
  @Override
  public ChatRoomRecommendationViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    requiredFlags.set(10);
    this.titleData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ btnLeftText(@StringRes int btnLeftTextStringRes) {
    onMutation();
    requiredFlags.set(11);
    this.btnLeftTextData.setValue(btnLeftTextStringRes);
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ btnLeftText(@StringRes int btnLeftTextStringRes,
      Object... formatArgs) {
    onMutation();
    requiredFlags.set(11);
    this.btnLeftTextData.setValue(btnLeftTextStringRes, formatArgs);
    return this;
  }

  /**
   * Works like the title overloads but marks bit 11.
   */
  @Override
  public ChatRoomRecommendationViewModel_ btnLeftTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    requiredFlags.set(11);
    this.btnLeftTextData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ btnRightText(@StringRes int btnRightTextStringRes) {
    onMutation();
    requiredFlags.set(12);
    this.btnRightTextData.setValue(btnRightTextStringRes);
    return this;
  }

  @Override
  public ChatRoomRecommendationViewModel_ btnRightText(@StringRes int btnRightTextStringRes,
      Object... formatArgs) {
    onMutation();
    requiredFlags.set(12);
    this.btnRightTextData.setValue(btnRightTextStringRes, formatArgs);
    return this;
  }

  /**
   * Works like the title overloads but marks bit 12, and returns this for chaining.
   */
  @Override
  public ChatRoomRecommendationViewModel_ btnRightTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    requiredFlags.set(12);
    this.btnRightTextData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }
}
