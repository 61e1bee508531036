/*
 * Epoxy model that builds a HotTitleView in code and pushes an image string, a title string, a
 * keyed click listener and a Paris style onto it. Every setter calls onMutation before storing its
 * value and returns this, so Epoxy's debug checks can catch a change made after the model was
 * added or during binding. bind either applies every value, or, given the previously bound model,
 * only those that differ. After binding, handlePostBind has the view combine image and title with
 * setHotImageAndTitle, and unbind clears the listener and calls unsetHotImageAndTitle. equals and
 * hashCode cover the data fields and style, but only the presence of each callback.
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
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class HotTitleViewModel_ extends EpoxyModel<HotTitleView>
    implements GeneratedModel<HotTitleView>, HotTitleViewModelBuilder {

  /**
   * Built once for the class from the view's default. reset() restores it, and handlePreBind
   * checks a model's style against it. The builder here has no applier, so it only produces a
   * Style.
   */
  private static final Style defaultStyle = new HotTitleViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache for withDefaultStyle. Once no model holds that style it can be collected, and the next
   * call builds a new one.
   */
  private static WeakReference<Style> defaultStyleRef;

  private OnModelBoundListener<HotTitleViewModel_, HotTitleView> onBindListener;
  private OnModelUnboundListener<HotTitleViewModel_, HotTitleView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<HotTitleViewModel_, HotTitleView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HotTitleViewModel_, HotTitleView> onVisibilityChangedListener;
  @Nullable
  private String hotImage_String = null;
  @Nullable
  private String title_String = null;
  @Nullable
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;
  /**
   * Starting on the shared default means a model with no style call is still styled on its first
   * bind.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug-validation path is what lets the later validateStateHasNotChangedSinceAdded checks
    // detect mutation.
    addWithDebugValidation(controller);
  }

  // Default layout resource; this model builds its view in code.
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView creates the view directly, so there is no layout to inflate; layout(int) throws
    // for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  // View type of this model.
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HotTitleViewModel_)) {
      return false;
    }
    // Base model state is compared first; only then are this model's own fields checked.
    if (!super.equals(o)) {
      return false;
    }
    HotTitleViewModel_ that = (HotTitleViewModel_) o;
    // Callbacks count only by presence: two models with different non-null bind listeners still
    // pass these checks.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (hotImage_String != null ? !hotImage_String.equals(that.hotImage_String) : that.hotImage_String != null) {
      return false;
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each callback adds 1 or 0, so a model with only onBind set hashes
    // differently from one with none, but the same as one with another onBind listener.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (hotImage_String != null ? hotImage_String.hashCode() : 0);
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bind, unbind and visibility callbacks are left out of the text.
    return "HotTitleViewModel_{" +
        "hotImage_String=" + hotImage_String +
        ", title_String=" + title_String +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public HotTitleView buildView(ViewGroup parent) {
    HotTitleView v = new HotTitleView(parent.getContext());
    // Params are sized to content in both directions and can hold margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final HotTitleView object, int position) {
    // Order matters: the bind listener runs first, the check then confirms it left this model
    // unchanged, and only then does the view combine the values the setters in bind already gave
    // it.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.setHotImageAndTitle();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final HotTitleView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style that differs from the one tagged on the view is checked. The check runs on
    // AsyncTask's pool, compares that style's attributes with the default through a new applier
    // for the view, and turns a mismatch into an IllegalStateException naming the position, thrown
    // on that pool thread.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public final void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new HotTitleViewStyleApplier(object), HotTitleViewModel_.getStyle(HotTitleViewModel_.this), HotTitleViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("HotTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public HotTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HotTitleViewModel_ hotImage(@Nullable String hotImage) {
    // onMutation runs before the change, so a model altered after being added to a controller is
    // caught by Epoxy's validation.
    onMutation();
    this.hotImage_String = hotImage;
    return this;
  }

  @Nullable
  public String hotImage() {
    return hotImage_String;
  }

  @Override
  public HotTitleViewModel_ keyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener;
  }

  @Override
  public HotTitleViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HotTitleViewModel_ onBind(
      OnModelBoundListener<HotTitleViewModel_, HotTitleView> onModelBoundListener) {
    onMutation();
    this.onBindListener = onModelBoundListener;
    return this;
  }

  @Override
  public HotTitleViewModel_ onUnbind(
      OnModelUnboundListener<HotTitleViewModel_, HotTitleView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener = onModelUnboundListener;
    return this;
  }

  @Override
  public HotTitleViewModel_ reset() {
    // Puts every field back to its starting value, the shared default style included, before the
    // base state is reset, so a reused model carries nothing over.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    hotImage_String = null;
    title_String = null;
    keyedOnClickListener_KeyedListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public HotTitleViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }


  /**
   * Read by the pre-bind attribute check's Runnable.
   */
  static Style getStyle(HotTitleViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * The callback must not be null, as buildStyle is called on it directly. A callback that adds
   * nothing leaves just the default style, which is then stored through style(), so onMutation
   * still runs.
   */
  @Override
  public HotTitleViewModel_ styleBuilder(
      StyleBuilderCallback<HotTitleViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    HotTitleViewStyleApplier.StyleBuilder styleBuilder = new HotTitleViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public HotTitleViewModel_ title(@Nullable String title) {
    onMutation();
    this.title_String = title;
    return this;
  }

  @Nullable
  public String title() {
    return title_String;
  }

  @Override
  public void unbind(HotTitleView object) {
    super.unbind(object);
    // The unbind listener sees the view before its click listener and combined image/title are
    // cleared, so a recycled view keeps no handler from this model.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
    object.unsetHotImageAndTitle();
  }

  @Override
  public HotTitleViewModel_ withDefaultStyle() {
    // Reuses the cached default while it is still reachable; otherwise builds and caches a new
    // one. This instance is separate from the static defaultStyle.
    Style style = null;
    if (defaultStyleRef != null) {
      style = defaultStyleRef.get();
    }
    if (style == null) {
      style = new HotTitleViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public void bind(HotTitleView object) {
    // A view whose tag already holds an equal style, such as a recycled view last bound with it,
    // skips reapplying. The tag is set after applying so the next bind can skip too.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new HotTitleViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    object.setTitle(title_String);
    object.setHotImage(hotImage_String);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HotTitleView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HotTitleView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HotTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HotTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotTitleViewModel_, HotTitleView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public HotTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotTitleViewModel_, HotTitleView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public HotTitleViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HotTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(HotTitleView object, EpoxyModel previousModel) {
    // A previous model of another type, or null, falls back to a full bind.
    if (!(previousModel instanceof HotTitleViewModel_)) {
      bind(object);
      return;
    }
    HotTitleViewModel_ that = (HotTitleViewModel_) previousModel;
    // This compares with the previous model's style, not the view tag: when both models use
    // defaultStyle, nothing is reapplied.
    if (!Objects.equals(style, that.style)) {
      new HotTitleViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each value is pushed only if it changed, with null equal only to null. For example, a new
    // title with the same image calls setTitle alone; handlePostBind still runs
    // setHotImageAndTitle afterwards.
    if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      object.setTitle(title_String);
    }
    if (hotImage_String != null ? !hotImage_String.equals(that.hotImage_String) : that.hotImage_String != null) {
      object.setHotImage(hotImage_String);
    }
  }

  /**
   * Each id overload forwards to EpoxyModel and narrows the return type so chaining keeps the
   * builder's methods.
   */
  @Override
  public HotTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotTitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotTitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotTitleViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HotTitleViewModel_ id(CharSequence key1, CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }
}
