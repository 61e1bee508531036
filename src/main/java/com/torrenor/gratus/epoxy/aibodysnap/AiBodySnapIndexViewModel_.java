/*
 * Describes one row of an Epoxy list that shows an AiBodySnapIndexView. The row holds a title, a
 * list of index entries, tracking properties and a click-tracking relay. Chainable setters record
 * these values, and addTo then checks that both tracking values were supplied. On bind, a Paris
 * style is applied only when it differs from the one already tagged on the view, and then the
 * values are passed to the view's setters. The overload that receives the previous model passes a
 * value only when its null-ness changed. Beyond the base model's fields, equality and hashing look
 * only at whether each value is null, plus the style itself.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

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
import com.jakewharton.rxrelay2.PublishRelay;
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse;
import com.torrenor.gratus.tracking.ClickTrackingSubject;
import com.torrenor.gratus.tracking.TrackingProperties;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AiBodySnapIndexViewModel_ extends EpoxyModel<AiBodySnapIndexView> implements GeneratedModel<AiBodySnapIndexView>, AiBodySnapIndexViewModelBuilder {
  private OnModelBoundListener<AiBodySnapIndexViewModel_, AiBodySnapIndexView> onBindListener;
  private OnModelUnboundListener<AiBodySnapIndexViewModel_, AiBodySnapIndexView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<AiBodySnapIndexViewModel_, AiBodySnapIndexView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<AiBodySnapIndexViewModel_, AiBodySnapIndexView> onVisibilityChangedListener;
  /**
   * Bit 2 records that trackingP was set and bit 3 that trackingSCR was set. No other bit is
   * touched here, and reset clears both.
   */
  private final BitSet requiredFlags = new BitSet(5);
  @Nullable
  private String indexTitle_String = null;
  @Nullable
  private List<GetContentsForAiBodySnapSkulptLandingResponse.Index> index_List = null;
  @NotNull(
          exception = Exception.class,
          value = ""
  )
  private TrackingProperties trackingP_TrackingProperties;
  @NotNull(
          exception = Exception.class,
          value = ""
  )
  private PublishRelay<ClickTrackingSubject> trackingSCR_PublishRelay;
  /**
   * Starts as the shared static default style, and reset puts it back to that value.
   */
  private Style style = defaultStyle;

  public AiBodySnapIndexViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // trackingSCR is checked before trackingP. When both are missing, the message therefore names
    // setTrackingSCR.
    if(!requiredFlags.get(3)) {
      throw new IllegalStateException("A value is required for setTrackingSCR");
    } else if(!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setTrackingP");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so no layout resource exists; layout(int) refuses
    // one for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AiBodySnapIndexViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AiBodySnapIndexViewModel_ that = (AiBodySnapIndexViewModel_) o;
    // Listeners and data fields are compared by null-ness only. For example, titles "A" and "B" on
    // two models compare equal here, so a diff that uses equals sees no change when only non-null
    // contents differ.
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
    if ((indexTitle_String == null) != (that.indexTitle_String == null)) {
      return false;
    }
    if ((index_List == null) != (that.index_List == null)) {
      return false;
    }
    if ((trackingP_TrackingProperties == null) != (that.trackingP_TrackingProperties == null)) {
      return false;
    }
    if ((trackingSCR_PublishRelay == null) != (that.trackingSCR_PublishRelay == null)) {
      return false;
    }
    // Only the style is compared by value. A different style therefore makes two models unequal.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so that equal models hash alike. Each field adds 1 if set and 0 if null,
    // times 31 down the chain, while the style adds its own hash.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (indexTitle_String != null ? 1 : 0);
    result = 31 * result + (index_List != null ? 1 : 0);
    result = 31 * result + (trackingP_TrackingProperties != null ? 1 : 0);
    result = 31 * result + (trackingSCR_PublishRelay != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AiBodySnapIndexViewModel_{"
        + "indexTitle_String=" + indexTitle_String
        + ", index_List=" + index_List
        + ", trackingP_TrackingProperties=" + trackingP_TrackingProperties
        + ", trackingSCR_PublishRelay=" + trackingSCR_PublishRelay
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public AiBodySnapIndexView buildView(ViewGroup parent) {
    // The layout params wrap content in both directions; a parent can replace them.
    AiBodySnapIndexView v = new AiBodySnapIndexView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final AiBodySnapIndexView object, int position) {
    // The listener runs before the check, so a listener that changes the model is caught. initView
    // comes last, after bind has already pushed the values.
    if(onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
     object.initView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AiBodySnapIndexView object,
      final int position) {
    // The style check is skipped when the view's saved-style tag already equals this style.
    // Otherwise a pool thread asserts that the style has the same attributes as defaultStyle, and
    // a mismatch becomes an IllegalStateException on that pool thread.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Styling
    if (Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
    } else {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new AiBodySnapIndexViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("AiBodySnapIndexViewModel_ model at position "+position+" has an invalid style:\n\n"+e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public AiBodySnapIndexViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ index(@Nullable List<GetContentsForAiBodySnapSkulptLandingResponse.Index> index) {
    // onMutation runs before the field changes, so a change made to a model that may no longer be
    // changed is reported before any state is altered.
    onMutation();
    this.index_List = index;
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ indexTitle(@Nullable String indexTitle) {
    onMutation();
    this.indexTitle_String = indexTitle;
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AiBodySnapIndexViewModel_ onBind(OnModelBoundListener<AiBodySnapIndexViewModel_, AiBodySnapIndexView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ onUnbind(OnModelUnboundListener<AiBodySnapIndexViewModel_, AiBodySnapIndexView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ reset() {
    // After reset, both required flags are clear, so addTo fails until trackingP and trackingSCR
    // are set again.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    requiredFlags.clear();
    indexTitle_String = null;
    index_List = null;
    trackingP_TrackingProperties = null;
    trackingSCR_PublishRelay = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ styleBuilder(
      StyleBuilderCallback<AiBodySnapIndexViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    AiBodySnapIndexViewStyleApplier.StyleBuilder builder = new AiBodySnapIndexViewStyleApplier.StyleBuilder();
    // The callback starts from a builder that already holds the view's default style, so its
    // attributes layer on top. The result goes through style(), so onMutation still runs.
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public AiBodySnapIndexViewModel_ trackingP(@NotNull(
      exception = Exception.class,
      value = ""
  ) TrackingProperties trackingP) {
    // The null check comes before the flag and onMutation. A rejected null therefore leaves the
    // model and its flag untouched.
    if (trackingP == null) {
      throw new IllegalArgumentException("trackingP cannot be null");
    }
    this.requiredFlags.set(2);
    onMutation();
    this.trackingP_TrackingProperties = trackingP;
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ trackingSCR(@NotNull(
      exception = Exception.class,
      value = ""
  ) PublishRelay<ClickTrackingSubject> trackingSCR) {
    if (trackingSCR == null) {
      throw new IllegalArgumentException("trackingSCR cannot be null");
    }
    this.requiredFlags.set(3);
    onMutation();
    this.trackingSCR_PublishRelay = trackingSCR;
    return this;
  }

  @Override
  public void unbind(AiBodySnapIndexView object) {
    super.unbind(object);
    if(onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public AiBodySnapIndexViewModel_ withDefaultStyle() {
    // Reuses a style held weakly in the static cache. If it was never built or has been collected,
    // a new one is built from the view's default and cached.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new AiBodySnapIndexViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void bind(AiBodySnapIndexView object) {
    // The saved tag lets a recycled view that already carries this style skip reapplying it. The
    // tag is updated after each apply.
    if (Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
    } else {
      new AiBodySnapIndexViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);
    // Values reach the view in a fixed order: relay, title, index list, then tracking properties.
    object.setTrackingSCR(trackingSCR_PublishRelay);
    object.setIndexTitle(indexTitle_String);
    object.setIndex(index_List);
    object.setTrackingP(trackingP_TrackingProperties);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AiBodySnapIndexView object) {
    // The model's own listener is told first, then the base model.
    if (onVisibilityChangedListener != null)  {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AiBodySnapIndexView object) {
    if (onVisibilityStateChangedListener != null)  {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AiBodySnapIndexViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AiBodySnapIndexViewModel_, AiBodySnapIndexView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AiBodySnapIndexViewModel_, AiBodySnapIndexView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable
  public List<GetContentsForAiBodySnapSkulptLandingResponse.Index> index() {
    return index_List;
  }

  @Nullable
  public String indexTitle() {
    return indexTitle_String;
  }

  @NotNull(
          exception = Exception.class,
          value = ""
  )
  public TrackingProperties trackingP() {
    return trackingP_TrackingProperties;
  }

  @NotNull(
          exception = Exception.class,
          value = ""
  )
  public PublishRelay<ClickTrackingSubject> trackingSCR() {
    return trackingSCR_PublishRelay;
  }

  @Override
  public void bind(AiBodySnapIndexView object, EpoxyModel previousModel) {
    // Any previous model of another type gets a full bind. For this type, the style is compared
    // with the previous model's style rather than with the view's tag.
    if (!(previousModel instanceof AiBodySnapIndexViewModel_)) {
      bind(object);
      return;
    }
    AiBodySnapIndexViewModel_ that = (AiBodySnapIndexViewModel_) previousModel;
    if (Objects.equals(style, that.style)) {
    } else {
      new AiBodySnapIndexViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);
    // A setter runs only when null-ness changed. For example, moving from a null title to "B"
    // calls setIndexTitle, but moving from "A" to "B" does not.
    if ((trackingSCR_PublishRelay == null) != (that.trackingSCR_PublishRelay == null)) {
      object.setTrackingSCR(trackingSCR_PublishRelay);
    }
    if ((indexTitle_String == null) != (that.indexTitle_String == null)) {
      object.setIndexTitle(indexTitle_String);
    }
    if ((index_List == null) != (that.index_List == null)) {
      object.setIndex(index_List);
    }
    if ((trackingP_TrackingProperties == null) != (that.trackingP_TrackingProperties == null)) {
      object.setTrackingP(trackingP_TrackingProperties);
    }
  }

  @Override
  public AiBodySnapIndexViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AiBodySnapIndexViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A weak cache shared by every instance; it is separate from defaultStyle below.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Built once per class from the view's default style. It serves as the starting style and as the
   * reference for the attribute check in handlePreBind.
   */
  private static final Style defaultStyle = new AiBodySnapIndexViewStyleApplier.StyleBuilder().addDefault().build();
}
