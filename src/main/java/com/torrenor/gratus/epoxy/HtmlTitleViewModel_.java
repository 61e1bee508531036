/*
 * Describes one HtmlTitleView row in an Epoxy list, with the view built in code. Callers chain
 * setters that record html, two keyed click listeners, lifecycle listeners and a Paris Style. The
 * controller then calls addTo, which rejects a model that has no html. The full bind applies the
 * style only when it differs from the style tagged on the view, then pushes the listeners and
 * html; the diffing bind compares with the previous model and pushes only the values that changed.
 * equals and hashCode cover these fields so Epoxy can tell whether a row changed, and unbind
 * detaches the click listeners from the view.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface, so every setter returns this model for chaining, and each
 * setter that changes a field calls onMutation before assigning it.
 */
public class HtmlTitleViewModel_ extends EpoxyModel<HtmlTitleView> implements GeneratedModel<HtmlTitleView>, HtmlTitleViewModelBuilder {

  /**
   * Weakly held default style shared by all instances through withDefaultStyle; once no model
   * holds it, it can be collected and is rebuilt on the next call.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Strongly held default built once when the class loads; new models and reset models start with
   * it, and handlePreBind checks custom styles against it.
   */
  private static final Style defaultStyle = new HtmlTitleViewStyleApplier.StyleBuilder().addDefault().build();

  private OnModelBoundListener<HtmlTitleViewModel_, HtmlTitleView> boundListener;
  private OnModelUnboundListener<HtmlTitleViewModel_, HtmlTitleView> unboundListener;
  private OnModelVisibilityStateChangedListener<HtmlTitleViewModel_, HtmlTitleView> visibilityStateListener;
  private OnModelVisibilityChangedListener<HtmlTitleViewModel_, HtmlTitleView> visibilityListener;
  /**
   * Bit 0 records that html was set through html(String); addTo reads it and reset clears it.
   */
  private final BitSet setAttributes = new BitSet(4);
  /**
   * Required value that stays null until html(String) is called, and becomes null again after
   * reset.
   */
  @NotNull()
  private String html;
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;
  @Nullable("")
  private KeyedListener<?, Function1<String, Unit>> keyedOnClickHtmlListener = null;
  /**
   * Compared with equals against the view's saved-style tag, so an unchanged style is not applied
   * a second time.
   */
  private Style style = defaultStyle;

  /**
   * Registers with the controller first, then throws IllegalStateException if html was never set,
   * so a row cannot be added with null html.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setHtml");
    }
  }

  /**
   * There is no layout resource because buildView creates the view in code, so asking for a layout
   * id always throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Creates the view from the parent's context and gives it wrap-content MarginLayoutParams, so
   * its layout params carry margin fields.
   */
  @Override
  public HtmlTitleView buildView(ViewGroup parent) {
    HtmlTitleView v = new HtmlTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Before binding, this checks that the model was not changed after it was added. If the view's
   * saved style differs from this model's style, a background check confirms the style declares
   * the same attributes as the default. An AssertionError from that check is rethrown as an
   * IllegalStateException that names the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HtmlTitleView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute check runs on the shared AsyncTask pool, so any failure is raised on a pool
      // thread, not in this call.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new HtmlTitleViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("HtmlTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public HtmlTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Rejects null with IllegalArgumentException before any state changes; a valid value sets bit 0
   * so that addTo accepts the model.
   */
  @Override
  public HtmlTitleViewModel_ html(@NotNull() String html) {
    if (html == null) {
      throw new IllegalArgumentException("html cannot be null");
    }
    setAttributes.set(0);
    onMutation();
    this.html = html;
    return this;
  }

  /**
   * Null is allowed and clears the listener; the value takes part in equals and in the diffing
   * bind.
   */
  @Override
  public HtmlTitleViewModel_ keyedOnClickHtmlListener(@Nullable("") KeyedListener<?, Function1<String, Unit>> keyedOnClickHtmlListener) {
    onMutation();
    this.keyedOnClickHtmlListener = keyedOnClickHtmlListener;
    return this;
  }

  @Override
  public HtmlTitleViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  /**
   * Always throws, matching getDefaultLayout, because this model has no layout resource.
   */
  @Override
  public HtmlTitleViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Only whether a bound listener is set counts in equals and hashCode, so replacing one listener
   * with another does not mark the model as changed.
   */
  @Override
  public HtmlTitleViewModel_ onBind(OnModelBoundListener<HtmlTitleViewModel_, HtmlTitleView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HtmlTitleViewModel_ onUnbind(OnModelUnboundListener<HtmlTitleViewModel_, HtmlTitleView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Returns every field to its starting state before the base reset, so the model can be filled
   * again: listeners null, html null with its bit cleared, and style back to the shared default.
   */
  @Override
  public HtmlTitleViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    setAttributes.clear();
    html = null;
    keyedOnClickListener = null;
    keyedOnClickHtmlListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public HtmlTitleViewModel_ style(Style value) {
    onMutation();
    this.style = value;
    return this;
  }

  /**
   * Starts the builder from the default style and then runs the callback, so the callback's
   * entries are layered over the defaults before style(...) stores the result.
   */
  @Override
  public HtmlTitleViewModel_ styleBuilder(StyleBuilderCallback<HtmlTitleViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    HtmlTitleViewStyleApplier.StyleBuilder builder = new HtmlTitleViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Reuses the weakly cached default style while it is still reachable; otherwise it builds a new
   * one, caches it, and stores it through style(...).
   */
  @Override
  public HtmlTitleViewModel_ withDefaultStyle() {
    Style s = (defaultStyleRef != null) ? defaultStyleRef.get() : null;
    if (s == null) {
      s = new HtmlTitleViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(s);
    }
    return style(s);
  }

  /**
   * Each id overload forwards to the base class and returns this model, so a chain keeps the
   * HtmlTitleViewModel_ type.
   */
  @Override
  public HtmlTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HtmlTitleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HtmlTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HtmlTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HtmlTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HtmlTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Calls the bound listener with the view and position, then checks that the listener did not
   * change the model during the bind.
   */
  @Override
  public void handlePostBind(HtmlTitleView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Applies the style only when the view's tag holds a different one, and records the new style on
   * the tag; then sets the keyed click listener, the html and the keyed html-click listener.
   */
  @Override
  public void bind(HtmlTitleView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new HtmlTitleViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setHtml(html);
    object.setKeyedOnClickHtmlListener(keyedOnClickHtmlListener);
  }

  /**
   * Falls back to the full bind when the previous model is of another class.
   */
  @Override
  public void bind(HtmlTitleView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof HtmlTitleViewModel_)) {
      bind(object);
      return;
    }
    HtmlTitleViewModel_ that = (HtmlTitleViewModel_) previousModel;
    // Compares with the previous model's style rather than the view tag; when the two styles are
    // equal, the view is left as it is.
    if (!Objects.equals(style, that.style)) {
      new HtmlTitleViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    // Example: if the previous html and the new html are both "<b>A</b>", setHtml is skipped;
    // changing the value to "<b>B</b>" calls it once.
    if ((html != null ? !html.equals(that.html) : that.html != null)) {
      object.setHtml(html);
    }
    if ((keyedOnClickHtmlListener != null ? !keyedOnClickHtmlListener.equals(that.keyedOnClickHtmlListener) : that.keyedOnClickHtmlListener != null)) {
      object.setKeyedOnClickHtmlListener(keyedOnClickHtmlListener);
    }
  }

  /**
   * Calls the unbound listener after the base unbind, then detaches both click listeners from the
   * view; the html and the style stay on the view.
   */
  @Override
  public void unbind(HtmlTitleView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
    object.setKeyedOnClickHtmlListener(null);
  }

  @Override
  public HtmlTitleViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HtmlTitleViewModel_, HtmlTitleView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Passes the state to the listener, if one is set, before the base handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, HtmlTitleView object)  {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HtmlTitleViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HtmlTitleViewModel_, HtmlTitleView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * The listener takes the view second, ahead of the four size values, which is a different order
   * from this method's parameters.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HtmlTitleView object)  {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HtmlTitleViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Returns null before html(String) is called and after reset.
   */
  @NotNull()
  public String html() {
    return html;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Nullable("")
  public KeyedListener<?, Function1<String, Unit>> keyedOnClickHtmlListener() {
    return keyedOnClickHtmlListener;
  }

  @Override
  public HtmlTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HtmlTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns a fixed view type of 0 for every instance of this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The four lifecycle listeners count only by whether they are present; html, both keyed
   * listeners and style are compared with equals once the base class check passes.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HtmlTitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HtmlTitleViewModel_ that = (HtmlTitleViewModel_) o;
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
    if ((html != null ? !html.equals(that.html) : that.html != null)) {
      return false;
    }
    if ((keyedOnClickListener!= null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener!= null)) {
      return false;
    }
    if ((keyedOnClickHtmlListener!= null ? !keyedOnClickHtmlListener.equals(that.keyedOnClickHtmlListener) : that.keyedOnClickHtmlListener!= null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each lifecycle listener adds 1 when present and 0 when absent, and every other
   * field adds its hash. Each step computes result = 31 * result + term; with base hash h and a
   * bound listener set, the first step gives 31*h + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (html != null ? html.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener!= null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (keyedOnClickHtmlListener!= null ? keyedOnClickHtmlListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists html, keyedOnClickListener and style, followed by the base description.
   */
  @Override
  public String toString() {
    return "HtmlTitleViewModel_{"
        + "html_String=" + html
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
