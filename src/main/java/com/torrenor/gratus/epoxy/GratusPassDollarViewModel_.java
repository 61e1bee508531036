/*
 * Describes one list row for a GratusPassDollarView to an Epoxy controller. Chained setters record
 * an image URL, a description, dollar text, a date, an optional keyed click listener, a
 * more-detail visibility and a Paris style, and each setter calls onMutation before it writes.
 * addTo refuses the model unless the four strings were set, and buildView creates the view in code
 * rather than from a layout. On bind, the style is applied only when it differs from the style
 * tagged on the view, and then the values are pushed to the view; a bind that follows another
 * model of this class pushes only the values that changed. equals and hashCode decide whether a
 * row must be rebound, and reset returns every field to its starting value.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GratusPassDollarViewModel_ extends EpoxyModel<GratusPassDollarView>
    implements GeneratedModel<GratusPassDollarView>, GratusPassDollarViewModelBuilder {
  private OnModelBoundListener<GratusPassDollarViewModel_, GratusPassDollarView> boundListener;
  private OnModelUnboundListener<GratusPassDollarViewModel_, GratusPassDollarView> unboundListener;
  private OnModelVisibilityStateChangedListener<GratusPassDollarViewModel_, GratusPassDollarView> visibilityStateListener;
  private OnModelVisibilityChangedListener<GratusPassDollarViewModel_, GratusPassDollarView> visibilityListener;
  /**
   * Bits 0 to 3 are set by imageUrl, desc, dollar and date respectively; addTo reads them to
   * demand those four values, and reset clears them all.
   */
  private final BitSet assignedFields = new BitSet(7);
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;
  @NotNull(exception = Exception.class, value = "")
  private String desc;
  @NotNull(exception = Exception.class, value = "")
  private String dollar;
  @NotNull(exception = Exception.class, value = "")
  private String date;
  /**
   * Starts as View.GONE and is not required by addTo, so the more-detail part stays hidden unless
   * the caller sets it; reset restores GONE.
   */
  private int moreDetailVisibilityValue = View.GONE;
  /**
   * Optional; the setter accepts null, and null is also what unbind hands to the view.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> moreDetailListener = null;

  /**
   * Every new or reset model starts with the shared default style, which bind compares against the
   * style tagged on the view.
   */
  private Style style = DEFAULT_STYLE;

  private static final Style DEFAULT_STYLE = new GratusPassDollarViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * Held weakly so withDefaultStyle can hand out the same Style instance while some model still
   * holds it, and the style can be collected once none does.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Runs the superclass add and the debug validation first, then throws IllegalStateException
   * naming the first missing setter, checked in the order imageUrl, dollar, date, desc; for
   * example, a model with only imageUrl and desc set reports setDollar.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedFields.get(2)) {
      throw new IllegalStateException("A value is required for setDollar");
    }
    if (!assignedFields.get(3)) {
      throw new IllegalStateException("A value is required for setDate");
    }
    if (!assignedFields.get(1)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  /**
   * The view is built in code by buildView, so asking for a layout resource is an error;
   * layout(int) throws for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }


  /**
   * Read by the background style check in handlePreBind, so the comparison uses this model's style
   * as it is when the task runs.
   */
  static Style getStyle(GratusPassDollarViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }

  /**
   * Listeners count only by whether they are present, so two models that differ only in which
   * listener object they hold are equal and that difference triggers no rebind; the strings,
   * visibility, keyed listener and style are compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GratusPassDollarViewModel_)) return false;
    if (!super.equals(o)) return false;
    GratusPassDollarViewModel_ that = (GratusPassDollarViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) return false;
    if (dollar != null ? !dollar.equals(that.dollar) : that.dollar != null) return false;
    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    if (moreDetailVisibilityValue != that.moreDetailVisibilityValue) return false;
    if (moreDetailListener != null ? !moreDetailListener.equals(that.moreDetailListener) : that.moreDetailListener != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 rather than its own hash, which keeps the hashes of
   * equal models equal.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (dollar != null ? dollar.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + moreDetailVisibilityValue;
    result = 31 * result + (moreDetailListener != null ? moreDetailListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GratusPassDollarViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", desc_String=" + desc
        + ", dollar_String=" + dollar
        + ", date_String=" + date
        + ", moreDetailVisibility_Int=" + moreDetailVisibilityValue
        + ", moreDetailKeyedOnClickListener_KeyedListener=" + moreDetailListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Creates the view from the parent's context with wrap-content width and height in margin layout
   * params; no layout is inflated.
   */
  @Override
  public GratusPassDollarView buildView(ViewGroup parent) {
    GratusPassDollarView v = new GratusPassDollarView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Fails if the model was changed after it was added; when the style differs from the one tagged
   * on the view, a thread-pool task checks that this style sets the same attributes as the default
   * style, and it turns an AssertionError into an IllegalStateException that carries the adapter
   * position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GratusPassDollarView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style sets the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new GratusPassDollarViewStyleApplier(object),
                getStyle(GratusPassDollarViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // This exception is thrown on the executor thread, not on the binding thread, so it
            // does not stop the bind itself.
            throw new IllegalStateException("GratusPassDollarViewModel_ model at position " + position
                + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Full bind: the style is applied and saved as the view's tag only when it differs from the tag,
   * so rebinding a recycled view that already carries this style skips the style work; every
   * value, including a null listener, is then pushed to the view.
   */
  @Override
  public void bind(GratusPassDollarView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new GratusPassDollarViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setDollar(dollar);
    object.setMoreDetailVisibility(moreDetailVisibilityValue);
    object.setMoreDetailKeyedOnClickListener(moreDetailListener);
    object.setDate(date);
    object.setDesc(desc);
  }

  /**
   * Diff bind: if the previous model is another class, this falls back to the full bind. Otherwise
   * the style is compared against the previous model's style instead of the view tag, and only the
   * changed values are pushed. For example, if only date differs from the previous model, setDate
   * is the only one of the six value setters that is called.
   */
  @Override
  public void bind(GratusPassDollarView object, EpoxyModel<?> transitioningFrom) {
    if (!(transitioningFrom instanceof GratusPassDollarViewModel_)) {
      bind(object);
      return;
    }
    GratusPassDollarViewModel_ that = (GratusPassDollarViewModel_) transitioningFrom;
    if (!Objects.equals(style, that.style)) {
      new GratusPassDollarViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((dollar != null ? !dollar.equals(that.dollar) : that.dollar != null)) {
      object.setDollar(dollar);
    }
    if (moreDetailVisibilityValue != that.moreDetailVisibilityValue) {
      object.setMoreDetailVisibility(moreDetailVisibilityValue);
    }
    if ((moreDetailListener != null ? !moreDetailListener.equals(that.moreDetailListener) : that.moreDetailListener != null)) {
      object.setMoreDetailKeyedOnClickListener(moreDetailListener);
    }
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      object.setDate(date);
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      object.setDesc(desc);
    }
  }

  /**
   * The bound listener runs before the validation, so a change the listener makes to this model is
   * caught as a change during the bind.
   */
  @Override
  public void handlePostBind(final GratusPassDollarView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Calls the unbound listener, then clears the view's click listener so a recycled view does not
   * keep the old model's listener.
   */
  @Override
  public void unbind(GratusPassDollarView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setMoreDetailKeyedOnClickListener(null);
  }

  /**
   * The model's own listener sees each state change before the superclass handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final GratusPassDollarView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final GratusPassDollarView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each id overload passes its key to the superclass and returns this so calls can be chained.
   */
  @Override
  public GratusPassDollarViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GratusPassDollarViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GratusPassDollarViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GratusPassDollarViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GratusPassDollarViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GratusPassDollarViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * A null argument is rejected before the bit or the field changes. onMutation is called before
   * the write, so if it throws, the old value stays. Setting bit 0 is what lets addTo accept the
   * model.
   */
  @Override
  public GratusPassDollarViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.assignedFields.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }
  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  /**
   * Same pattern as imageUrl, using bit 1.
   */
  @Override
  public GratusPassDollarViewModel_ desc(@NotNull(exception = Exception.class, value = "") String desc) {
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    this.assignedFields.set(1);
    onMutation();
    this.desc = desc;
    return this;
  }
  @NotNull(exception = Exception.class, value = "")
  public String desc() {
    return desc;
  }

  /**
   * Same pattern as imageUrl, using bit 2.
   */
  @Override
  public GratusPassDollarViewModel_ dollar(@NotNull(exception = Exception.class, value = "") String dollar) {
    if (dollar == null) {
      throw new IllegalArgumentException("dollar cannot be null");
    }
    this.assignedFields.set(2);
    onMutation();
    this.dollar = dollar;
    return this;
  }
  @NotNull(exception = Exception.class, value = "")
  public String dollar() {
    return dollar;
  }

  /**
   * Same pattern as imageUrl, using bit 3.
   */
  @Override
  public GratusPassDollarViewModel_ date(@NotNull(exception = Exception.class, value = "") String date) {
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    this.assignedFields.set(3);
    onMutation();
    this.date = date;
    return this;
  }
  @NotNull(exception = Exception.class, value = "")
  public String date() {
    return date;
  }

  /**
   * No range check is made: the int goes unchanged to setMoreDetailVisibility at bind time, and no
   * bit is set because the value is optional.
   */
  @Override
  public GratusPassDollarViewModel_ moreDetailVisibility(int moreDetailVisibility) {
    onMutation();
    this.moreDetailVisibilityValue = moreDetailVisibility;
    return this;
  }
  public int moreDetailVisibility() {
    return moreDetailVisibilityValue;
  }

  @Override
  public GratusPassDollarViewModel_ moreDetailKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> moreDetailKeyedOnClickListener) {
    onMutation();
    this.moreDetailListener = moreDetailKeyedOnClickListener;
    return this;
  }
  @Nullable("")
  public KeyedListener<?, View.OnClickListener> moreDetailKeyedOnClickListener() {
    return moreDetailListener;
  }

  /**
   * Replacing the style makes the next full bind reapply it whenever it differs from the view's
   * tag.
   */
  @Override
  public GratusPassDollarViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts a fresh builder from the default style so the callback only adds overrides on top of
   * it, then stores the result through style().
   */
  @Override
  public GratusPassDollarViewModel_ styleBuilder(StyleBuilderCallback<GratusPassDollarViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    GratusPassDollarViewStyleApplier.StyleBuilder builder = new GratusPassDollarViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Reuses the weakly cached default style if it is still reachable; otherwise it builds a new one
   * and caches it, so the instance may differ from DEFAULT_STYLE.
   */
  @Override
  public GratusPassDollarViewModel_ withDefaultStyle() {
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new GratusPassDollarViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public GratusPassDollarViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GratusPassDollarViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GratusPassDollarViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GratusPassDollarViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GratusPassDollarViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Listener setters call onMutation like the value setters, because whether a listener is present
   * takes part in equals.
   */
  @Override
  public GratusPassDollarViewModel_ onBind(OnModelBoundListener<GratusPassDollarViewModel_, GratusPassDollarView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public GratusPassDollarViewModel_ onUnbind(OnModelUnboundListener<GratusPassDollarViewModel_, GratusPassDollarView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public GratusPassDollarViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusPassDollarViewModel_, GratusPassDollarView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public GratusPassDollarViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GratusPassDollarViewModel_, GratusPassDollarView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Returns every field to its starting state, including View.GONE visibility and the default
   * style, and clears assignedFields so addTo again requires all four strings before the model is
   * reused.
   */
  @Override
  public GratusPassDollarViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.assignedFields.clear();
    this.imageUrl = null;
    this.desc = null;
    this.dollar = null;
    this.date = null;
    this.moreDetailVisibilityValue = View.GONE;
    this.moreDetailListener = null;
    this.style = DEFAULT_STYLE;
    super.reset();
    return this;
  }
}
