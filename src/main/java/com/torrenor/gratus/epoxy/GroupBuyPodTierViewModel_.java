/*
 * An Epoxy model that carries a required TierItem, an optional keyed thumbnail click listener, a
 * Paris Style and optional bind, unbind and visibility listeners, and pushes them onto a
 * GroupBuyPodTierView that it builds in code. The listener, style, click-listener and tierItem
 * setters call onMutation before assigning, so Epoxy can catch a change made after the model was
 * added. addTo then rejects a model whose tierItem was never set. bind restyles only when the
 * style differs from the one tagged on the view, and bind(view, previousModel) re-pushes only the
 * values that changed. equals and hashCode compare listeners by presence only, but compare the
 * click listener, tier item and style by value, and that comparison drives Epoxy's diffing.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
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
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodControllerItem;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupBuyPodTierViewModel_ extends EpoxyModel<GroupBuyPodTierView>
    implements GeneratedModel<GroupBuyPodTierView>, GroupBuyPodTierViewModelBuilder {
  private OnModelBoundListener<GroupBuyPodTierViewModel_, GroupBuyPodTierView> boundListener;

  private OnModelUnboundListener<GroupBuyPodTierViewModel_, GroupBuyPodTierView> unboundListener;

  private OnModelVisibilityStateChangedListener<GroupBuyPodTierViewModel_, GroupBuyPodTierView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GroupBuyPodTierViewModel_, GroupBuyPodTierView> onModelVisibilityChangedListener;

  /**
   * Bit 1 records that tierItem(...) succeeded; addTo checks it and reset clears it.
   */
  private final BitSet setFields = new BitSet(3);

  /**
   * Stays null unless a listener is given; equals, hashCode and the diffing bind all compare it
   * with KeyedListener.equals, so whether a new listener triggers a rebind depends on that method.
   */
  @Nullable("")
  private KeyedListener<?, Function0<Unit>> thumbnailKeyedOnClickListener_KeyedListener = null;

  /**
   * Starts null despite the annotation and stays null until tierItem(...) is called; addTo refuses
   * a model left in that state.
   */
  @NotNull(exception = Exception.class, value = "")
  private GroupBuyPodControllerItem.TierItem tierItem_TierItem;

  /**
   * Built once per class from the view's default style; every new or reset model starts with this
   * instance, and handlePreBind checks any other style's attributes against it.
   */
  private static final Style defaultStyle = new GroupBuyPodTierViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Weak cache for withDefaultStyle, separate from defaultStyle; once no model holds the cached
   * style it can be collected, and the next call rebuilds and re-caches it.
   */
  private static WeakReference<Style> cachedDefaultStyleRef;
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-field check comes after the model is handed to the controller, so a missing
    // tierItem surfaces here as IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFields.get(1)) {
      throw new IllegalStateException("A value is required for setTierItem");
    }
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // buildView constructs the view directly, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if (!(o instanceof GroupBuyPodTierViewModel_)) return false;
    if (!super.equals(o)) return false;
    GroupBuyPodTierViewModel_ that = (GroupBuyPodTierViewModel_) o;
    // The four bind and visibility listeners are compared only by whether they are null, so
    // replacing one non-null listener with another leaves the model equal and triggers no rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (thumbnailKeyedOnClickListener_KeyedListener != null ? !thumbnailKeyedOnClickListener_KeyedListener.equals(that.thumbnailKeyedOnClickListener_KeyedListener) : that.thumbnailKeyedOnClickListener_KeyedListener != null) {
      return false;
    }
    if (tierItem_TierItem != null ? !tierItem_TierItem.equals(that.tierItem_TierItem) : that.tierItem_TierItem != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, and the value fields add their own hash, so
    // models that equals treats as equal hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (thumbnailKeyedOnClickListener_KeyedListener != null ? thumbnailKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (tierItem_TierItem != null ? tierItem_TierItem.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only tierItem and style are printed; the listeners are left out.
    return "GroupBuyPodTierViewModel_{" +
        "tierItem_TierItem=" + tierItem_TierItem +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GroupBuyPodTierView viewToBind, final int position) {
    // Fails if a setter ran after addTo, because onMutation-tracked state no longer matches what
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check runs only when the view's saved style differs, which is the case where bind will
    // restyle. The attribute assertion runs on AsyncTask's thread pool, so a bad style throws
    // IllegalStateException on a pool thread that reports the captured position, not on the
    // binding thread.
    if (!Objects.equals(style, viewToBind.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new GroupBuyPodTierViewStyleApplier(viewToBind), style, defaultStyle);
          } catch(AssertionError e) {
            throw new IllegalStateException("GroupBuyPodTierViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final GroupBuyPodTierView view, int position) {
    // The listener runs before the second validation, so a listener that mutates this model during
    // bind is caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GroupBuyPodTierViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public GroupBuyPodTierViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GroupBuyPodTierViewModel_ onBind(
      OnModelBoundListener<GroupBuyPodTierViewModel_, GroupBuyPodTierView> boundListener) {
    // onMutation must run before the field changes so the check sees the mutation; the same order
    // holds in the other setters below.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ onUnbind(
      OnModelUnboundListener<GroupBuyPodTierViewModel_, GroupBuyPodTierView> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ reset() {
    // Returns the model to its initial state: no listeners, no set-field bits, null tierItem and
    // the shared default style. addTo fails again until tierItem is set.
    this.boundListener = null;
    this.unboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    setFields.clear();
    this.thumbnailKeyedOnClickListener_KeyedListener = null;
    this.tierItem_TierItem = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ styleBuilder(final StyleBuilderCallback<GroupBuyPodTierViewStyleApplier.StyleBuilder> builderCallback) {
    // The fresh builder is seeded with the view's default style before the callback adds to it.
    // The result goes through style(), so the mutation check and assignment happen there.
    GroupBuyPodTierViewStyleApplier.StyleBuilder additionalBuilder = new GroupBuyPodTierViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(additionalBuilder.addDefault());
    return style(additionalBuilder.build());
  }

  @Override
  public GroupBuyPodTierViewModel_ thumbnailKeyedOnClickListener(
      @Nullable("") KeyedListener<?, Function0<Unit>> thumbnailKeyedOnClickListener) {
    onMutation();
    this.thumbnailKeyedOnClickListener_KeyedListener = thumbnailKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> thumbnailKeyedOnClickListener() {
    return thumbnailKeyedOnClickListener_KeyedListener;
  }

  @Override
  public GroupBuyPodTierViewModel_ tierItem(
      @NotNull(exception = Exception.class, value = "") GroupBuyPodControllerItem.TierItem tierItem) {
    // The null check comes before setFields.set(1), so a rejected null leaves the required bit
    // unset.
    if (tierItem == null) {
      throw new IllegalArgumentException("tierItem cannot be null");
    }
    setFields.set(1);
    onMutation();
    this.tierItem_TierItem = tierItem;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public GroupBuyPodControllerItem.TierItem tierItem() {
    return tierItem_TierItem;
  }

  @Override
  public void bind(final GroupBuyPodTierView view) {
    // The view's tag remembers the last style applied to it. A recycled view that already shows an
    // equal style skips the applier, and writing the tag after applying keeps later checks
    // accurate.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new GroupBuyPodTierViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // A full bind always pushes both values, even when they are null.
    view.setTierItem(tierItem_TierItem);
    view.setThumbnailKeyedOnClickListener(thumbnailKeyedOnClickListener_KeyedListener);
  }

  @Override
  public void bind(final GroupBuyPodTierView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so this falls back to a full
    // bind.
    if (!(previousModel instanceof GroupBuyPodTierViewModel_)) {
      bind(view);
      return;
    }
    GroupBuyPodTierViewModel_ that = (GroupBuyPodTierViewModel_) previousModel;
    // The diff compares against the previous model's style rather than the view tag, and still
    // updates the tag so a later full bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      new GroupBuyPodTierViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Only changed values are re-sent. For example, if only tierItem differs from the previous
    // model, setThumbnailKeyedOnClickListener is not called.
    if (tierItem_TierItem != null ? !tierItem_TierItem.equals(that.tierItem_TierItem) : that.tierItem_TierItem != null) {
      view.setTierItem(tierItem_TierItem);
    }
    if (thumbnailKeyedOnClickListener_KeyedListener != null ? !thumbnailKeyedOnClickListener_KeyedListener.equals(that.thumbnailKeyedOnClickListener_KeyedListener) : that.thumbnailKeyedOnClickListener_KeyedListener != null) {
      view.setThumbnailKeyedOnClickListener(thumbnailKeyedOnClickListener_KeyedListener);
    }
  }

  @Override
  public void unbind(GroupBuyPodTierView view) {
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    // The click listener is cleared after the unbound listener runs, so a recycled view holds no
    // stale callback; tierItem stays on the view.
    view.setThumbnailKeyedOnClickListener(null);
  }

  @Override
  public GroupBuyPodTierViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default when it is still alive, otherwise builds a new one and
    // caches it. This is a different instance from the static defaultStyle, but has the same
    // attributes.
    Style cachedDefault = cachedDefaultStyleRef != null ? cachedDefaultStyleRef.get() : null;
    Style style =  cachedDefault != null ? cachedDefault : new GroupBuyPodTierViewStyleApplier.StyleBuilder().addDefault().build();
    if(cachedDefault == null) {
      cachedDefaultStyleRef = new WeakReference<Style>(style);
    }
    return style(style);
  }

  @Override
  public GroupBuyPodTierViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupBuyPodTierViewModel_, GroupBuyPodTierView> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupBuyPodTierViewModel_, GroupBuyPodTierView> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GroupBuyPodTierView view) {
    // The model's own listener is notified before the base class handles the visibility event;
    // onVisibilityStateChanged below follows the same order.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupBuyPodTierView view) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public GroupBuyPodTierViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public GroupBuyPodTierViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GroupBuyPodTierView buildView(ViewGroup parent) {
    // The view is created from the parent's context with wrap_content margin layout params in both
    // directions, which is why layout() and getDefaultLayout() refuse layout resources.
    GroupBuyPodTierView view = new GroupBuyPodTierView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

}
