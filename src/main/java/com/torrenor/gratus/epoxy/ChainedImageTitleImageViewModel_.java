/*
 * Describes one ChainedImageTitleImageView row for an Epoxy list. Chained setters store the
 * images, underline, biases, two keyed click listeners, a title and a Paris style, and each one
 * calls onMutation before it changes the field, so Epoxy can detect changes made after the model
 * was added. addTo registers the model with a controller and rejects it unless a title setter has
 * run. At bind time buildView creates the view in code, and bind copies every field onto it or,
 * given the previously bound model, copies only the fields that differ. handlePreBind and
 * handlePostBind surround bind with state checks, a style-attribute check and the bound callback,
 * and unbind clears both click listeners.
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

/**
 * @see com.torrenor.gratus.epoxy.ChainedImageTitleImageViewModelBuilder
 */
public class ChainedImageTitleImageViewModel_ extends EpoxyModel<ChainedImageTitleImageView> implements GeneratedModel<ChainedImageTitleImageView>, ChainedImageTitleImageViewModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters. Each is
   * invoked only when it is non-null, and equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<ChainedImageTitleImageViewModel_, ChainedImageTitleImageView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChainedImageTitleImageViewModel_, ChainedImageTitleImageView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChainedImageTitleImageViewModel_, ChainedImageTitleImageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChainedImageTitleImageViewModel_, ChainedImageTitleImageView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes have been given. Only index 8 is used here: every title
   * setter sets it and addTo checks it.
   */
  private final BitSet setFlags = new BitSet(10);
  /**
   * The three image resources default to 0 and are passed to the view unchanged when no image was
   * set.
   */
  @DrawableRes
  private int leftImageResource_Int = 0;
  @DrawableRes
  private int rightImageResource_Int = 0;
  @DrawableRes
  private int chainedBackgroundImageResource_Int = 0;
  /**
   * Defaults to false, and bind passes it to the view like any other attribute.
   */
  private boolean underline_Boolean = false;
  /**
   * Both biases start at 0.5. bind, equals and hashCode compare them with Float.compare, so NaN
   * counts as equal to NaN, but 0.0f and -0.0f count as different.
   */
  private float horizontalBias_Float = 0.5f;
  private float verticalBias_Float = 0.5f;
  /**
   * Compared with equals in bind and in equals, so a new KeyedListener that equals the old one
   * does not reset the view's click listener.
   */
  @Nullable
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;
  @Nullable
  private KeyedListener<?, View.OnClickListener> itemViewKeyedOnClickListener_KeyedListener = null;
  /**
   * Holds whichever form of title was set last: text, a string resource, a formatted resource or a
   * plural. It is turned into text against a Context only in bind or getTitle.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  /**
   * Starts as the shared default style. bind compares it against the style saved in the view's
   * tag, so an unchanged style is not applied a second time.
   */
  private Style style = defaultStyle;

  public ChainedImageTitleImageViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The title check runs only after the model has been added and validated with the controller.
    // A model whose title was never set fails here with IllegalStateException.
    addWithDebugValidation(controller);

    if (!setFlags.get(8)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public ChainedImageTitleImageView buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, which is why layout() and getDefaultLayout()
    // throw.
    ChainedImageTitleImageView v = new ChainedImageTitleImageView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(ChainedImageTitleImageView object) {
    // The applied style is remembered in the view's epoxy_saved_view_style tag. When a recycled
    // view already carries an equal style, applying it again is skipped.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new ChainedImageTitleImageViewStyleApplier(object).apply(style);
              object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The style goes on first, and the individual attributes are set after it.
    super.bind(object);
    object.setUnderline(underline_Boolean);
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    object.setChainedBackgroundImageResource(chainedBackgroundImageResource_Int);
    object.setLeftImageResource(leftImageResource_Int);
    object.setItemViewKeyedOnClickListener(itemViewKeyedOnClickListener_KeyedListener);
    object.setHorizontalBias(horizontalBias_Float);
    object.setRightImageResource(rightImageResource_Int);
    // The title is resolved with the view's own Context, so string and plural resources are looked
    // up at bind time, not when the model was built.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setVerticalBias(verticalBias_Float);
  }

  @Override
  public void bind(ChainedImageTitleImageView object, EpoxyModel previousModel) {
    // Epoxy passes the model that was previously bound to this view. If that model is of another
    // type, none of its fields can be compared, so the full bind runs instead.
    if (!(previousModel instanceof ChainedImageTitleImageViewModel_)) {
      bind(object);
      return;
    }
    ChainedImageTitleImageViewModel_ that = (ChainedImageTitleImageViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view tag, on
    // the basis that the view still shows that model's style.
    if (!Objects.equals(style, that.style)) {
      new ChainedImageTitleImageViewStyleApplier(object).apply(style);
              object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each attribute is pushed only when it differs from the previous model, using the same
    // comparisons as equals. For example, if only verticalBias changed from 0.5 to 0.3,
    // setVerticalBias is the only setter called.
    if (underline_Boolean != that.underline_Boolean) {
      object.setUnderline(underline_Boolean);
    }
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    if (chainedBackgroundImageResource_Int != that.chainedBackgroundImageResource_Int) {
      object.setChainedBackgroundImageResource(chainedBackgroundImageResource_Int);
    }
    if (leftImageResource_Int != that.leftImageResource_Int) {
      object.setLeftImageResource(leftImageResource_Int);
    }
    if ((itemViewKeyedOnClickListener_KeyedListener != null ? !itemViewKeyedOnClickListener_KeyedListener.equals(that.itemViewKeyedOnClickListener_KeyedListener) : that.itemViewKeyedOnClickListener_KeyedListener != null)) {
      object.setItemViewKeyedOnClickListener(itemViewKeyedOnClickListener_KeyedListener);
    }
    if (Float.compare(that.horizontalBias_Float, horizontalBias_Float) != 0) {
      object.setHorizontalBias(horizontalBias_Float);
    }
    if (rightImageResource_Int != that.rightImageResource_Int) {
      object.setRightImageResource(rightImageResource_Int);
    }
    // The stored title data is turned into text and set only when it is not equal to the previous
    // model's title data.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (Float.compare(that.verticalBias_Float, verticalBias_Float) != 0) {
      object.setVerticalBias(verticalBias_Float);
    }
  }

  @Override
  public void unbind(ChainedImageTitleImageView object) {
    super.unbind(object);
    // The unbound listener sees the view with its click listeners still attached. Both are cleared
    // afterwards, so a recycled view cannot fire clicks meant for this model.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
    object.setItemViewKeyedOnClickListener(null);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final ChainedImageTitleImageView object, final int position) {
    // Throws if any setter called onMutation after the model was added to the controller, because
    // diffing has already used the old values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only when the view's saved style differs is the style checked, on a pool thread, to declare
    // the same attributes as defaultStyle. A mismatch is rethrown as IllegalStateException naming
    // the adapter position.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new ChainedImageTitleImageViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("ChainedImageTitleImageViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(ChainedImageTitleImageView object, int position) {
    // The bound listener runs before the second state check, so a listener that changes this model
    // makes that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChainedImageTitleImageViewModel_ leftImageResource(@DrawableRes int leftImageResource) {
    // onMutation runs before the field changes so Epoxy can reject changes made after addTo, as
    // handlePreBind checks. Every attribute setter below follows this order.
    onMutation();
    this.leftImageResource_Int = leftImageResource;
    return this;
  }

  @DrawableRes
  public int leftImageResource() {
    return leftImageResource_Int;
  }

  @Override
  public ChainedImageTitleImageViewModel_ rightImageResource(@DrawableRes int rightImageResource) {
    onMutation();
    this.rightImageResource_Int = rightImageResource;
    return this;
  }

  @DrawableRes
  public int rightImageResource() {
    return rightImageResource_Int;
  }

  @Override
  public ChainedImageTitleImageViewModel_ chainedBackgroundImageResource(
      @DrawableRes int chainedBackgroundImageResource) {
    onMutation();
    this.chainedBackgroundImageResource_Int = chainedBackgroundImageResource;
    return this;
  }

  @DrawableRes
  public int chainedBackgroundImageResource() {
    return chainedBackgroundImageResource_Int;
  }

  @Override
  public ChainedImageTitleImageViewModel_ underline(boolean underline) {
    onMutation();
    this.underline_Boolean = underline;
    return this;
  }

  public boolean underline() {
    return underline_Boolean;
  }

  @Override
  public ChainedImageTitleImageViewModel_ horizontalBias(float horizontalBias) {
    onMutation();
    this.horizontalBias_Float = horizontalBias;
    return this;
  }

  public float horizontalBias() {
    return horizontalBias_Float;
  }

  @Override
  public ChainedImageTitleImageViewModel_ verticalBias(float verticalBias) {
    onMutation();
    this.verticalBias_Float = verticalBias;
    return this;
  }

  public float verticalBias() {
    return verticalBias_Float;
  }

  @Override
  public ChainedImageTitleImageViewModel_ keyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener;
  }

  @Override
  public ChainedImageTitleImageViewModel_ itemViewKeyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> itemViewKeyedOnClickListener) {
    onMutation();
    this.itemViewKeyedOnClickListener_KeyedListener = itemViewKeyedOnClickListener;
    return this;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> itemViewKeyedOnClickListener() {
    return itemViewKeyedOnClickListener_KeyedListener;
  }

  @Override
  public ChainedImageTitleImageViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    // Marks the required title as given, which is what lets addTo pass. All four title setters do
    // this.
    setFlags.set(8);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ title(@StringRes int stringRes) {
    onMutation();
    setFlags.set(8);
    // Stores only the resource id. The string is looked up when the view is bound.
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(8);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setFlags.set(8);
    // The quantity picks the plural form when the title is resolved. For example, quantity 1 and
    // quantity 5 can yield different strings from the same plurals resource.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored title the same way bind does, but with the caller's Context.
   */
  public CharSequence getTitle(Context context) {
    return this.title_StringAttributeData.toString(context);
  }

  @Override
  public ChainedImageTitleImageViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ styleBuilder(StyleBuilderCallback<ChainedImageTitleImageViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the default style and the callback adds to it, so attributes the
    // callback leaves out keep their default values. The result goes through style(), which
    // records the mutation.
    ChainedImageTitleImageViewStyleApplier.StyleBuilder builder_ = new ChainedImageTitleImageViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder_.addDefault());
    return style(builder_.build());
  }

  /**
   * Built once for the class. It is the starting style of every model and the reference that
   * handlePreBind checks style attributes against.
   */
  private static final Style defaultStyle = new ChainedImageTitleImageViewStyleApplier.StyleBuilder().addDefault().build();
  private static WeakReference<Style> cachedDefaultStyle;

  @Override
  public ChainedImageTitleImageViewModel_ withDefaultStyle() {
    // Reuses the cached default style while something still holds it strongly. Once the
    // WeakReference has been cleared, a fresh style is built and cached again.
    Style s = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (s == null) {
      s = new ChainedImageTitleImageViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(s);
    }
    return style(s);
  }

  @Override
  public ChainedImageTitleImageViewModel_ onBind(
      OnModelBoundListener<ChainedImageTitleImageViewModel_, ChainedImageTitleImageView> listener) {
    // Only whether a listener is set takes part in equals and hashCode, so replacing one non-null
    // listener with another does not count as a change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ onUnbind(
      OnModelUnboundListener<ChainedImageTitleImageViewModel_, ChainedImageTitleImageView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChainedImageTitleImageViewModel_, ChainedImageTitleImageView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChainedImageTitleImageViewModel_, ChainedImageTitleImageView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int state, ChainedImageTitleImageView object) {
    // The user callback runs before the base handling and receives the state value Epoxy passed
    // in.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChainedImageTitleImageView object) {
    // Forwards the visible percentages and pixel sizes unchanged to the user callback, then to the
    // base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChainedImageTitleImageViewModel_ id(long id) {
    // The id methods only forward to EpoxyModel and return this so calls can keep chaining. They
    // do not call onMutation themselves.
    super.id(id);
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because buildView creates this view and no layout resource exists for it.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChainedImageTitleImageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChainedImageTitleImageViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChainedImageTitleImageViewModel_)) return false;
    // Checks the base model state first, then listener presence, then the same attributes that
    // bind compares. Two models that differ only in which non-null listener they hold are
    // therefore equal.
    if (!super.equals(o)) return false;
    ChainedImageTitleImageViewModel_ that = (ChainedImageTitleImageViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (leftImageResource_Int != that.leftImageResource_Int) return false;
    if (rightImageResource_Int != that.rightImageResource_Int) return false;
    if (chainedBackgroundImageResource_Int != that.chainedBackgroundImageResource_Int) return false;
    if (underline_Boolean != that.underline_Boolean) return false;
    if (Float.compare(that.horizontalBias_Float, horizontalBias_Float) != 0) return false;
    if (Float.compare(that.verticalBias_Float, verticalBias_Float) != 0) return false;
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) return false;
    if ((itemViewKeyedOnClickListener_KeyedListener != null ? !itemViewKeyedOnClickListener_KeyedListener.equals(that.itemViewKeyedOnClickListener_KeyedListener) : that.itemViewKeyedOnClickListener_KeyedListener != null)) return false;
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) return false;
    if ((style != null ? !style.equals(that.style) : that.style != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in each field with multiplier 31, in the same order as equals. A float of exactly 0.0f
    // contributes 0 and any other value contributes its bit pattern; for example, the default bias
    // 0.5f adds Float.floatToIntBits(0.5f), which is 1056964608.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + leftImageResource_Int;
    result = 31 * result + rightImageResource_Int;
    result = 31 * result + chainedBackgroundImageResource_Int;
    result = 31 * result + (underline_Boolean ? 1 : 0);
    result = 31 * result + (horizontalBias_Float != +0.0f ? Float.floatToIntBits(horizontalBias_Float) : 0);
    result = 31 * result + (verticalBias_Float != +0.0f ? Float.floatToIntBits(verticalBias_Float) : 0);
    result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (itemViewKeyedOnClickListener_KeyedListener != null ? itemViewKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the model's attributes followed by the base model's toString. The bind, unbind and
    // visibility listeners are left out.
    return "ChainedImageTitleImageViewModel_{" +
        "leftImageResource_Int=" + leftImageResource_Int +
        ", rightImageResource_Int=" + rightImageResource_Int +
        ", chainedBackgroundImageResource_Int=" + chainedBackgroundImageResource_Int +
        ", underline_Boolean=" + underline_Boolean +
        ", horizontalBias_Float=" + horizontalBias_Float +
        ", verticalBias_Float=" + verticalBias_Float +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener +
        ", itemViewKeyedOnClickListener_KeyedListener=" + itemViewKeyedOnClickListener_KeyedListener +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws, because buildView makes the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  // Views built in code have no layout resource to use as view type
  @Override
  protected int getViewType() {
    return 0;
  }
}
