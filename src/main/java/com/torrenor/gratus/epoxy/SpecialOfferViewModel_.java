/*
 * Describes one special-offer row for an Epoxy list. Fluent setters record an image URL, name,
 * price, description, an add-to-cart listener, a Paris style and lifecycle listeners, and each
 * setter calls onMutation first so Epoxy can catch changes made after the model is added. addTo
 * rejects the model unless all four text fields were set, which requiredFields tracks as bits.
 * bind copies every value onto a SpecialOfferView built in code, or, when given the previous
 * model, pushes only the values that differ. equals and hashCode check the lifecycle listeners
 * only for presence, so replacing one listener with another does not count as a change.
 */
package com.torrenor.gratus.epoxy;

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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpecialOfferViewModel_ extends EpoxyModel<SpecialOfferView> implements GeneratedModel<SpecialOfferView>, SpecialOfferViewModelBuilder {
  /**
   * Built once when the class loads, from SpecialOfferView's default style. New and reset models
   * start with this instance.
   */
  private static final Style defaultStyle = new SpecialOfferViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Used only by withDefaultStyle. Because the reference is weak it can be cleared, and a fresh
   * default style is then built and cached again.
   */
  private static WeakReference<Style> defaultStyleRef;

  private OnModelBoundListener<SpecialOfferViewModel_, SpecialOfferView> boundListener;

  private OnModelUnboundListener<SpecialOfferViewModel_, SpecialOfferView> unboundListener;

  private OnModelVisibilityStateChangedListener<SpecialOfferViewModel_, SpecialOfferView> visibilityStateListener;

  private OnModelVisibilityChangedListener<SpecialOfferViewModel_, SpecialOfferView> visibilityListener;

  /**
   * Bit 0 is imageUrl, 1 is name, 2 is price and 3 is desc. The matching setter sets each bit,
   * reset clears them all, and addTo reads them.
   */
  private final BitSet requiredFields = new BitSet(6);

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String imageUrl;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String name;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String price;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String desc;

  /**
   * May stay null. unbind always clears this listener from the view, whatever value it holds here.
   */
  @Nullable(
      ""
  )
  private KeyedListener<?, View.OnClickListener> btnAddToCartKeyedOnClickListener = null;

  private Style style = defaultStyle;

  /**
   * Static access to a model's style, used by the background check in handlePreBind.
   */
  static Style getStyleOf(SpecialOfferViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // super.addTo has already run, so these checks fail after the model has been added. For
    // example, a model with imageUrl, name and price set but no desc throws the setDesc message.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!requiredFields.get(3)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so any attempt to inflate a layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpecialOfferViewModel_)) return false;
    if (!super.equals(o)) return false;
    SpecialOfferViewModel_ that = (SpecialOfferViewModel_) o;
    // Only whether each listener is set is compared, not which listener it is. A rebuilt model
    // with a new lambda therefore still equals the old one, so Epoxy's diff treats it as
    // unchanged.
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
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    // Unlike the lifecycle listeners, the click listener is compared by its own equals.
    if (btnAddToCartKeyedOnClickListener != null ? !btnAddToCartKeyedOnClickListener.equals(that.btnAddToCartKeyedOnClickListener) : that.btnAddToCartKeyedOnClickListener != null) {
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
    // As in equals, each lifecycle listener adds 1 or 0 only for presence. The fields fold in with
    // the usual 31 multiplier, in the same order equals checks them.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (btnAddToCartKeyedOnClickListener != null ? btnAddToCartKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and style but not the lifecycle listeners, then appends the base
    // model's text.
    return "SpecialOfferViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", name_String=" + name
        + ", price_String=" + price
        + ", desc_String=" + desc
        + ", btnAddToCartKeyedOnClickListener_KeyedListener=" + btnAddToCartKeyedOnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public SpecialOfferViewModel_ btnAddToCartKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> btnAddToCartKeyedOnClickListener) {
    // onMutation runs before the field changes so that an edit to a model already added to a
    // controller can be rejected.
    onMutation();
    this.btnAddToCartKeyedOnClickListener = btnAddToCartKeyedOnClickListener;
    return this;
  }

  @Override
  public SpecialOfferView buildView(ViewGroup parent) {
    // Created in code with wrap-content margin layout params. No layout resource is involved.
    SpecialOfferView v = new SpecialOfferView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public SpecialOfferViewModel_ desc(@NotNull(
      exception = Exception.class,
      value = ""
  ) String desc) {
    // The null check comes before setting the bit, so a rejected call leaves desc still counted as
    // missing.
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    requiredFields.set(3);
    onMutation();
    this.desc = desc;
    return this;
  }

  @Override
  public void handlePostBind(final SpecialOfferView object, int position) {
    // The bound listener runs first. The check that follows then also catches a listener that
    // changed the model during binding.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SpecialOfferView object, final int position) {
    // Fails if the model was changed after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Checks off the main thread that the style sets the same attributes as the default style.
    if (!Objects.equals(style, ((View)object).getTag(R.id.epoxy_saved_view_style))) {
            // This branch runs only when the view's style tag differs from this model's style,
            // which is the case in which bind will apply the style. The attribute comparison runs
            // on the shared AsyncTask thread pool, not on the binding thread.
            Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            executor.execute(new Runnable() {
              @Override
              public void run() {
                try {
                  StyleApplierUtils.Companion.assertSameAttributes(new SpecialOfferViewStyleApplier(object), SpecialOfferViewModel_.getStyleOf(SpecialOfferViewModel_.this), SpecialOfferViewModel_.getDefaultStyle());
                } catch (AssertionError e) {
                  throw new IllegalStateException("SpecialOfferViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                }
              }
            });
    }
  }

  @Override
  public SpecialOfferViewModel_ hide() {
    // Calls the base hide and returns this model so calls can chain.
    super.hide();
    return this;
  }

  @Override
  public SpecialOfferViewModel_ imageUrl(@NotNull(
      exception = Exception.class,
      value = ""
  ) String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    // Records imageUrl as set for the addTo check.
    requiredFields.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public SpecialOfferViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws. The view is built in code, so a layout resource cannot replace it.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SpecialOfferViewModel_ name(@NotNull(
      exception = Exception.class,
      value = ""
  ) String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    // Records name as set for the addTo check.
    requiredFields.set(1);
    onMutation();
    this.name = name;
    return this;
  }

  @Override
  public SpecialOfferViewModel_ onBind(
      OnModelBoundListener<SpecialOfferViewModel_, SpecialOfferView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public SpecialOfferViewModel_ onUnbind(
      OnModelUnboundListener<SpecialOfferViewModel_, SpecialOfferView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public SpecialOfferViewModel_ price(@NotNull(
      exception = Exception.class,
      value = ""
  ) String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    // Records price as set for the addTo check.
    requiredFields.set(2);
    onMutation();
    this.price = price;
    return this;
  }

  @Override
  public SpecialOfferViewModel_ reset() {
    // Clears every listener, every field and every required bit, and sets the style back to the
    // shared default. After reset, addTo fails until all four text setters are called again.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    requiredFields.clear();
    imageUrl = null;
    name = null;
    price = null;
    desc = null;
    btnAddToCartKeyedOnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public SpecialOfferViewModel_ style(Style style) {
    // Replaces the whole style rather than merging it with the current one.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public SpecialOfferViewModel_ styleBuilder(
      StyleBuilderCallback<SpecialOfferViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the default style and the callback adds to it, so attributes the
    // callback does not touch keep their default values.
    SpecialOfferViewStyleApplier.StyleBuilder builder = new SpecialOfferViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(SpecialOfferView object) {
    // The unbound listener runs after the base unbind. Clearing the click listener means a
    // recycled view does not keep the old model's listener.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setBtnAddToCartKeyedOnClickListener((KeyedListener<?, View.OnClickListener>) null);
  }

  @Override
  public SpecialOfferViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default style if it is still reachable. Otherwise it builds a new
    // default and caches it. The style is then set through style(), so onMutation still runs.
    Style style = null;
    if (defaultStyleRef != null) {
      style = defaultStyleRef.get();
    }
    if (style == null) {
      style = new SpecialOfferViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public void bind(SpecialOfferView object) {
    // The view's style tag records the last style applied to it, so a recycled view that already
    // has this style skips restyling. The style goes on before the data setters, so nothing they
    // set is overwritten by the style in this call.
    if (!Objects.equals(style, ((View)object).getTag(R.id.epoxy_saved_view_style))) {
      new SpecialOfferViewStyleApplier(object).apply(style);
      ((View)object).setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setName(name);
    object.setBtnAddToCartKeyedOnClickListener(btnAddToCartKeyedOnClickListener);
    object.setDesc(desc);
    object.setPrice(price);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpecialOfferView view) {
    // The model's listener is notified before the base class handles the same visibility event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpecialOfferView view) {
    // The listener sees the new state before the base class processes it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SpecialOfferViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpecialOfferViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Delegates to the base class and returns this model so calls can chain.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Nullable(
      ""
  )
  public KeyedListener<?, View.OnClickListener> btnAddToCartKeyedOnClickListener() {
    // Returns the stored listener, which may be null.
    return btnAddToCartKeyedOnClickListener;
  }

  @Override
  public SpecialOfferViewModel_ show(boolean show) {
    // Calls the base show(boolean) and returns this model so calls can chain.
    super.show(show);
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String desc() {
    return desc;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String imageUrl() {
    return imageUrl;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String name() {
    return name;
  }

  @Override
  public SpecialOfferViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpecialOfferViewModel_, SpecialOfferView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public SpecialOfferViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpecialOfferViewModel_, SpecialOfferView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String price() {
    return price;
  }

  @Override
  public void bind(SpecialOfferView object, EpoxyModel previousModel) {
    // A previous model of a different class gives nothing to diff against, so the full bind is
    // used.
    if (!(previousModel instanceof SpecialOfferViewModel_)) {
      bind(object);
      return;
    }
    SpecialOfferViewModel_ that = (SpecialOfferViewModel_) previousModel;
    // Compares against the previous model's style rather than the view's tag. The tag is still
    // updated so that a later full bind sees the style now on the view.
    if (!Objects.equals(style, that.style)) {
      new SpecialOfferViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each field is pushed only if it differs from the previous model. For example, if name stays
    // "A" and price changes from "5" to "6", only setPrice is called.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      object.setName(name);
    }
    if (btnAddToCartKeyedOnClickListener != null ? !btnAddToCartKeyedOnClickListener.equals(that.btnAddToCartKeyedOnClickListener) : that.btnAddToCartKeyedOnClickListener != null) {
      object.setBtnAddToCartKeyedOnClickListener(btnAddToCartKeyedOnClickListener);
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      object.setDesc(desc);
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      object.setPrice(price);
    }
  }

  @Override
  public SpecialOfferViewModel_ id(long id) {
    // Each id overload delegates to the base EpoxyModel and returns this model so calls can chain.
    super.id(id);
    return this;
  }

  @Override
  public SpecialOfferViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpecialOfferViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpecialOfferViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpecialOfferViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SpecialOfferViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
