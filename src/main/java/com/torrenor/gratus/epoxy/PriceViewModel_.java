/*
 * Holds the text for one PriceView row and copies it onto the view when Epoxy binds it. Setters
 * store values, call onMutation, and record the required fields in a bit set, and addTo rejects
 * the model when any required field is missing. A full bind pushes every field to the view, while
 * the diff bind compares against the previous model and calls only the setters whose values
 * changed. The style is applied only when it differs from the style saved in the view's tag.
 * equals and hashCode cover the field values and whether each listener is set, which lets Epoxy
 * detect changes.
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

public class PriceViewModel_ extends EpoxyModel<PriceView> implements GeneratedModel<PriceView>, PriceViewModelBuilder {
  /**
   * Shared by all instances and held weakly, so the garbage collector may clear it;
   * withDefaultStyle then builds and caches a new one.
   */
  private static WeakReference<Style> cachedDefaultStyle;
  /**
   * Built once when the class loads, assigned by the constructor and reset, and used as the
   * reference in the background attribute check.
   */
  private static final Style defaultStyle = new PriceViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * For these four listeners, equals and hashCode look only at whether each is null, not at which
   * listener is stored.
   */
  private OnModelBoundListener<PriceViewModel_, PriceView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PriceViewModel_, PriceView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PriceViewModel_, PriceView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PriceViewModel_, PriceView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks title, bit 2 discountedPrice and bit 3 regularPrice; the shown setters set no
   * other bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  @NotNull(exception =  Exception.class, value = "")
  private String title;

  @NotNull(exception =  Exception.class, value = "")
  private String subtitle;

  @NotNull(exception =  Exception.class, value = "")
  private String discountedPrice;

  @NotNull(exception =  Exception.class, value = "")
  private String regularPrice;

  private int regularPriceVisibility;

  private Style style;

  /**
   * Title and both prices start null and must be set before addTo, while subtitle starts empty, so
   * it can be left unset.
   */
  public PriceViewModel_() {
    super();
    this.subtitle = "";
    this.style = defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Validation runs after the superclass add, so a missing field still throws. For example, a
    // model given a title and a discounted price but no regular price has bit 3 clear and fails
    // with the setRegularPrice message.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setDiscountedPrice");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setRegularPrice");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PriceView object, final int position) {
    // Throws if the model's state differs from its state when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // When the view's tag already holds an equal style, bind will not restyle it, so the check is
    // skipped.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks the style off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes this style sets with those of defaultStyle. Any mismatch is
            // rethrown with the adapter position added to the message.
            StyleApplierUtils.Companion.assertSameAttributes(new PriceViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
              throw new IllegalStateException("PriceViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(PriceView object) {
    // The tag records the style last applied to this view, so a recycled view that already carries
    // an equal style is not restyled.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new PriceViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The superclass bind runs after the style and before the field setters, as in the diff bind
    // below.
    super.bind(object);
    // Every field is pushed, whatever the view showed before, because a full bind has nothing to
    // compare against.
    object.setDiscountedPrice(discountedPrice);
    object.setRegularPriceVisibility(regularPriceVisibility);
    object.setTitle(title);
    object.setRegularPrice(regularPrice);
    object.setSubtitle(subtitle);
  }

  @Override
  public void bind(PriceView object, EpoxyModel previousModel) {
    // A previous model of another type has no fields to compare, so the full bind is used instead.
    if (!(previousModel instanceof PriceViewModel_)) {
      bind(object);
      return;
    }
    PriceViewModel_ that = (PriceViewModel_) previousModel;
    // This compares against the previous model's style rather than the view tag, but still updates
    // the tag so later full binds can skip restyling.
    if (!Objects.equals(style, that.style)) {
      new PriceViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Null-safe comparison: if the previous model's discounted price was "9.99" and this one is
    // also "9.99", the setter is skipped; if either is different or only one is null, it is
    // called.
    if ((discountedPrice != null ? !discountedPrice.equals(that.discountedPrice) : that.discountedPrice != null)) {
      object.setDiscountedPrice(discountedPrice);
    }
    // Plain int comparison, so a change from 0 to another value calls the setter.
    if (regularPriceVisibility != that.regularPriceVisibility) {
      object.setRegularPriceVisibility(regularPriceVisibility);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title);
    }
    if ((regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null)) {
      object.setRegularPrice(regularPrice);
    }
    if ((subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)) {
      object.setSubtitle(subtitle);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PriceView object) {
    // The listener, when set, is told first, and then the superclass handles the event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PriceView object) {
    // The listener, when set, is told first, and then the superclass receives the state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePostBind(final PriceView object, int position) {
    // The validation runs after the listener, so it covers the whole bind including anything the
    // listener does.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PriceView object) {
    // The superclass unbind runs before the listener is notified.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * These overrides only narrow the return type to this class so that chained calls keep access to
   * the setters below.
   */
  @Override
  public PriceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PriceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PriceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PriceViewModel_ layout(@LayoutRes int layoutRes) {
    // Setting a layout is rejected for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PriceViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Each id overload hands its arguments to the superclass and returns this model for chaining.
   */
  @Override
  public PriceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PriceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PriceViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PriceViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PriceViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PriceViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public PriceViewModel_ title(@NotNull(exception =  Exception.class, value = "") String title) {
    // A null title is rejected before any state changes, so the bit set and field stay as they
    // were.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // The bit is set before onMutation and the assignment; this bit is what addTo checks.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  @NotNull(exception =  Exception.class, value = "")
  public String title() {
    return this.title;
  }

  public PriceViewModel_ subtitle(@NotNull(exception =  Exception.class, value = "") String subtitle) {
    if (subtitle == null) {
      throw new IllegalArgumentException("subtitle cannot be null");
    }
    // No bit is recorded for subtitle, so addTo never requires it and the empty default stands.
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @NotNull(exception =  Exception.class, value = "")
  public String subtitle() {
    return this.subtitle;
  }

  public PriceViewModel_ discountedPrice(@NotNull(exception =  Exception.class, value = "") String discountedPrice) {
    if (discountedPrice == null) {
      throw new IllegalArgumentException("discountedPrice cannot be null");
    }
    // Marks discountedPrice as supplied so addTo accepts the model.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.discountedPrice = discountedPrice;
    return this;
  }

  @NotNull(exception =  Exception.class, value = "")
  public String discountedPrice() {
    return this.discountedPrice;
  }

  public PriceViewModel_ regularPrice(@NotNull(exception =  Exception.class, value = "") String regularPrice) {
    if (regularPrice == null) {
      throw new IllegalArgumentException("regularPrice cannot be null");
    }
    // Marks regularPrice as supplied so addTo accepts the model.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.regularPrice = regularPrice;
    return this;
  }

  @NotNull(exception =  Exception.class, value = "")
  public String regularPrice() {
    return this.regularPrice;
  }

  public PriceViewModel_ regularPriceVisibility(int regularPriceVisibility) {
    // Any int is accepted unchecked and passed to the view as is; the default is 0, and no bit is
    // recorded, so it is optional.
    onMutation();
    this.regularPriceVisibility = regularPriceVisibility;
    return this;
  }

  public int regularPriceVisibility() {
    return this.regularPriceVisibility;
  }

  /**
   * Sets the default style, reusing a cached instance while it is still reachable.
   */
  public PriceViewModel_ withDefaultStyle() {
    // Reuses the cached style if it is still reachable. After it is collected, a new one is built
    // and cached again.
    Style tempStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (tempStyle == null) {
      tempStyle = new PriceViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<Style>(tempStyle);
    }
    return style(tempStyle);
  }

  public PriceViewModel_ style(Style style) {
    // The style is stored as given, and the next bind applies it to the view.
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Sets a style built from the default style and the given callback.
   *
   * @param callback The callback to apply styles in.
   */
  public PriceViewModel_ styleBuilder(StyleBuilderCallback<PriceViewStyleApplier.StyleBuilder> callback) {
    PriceViewStyleApplier.StyleBuilder builder =
        new PriceViewStyleApplier.StyleBuilder();
    // The default style is added first and the callback's attributes after it, so the callback
    // builds on top of the defaults.
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public PriceViewModel_ onBind(OnModelBoundListener<PriceViewModel_, PriceView> listener) {
    // Listener setters call onMutation too, because whether a listener is set affects equals and
    // hashCode.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PriceViewModel_ onUnbind(OnModelUnboundListener<PriceViewModel_, PriceView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PriceViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PriceViewModel_, PriceView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PriceViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PriceViewModel_, PriceView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PriceViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means title and both prices must be set again before the next addTo.
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.title = null;
    // Subtitle and style return to their constructor values rather than null.
    this.subtitle = "";
    this.discountedPrice = null;
    this.regularPrice = null;
    this.regularPriceVisibility = 0;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public PriceView buildView(ViewGroup parent) {
    // The view is built from the parent's context with wrap-content width and height in margin
    // layout params.
    PriceView v = new PriceView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Only listener presence contributes, as 1 or 0, so swapping one non-null listener for another
    // leaves the hash unchanged.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (discountedPrice != null ? discountedPrice.hashCode() : 0);
    result = 31 * result + (regularPrice != null ? regularPrice.hashCode() : 0);
    // Each term folds into the running result as 31 * result + term; for example, a result of 2
    // followed by visibility 8 gives 70.
    result = 31 * result + regularPriceVisibility;
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PriceViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PriceViewModel_ that = (PriceViewModel_) o;
    // Listeners are compared by presence only, matching hashCode.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The remaining checks use the same null-safe equality as the diff bind.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)) {
      return false;
    }
    if ((discountedPrice != null ? !discountedPrice.equals(that.discountedPrice) : that.discountedPrice != null)) {
      return false;
    }
    if ((regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null)) {
      return false;
    }
    if (regularPriceVisibility != that.regularPriceVisibility) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The superclass's own description is appended after the field values.
    return "PriceViewModel_{"
        + "title_String=" + title
        + ", subtitle_String=" + subtitle
        + ", discountedPrice_String=" + discountedPrice
        + ", regularPrice_String=" + regularPrice
        + ", regularPriceVisibility_Int=" + regularPriceVisibility
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }
}
