/*
 * Holds the values for one ChatRoom row and pushes them onto a programmatically built
 * LiveStreamingLandingBigItemView when Epoxy binds it. Setters record each change through
 * onMutation and return the model for chaining. addTo refuses a model without an item. On bind,
 * the style is applied only when it differs from the one saved in the view's tag. The status text
 * is resolved against the view's Context, and the item and both click listeners are copied across.
 * The two-argument bind compares against the previous model and touches only what changed. equals
 * and hashCode treat listeners by presence alone, so new listener instances on each build do not
 * make a row look changed.
 */
package com.torrenor.gratus.ui.livestreaming.landing.view;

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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;
import com.torrenor.gratus.model.ChatRoom;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class LiveStreamingLandingBigItemViewModel_ extends EpoxyModel<LiveStreamingLandingBigItemView> implements GeneratedModel<LiveStreamingLandingBigItemView>, LiveStreamingLandingBigItemViewModelBuilder {
  /**
   * Built once when the class loads; every new or reset model starts with this exact instance.
   */
  private static final Style defaultStyle =
      new LiveStreamingLandingBigItemViewStyleApplier.StyleBuilder()
          .addDefault()
          .build();

  /**
   * A separate, weakly held default used only by withDefaultStyle; if it has been collected, a new
   * one is built on the next call.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Bit 0 records that item was set, and it is the only bit read or written here; reset clears it.
   */
  private final BitSet requiredFields = new BitSet(5);
  private OnModelBoundListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> boundListener;
  private OnModelUnboundListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> unboundListener;
  private OnModelVisibilityStateChangedListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> visibilityStateListener;
  private OnModelVisibilityChangedListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> visibilityListener;
  @NonNull
  private ChatRoom item;
  private StringAttributeData statusTagText = new StringAttributeData(null);
  @Nullable("")
  private View.OnClickListener shareClickListener = null;
  @Nullable("")
  private View.OnClickListener itemClickListener = null;
  private Style style = defaultStyle;

  static Style readStyle(LiveStreamingLandingBigItemViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * The base class registers the model first and the debug validation runs next. The item check
   * comes last, so a missing item throws IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for item");
    }
  }

  /**
   * There is no layout resource because buildView constructs the view in code; anything asking for
   * a layout fails here.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveStreamingLandingBigItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LiveStreamingLandingBigItemViewModel_ that = (LiveStreamingLandingBigItemViewModel_) o;
    // The four lifecycle listeners count only by whether they are set, so replacing one listener
    // with another does not make two models unequal.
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
    // The item is compared with ChatRoom.equals, so a different room with equal contents counts as
    // unchanged.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (statusTagText != null ? !statusTagText.equals(that.statusTagText) : that.statusTagText != null) {
      return false;
    }
    // The click listeners are compared by presence only, the same rule as the lifecycle listeners.
    if ((shareClickListener == null) != (that.shareClickListener == null)) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    // Styles are compared with Style.equals. The static default and the weakly cached default are
    // different objects, and they match only if that method says so.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Resolves the stored text, whether it is plain text, a resource or a plural, against the given
   * Context; the annotation allows null.
   */
  @androidx.annotation.Nullable
  public CharSequence getStatusTagText(Context context) {
    return statusTagText.toString(context);
  }

  /**
   * Mirrors equals: each listener adds 1 or 0, so two models that are equal also hash the same.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (statusTagText != null ? statusTagText.hashCode() : 0);
    result = 31 * result + (shareClickListener != null ? 1 : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveStreamingLandingBigItemViewModel_{"
        + "item_ChatRoom=" + item
        + ", statusTagText_StringAttributeData=" + statusTagText
        + ", shareClickListener_OnClickListener=" + shareClickListener
        + ", itemClickListener_OnClickListener=" + itemClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public LiveStreamingLandingBigItemView buildView(ViewGroup parent) {
    // The view is created directly with full parent width and content height; margin layout params
    // leave room for the style to set margins.
    LiveStreamingLandingBigItemView v = new LiveStreamingLandingBigItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final LiveStreamingLandingBigItemView object, int position) {
    // The bound listener runs before the state check, so a listener that changes the model is
    // reported with the position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // initView runs last, after every setter in bind has already reached the view.
    object.initView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LiveStreamingLandingBigItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    final LiveStreamingLandingBigItemView view = object;

    // The check runs only when the view's saved style differs from this model's, which is the same
    // case in which bind will apply a style.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Style validation runs off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes of this model's style with those of the default style on a
            // pool thread. A mismatch comes back as an AssertionError and is rethrown with the row
            // position.
            StyleApplierUtils.Companion.assertSameAttributes(
              new LiveStreamingLandingBigItemViewStyleApplier(view),
              readStyle(LiveStreamingLandingBigItemViewModel_.this),
              getDefaultStyle()
            );
          } catch (AssertionError e) {
            throw new IllegalStateException("LiveStreamingLandingBigItemViewModel_ model at position "
                + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ item(@NonNull ChatRoom item) {
    // Rejects null at runtime as well as by annotation, so the required bit can only be set
    // together with a real room.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    // The bit is set before onMutation and the assignment, and it is read later by addTo.
    this.requiredFields.set(0);
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Refused for the same reason as getDefaultLayout: this view has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ onBind(
      OnModelBoundListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ onUnbind(
      OnModelUnboundListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFields.clear();
    this.item = null;
    this.statusTagText = new StringAttributeData(null);
    this.shareClickListener = null;
    this.itemClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ statusTagTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    // The holder itself is changed in place rather than replaced, so any earlier text choice is
    // overwritten.
    this.statusTagText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ styleBuilder(
      StyleBuilderCallback<LiveStreamingLandingBigItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The builder starts with addDefault, so the callback only layers changes on top of the
    // defaults.
    LiveStreamingLandingBigItemViewStyleApplier.StyleBuilder styleBuilder = new LiveStreamingLandingBigItemViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    // This goes through style() so that the change is recorded by onMutation like any other
    // setter.
    return style(styleBuilder.build());
  }

  @Override
  public void unbind(LiveStreamingLandingBigItemView object) {
    // The unbound listener sees the view before its click handlers are cleared.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing both handlers keeps a recycled view from firing clicks for a room it no longer
    // shows.
    object.setShareClickListener(null);
    object.setItemClickListener(null);
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default while it is alive; otherwise it builds one and caches it
    // for the next call.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new LiveStreamingLandingBigItemViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void bind(LiveStreamingLandingBigItemView object) {
    // The view tag remembers the last style applied. For example, a recycled view that already
    // carries an equal style skips the style applier entirely.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new LiveStreamingLandingBigItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setShareClickListener(shareClickListener);
    // The text is resolved on every full bind using the view's own Context, so resource and plural
    // text follow that Context's configuration.
    object.setStatusTagText(statusTagText.toString(object.getContext()));
    // The room is written straight into the view's field, without a setter.
    object.item = item;
    object.setItemClickListener(itemClickListener);
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ itemClickListener(
      @Nullable("") OnModelClickListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> itemClickListener) {
    onMutation();
    // A null model-aware listener clears the handler. A non-null one is wrapped so that a plain
    // view click reaches it together with the model and view.
    if (itemClickListener == null) {
      this.itemClickListener = null;
    } else {
      this.itemClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LiveStreamingLandingBigItemView object) {
    // The custom listener runs before the base class handles the same visibility event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LiveStreamingLandingBigItemView object) {
    // As with onVisibilityChanged, the custom listener runs before the base class.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ shareClickListener(
      @Nullable("") OnModelClickListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> shareClickListener) {
    onMutation();
    // Uses the same wrap-or-clear rule as itemClickListener.
    if (shareClickListener == null) {
      this.shareClickListener = null;
    } else {
      this.shareClickListener = new WrappedEpoxyModelClickListener<>(shareClickListener);
    }
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    // The callback is stored by the base class, and getSpanSize is used only when none is set.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ statusTagText(@androidx.annotation.Nullable CharSequence statusTagText) {
    onMutation();
    this.statusTagText.setValue(statusTagText);
    return this;
  }

  @NonNull
  public ChatRoom item() {
    return item;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ itemClickListener(
      @Nullable("") View.OnClickListener itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveStreamingLandingBigItemViewModel_, LiveStreamingLandingBigItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ shareClickListener(
      @Nullable("") View.OnClickListener shareClickListener) {
    onMutation();
    this.shareClickListener = shareClickListener;
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ statusTagText(@StringRes int statusTagTextRes) {
    onMutation();
    this.statusTagText.setValue(statusTagTextRes);
    return this;
  }

  @Nullable("")
  public View.OnClickListener itemClickListener() {
    return itemClickListener;
  }

  @Nullable("")
  public View.OnClickListener shareClickListener() {
    return shareClickListener;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ statusTagText(@StringRes int statusTagTextRes,
      Object... formatArgs) {
    onMutation();
    this.statusTagText.setValue(statusTagTextRes, formatArgs);
    return this;
  }

  @Override
  public void bind(LiveStreamingLandingBigItemView object, EpoxyModel previousModel) {
    // When the previous model is of another class, nothing can be compared, so a full bind runs.
    if (!(previousModel instanceof LiveStreamingLandingBigItemViewModel_)) {
      bind(object);
      return;
    }
    LiveStreamingLandingBigItemViewModel_ that = (LiveStreamingLandingBigItemViewModel_) previousModel;
    // The style is compared with the previous model's style rather than the view tag, and the tag
    // is refreshed whenever the style is applied.
    if (!Objects.equals(style, that.style)) {
      new LiveStreamingLandingBigItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Listeners are pushed only when one side is null and the other is not, the same presence rule
    // used by equals. For example, a new non-null listener replacing an old non-null one leaves
    // the view untouched here.
    if ((shareClickListener == null) != (that.shareClickListener == null)) {
      object.setShareClickListener(shareClickListener);
    }
    // The text is re-resolved only when the stored holders differ, which saves a resource lookup
    // on unchanged rows.
    if (statusTagText != null ? !statusTagText.equals(that.statusTagText) : that.statusTagText != null) {
      object.setStatusTagText(statusTagText.toString(object.getContext()));
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      object.item = item;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      object.setItemClickListener(itemClickListener);
    }
  }

  /**
   * Each id overload hands off to the base class and returns this model so that chaining keeps the
   * concrete type.
   */
  @Override
  public LiveStreamingLandingBigItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ id(long key, long other) {
    super.id(key, other);
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveStreamingLandingBigItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }
}
