/*
 * Holds the data for one cart row (image URL, name, remark, enabled flag, price and a Paris style)
 * and binds it onto a TreatmentCartItemView that is built in code as an Epoxy list item. Callers
 * set values through chained setters, each of which calls onMutation and, for required values,
 * marks a bit; addTo then refuses the model until image URL, name, remark and price are all set.
 * bind pushes every value to the view, and restyles it only when the style differs from the one
 * recorded on the view; the two-argument bind compares against the previously bound model and
 * updates only the fields that differ. equals and hashCode cover the same data, so the
 * controller's diffing sees a change whenever any value changes.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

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

public class TreatmentCartItemViewModel_ extends EpoxyModel<TreatmentCartItemView> implements GeneratedModel<TreatmentCartItemView>, TreatmentCartItemViewModelBuilder {
  private OnModelBoundListener<TreatmentCartItemViewModel_, TreatmentCartItemView> boundListener;
  private OnModelUnboundListener<TreatmentCartItemViewModel_, TreatmentCartItemView> unboundListener;
  private OnModelVisibilityStateChangedListener<TreatmentCartItemViewModel_, TreatmentCartItemView> visibilityStateListener;
  private OnModelVisibilityChangedListener<TreatmentCartItemViewModel_, TreatmentCartItemView> visibilityListener;
  /**
   * Required-value bits: indexes 0, 1, 2 and 4 are set by imageUrl, name, remark and price and are
   * read by addTo; reset clears all of them.
   */
  private final BitSet requiredFields = new BitSet(6);

  private @NotNull(exception = Exception.class, value = "") String imageUrl;
  private @NotNull(exception = Exception.class, value = "") CharSequence name;
  private @NotNull(exception = Exception.class, value = "") String remark;
  /**
   * enabled and style have no required bit, so a model can be added without setting them; they
   * start as false and defaultStyle.
   */
  private boolean enabled = false;
  private @NotNull(exception = Exception.class, value = "") String price;
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so that the validateStateHasNotChangedSinceAdded calls
    // in handlePreBind and handlePostBind have something to compare against.
    addWithDebugValidation(controller);

    // The checks run in a fixed order, so the first missing value is the one reported; for
    // example, a model with only name and price set fails with the setImageUrl message.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    } if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setName");
    } if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setRemark");
    } if (!requiredFields.get(4)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  public TreatmentCartItemView buildView(ViewGroup parent) {
    // The view is created in code, full width and wrap-content height; layout() and
    // getDefaultLayout() reject layout resources for this reason.
    TreatmentCartItemView v = new TreatmentCartItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final TreatmentCartItemView object, int position) {
    // The listener runs before the check, so a listener that mutates the model during bind is
    // caught by the check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreatmentCartItemView object,
      final int position) {
    // Fails if any value changed between addTo and this bind, using the state recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Validate a changed style against the default style's attributes in the background
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // This runs only when bind is about to apply a new style, and it runs off the UI thread;
      // this.style is read when the task runs, and an AssertionError from the attribute comparison
      // is rethrown as an IllegalStateException naming the position.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new TreatmentCartItemViewStyleApplier(object), TreatmentCartItemViewModel_.this.style, TreatmentCartItemViewModel_.this.defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("TreatmentCartItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public TreatmentCartItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TreatmentCartItemViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    // Null is rejected before the bit or field is touched, so a failed call leaves the model
    // unchanged; onMutation runs before the write, as in every setter here.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.requiredFields.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String imageUrl() {
    return imageUrl;
  }

  @Override
  public TreatmentCartItemViewModel_ isEnabled(boolean enabled) {
    // Sets no required bit, unlike the other data setters.
    onMutation();
    this.enabled = enabled;
    return this;
  }

  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public TreatmentCartItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Throws on every call, because the view is built by buildView and not inflated from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TreatmentCartItemViewModel_ name(@NotNull(exception = Exception.class, value = "") CharSequence name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.requiredFields.set(1);
    onMutation();
    this.name = name;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") CharSequence name() {
    return name;
  }

  @Override
  public TreatmentCartItemViewModel_ onBind(
      OnModelBoundListener<TreatmentCartItemViewModel_, TreatmentCartItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TreatmentCartItemViewModel_ onUnbind(
      OnModelUnboundListener<TreatmentCartItemViewModel_, TreatmentCartItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }


  @Override
  public TreatmentCartItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentCartItemViewModel_, TreatmentCartItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TreatmentCartItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentCartItemViewModel_, TreatmentCartItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TreatmentCartItemViewModel_ price(@NotNull(exception = Exception.class, value = "") String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    this.requiredFields.set(4);
    onMutation();
    this.price = price;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String price() {
    return price;
  }

  @Override
  public TreatmentCartItemViewModel_ remark(@NotNull(exception = Exception.class, value = "") String remark) {
    if (remark == null) {
      throw new IllegalArgumentException("remark cannot be null");
    }
    this.requiredFields.set(2);
    onMutation();
    this.remark = remark;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String remark() {
    return remark;
  }

  @Override
  public TreatmentCartItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFields.clear();
    this.imageUrl = null;
    this.name = null;
    this.remark = null;
    this.enabled = false;
    this.price = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public TreatmentCartItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public TreatmentCartItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public TreatmentCartItemViewModel_ styleBuilder(
      StyleBuilderCallback<TreatmentCartItemViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the default style, and the callback adds attributes on top of it;
    // the result goes through style(), so onMutation runs as with any setter.
    TreatmentCartItemViewStyleApplier.StyleBuilder builder = new TreatmentCartItemViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override public void unbind(final TreatmentCartItemView object) {
    // The base unbind runs first, and the listener is then told the view was released.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }
  @Override
  public TreatmentCartItemViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * Built once for the class; it is the initial style and the reset value, and handlePreBind
   * checks other styles against its attributes.
   */
  private static final Style defaultStyle = new TreatmentCartItemViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held, so withDefaultStyle reuses the same Style while anything still references it and
   * builds a fresh one after it has been collected.
   */
  private static WeakReference<Style> styleCache;

  @Override
  public TreatmentCartItemViewModel_ withDefaultStyle() {
    Style result = styleCache != null ? styleCache.get() : null;
    if (result == null) {
      result = new TreatmentCartItemViewStyleApplier.StyleBuilder().addDefault().build();
      styleCache = new WeakReference<Style>(result);
    }

    return style(result);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(final TreatmentCartItemView object) {
    // The view's epoxy_saved_view_style tag records the last style applied to it, so a recycled
    // view that already carries an equal style skips restyling.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new TreatmentCartItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);

    // Unlike the diffing bind below, every value is pushed on each call, whatever the view showed
    // before.
    object.setImageUrl(imageUrl);
    object.setName(name);
    object.setRemark(remark);
    object.setIsEnabled(enabled);
    object.setPrice(price);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, final TreatmentCartItemView object) {
    // The listener is notified before the base class handles the visibility change;
    // onVisibilityStateChanged below follows the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TreatmentCartItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreatmentCartItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(TreatmentCartItemView view,
      EpoxyModel previouslyBoundModel) {
    // With a previous model of another class, or none, nothing can be diffed, so a full bind runs.
    if (!(previouslyBoundModel instanceof TreatmentCartItemViewModel_)) {
      bind(view);
      return;
    }

    TreatmentCartItemViewModel_ that = (TreatmentCartItemViewModel_) previouslyBoundModel;
    // Here the style is compared with the previous model's style, not with the view tag.
    if (!Objects.equals(style, that.style)) {
      new TreatmentCartItemViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(view);
    // A setter is called only when the values differ, including a switch between null and
    // non-null; for example, a previous price of "10" and a new "12" calls setPrice, while "10"
    // against "10" skips it.
    if ((this.imageUrl == null && that.imageUrl != null) 
        || (this.imageUrl != null && !this.imageUrl.equals(that.imageUrl))) {
      view.setImageUrl(imageUrl); 
    }

    // A name is compared with CharSequence.equals, so a String and a Spanned value holding the
    // same text usually count as different, and setName is called.
    if ((this.name == null && that.name != null) 
        || (this.name != null && !this.name.equals(that.name))) {
      view.setName(name); 
    }

    if ((this.remark == null && that.remark != null) 
        || (this.remark != null && !this.remark.equals(that.remark))) {
      view.setRemark(remark); 
    }

    // enabled is a primitive, so a plain inequality check is enough.
    if (this.enabled != that.enabled) {
      view.setIsEnabled(enabled); 
    }

    if ((this.price == null && that.price != null) 
        || (this.price != null && !this.price.equals(that.price))) {
      view.setPrice(price); 
    }


  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreatmentCartItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    TreatmentCartItemViewModel_ that = (TreatmentCartItemViewModel_) o;

    // Listeners count only by presence; replacing one non-null listener with another does not make
    // two models unequal.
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
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (remark != null ? !remark.equals(that.remark) : that.remark != null) {
      return false;
    }
    if (enabled != that.enabled) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, folding each value in with the factor 31; each listener adds
    // 1 if set and 0 if not, matching the presence-only comparison in equals.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (remark != null ? remark.hashCode() : 0);
    result = 31 * result + (enabled ? 1 : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data values and style but not the listeners, followed by the base model's text.
    return "TreatmentCartItemViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", name_CharSequence=" + name
        + ", remark_String=" + remark
        + ", isEnabled_Boolean=" + enabled
        + ", price_String=" + price
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public TreatmentCartItemViewModel_ id(long id) {
    // Each id overload passes its arguments to EpoxyModel, which sets the identity used to match
    // models across builds, and returns this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public TreatmentCartItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreatmentCartItemViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public TreatmentCartItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreatmentCartItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreatmentCartItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
