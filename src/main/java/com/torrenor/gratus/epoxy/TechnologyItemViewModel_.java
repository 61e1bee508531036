/*
 * Holds the data for one TechnologyItemView in an Epoxy list and copies it onto the view. Each
 * setter calls onMutation before it stores its value. The title, pageNumString and contentDesc
 * setters also set a bit in requiredFlags, and addTo throws unless all three bits are set. bind
 * writes every field and applies the Paris style only when the style differs from the one tagged
 * on the view. The two-argument bind compares with the previous model and writes only the fields
 * that changed. equals, hashCode and that diff compare listeners by whether they are present, not
 * by identity, and compare plain values by equality.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TechnologyItemViewModel_ extends EpoxyModel<TechnologyItemView> implements GeneratedModel<TechnologyItemView>, TechnologyItemViewModelBuilder {

  /**
   * Built once per class. It is the starting and reset value of style, and handlePreBind checks a
   * model's style against it.
   */
  private static final Style defaultStyle = new TechnologyItemViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Used only by withDefaultStyle. Because the reference is weak, a default style built there can
   * be reused while something still holds it, and is rebuilt after it has been collected.
   */
  private static WeakReference<Style> cachedStyle = null;

  private OnModelBoundListener<TechnologyItemViewModel_, TechnologyItemView> boundListener;
  private OnModelUnboundListener<TechnologyItemViewModel_, TechnologyItemView> unboundListener;
  private OnModelVisibilityStateChangedListener<TechnologyItemViewModel_, TechnologyItemView> visibilityStateListener;
  private OnModelVisibilityChangedListener<TechnologyItemViewModel_, TechnologyItemView> visibilityListener;
  /**
   * Bit 0 means title was set, bit 1 pageNumString and bit 3 contentDesc; nothing here sets bit 2.
   * The size 10 is only an initial capacity hint.
   */
  private final BitSet requiredFlags = new BitSet(10);
  @NotNull(
      exception = java.lang.Exception.class,
      value = ""
  )
  private CharSequence title;
  @NotNull(
      exception = java.lang.Exception.class,
      value = ""
  )
  private CharSequence pageNumString;
  @Nullable("")
  private String foreground = null;
  @NotNull(
      exception = java.lang.Exception.class,
      value = ""
  )
  private CharSequence contentDesc;
  @Nullable("")
  private String contentImage = null;
  /**
   * Stays at 0 until enlargeProgress is called, and reset returns it to 0.
   */
  private float enlargeProgress = 0.0F;
  /**
   * The three keyed listeners count only as present or absent when the model is diffed and
   * compared. Replacing one non-null listener with another does not make the model unequal and
   * does not re-push the listener to the view.
   */
  @Nullable("")
  private KeyedListener<?, Function1<java.lang.Boolean, Unit>> enlargeKeyedOnClickListener = null;
  @Nullable("")
  private KeyedListener<?, Function1<java.lang.Float, Unit>> progressKeyedOnClickListener = null;
  @Nullable("")
  private KeyedListener<?, Function1<String, Unit>> deepLinkOnClickListener = null;
  private Style style = defaultStyle;

  /**
   * The required-field checks run after the model has been handed to the controller. When none of
   * the three is set, the title message wins because title is checked first, then contentDesc,
   * then pageNumString.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFlags.get(3)) {
      throw new IllegalStateException("A value is required for setContentDesc");
    }
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setPageNumString");
    }

  }

  /**
   * The style check runs only when the view's tagged style differs from this model's style. It
   * compares the attribute set of this model's style against the default style. A mismatch throws
   * on the executor thread, not on the thread doing the bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TechnologyItemView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new TechnologyItemViewStyleApplier(view), styleOf(TechnologyItemViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("TechnologyItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The bound listener runs before validation. So a listener that changes the model makes this
   * call fail with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(TechnologyItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The style saved in the view's tag lets a recycled view skip restyling when it already carries
   * this style. The tag is written only after apply succeeds. After the style step, every field is
   * pushed to the view, including nulls, so values from an earlier model on a recycled view are
   * overwritten.
   */
  @Override
  public void bind(final TechnologyItemView view) {
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new TechnologyItemViewStyleApplier(view).apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);

    view.setContentImage(contentImage);
    view.setEnlargeProgress(enlargeProgress);
    view.setForeground(foreground);
    view.setEnlargeKeyedOnClickListener(enlargeKeyedOnClickListener);
    view.setDeepLinkOnClickListener(deepLinkOnClickListener);
    view.setTitle(title);
    view.setContentDesc(contentDesc);
    view.setPageNumString(pageNumString);
    view.setProgressKeyedOnClickListener(progressKeyedOnClickListener);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(final TechnologyItemView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so a full bind is done.
    if (!(previousModel instanceof TechnologyItemViewModel_)) {
      bind(view);
      return;
    }
    TechnologyItemViewModel_ that = (TechnologyItemViewModel_) previousModel;
    // The style is compared with the previous model's style here, not with the view's tag as in
    // the one-argument bind.
    if (!Objects.equals(style, that.style)) {
      new TechnologyItemViewStyleApplier(view).apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);

    // Null-safe equality check. For example, a previous contentImage of "a" with a current one of
    // null differs, so setContentImage(null) is called.
    if ((contentImage != null ? !contentImage.equals(that.contentImage) : that.contentImage != null)) {
      view.setContentImage(contentImage);
    }
    // Float.compare treats 0.0f and -0.0f as different and NaN as equal to NaN. So a change from
    // 0.0f to -0.0f still calls setEnlargeProgress.
    if (Float.compare(that.enlargeProgress, enlargeProgress) != 0) {
      view.setEnlargeProgress(enlargeProgress);
    }
    if ((foreground != null ? !foreground.equals(that.foreground) : that.foreground != null)) {
      view.setForeground(foreground);
    }
    // The listener is pushed only when it changes between null and non-null.
    if (((enlargeKeyedOnClickListener == null) != (that.enlargeKeyedOnClickListener == null))) {
      view.setEnlargeKeyedOnClickListener(enlargeKeyedOnClickListener);
    }
    if (((deepLinkOnClickListener == null) != (that.deepLinkOnClickListener == null))) {
      view.setDeepLinkOnClickListener(deepLinkOnClickListener);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      view.setTitle(title);
    }
    if ((contentDesc != null ? !contentDesc.equals(that.contentDesc) : that.contentDesc != null)) {
      view.setContentDesc(contentDesc);
    }
    if ((pageNumString != null ? !pageNumString.equals(that.pageNumString) : that.pageNumString != null)) {
      view.setPageNumString(pageNumString);
    }
    if (((progressKeyedOnClickListener == null) != (that.progressKeyedOnClickListener == null))) {
      view.setProgressKeyedOnClickListener(progressKeyedOnClickListener);
    }
  }

  /**
   * The unbound listener sees the view before its click listeners are removed and clear is called.
   */
  @Override
  public void unbind(TechnologyItemView view) {
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    view.setEnlargeKeyedOnClickListener(null);
    view.setProgressKeyedOnClickListener(null);
    view.setDeepLinkOnClickListener(null);
    view.clear();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Layout resources are not used: buildView constructs the view in code.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TechnologyItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The new view gets wrap-content width and height as MarginLayoutParams, so its parent can read
   * margins from them.
   */
  @Override
  public TechnologyItemView buildView(ViewGroup parent) {
    TechnologyItemView view = new TechnologyItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @NotNull(
      exception = java.lang.Exception.class,
      value = ""
  )
  public CharSequence title() {
    return title;
  }

  /**
   * The null check comes before the flag is set and before onMutation. A rejected call therefore
   * leaves both the flag and the value as they were.
   */
  @Override
  public TechnologyItemViewModel_ title(@NotNull(
      exception = java.lang.Exception.class,
      value = ""
  ) CharSequence title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }

    this.requiredFlags.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  @NotNull(
      exception = java.lang.Exception.class,
      value = ""
  )
  public CharSequence pageNumString() {
    return pageNumString;
  }

  /**
   * Same rules as title, but it marks bit 1.
   */
  @Override
  public TechnologyItemViewModel_ pageNumString(
      @NotNull(
          exception = java.lang.Exception.class,
          value = ""
      ) CharSequence pageNumString) {
    if (pageNumString == null) {
      throw new IllegalArgumentException("pageNumString cannot be null");
    }

    this.requiredFlags.set(1);
    onMutation();
    this.pageNumString = pageNumString;
    return this;
  }

  @Nullable("")
  public String foreground() {
    return foreground;
  }

  /**
   * Optional: null is accepted and no required flag is set.
   */
  @Override
  public TechnologyItemViewModel_ foreground(@Nullable("") String foreground) {
    onMutation();
    this.foreground = foreground;
    return this;
  }

  @NotNull(
      exception = java.lang.Exception.class,
      value = ""
  )
  public CharSequence contentDesc() {
    return contentDesc;
  }

  /**
   * Same rules as title, but it marks bit 3.
   */
  @Override
  public TechnologyItemViewModel_ contentDesc(
      @NotNull(
          exception = java.lang.Exception.class,
          value = ""
      ) CharSequence contentDesc) {
    if (contentDesc == null) {
      throw new IllegalArgumentException("contentDesc cannot be null");
    }

    this.requiredFlags.set(3);
    onMutation();
    this.contentDesc = contentDesc;
    return this;
  }

  @Nullable("")
  public String contentImage() {
    return contentImage;
  }

  @Override
  public TechnologyItemViewModel_ contentImage(@Nullable("") String contentImage) {
    onMutation();
    this.contentImage = contentImage;
    return this;
  }

  public float enlargeProgress() {
    return enlargeProgress;
  }

  /**
   * Any float is stored as given; no range is enforced here.
   */
  @Override
  public TechnologyItemViewModel_ enlargeProgress(float enlargeProgress) {
    onMutation();
    this.enlargeProgress = enlargeProgress;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<java.lang.Boolean, Unit>> enlargeKeyedOnClickListener() {
    return enlargeKeyedOnClickListener;
  }

  @Override
  public TechnologyItemViewModel_ enlargeKeyedOnClickListener(
      @Nullable("") KeyedListener<?, Function1<java.lang.Boolean, Unit>> enlargeKeyedOnClickListener) {
    onMutation();
    this.enlargeKeyedOnClickListener = enlargeKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<java.lang.Float, Unit>> progressKeyedOnClickListener() {
    return progressKeyedOnClickListener;
  }

  @Override
  public TechnologyItemViewModel_ progressKeyedOnClickListener(
      @Nullable("") KeyedListener<?, Function1<java.lang.Float, Unit>> progressKeyedOnClickListener) {
    onMutation();
    this.progressKeyedOnClickListener = progressKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<String, Unit>> deepLinkOnClickListener() {
    return deepLinkOnClickListener;
  }

  @Override
  public TechnologyItemViewModel_ deepLinkOnClickListener(
      @Nullable("") KeyedListener<?, Function1<String, Unit>> deepLinkOnClickListener) {
    onMutation();
    this.deepLinkOnClickListener = deepLinkOnClickListener;
    return this;
  }

  /**
   * Setting a lifecycle listener counts as a mutation. Because equals checks whether each listener
   * is present, adding or removing one changes the model's equality.
   */
  @Override
  public TechnologyItemViewModel_ onBind(
      OnModelBoundListener<TechnologyItemViewModel_, TechnologyItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TechnologyItemViewModel_ onUnbind(
      OnModelUnboundListener<TechnologyItemViewModel_, TechnologyItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TechnologyItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TechnologyItemViewModel_, TechnologyItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TechnologyItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TechnologyItemViewModel_, TechnologyItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * The model's own listener is called first, then the base class handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TechnologyItemView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TechnologyItemView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * The style is stored without a null check. Whether bind restyles the view is decided by
   * equality with the view's tag or with the previous model's style.
   */
  @Override
  public TechnologyItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The builder starts from the default style, and the callback adds to it. Attributes the
   * callback sets are therefore layered over the defaults.
   */
  @Override
  public TechnologyItemViewModel_ styleBuilder(
      StyleBuilderCallback<TechnologyItemViewStyleApplier.StyleBuilder> builderCallback) {
    TechnologyItemViewStyleApplier.StyleBuilder builder = new TechnologyItemViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * The default style is reused from the weak cache when it is still reachable; otherwise a new
   * one is built and cached.
   */
  @Override
  public TechnologyItemViewModel_ withDefaultStyle() {
    Style defaultStyle = cachedStyle != null ? cachedStyle.get() : null;
    if (defaultStyle == null) {
    defaultStyle = new TechnologyItemViewStyleApplier.StyleBuilder().addDefault().build();
      cachedStyle = new WeakReference<Style>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * Each id overload only forwards to the base class and returns this so calls can be chained.
   */
  @Override
  public TechnologyItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TechnologyItemViewModel_ id(@androidx.annotation.Nullable java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TechnologyItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TechnologyItemViewModel_ id(@androidx.annotation.Nullable java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TechnologyItemViewModel_ id(@androidx.annotation.Nullable java.lang.CharSequence key1,
      @androidx.annotation.Nullable java.lang.CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public TechnologyItemViewModel_ id(@androidx.annotation.Nullable java.lang.CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TechnologyItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TechnologyItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TechnologyItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TechnologyItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * The listeners are left out; only values and the style are printed.
   */
  @Override
  public String toString() {
    return "TechnologyItemViewModel_{"
        + "title_CharSequence=" + title
        + ", pageNumString_CharSequence=" + pageNumString
        + ", foreground_String=" + foreground
        + ", contentDesc_CharSequence=" + contentDesc
        + ", contentImage_String=" + contentImage
        + ", enlargeProgress_Float=" + enlargeProgress
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * A model built with the same values and the same listener presence equals this one, even if the
   * listener objects differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TechnologyItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TechnologyItemViewModel_ that = (TechnologyItemViewModel_) o;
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
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((pageNumString != null ? !pageNumString.equals(that.pageNumString) : that.pageNumString != null)) {
      return false;
    }
    if ((foreground != null ? !foreground.equals(that.foreground) : that.foreground != null)) {
      return false;
    }
    if ((contentDesc != null ? !contentDesc.equals(that.contentDesc) : that.contentDesc != null)) {
      return false;
    }
    if ((contentImage != null ? !contentImage.equals(that.contentImage) : that.contentImage != null)) {
      return false;
    }
    if (Float.compare(that.enlargeProgress, enlargeProgress) != 0) {
      return false;
    }
    if ((enlargeKeyedOnClickListener == null) != (that.enlargeKeyedOnClickListener == null)) {
      return false;
    }
    if ((progressKeyedOnClickListener == null) != (that.progressKeyedOnClickListener == null)) {
      return false;
    }
    if ((deepLinkOnClickListener == null) != (that.deepLinkOnClickListener == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }

    return true;
  }

  /**
   * Consistent with equals: each listener adds only 1 or 0. For enlargeProgress, +0.0f and -0.0f
   * both add 0, because -0.0f != +0.0f is false. A value of 0.5f adds Float.floatToIntBits(0.5f),
   * which is 0x3F000000.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (pageNumString != null ? pageNumString.hashCode() : 0);
    result = 31 * result + (foreground != null ? foreground.hashCode() : 0);
    result = 31 * result + (contentDesc != null ? contentDesc.hashCode() : 0);
    result = 31 * result + (contentImage != null ? contentImage.hashCode() : 0);
    result = 31 * result + (enlargeProgress != +0.0f ? Float.floatToIntBits(enlargeProgress) : 0);
    result = 31 * result + (enlargeKeyedOnClickListener != null ? 1 : 0);
    result = 31 * result + (progressKeyedOnClickListener != null ? 1 : 0);
    result = 31 * result + (deepLinkOnClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Clearing requiredFlags means addTo fails again until title, pageNumString and contentDesc are
   * set again. The style goes back to the shared default.
   */
  @Override
  public TechnologyItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFlags.clear();
    title = null;
    pageNumString = null;
    foreground = null;
    contentDesc = null;
    contentImage = null;
    enlargeProgress = 0.0F;
    enlargeKeyedOnClickListener = null;
    progressKeyedOnClickListener = null;
    deepLinkOnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Static accessors used by the background style check in handlePreBind.
   */
  static Style styleOf(TechnologyItemViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }
}
