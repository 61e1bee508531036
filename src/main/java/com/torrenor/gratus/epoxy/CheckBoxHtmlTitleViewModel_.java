/*
 * Describes one Epoxy list row for a CheckBoxHtmlTitleView. Callers set html, the checked state,
 * keyed listeners, lifecycle callbacks and a Paris style through chained setters, then add the
 * model to a controller. Each setter calls onMutation before writing, so the validate calls around
 * binding can catch a change made after the model was added. A full bind applies the style only
 * when it differs from the style tagged on the view. A bind against a previous model pushes only
 * the properties that changed. equals and hashCode cover the same properties, but compare
 * lifecycle listeners only by whether they are present.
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

public class CheckBoxHtmlTitleViewModel_ extends EpoxyModel<CheckBoxHtmlTitleView>
    implements GeneratedModel<CheckBoxHtmlTitleView>, CheckBoxHtmlTitleViewModelBuilder {
  /**
   * Cache for withDefaultStyle, held weakly so the built style can be collected when nothing else
   * holds it and is rebuilt on the next call.
   */
  private static WeakReference<Style> defaultParisStyleRef;
  /**
   * Shared style used by the constructor and reset, and the baseline that handlePreBind checks a
   * custom style's attributes against.
   */
  private static final Style DEFAULT_PARIS_STYLE = new CheckBoxHtmlTitleViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Lifecycle listeners are only invoked from handlePostBind, unbind and the visibility callbacks;
   * equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<CheckBoxHtmlTitleViewModel_, CheckBoxHtmlTitleView> onModelBoundListener;

  private OnModelUnboundListener<CheckBoxHtmlTitleViewModel_, CheckBoxHtmlTitleView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<CheckBoxHtmlTitleViewModel_, CheckBoxHtmlTitleView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CheckBoxHtmlTitleViewModel_, CheckBoxHtmlTitleView> onModelVisibilityChangedListener;

  /**
   * Required: addTo throws unless html(String) has set bit 0 of assignedAttributes, and that
   * setter rejects null.
   */
  @NotNull(exception = Exception.class, value = "")
  private String html;

  private boolean checked;

  /**
   * Both keyed listeners go through KeyedListener.equals in equals, hashCode and the diffing bind,
   * so that equality decides whether the view receives a new listener.
   */
  @Nullable("")
  private KeyedListener<?, Function1<String, Unit>> keyedATagCheckListener;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener;

  /**
   * Starts as DEFAULT_PARIS_STYLE and is compared with the view's R.id.epoxy_saved_view_style tag,
   * so styling is skipped when they match.
   */
  private Style currentStyle;

  /**
   * Only bit 0 (html) is set or read here; reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  public CheckBoxHtmlTitleViewModel_() {
    super();
    this.checked = false;
    this.currentStyle = DEFAULT_PARIS_STYLE;
  }

  /**
   * The html check runs after super.addTo and debug validation, so a model without html fails with
   * IllegalStateException when it is added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setHtml");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so any request for a layout resource fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckBoxHtmlTitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckBoxHtmlTitleViewModel_ that = (CheckBoxHtmlTitleViewModel_) o;
    // With listeners compared only by presence, two models holding different non-null listeners of
    // the same kind still count as equal.
    if (((onModelBoundListener == null) != (that.onModelBoundListener == null))) {
      return false;
    }
    if (((onModelUnboundListener == null) != (that.onModelUnboundListener == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null))) {
      return false;
    }
    if ((html != null ? !html.equals(that.html) : that.html != null)) {
      return false;
    }
    if ((checked != that.checked)) {
      return false;
    }
    if ((keyedATagCheckListener != null ? !keyedATagCheckListener.equals(that.keyedATagCheckListener) : that.keyedATagCheckListener != null)) {
      return false;
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      return false;
    }
    if ((currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener adds 1 when present and 0 when absent, so models that equals
    // treats as equal also hash alike.
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (html != null ? html.hashCode() : 0);
    _result = 31 * _result + (checked ? 1 : 0);
    _result = 31 * _result + (keyedATagCheckListener != null ? keyedATagCheckListener.hashCode() : 0);
    _result = 31 * _result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    _result = 31 * _result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return _result;
  }

  @SuppressWarnings({ "unchecked", "rawtypes", "RedundantSuppression" })
  @Override
  public void bind(CheckBoxHtmlTitleView object) {
    // Skips Paris styling when the view's tag already holds an equal style, for example on a
    // recycled view last bound with the same style; after applying, the tag records the style for
    // the next check.
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      new CheckBoxHtmlTitleViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    // Runs after styling, so the property values set below take effect on top of whatever the
    // style applied.
    super.bind(object);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setHtml(html);
    object.setChecked(checked);
    object.setKeyedATagCheckListener(keyedATagCheckListener);
  }

  @SuppressWarnings({ "unchecked", "rawtypes", "RedundantSuppression" })
  @Override
  public void bind(CheckBoxHtmlTitleView object, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to diff against, so every property is set
    // as in a full bind.
    if (!(previousModel instanceof CheckBoxHtmlTitleViewModel_)) {
      bind(object);
      return;
    }
    CheckBoxHtmlTitleViewModel_ that = (CheckBoxHtmlTitleViewModel_) previousModel;
    // Compares with the previous model's style rather than with the view tag; when the styles are
    // equal, the tag is left untouched.
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      new CheckBoxHtmlTitleViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    // Each property is pushed only if it differs from the previous model; for example, changing
    // only checked from false to true calls only setChecked.
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((html != null ? !html.equals(that.html) : that.html != null)) {
      object.setHtml(html);
    }
    if (checked != that.checked) {
      object.setChecked(checked);
    }
    if ((keyedATagCheckListener != null ? !keyedATagCheckListener.equals(that.keyedATagCheckListener) : that.keyedATagCheckListener != null)) {
      object.setKeyedATagCheckListener(keyedATagCheckListener);
    }
  }

  @Override
  public void unbind(CheckBoxHtmlTitleView object) {
    // The unbound listener runs while the keyed listeners are still attached; they are cleared
    // afterwards, so a recycled view no longer calls this model's callbacks.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setKeyedATagCheckListener(null);
    object.setKeyedOnClickListener(null);
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ styleBuilder(
      StyleBuilderCallback<CheckBoxHtmlTitleViewStyleApplier.StyleBuilder> callback) {
    // The callback starts from a builder that already holds the default style, so it adds to the
    // defaults instead of replacing them; the result goes through style() and therefore counts as
    // a mutation.
    CheckBoxHtmlTitleViewStyleApplier.StyleBuilder builder = new CheckBoxHtmlTitleViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ style(Style style) {
    onMutation();
    currentStyle = style;
    return this;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ withDefaultStyle() {
    // Reuses the cached default while some model still references it; otherwise it builds a new
    // default and caches it weakly.
    Style style = (defaultParisStyleRef != null ? defaultParisStyleRef.get() : null);
    if (style == null) {
      style = new CheckBoxHtmlTitleViewStyleApplier.StyleBuilder().addDefault().build();
      defaultParisStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ html(@NotNull(exception = Exception.class, value = "") String html) {
    // Null is rejected before any state changes, so a failed call leaves html and bit 0 untouched.
    if (html == null) {
      throw new IllegalArgumentException("html cannot be null");
    }
    // Marks html as assigned so that addTo passes.
    assignedAttributes.set(0);
    onMutation();
    this.html = html;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String html() {
    return html;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ checked(boolean checked) {
    // checked has no assignedAttributes bit, so leaving it unset means false.
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ keyedATagCheckListener(
      @Nullable("") KeyedListener<?, Function1<String, Unit>> keyedATagCheckListener) {
    // Null is accepted and clears the listener, which bind then passes to the view.
    onMutation();
    this.keyedATagCheckListener = keyedATagCheckListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<String, Unit>> keyedATagCheckListener() {
    return keyedATagCheckListener;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CheckBoxHtmlTitleViewModel_ onBind(
      OnModelBoundListener<CheckBoxHtmlTitleViewModel_, CheckBoxHtmlTitleView> onModelBoundListener) {
    // The listener is called from handlePostBind with the adapter position.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CheckBoxHtmlTitleViewModel_ onUnbind(
      OnModelUnboundListener<CheckBoxHtmlTitleViewModel_, CheckBoxHtmlTitleView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CheckBoxHtmlTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckBoxHtmlTitleViewModel_, CheckBoxHtmlTitleView> onModelVisibilityStateChangedListener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CheckBoxHtmlTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckBoxHtmlTitleViewModel_, CheckBoxHtmlTitleView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ reset() {
    // Returns every property to its constructor value, including the shared default style and an
    // empty assignedAttributes, so html must be set again before the next addTo.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.assignedAttributes.clear();
    this.html = null;
    this.checked = false;
    this.keyedATagCheckListener = null;
    this.keyedOnClickListener = null;
    this.currentStyle = DEFAULT_PARIS_STYLE;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CheckBoxHtmlTitleView object) {
    // The model's listener runs before the superclass handles the event.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CheckBoxHtmlTitleView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * These overrides only delegate and return this concrete type, so chained calls keep access to
   * the setters above.
   */
  @Override
  public CheckBoxHtmlTitleViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckBoxHtmlTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    // Leaves out keyedATagCheckListener and the lifecycle listeners.
    return "CheckBoxHtmlTitleViewModel_{"
        + "html_String=" + html
         +", checked_Boolean=" + checked
         +", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
         +", style=" + currentStyle
         +"}"
        + super.toString();
  }

  @Override
  public CheckBoxHtmlTitleView buildView(ViewGroup parent) {
    // The view is created in code, which is why getDefaultLayout throws; -2 is
    // ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
    CheckBoxHtmlTitleView v = new CheckBoxHtmlTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return v;
  }

  @Override
  public void handlePostBind(final CheckBoxHtmlTitleView object, int position) {
    // Order matters: the bound listener sees the fully bound view, the state check then catches
    // model changes made during bind or by that listener, and postBindSetup runs last.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.postBindSetup();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CheckBoxHtmlTitleView object,
      final int position) {
    // Fails if the model was changed after being added and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check runs only when the style about to be applied differs from the view's tag; because
    // it runs on an executor thread, any failure is thrown there and not from handlePreBind.
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks in the background that the style sets the same attributes as the default style.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Uses a fresh applier for the same view to compare the attributes set by currentStyle
            // with those set by DEFAULT_PARIS_STYLE.
            StyleApplierUtils.Companion.assertSameAttributes(new CheckBoxHtmlTitleViewStyleApplier(object), currentStyle, DEFAULT_PARIS_STYLE);
          } catch (AssertionError e) {
            // Adds the adapter position to the message; for example, position 3 gives
            // "CheckBoxHtmlTitleViewModel_ model at position 3 has an invalid style:" followed by
            // the assertion text.
            throw new IllegalStateException("CheckBoxHtmlTitleViewModel_ model at position " + position + " has an invalid style:" + "\n\n" + e.getMessage());
          }
        }
      });
    }
  }
}
