/*
 * Holds the state for one ChainedTitleImageView in an Epoxy list, builds that view in code, and
 * pushes the state onto it when bound. Setters call onMutation and then store values in fields,
 * and addTo rejects a model whose title was never set, tracked by a BitSet. During binding,
 * handlePreBind checks the style on a pool thread, and bind applies the style only when it differs
 * from the one tagged on the view, then copies every field. The two-argument bind copies only the
 * fields that changed from the previous model, and unbind calls the unbound listener and clears
 * the click listener.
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

import org.jetbrains.annotations.Nullable;

public class ChainedTitleImageViewModel_ extends EpoxyModel<ChainedTitleImageView> implements GeneratedModel<ChainedTitleImageView>, ChainedTitleImageViewModelBuilder {
  private OnModelBoundListener<ChainedTitleImageViewModel_, ChainedTitleImageView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChainedTitleImageViewModel_, ChainedTitleImageView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChainedTitleImageViewModel_, ChainedTitleImageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChainedTitleImageViewModel_, ChainedTitleImageView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes were set. Only bit 7, the title, is read (by addTo); every
   * title setter sets it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
  @DrawableRes
  private int imageResId_Int_DrawableRes = 0;

  @Nullable("")
  private KeyedValue<?, Integer> imageKeyedValue_KeyedValue_Nullable = null;

  @DrawableRes
  private int chainedBackgroundResId_Int_DrawableRes = 0;

  private boolean underline_Boolean = false;

  /**
   * Starts at 2 and reset restores 2. The value is passed straight to setChainStyle.
   */
  private int chainStyle_Int = 2;

  /**
   * Starts at 0.5 and reset restores 0.5. equals and the diffing bind compare it with
   * Float.compare, so NaN matches NaN while -0.0 and +0.0 differ.
   */
  private float bias_Float = 0.5F;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener_Nullable = null;

  /**
   * Keeps the title in whichever form its setter gave: resource, formatted resource, plural or
   * plain text. It becomes text only when resolved against a Context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  /**
   * Starting from defaultStyle means an unstyled model is still styled on its first bind. It also
   * means two unstyled models compare equal.
   */
  private Style style_Style = defaultStyle;

  /**
   * Built once when the class loads. It serves as the starting style and as the reference
   * attribute set that handlePreBind checks other styles against.
   */
  private static final Style defaultStyle = new ChainedTitleImageViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Held only weakly, so the garbage collector may clear it; withDefaultStyle then builds and
   * caches a new one.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * The title check runs after super.addTo and the debug validation. A model built with only an id
   * and no title therefore throws IllegalStateException here, when added, rather than later at
   * bind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  /**
   * buildView creates the view in code, so there is no layout resource and any call throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ChainedTitleImageView buildView(ViewGroup parent) {
    // The view is created from the parent's Context and sized WRAP_CONTENT in both directions.
    ChainedTitleImageView v = new ChainedTitleImageView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Listeners count only by presence, so two models holding different non-null bound listeners are
   * equal. Every other field, the title data and the style are compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChainedTitleImageViewModel_)) return false;
    if (!super.equals(o)) return false;
    ChainedTitleImageViewModel_ that = (ChainedTitleImageViewModel_) o;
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
    if (imageResId_Int_DrawableRes != that.imageResId_Int_DrawableRes) {
      return false;
    }
    if (imageKeyedValue_KeyedValue_Nullable != null ? !imageKeyedValue_KeyedValue_Nullable.equals(that.imageKeyedValue_KeyedValue_Nullable) : that.imageKeyedValue_KeyedValue_Nullable != null) {
      return false;
    }
    if (chainedBackgroundResId_Int_DrawableRes != that.chainedBackgroundResId_Int_DrawableRes) {
      return false;
    }
    if (underline_Boolean != that.underline_Boolean) {
      return false;
    }
    if (chainStyle_Int != that.chainStyle_Int) {
      return false;
    }
    if (Float.compare(that.bias_Float, bias_Float) != 0) {
      return false;
    }
    if (keyedOnClickListener_KeyedListener_Nullable != null ? !keyedOnClickListener_KeyedListener_Nullable.equals(that.keyedOnClickListener_KeyedListener_Nullable) : that.keyedOnClickListener_KeyedListener_Nullable != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (style_Style != null ? !style_Style.equals(that.style_Style) : that.style_Style != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, with each listener adding 1 or 0 for presence. bias adds its float bits unless
   * it equals +0.0f; because -0.0f != +0.0f is false in Java, -0.0 also adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + imageResId_Int_DrawableRes;
    result = 31 * result + (imageKeyedValue_KeyedValue_Nullable != null ? imageKeyedValue_KeyedValue_Nullable.hashCode() : 0);
    result = 31 * result + chainedBackgroundResId_Int_DrawableRes;
    result = 31 * result + (underline_Boolean ? 1 : 0);
    result = 31 * result + chainStyle_Int;
    result = 31 * result + (bias_Float != +0.0f ? Float.floatToIntBits(bias_Float) : 0);
    result = 31 * result + (keyedOnClickListener_KeyedListener_Nullable != null ? keyedOnClickListener_KeyedListener_Nullable.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (style_Style != null ? style_Style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChainedTitleImageViewModel_{" +
        "imageResource_Int=" + imageResId_Int_DrawableRes +
        ", imageKeyedValue_KeyedValue=" + imageKeyedValue_KeyedValue_Nullable +
        ", chainedBackgroundImageResource_Int=" + chainedBackgroundResId_Int_DrawableRes +
        ", underline_Boolean=" + underline_Boolean +
        ", chainStyle_Int=" + chainStyle_Int +
        ", bias_Float=" + bias_Float +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener_Nullable +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", style=" + style_Style +
        "}" + super.toString();
  }

  @Override
  protected int getViewType(
      ) {
    return 0;
  }

  /**
   * Follows the same rule as getDefaultLayout: a layout resource cannot replace the view built in
   * buildView.
   */
  @Override
  public ChainedTitleImageViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Applies the default style, reusing the cached one while it is still reachable.
   */
  @Override
  public ChainedTitleImageViewModel_ withDefaultStyle() {
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    // The style is null both when it was never built and after the reference was cleared; either
    // way a new one is built and cached.
    if (style == null) {
      style = new ChainedTitleImageViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    // Going through style() means onMutation runs just as it does for any other setter.
    return style(style);
  }

  @Override
  public ChainedTitleImageViewModel_ onBind(OnModelBoundListener<ChainedTitleImageViewModel_, ChainedTitleImageView> listener) {
    // Every setter calls onMutation before storing its value, which gives the base class a hook on
    // each change.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ onUnbind(OnModelUnboundListener<ChainedTitleImageViewModel_, ChainedTitleImageView> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChainedTitleImageViewModel_, ChainedTitleImageView> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ChainedTitleImageViewModel_, ChainedTitleImageView> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * First confirms the model has not changed since addTo. The background check is queued only when
   * the style differs from the view's tag, that is, when bind is about to apply it. A failed check
   * is rethrown on the pool thread as IllegalStateException naming the adapter position, not on
   * the caller's thread.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChainedTitleImageView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style_Style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style sets the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new ChainedTitleImageViewStyleApplier(view), style_Style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("ChainedTitleImageViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The bound listener runs before validation, so a listener that changes the model is caught by
   * the check that follows.
   */
  @Override
  public void handlePostBind(ChainedTitleImageView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChainedTitleImageView view) {
    // This model's listener is notified first, then the base class handles the same event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChainedTitleImageView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Each attribute below is a setter that records the value and returns this, paired with a getter
   * that returns it. Nothing reaches the view until bind.
   */
  @Override
  public ChainedTitleImageViewModel_ imageResource(@DrawableRes int imageResource) {
    onMutation();
    this.imageResId_Int_DrawableRes = imageResource;
    return this;
  }

  @DrawableRes
  public int imageResource() {
    return imageResId_Int_DrawableRes;
  }

  @Override
  public ChainedTitleImageViewModel_ imageKeyedValue(@Nullable("")
      KeyedValue<?, Integer> imageKeyedValue) {
    onMutation();
    this.imageKeyedValue_KeyedValue_Nullable = imageKeyedValue;
    return this;
  }

  @Nullable("")
  public KeyedValue<?, Integer> imageKeyedValue() {
    return imageKeyedValue_KeyedValue_Nullable;
  }

  @Override
  public ChainedTitleImageViewModel_ chainedBackgroundImageResource(
      @DrawableRes int chainedBackgroundImageResource) {
    onMutation();
    this.chainedBackgroundResId_Int_DrawableRes = chainedBackgroundImageResource;
    return this;
  }

  @DrawableRes
  public int chainedBackgroundImageResource() {
    return chainedBackgroundResId_Int_DrawableRes;
  }

  @Override
  public ChainedTitleImageViewModel_ underline(boolean underline) {
    onMutation();
    this.underline_Boolean = underline;
    return this;
  }

  public boolean underline() {
    return underline_Boolean;
  }

  @Override
  public ChainedTitleImageViewModel_ chainStyle(int chainStyle) {
    onMutation();
    this.chainStyle_Int = chainStyle;
    return this;
  }

  public int chainStyle() {
    return chainStyle_Int;
  }

  @Override
  public ChainedTitleImageViewModel_ bias(float bias) {
    onMutation();
    this.bias_Float = bias;
    return this;
  }

  public float bias() {
    return bias_Float;
  }

  @Override
  public ChainedTitleImageViewModel_ keyedOnClickListener(@Nullable("")
      KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener_KeyedListener_Nullable = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener_Nullable;
  }

  /**
   * Every title overload sets bit 7 so that addTo accepts the model. Each one overwrites the same
   * StringAttributeData.
   */
  @Override
  public ChainedTitleImageViewModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * Resolves the title, in whatever form it was given, against the supplied Context; bind makes
   * the same call with the view's Context.
   */
  public CharSequence getTitle(Context context) {
    return this.title_StringAttributeData.toString(context);
  }

  /**
   * Only stores the style. bind applies it later, and only when it differs from the style already
   * on the view or on the previous model.
   */
  @Override
  public ChainedTitleImageViewModel_ style(Style value) {
    onMutation();
    style_Style = value;
    return this;
  }

  /**
   * Each id, visibility and span override calls the base class and returns this typed as the
   * model, so chained calls keep the concrete type.
   */
  @Override
  public ChainedTitleImageViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChainedTitleImageViewModel_ spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Starts a fresh builder with the default attributes already added and lets the callback add or
   * override on top. The result is stored via style(), so onMutation runs. A null callback throws
   * NullPointerException.
   */
  @Override
  public ChainedTitleImageViewModel_ styleBuilder(
      StyleBuilderCallback<ChainedTitleImageViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    ChainedTitleImageViewStyleApplier.StyleBuilder builder = new ChainedTitleImageViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Puts every field back to its declared starting value, including chainStyle 2, bias 0.5 and
   * defaultStyle. It clears the title flag so addTo needs a title again, and replaces the title
   * data with a new StringAttributeData.
   */
  @Override
  public ChainedTitleImageViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.imageResId_Int_DrawableRes = 0;
    this.imageKeyedValue_KeyedValue_Nullable = null;
    this.chainedBackgroundResId_Int_DrawableRes = 0;
    this.underline_Boolean = false;
    this.chainStyle_Int = 2;
    this.bias_Float = 0.5F;
    this.keyedOnClickListener_KeyedListener_Nullable = null;
    this.title_StringAttributeData = new StringAttributeData();
    this.style_Style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void bind(ChainedTitleImageView object) {
    // The view's style tag records the style applied last, so a recycled view already carrying an
    // equal style skips the style applier.
    if (!Objects.equals(style_Style, object.getTag(R.id.epoxy_saved_view_style))) {
      new ChainedTitleImageViewStyleApplier(object).apply(style_Style);
      object.setTag(R.id.epoxy_saved_view_style, style_Style);
    }
    super.bind(object);
    object.setUnderline(underline_Boolean);
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener_Nullable);
    object.setChainedBackgroundImageResource(chainedBackgroundResId_Int_DrawableRes);
    object.setBias(bias_Float);
    object.setChainStyle(chainStyle_Int);
    object.setImageResource(imageResId_Int_DrawableRes);
    object.setImageKeyedValue(imageKeyedValue_KeyedValue_Nullable);
    // The title is resolved against the view's Context on every full bind.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Partial bind against the model previously bound to this view. If the previous model is another
   * class, a full bind runs instead. Otherwise each setter runs only when its field differs: if
   * only bias moved from 0.5 to 0.7, setBias is the one setter called. Listener fields are not
   * compared.
   */
  @Override
  public void bind(ChainedTitleImageView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ChainedTitleImageViewModel_)) {
      bind(object);
      return;
    }
    ChainedTitleImageViewModel_ that = (ChainedTitleImageViewModel_) previousModel;
    // The style is compared with the previous model rather than the view tag. The tag is still
    // updated so that a later full bind sees the style actually applied.
    if (!Objects.equals(style_Style, that.style_Style)) {
      new ChainedTitleImageViewStyleApplier(object).apply(style_Style);
      object.setTag(R.id.epoxy_saved_view_style, style_Style);
    }
    super.bind(object);
    if (underline_Boolean != that.underline_Boolean) {
      object.setUnderline(underline_Boolean);
    }
    if ((keyedOnClickListener_KeyedListener_Nullable != null ? !keyedOnClickListener_KeyedListener_Nullable.equals(that.keyedOnClickListener_KeyedListener_Nullable) : that.keyedOnClickListener_KeyedListener_Nullable != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener_Nullable);
    }
    if (chainedBackgroundResId_Int_DrawableRes != that.chainedBackgroundResId_Int_DrawableRes) {
      object.setChainedBackgroundImageResource(chainedBackgroundResId_Int_DrawableRes);
    }
    if (Float.compare(that.bias_Float, bias_Float) != 0) {
      object.setBias(bias_Float);
    }
    if (chainStyle_Int != that.chainStyle_Int) {
      object.setChainStyle(chainStyle_Int);
    }
    if (imageResId_Int_DrawableRes != that.imageResId_Int_DrawableRes) {
      object.setImageResource(imageResId_Int_DrawableRes);
    }
    if ((imageKeyedValue_KeyedValue_Nullable != null ? !imageKeyedValue_KeyedValue_Nullable.equals(that.imageKeyedValue_KeyedValue_Nullable) : that.imageKeyedValue_KeyedValue_Nullable != null)) {
      object.setImageKeyedValue(imageKeyedValue_KeyedValue_Nullable);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * The base class unbinds first, then the unbound listener runs. After that the click listener is
   * cleared so the view no longer holds this model's listener.
   */
  @Override
  public void unbind(ChainedTitleImageView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
  }
}
