/*
 * Holds the data for one NotEligibleView in an Epoxy list and writes it onto the view when the
 * RecyclerView binds it. Callers set fields through the chained setters, each of which calls
 * onMutation before writing, and addTo then insists that imageUrl was set. On a full bind the
 * Paris style is applied only when it differs from the style recorded in the view's tag, and then
 * the image URL and the three texts, resolved against the view's Context, are written. When bind
 * gets a previous model of this type, it pushes only the attributes that differ from it; equals
 * and hashCode decide whether two versions of the model count as changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

public class NotEligibleViewModel_ extends EpoxyModel<NotEligibleView> implements GeneratedModel<NotEligibleView>, NotEligibleViewModelBuilder {
  /**
   * Listeners take part in equals and hashCode only by whether they are set, so swapping one
   * listener for another does not make the model unequal to its earlier version.
   */
  private OnModelBoundListener<NotEligibleViewModel_, NotEligibleView> boundListener;

  private OnModelUnboundListener<NotEligibleViewModel_, NotEligibleView> unboundListener;

  private OnModelVisibilityStateChangedListener<NotEligibleViewModel_, NotEligibleView> visibilityStateListener;

  private OnModelVisibilityChangedListener<NotEligibleViewModel_, NotEligibleView> visibilityListener;

  /**
   * Bit 0 stands for imageUrl: imageUrl(String) sets it, reset clears it, and addTo checks it.
   */
  private final BitSet requiredFieldsSet = new BitSet(5);

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String imageUrl;

  /**
   * Each text attribute holds either literal text or a resource reference with its arguments, and
   * stays unresolved until bind supplies a Context.
   */
  private StringAttributeData title = new StringAttributeData(null);

  private StringAttributeData desc = new StringAttributeData(null);

  private StringAttributeData buttonName = new StringAttributeData(null);

  /**
   * defaultStyle is declared further down, but because it is static it is initialised before any
   * instance exists.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller first and only then checks that imageUrl was set; if it was
    // not, the call throws IllegalStateException naming setImageUrl.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!requiredFieldsSet.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NotEligibleViewModel_)) return false;
    if (!super.equals(o)) return false;
    NotEligibleViewModel_ that = (NotEligibleViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // The data fields and the style compare by value, so a model rebuilt with the same content
    // equals the old one and the diff sees no change.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) return false;
    if (buttonName != null ? !buttonName.equals(that.buttonName) : that.buttonName != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public void bind(final NotEligibleView view) {
    // The view's epoxy_saved_view_style tag records the last style applied to it, so a recycled
    // view that already carries this style skips reapplying it; the tag is updated after each
    // application.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new NotEligibleViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setImageUrl(imageUrl);
    // Texts are resolved here, with the view's Context, because resource-backed values cannot be
    // turned into text before a Context is available.
    view.setTitle(title.toString(view.getContext()));
    view.setDesc(desc.toString(view.getContext()));
    view.setButtonName(buttonName.toString(view.getContext()));
  }

  @Override
  public void bind(final NotEligibleView view, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so it falls back
    // to a full bind.
    if (!(previousModel instanceof NotEligibleViewModel_)) {
      bind(view);
      return;
    }
    NotEligibleViewModel_ that = (NotEligibleViewModel_) previousModel;
    // Here the style is compared with the previous model's style instead of the view's tag, yet
    // the tag is still updated so that a later full bind compares against the right value.
    if (!Objects.equals(style, that.style)) {
      new NotEligibleViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Each attribute is pushed only when it differs from the previous model; for example, a new
    // title with the same imageUrl, desc and buttonName leads to a call to setTitle alone.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      view.setImageUrl(imageUrl);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      view.setTitle(title.toString(view.getContext()));
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      view.setDesc(desc.toString(view.getContext()));
    }
    if (buttonName != null ? !buttonName.equals(that.buttonName) : that.buttonName != null) {
      view.setButtonName(buttonName.toString(view.getContext()));
    }
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of a view type taken from a layout, since this model cannot supply
    // a layout.
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 by presence only, so models that compare equal
    // always produce the same hash.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (buttonName != null ? buttonName.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the item fill a full row of a grid; with totalSpanCount
    // 3 it takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  public String toString() {
    return "NotEligibleViewModel_{" +
        "imageUrl_String=" + imageUrl +
        ", title_StringAttributeData=" + title +
        ", desc_StringAttributeData=" + desc +
        ", buttonName_StringAttributeData=" + buttonName +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public NotEligibleView buildView(ViewGroup parent) {
    NotEligibleView v = new NotEligibleView(parent.getContext());
    // MATCH_PARENT in both directions makes the view take the full width and height its parent
    // gives it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(final NotEligibleView object, int position) {
    // The bound listener runs first, so the check below also throws if the listener itself changed
    // the model during binding.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final NotEligibleView object, final int position) {
    // Fails fast if a setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Runs only when the view does not already carry this style, the same condition under which
    // bind applies the style.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks in the background that the model's style sets the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new NotEligibleViewStyleApplier(object), NotEligibleViewModel_.styleOf(NotEligibleViewModel_.this), NotEligibleViewModel_.getDefaultStyle());
          } catch (AssertionError error) {
            // The AssertionError is rewrapped with the adapter position so the model with the bad
            // style can be found in the list.
            throw new IllegalStateException("NotEligibleViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void unbind(NotEligibleView object) {
    // Only the image URL is cleared on unbind; title, desc and buttonName stay on the view until a
    // later bind replaces them.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.unsetImageUrl();
  }

  @Override
  public NotEligibleViewModel_ hide() {
    // hide and show are overridden only so they return this model's own type for chaining.
    super.hide();
    return this;
  }

  @Override
  public NotEligibleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotEligibleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotEligibleViewModel_ layout(@LayoutRes int res) {
    // Layout resources cannot be set, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NotEligibleViewModel_ imageUrl(@NotNull(
      exception = Exception.class,
      value = ""
  ) String imageUrl) {
    // A null URL is rejected before any state changes, so after a failed call the required bit
    // stays unset and addTo still throws.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    requiredFieldsSet.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public NotEligibleViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... stringArgs) {
    // onMutation runs before every write, so the superclass learns of a change before the field is
    // altered.
    onMutation();
    // The plural form comes from quantity when the text is resolved; quantity 1 and quantity 2 can
    // select different forms of the same resource.
    title.setValue(pluralRes, quantity, stringArgs);
    return this;
  }

  @Override
  public NotEligibleViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public NotEligibleViewModel_ title(@StringRes int stringRes, Object... stringArgs) {
    onMutation();
    title.setValue(stringRes, stringArgs);
    return this;
  }

  @Override
  public NotEligibleViewModel_ title(@StringRes int stringRes) {
    onMutation();
    title.setValue(stringRes);
    return this;
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public NotEligibleViewModel_ descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... stringArgs) {
    onMutation();
    desc.setValue(pluralRes, quantity, stringArgs);
    return this;
  }

  @Override
  public NotEligibleViewModel_ desc(@Nullable CharSequence desc) {
    onMutation();
    this.desc.setValue(desc);
    return this;
  }

  @Override
  public NotEligibleViewModel_ desc(@StringRes int stringRes, Object... stringArgs) {
    onMutation();
    desc.setValue(stringRes, stringArgs);
    return this;
  }

  @Override
  public NotEligibleViewModel_ desc(@StringRes int stringRes) {
    onMutation();
    desc.setValue(stringRes);
    return this;
  }

  @Nullable
  public CharSequence getDesc(Context context) {
    return desc.toString(context);
  }

  @Override
  public NotEligibleViewModel_ buttonNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... stringArgs) {
    onMutation();
    buttonName.setValue(pluralRes, quantity, stringArgs);
    return this;
  }

  @Override
  public NotEligibleViewModel_ buttonName(@Nullable CharSequence buttonName) {
    onMutation();
    this.buttonName.setValue(buttonName);
    return this;
  }

  @Override
  public NotEligibleViewModel_ buttonName(@StringRes int stringRes, Object... stringArgs) {
    onMutation();
    buttonName.setValue(stringRes, stringArgs);
    return this;
  }

  @Override
  public NotEligibleViewModel_ buttonName(@StringRes int stringRes) {
    onMutation();
    buttonName.setValue(stringRes);
    return this;
  }

  @Nullable
  public CharSequence getButtonName(Context context) {
    return buttonName.toString(context);
  }

  /**
   * These static accessors feed the model's style and the default style to the background
   * attribute check in handlePreBind.
   */
  static Style styleOf(NotEligibleViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Built once when the class loads; every new model starts with it, and reset returns a model to
   * it.
   */
  private static final Style defaultStyle = new NotEligibleViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * Held weakly, so the cached style can be collected when nothing else refers to it;
   * withDefaultStyle rebuilds it when that happens.
   */
  private static WeakReference<Style> cachedDefaultStyle = null;

  @Override
  public NotEligibleViewModel_ withDefaultStyle() {
    // Reuses the cached style while it is still reachable and otherwise builds and caches a new
    // one; either way the result passes through style(), so onMutation still runs.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new NotEligibleViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public NotEligibleViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public NotEligibleViewModel_ styleBuilder(
      StyleBuilderCallback<NotEligibleViewStyleApplier.StyleBuilder> builderCallback) {
    NotEligibleViewStyleApplier.StyleBuilder builder = new NotEligibleViewStyleApplier.StyleBuilder();
    // The callback gets a builder that already holds the default style, so it only needs to add
    // what differs from the default.
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public NotEligibleViewModel_ id(long id) {
    // The id overloads defer to EpoxyModel and only narrow the return type so that chaining keeps
    // this class.
    super.id(id);
    return this;
  }

  @Override
  public NotEligibleViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotEligibleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotEligibleViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotEligibleViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotEligibleViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NotEligibleViewModel_ onBind(
      OnModelBoundListener<NotEligibleViewModel_, NotEligibleView> listener) {
    // Setting a listener counts as a mutation, since the presence of a listener is part of equals.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public NotEligibleViewModel_ onUnbind(
      OnModelUnboundListener<NotEligibleViewModel_, NotEligibleView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public NotEligibleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotEligibleViewModel_, NotEligibleView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public NotEligibleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotEligibleViewModel_, NotEligibleView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public NotEligibleViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback is stored by EpoxyModel; this override only narrows the return type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, NotEligibleView object) {
    // The caller's listener sees each visibility change before the superclass handles it.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NotEligibleView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotEligibleViewModel_ reset() {
    // Returns the model to its initial state: listeners and required-field bits are cleared, and
    // fresh StringAttributeData objects replace the old ones rather than having them cleared in
    // place.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFieldsSet.clear();
    this.imageUrl = null;
    this.title = new StringAttributeData(null);
    this.desc = new StringAttributeData(null);
    this.buttonName = new StringAttributeData(null);
    this.style = defaultStyle;
    super.reset();
    return this;
  }
}
