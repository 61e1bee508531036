/*
 * Holds the values for one LiveStreamingLandingSmallItemView in an Epoxy list: a required
 * ChatRoom, optional status tag text, two optional click listeners and a Paris style. Callers
 * chain the setters and then add the model to an EpoxyController, and addTo throws if no ChatRoom
 * was set. The attribute and listener setters call onMutation before changing state. On bind, the
 * model creates its view in code through buildView and applies its style only when the view does
 * not already carry it; a bind against a previous model pushes only the values that differ.
 * equals, hashCode and the diff bind look at listeners only to see whether they are set.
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

public class LiveStreamingLandingSmallItemViewModel_ extends EpoxyModel<LiveStreamingLandingSmallItemView> implements GeneratedModel<LiveStreamingLandingSmallItemView>, LiveStreamingLandingSmallItemViewModelBuilder {
  /**
   * Holds the style built by withDefaultStyle only weakly, so it can be reclaimed when no model
   * uses it; withDefaultStyle builds a new one once the reference is cleared.
   */
  private static WeakReference<Style> cachedDefaultStyle;
  /**
   * Built once when the class loads. It is the starting style of every new or reset model, and
   * handlePreBind checks custom styles against it.
   */
  private static final Style defaultStyle = new LiveStreamingLandingSmallItemViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * The four listeners below are called from handlePostBind, unbind, onVisibilityStateChanged and
   * onVisibilityChanged. equals and hashCode use them only to see whether they are set.
   */
  private OnModelBoundListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that item has been set; addTo throws when it is clear, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  @NonNull
  private ChatRoom item;
  /**
   * Holds a literal text, a string resource, a formatted resource or a plural resource, and
   * becomes text only at bind time through the view's Context.
   */
  private StringAttributeData statusTagText = new StringAttributeData(null);
  @Nullable("") private View.OnClickListener shareClickListener = null;
  @Nullable("") private View.OnClickListener itemClickListener = null;
  private Style style = defaultStyle;

  /**
   * The item check runs after the model has been handed to the controller, so a model without item
   * fails here with IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for item");
    }
  }

  /**
   * The view comes from buildView, so no layout resource exists; both this and layout(int) throw
   * whenever a layout is asked for or supplied.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * hide, show, spanSizeOverride and the id overloads only forward to EpoxyModel and return this
   * model, so chained calls keep the concrete type.
   */
  @Override
  public LiveStreamingLandingSmallItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Rejects null at runtime despite the NonNull annotation, since Java callers can still pass it;
   * it sets bit 0 so that addTo accepts the model.
   */
  @Override
  public LiveStreamingLandingSmallItemViewModel_ item(@NonNull ChatRoom item) {
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * Returns null before item has been set and after reset.
   */
  @NonNull
  public ChatRoom item() {
    return item;
  }

  /**
   * Each statusTagText overload replaces the whole stored value, so a later call with a resource
   * id discards an earlier literal. None of them sets an attribute bit, because the text may stay
   * unset.
   */
  @Override
  public LiveStreamingLandingSmallItemViewModel_ statusTagText(@androidx.annotation.Nullable CharSequence statusTagText) {
    onMutation();
    this.statusTagText.setValue(statusTagText);
    return this;
  }

  /**
   * Resolves the stored value with the given Context, so a resource form becomes its localized
   * string.
   */
  @androidx.annotation.Nullable
  public CharSequence getStatusTagText(Context context) {
    return statusTagText.toString(context);
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ statusTagText(@StringRes int stringRes) {
    onMutation();
    this.statusTagText.setValue(stringRes);
    return this;
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ statusTagText(@StringRes int stringRes,
      Object... args) {
    // Don't assign attribute bit here because it is Nullable
    onMutation();
    this.statusTagText.setValue(stringRes, args);
    return this;
  }

  /**
   * Plural form: the quantity selects the plural variant and the args fill its placeholders; for
   * example, quantity 3 picks the variant for three.
   */
  @Override
  public LiveStreamingLandingSmallItemViewModel_ statusTagTextQuantityRes(
      @PluralsRes int stringRes, int quantity, Object... args) {
    // Don't assign attribute bit here because it is Nullable
    onMutation();
    this.statusTagText.setValue(stringRes, quantity, args);
    return this;
  }

  /**
   * Wraps the model-aware listener so that a click reports this model, the view and the adapter
   * position to it; null clears the listener instead of wrapping it.
   */
  @Override
  public LiveStreamingLandingSmallItemViewModel_ shareClickListener(
      @Nullable("") OnModelClickListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> shareClickListener) {
    // Don't assign attribute bit here because it is Nullable
    onMutation();
    if (shareClickListener == null) {
      this.shareClickListener = null;
    } else {
      this.shareClickListener = new WrappedEpoxyModelClickListener<>(shareClickListener);
    }
    return this;
  }

  /**
   * Stores a plain listener as it is, replacing any wrapped listener set by the other overload.
   */
  @Override
  public LiveStreamingLandingSmallItemViewModel_ shareClickListener(
      @Nullable("") View.OnClickListener shareClickListener) {
    // Don't assign attribute bit here because it is Nullable
    onMutation();
    this.shareClickListener = shareClickListener;
    return this;
  }

  @Nullable("")
  public View.OnClickListener shareClickListener() {
    return shareClickListener;
  }

  /**
   * Follows the same wrap-or-clear rule as shareClickListener.
   */
  @Override
  public LiveStreamingLandingSmallItemViewModel_ itemClickListener(
      @Nullable("") OnModelClickListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> itemClickListener) {
    // Don't assign attribute bit here because it is Nullable
    onMutation();
    if (itemClickListener == null) {
      this.itemClickListener = null;
    } else {
      this.itemClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
    }
    return this;
  }

  @Override
  public LiveStreamingLandingSmallItemViewModel_ itemClickListener(
      @Nullable("") View.OnClickListener itemClickListener) {
    // Don't assign attribute bit here because it is Nullable
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Nullable("")
  public View.OnClickListener itemClickListener() {
    return itemClickListener;
  }

  /**
   * Changing the style makes equals differ from the previous model, so a diff bind applies the new
   * style again.
   */
  @Override
  public LiveStreamingLandingSmallItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Reuses the cached default style while it is still reachable, otherwise builds one from
   * addDefault and caches it weakly. The result goes through style() so that onMutation runs.
   */
  @Override
  public LiveStreamingLandingSmallItemViewModel_ withDefaultStyle() {
    Style style = null;
    if (cachedDefaultStyle != null) {
      style = cachedDefaultStyle.get();
    }
    if (style == null) {
      style = new LiveStreamingLandingSmallItemViewStyleApplier.StyleBuilder().addDefault()
              .build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Starts the builder from the view's default style, lets the callback add or override attributes
   * on top, and stores the built style.
   */
  @Override
  public LiveStreamingLandingSmallItemViewModel_ styleBuilder(
      StyleBuilderCallback<LiveStreamingLandingSmallItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    LiveStreamingLandingSmallItemViewStyleApplier.StyleBuilder builder
            = new LiveStreamingLandingSmallItemViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Merge updated state of the model with its previous state.
   * Avoids reapplying styles when the style from this models hasn't changed since the last bind
   */
  @Override
  public void bind(LiveStreamingLandingSmallItemView view, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare, so every value is bound
    // in full.
    if (!(previousModel instanceof LiveStreamingLandingSmallItemViewModel_)) {
      bind(view);
      return;
    }
    LiveStreamingLandingSmallItemViewModel_ that = (LiveStreamingLandingSmallItemViewModel_) previousModel;

    // Applies the style only when it differs from the previous model's, and records it in the
    // view's tag so that a later full bind can skip applying it again.
    if (!Objects.equals(this.style, that.style)) {
      new LiveStreamingLandingSmallItemViewStyleApplier(view).apply(this.style);
      view.setTag(R.id.epoxy_saved_view_style, this.style);
    }

    super.bind(view);

    // Listeners are compared only by whether they are set, as in equals, so the view is updated
    // only when one model has a listener and the other has none.
    if ((shareClickListener == null) != (that.shareClickListener == null)) {
      view.setShareClickListener(shareClickListener);
    }
    // Text and item are compared with equals; an equal ChatRoom in the next model leaves the
    // view's item untouched.
    if (statusTagText != null ? !statusTagText.equals(that.statusTagText) : that.statusTagText != null) {
      view.setStatusTagText(statusTagText.toString(view.getContext()));
    }
    // item is a field on the view and is assigned directly, not through a setter.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      view.item = item;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      view.setItemClickListener(itemClickListener);
    }
  }

  /**
   * Full bind: the style is compared with the tag the view kept from its last styling, so a
   * recycled view that already has this style is not restyled. Every other value is pushed
   * unconditionally.
   */
  @Override
  public void bind(LiveStreamingLandingSmallItemView view) {
    if (!Objects.equals(this.style, view.getTag(R.id.epoxy_saved_view_style))) {
      new LiveStreamingLandingSmallItemViewStyleApplier(view).apply(this.style);
      view.setTag(R.id.epoxy_saved_view_style, this.style);
    }

    super.bind(view);
    view.setShareClickListener(shareClickListener);
    view.setStatusTagText(statusTagText.toString(view.getContext()));
    view.item = item;
    view.setItemClickListener(itemClickListener);
  }

  /**
   * Calls the unbind listener, then removes both click listeners so the recycled view does not
   * call back into this model.
   */
  @Override
  public void unbind(LiveStreamingLandingSmallItemView view) {
    super.unbind(view);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setShareClickListener(null);
    view.setItemClickListener(null);
  }

  @SuppressWarnings("unchecked")
  @Override
  public LiveStreamingLandingSmallItemViewModel_ onBind(
      OnModelBoundListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public LiveStreamingLandingSmallItemViewModel_ onUnbind(
      OnModelUnboundListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @SuppressWarnings({ "unchecked"})
  @Override
  public LiveStreamingLandingSmallItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @SuppressWarnings({ "unchecked"})
  @Override
  public LiveStreamingLandingSmallItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveStreamingLandingSmallItemViewModel_, LiveStreamingLandingSmallItemView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Notifies the registered listener first, then the base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, LiveStreamingLandingSmallItemView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LiveStreamingLandingSmallItemView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Restores every field to its starting value, including a fresh StringAttributeData, and clears
   * the bits, so the model needs an item again before addTo.
   */
  @Override
  public LiveStreamingLandingSmallItemViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item = null;
    statusTagText = new StringAttributeData(null);
    shareClickListener = null;
    itemClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * These static accessors are used by the background style check in handlePreBind.
   */
  static Style getStyle(LiveStreamingLandingSmallItemViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * First fails if the model changed after it was added. Then, if the view's tag holds a different
   * style, a task on the AsyncTask thread pool asserts that this style sets the same attributes as
   * the default style, rethrowing a failed assertion as IllegalStateException with the adapter
   * position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LiveStreamingLandingSmallItemView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(this.style, view.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new LiveStreamingLandingSmallItemViewStyleApplier(view), LiveStreamingLandingSmallItemViewModel_.getStyle( LiveStreamingLandingSmallItemViewModel_.this),LiveStreamingLandingSmallItemViewModel_.getDefaultStyle());
          } catch (AssertionError assertionError) {
            throw new IllegalStateException("LiveStreamingLandingSmallItemViewModel_ model at position " + position + " has an invalid style:\n\n" + assertionError.getMessage());
          }
        }
      });
    }
  }

  /**
   * Calls the bind listener, then checks that nothing changed the model during binding, and calls
   * initView only after all values have reached the view.
   */
  @Override
  public void handlePostBind(LiveStreamingLandingSmallItemView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.initView();
  }

  /**
   * Builds the view in code, as wide as its parent and as tall as its content; MarginLayoutParams
   * leave room for margins set later.
   */
  @Override
  public LiveStreamingLandingSmallItemView buildView(ViewGroup parent) {
    LiveStreamingLandingSmallItemView v = new LiveStreamingLandingSmallItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Checks identity and base state first, then listeners only by presence, and item, text and
   * style by equals. For example, two models with the same item and style but different non-null
   * itemClickListener instances are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveStreamingLandingSmallItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LiveStreamingLandingSmallItemViewModel_ that = (LiveStreamingLandingSmallItemViewModel_) o;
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (statusTagText != null ? !statusTagText.equals(that.statusTagText) : that.statusTagText != null) {
      return false;
    }
    if ((shareClickListener == null) != (that.shareClickListener == null)) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }

    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not, so equal models hash alike; with
   * only onBind set, its step yields 31 * result + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (statusTagText != null ? statusTagText.hashCode() : 0);
    result = 31 * result + (shareClickListener != null ? 1 : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists the attribute fields, then appends the base model's own description.
   */
  @Override
  public String toString() {
    return "LiveStreamingLandingSmallItemViewModel_{"
        + "item_ChatRoom=" + item
        + ", statusTagText_StringAttributeData=" + statusTagText
        + ", shareClickListener_OnClickListener=" + shareClickListener
        + ", itemClickListener_OnClickListener=" + itemClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
