/*
 * Epoxy model that holds the settings for one CenterZoomView2025 and pushes them onto a view it
 * builds in code. Every property setter calls onMutation before storing its value, so a change
 * made after the model is added to a controller is caught by validateStateHasNotChangedSinceAdded
 * in the pre-bind and post-bind hooks. On bind, the Paris style is applied first and then each
 * property is copied to the view. When Epoxy passes a previous model of the same class, only the
 * properties that differ are set again. imageUrl is the one required value: a bit set tracks it
 * and addTo checks it, while reset returns every field to its initial value.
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

public class CenterZoomView2025Model_
    extends EpoxyModel<CenterZoomView2025>
    implements GeneratedModel<CenterZoomView2025>, CenterZoomView2025ModelBuilder {
  /**
   * Listener fields take part in equals and hashCode only by whether they are null, not by
   * identity.
   */
  private OnModelBoundListener<CenterZoomView2025Model_, CenterZoomView2025> boundListener;
  private OnModelUnboundListener<CenterZoomView2025Model_, CenterZoomView2025> unboundListener;
  private OnModelVisibilityStateChangedListener<CenterZoomView2025Model_, CenterZoomView2025> visibilityStateListener;
  private OnModelVisibilityChangedListener<CenterZoomView2025Model_, CenterZoomView2025> visibilityListener;
  /**
   * Only bit 0 is used in this class; it records that imageUrl was set, and addTo reads it.
   */
  private final BitSet requiredFields = new BitSet(9);
  private String imageUrl;
  // Default corner radius dimension resource
  private int imageRadiusResId = 2131166238;
  private int imageBackgroundResId = 0;
  private KeyedListener _keyedOnClickListener_KeyedListener = null;
  private String leftOverlayImageUrl = null;
  private String rightOverlayImageUrl = null;
  private boolean showForeground_Boolean = false;
  private boolean dummy_Boolean = false;
  /**
   * Weak cache used only by withDefaultStyle; it is separate from the defaultStyle constant below.
   */
  private static WeakReference<Style> defaultStyleRef;
  /**
   * Built once when the class loads. Every instance starts with this style and reset restores it,
   * and handlePreBind uses it as the reference attribute set.
   */
  private static final Style defaultStyle = new CenterZoomView2025StyleApplier.StyleBuilder()
      .addDefault()
      .build();

  private Style style = defaultStyle;

  /**
   * Runs the bound listener before the mutation check, so a listener that changes this model
   * during the callback fails the check.
   */
  @Override
  public void handlePostBind(final CenterZoomView2025 object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // View-side setup runs last, after all properties from bind are in place.
    object.postBindSetup();
  }

  static Style styleOf(CenterZoomView2025Model_ model) {
    return model.style;
  }

  /**
   * Skips the style check when the view's saved style tag already equals this model's style,
   * because bind will not reapply that style.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CenterZoomView2025 object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) return;
    // The attribute comparison runs on the AsyncTask thread pool, so any exception it throws
    // surfaces on that pool thread, not in the caller of handlePreBind.
    AsyncTask.THREAD_POOL_EXECUTOR.execute(new java.lang.Runnable() {
      @Override
      public void run() {
        try {
          // Compares the attributes of this model's style with those of the default style through
          // a fresh applier for the view; an AssertionError is rethrown with the adapter position
          // added.
          StyleApplierUtils.Companion.assertSameAttributes(new CenterZoomView2025StyleApplier(object), styleOf(CenterZoomView2025Model_.this), getDefaultStyle());
        } catch(AssertionError error) {
          throw new IllegalStateException("CenterZoomView2025Model_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
        }
      }
    });
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public CenterZoomView2025Model_ dummy(boolean dummy) {
    onMutation();
    this.dummy_Boolean = dummy;
    return this;
  }

  @Override
  public CenterZoomView2025Model_ hide() {
    super.hide();
    return this;}

  @Override
  public CenterZoomView2025Model_ imageBackgroundRes(int imageBackgroundRes) {
    onMutation();
    this.imageBackgroundResId = imageBackgroundRes;
    return this;
  }

  @Override
  public CenterZoomView2025Model_ imageRadiusRes(int imageRadiusRes) {
    onMutation();
    this.imageRadiusResId = imageRadiusRes;
    return this;
  }

  /**
   * Null is rejected before anything changes. Bit 0 is set so that addTo accepts the model.
   */
  @Override
  public CenterZoomView2025Model_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.requiredFields.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * bind and equals compare this listener with equals, so whether the view gets the new listener
   * depends on KeyedListener's equality.
   */
  @Override
  public CenterZoomView2025Model_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this._keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  /**
   * The view is always created in code by buildView, so a layout resource can never be used.
   */
  @Override
  public CenterZoomView2025Model_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CenterZoomView2025Model_ leftOverlayImageUrl(@Nullable("") String leftOverlayImageUrl) {
    onMutation();
    this.leftOverlayImageUrl = leftOverlayImageUrl;
    return this;
  }

  @Override
  public CenterZoomView2025Model_ onBind(
      OnModelBoundListener<CenterZoomView2025Model_, CenterZoomView2025> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CenterZoomView2025Model_ onUnbind(
      OnModelUnboundListener<CenterZoomView2025Model_, CenterZoomView2025> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Restores each field to its declared initial value, including clearing all listeners and the
   * required-field bits, before the superclass reset runs.
   */
  @Override
  public CenterZoomView2025Model_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.requiredFields.clear();
    this.imageUrl = null;
    // Same radius resource literal as the field's initializer, so a reset model matches a freshly
    // built one.
    this.imageRadiusResId = 2131166238;
    this.imageBackgroundResId = 0;
    this._keyedOnClickListener_KeyedListener = null;
    this.leftOverlayImageUrl = null;
    this.rightOverlayImageUrl = null;
    this.showForeground_Boolean = false;
    this.dummy_Boolean = false;

    // Goes back to the shared constant, not to the weakly cached instance that withDefaultStyle
    // may have set.
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public CenterZoomView2025Model_ rightOverlayImageUrl(
      @Nullable("") String rightOverlayImageUrl) {
    onMutation();
    this.rightOverlayImageUrl = rightOverlayImageUrl;
    return this;
  }

  @Override
  public CenterZoomView2025Model_ showForeground(boolean showForeground) {
    onMutation();
    this.showForeground_Boolean = showForeground;
    return this;
  }

  /**
   * Unlike the property setters, this calls no onMutation here and leaves the mutation handling to
   * the superclass.
   */
  @Override
  public CenterZoomView2025Model_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback costomOverrideCallback) {
    super.spanSizeOverride(costomOverrideCallback);
    return this;
  }

  @Override
  public CenterZoomView2025Model_ style(Style value) {
    onMutation();
    this.style = value;
    return this;
  }

  /**
   * The builder gets the default style before the callback runs, so the callback only adds to or
   * overrides it. The result goes through style, so it counts as a mutation.
   */
  @Override
  public CenterZoomView2025Model_ styleBuilder(StyleBuilderCallback<CenterZoomView2025StyleApplier.StyleBuilder> builderCallback) {
    CenterZoomView2025StyleApplier.StyleBuilder styleBuilder = new CenterZoomView2025StyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Returns the cached default while something else still holds it strongly; once it has been
   * collected, a new one is built and cached. Models that call this close together therefore share
   * one Style instance.
   */
  @Override
  public CenterZoomView2025Model_ withDefaultStyle() {
    Style s = null;
    if (defaultStyleRef != null) {
      s = defaultStyleRef.get();
    }
    if (s == null) {
      s = new CenterZoomView2025StyleApplier.StyleBuilder()
          .addDefault()
          .build();
      defaultStyleRef = new WeakReference<>(s);
    }
    return style(s);
  }

  @Override
  public CenterZoomView2025Model_ show() {
    super.show();
    return this;}

  @Override
  public CenterZoomView2025Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The view wraps its content in width and fills the parent's height.
   */
  @Override
  public CenterZoomView2025 buildView(ViewGroup parent) {
    CenterZoomView2025 v = new CenterZoomView2025(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  /**
   * The view's tag remembers the last style applied to it, so a recycled view that already carries
   * this style skips the Paris apply.
   */
  @Override
  public void bind(CenterZoomView2025 object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new CenterZoomView2025StyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setKeyedOnClickListener(_keyedOnClickListener_KeyedListener);
    object.setLeftOverlayImageUrl(leftOverlayImageUrl);
    object.setDummy(dummy_Boolean);
    object.setImageBackgroundRes(imageBackgroundResId);
    object.setRightOverlayImageUrl(rightOverlayImageUrl);
    object.setShowForeground(showForeground_Boolean);
    object.setImageRadiusRes(imageRadiusResId);
  }

  /**
   * Falls back to a full bind when there is no previous model of this class. Otherwise the style
   * is compared with the previous model's style rather than with the view's tag.
   */
  @Override
  public void bind(CenterZoomView2025 object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CenterZoomView2025Model_)) {
      bind(object);
      return;
    }
    CenterZoomView2025Model_ that = (CenterZoomView2025Model_) previousModel;
    if (!Objects.equals(style, that.style)) {
      new CenterZoomView2025StyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Null-safe change test used for every reference field: for example, "a" against a previous
    // null sets the value, while null against null skips it.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((_keyedOnClickListener_KeyedListener != null ? !_keyedOnClickListener_KeyedListener.equals(that._keyedOnClickListener_KeyedListener) : that._keyedOnClickListener_KeyedListener != null)) {
      object.setKeyedOnClickListener(_keyedOnClickListener_KeyedListener);
    }
    if ((leftOverlayImageUrl != null ? !leftOverlayImageUrl.equals(that.leftOverlayImageUrl) : that.leftOverlayImageUrl != null)) {
      object.setLeftOverlayImageUrl(leftOverlayImageUrl);
    }
    if (dummy_Boolean != that.dummy_Boolean) {
      object.setDummy(dummy_Boolean);
    }
    if (imageBackgroundResId != that.imageBackgroundResId) {
      object.setImageBackgroundRes(imageBackgroundResId);
    }
    if ((rightOverlayImageUrl != null ? !rightOverlayImageUrl.equals(that.rightOverlayImageUrl) : that.rightOverlayImageUrl != null)) {
      object.setRightOverlayImageUrl(rightOverlayImageUrl);
    }
    if (showForeground_Boolean != that.showForeground_Boolean) {
      object.setShowForeground(showForeground_Boolean);
    }
    if (imageRadiusResId != that.imageRadiusResId) {
      object.setImageRadiusRes(imageRadiusResId);
    }
  }

  /**
   * The unbind listener runs after the superclass unbind. The click listener is then cleared so
   * the detached view keeps no handler from this model.
   */
  @Override
  public void unbind(CenterZoomView2025 object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
  }

  public boolean dummy() {
    return dummy_Boolean;
  }

  public int imageBackgroundRes() {
    return imageBackgroundResId;
  }

  public int imageRadiusRes() {
    return imageRadiusResId;
  }

  /**
   * Returns null until imageUrl(String) has been called, and again after reset.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String imageUrl() {
    return imageUrl;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return _keyedOnClickListener_KeyedListener;
  }

  @Nullable("")
  public String leftOverlayImageUrl() {
    return leftOverlayImageUrl;
  }

  @Nullable("")
  public String rightOverlayImageUrl() {
    return rightOverlayImageUrl;
  }

  @Override
  public CenterZoomView2025Model_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CenterZoomView2025Model_, CenterZoomView2025> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * This model's own listener is called first, then the superclass handling runs.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      CenterZoomView2025 object) {
    OnModelVisibilityChangedListener<CenterZoomView2025Model_, CenterZoomView2025> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CenterZoomView2025Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CenterZoomView2025Model_, CenterZoomView2025> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Same order as onVisibilityChanged: the model listener runs before the superclass.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, CenterZoomView2025 object) {
    OnModelVisibilityStateChangedListener<CenterZoomView2025Model_, CenterZoomView2025> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public boolean showForeground() {
    return showForeground_Boolean;
  }

  @Override
  public CenterZoomView2025Model_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CenterZoomView2025Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CenterZoomView2025Model_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CenterZoomView2025Model_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public CenterZoomView2025Model_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CenterZoomView2025Model_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The required check runs only after the model has been added and debug validation has run, so a
   * missing imageUrl throws at add time rather than while the model is being configured.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Listeners count only by presence. For example, two models that differ only in which non-null
   * bound listener they hold are equal. Every other field, the style included, is compared by
   * value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CenterZoomView2025Model_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CenterZoomView2025Model_ that = (CenterZoomView2025Model_) o;
    if (((boundListener == null) != (that.boundListener == null))) {
      return false;
    }
    if (((unboundListener == null) != (that.unboundListener == null))) {
      return false;
    }
    if (((visibilityStateListener == null) != (that.visibilityStateListener == null))) {
      return false;
    }
    if (((visibilityListener == null) != (that.visibilityListener == null))) {
      return false;
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if (imageRadiusResId != that.imageRadiusResId) {
      return false;
    }
    if (imageBackgroundResId != that.imageBackgroundResId) {
      return false;
    }
    if ((_keyedOnClickListener_KeyedListener != null ? !_keyedOnClickListener_KeyedListener.equals(that._keyedOnClickListener_KeyedListener) : that._keyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((leftOverlayImageUrl != null ? !leftOverlayImageUrl.equals(that.leftOverlayImageUrl) : that.leftOverlayImageUrl != null)) {
      return false;
    }
    if ((rightOverlayImageUrl != null ? !rightOverlayImageUrl.equals(that.rightOverlayImageUrl) : that.rightOverlayImageUrl != null)) {
      return false;
    }
    if (showForeground_Boolean != that.showForeground_Boolean) {
      return false;
    }
    if (dummy_Boolean != that.dummy_Boolean) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same fields that equals compares, with listeners folded in as 0 or 1, so equal
   * models always give equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + imageRadiusResId;
    result = 31 * result + imageBackgroundResId;
    result = 31 * result + (_keyedOnClickListener_KeyedListener != null ? _keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (leftOverlayImageUrl != null ? leftOverlayImageUrl.hashCode() : 0);
    result = 31 * result + (rightOverlayImageUrl != null ? rightOverlayImageUrl.hashCode() : 0);
    result = 31 * result + (showForeground_Boolean ? 1 : 0);
    result = 31 * result + (dummy_Boolean ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists the property values and the style but leaves out the listeners, then appends the
   * superclass description.
   */
  @Override
  public String toString() {
    return "CenterZoomView2025Model_{"
        + "imageUrl_String=" + imageUrl
        + ", imageRadiusRes_Int=" + imageRadiusResId
        + ", imageBackgroundRes_Int=" + imageBackgroundResId
        + ", keyedOnClickListener_KeyedListener=" + _keyedOnClickListener_KeyedListener
        + ", leftOverlayImageUrl_String=" + leftOverlayImageUrl
        + ", rightOverlayImageUrl_String=" + rightOverlayImageUrl
        + ", showForeground_Boolean=" + showForeground_Boolean
        + ", dummy_Boolean=" + dummy_Boolean
        + ", style=" + style
        + "}"
         + super.toString();
  }
}
