/*
 * Describes one banner row for an Epoxy list. Callers set a required title, an optional click
 * listener, optional lifecycle and visibility listeners and a Paris style through chained setters,
 * then add the model to a controller. Each setter calls onMutation before changing a field, and
 * title also sets bit 0 of _requiredFields, which addTo checks so that a model added without a
 * title fails at once. The view is built in code by buildView, so layout resources are refused. On
 * bind the style is applied only when it differs from the one recorded on the view, and the
 * diffing bind overload pushes only the values that changed since the previous model.
 */
package com.torrenor.gratus.ui.subscriptionretention.view;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BannerItemModel_ extends EpoxyModel<BannerItem> implements GeneratedModel<BannerItem>, BannerItemModelBuilder {
  /**
   * Shared style holding BannerItem's default; every new model starts with it, and handlePreBind
   * checks a model's style attributes against it.
   */
  private static final Style defaultStyle = new BannerItemStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * Cache for withDefaultStyle, held weakly, so a new default is built again once the garbage
   * collector has cleared it.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Optional callbacks; equals and hashCode look only at whether each one is set, not at which
   * instance it is.
   */
  private OnModelBoundListener<BannerItemModel_, BannerItem> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BannerItemModel_, BannerItem> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BannerItemModel_, BannerItem> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BannerItemModel_, BannerItem> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which required values were given; only bit 0 (the title) is read, by addTo, and reset
   * clears it.
   */
  private final BitSet _requiredFields = new BitSet(3);

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String title_String;

  @Nullable("")
  private View.OnClickListener clickListener_OnClickListener = null;

  /**
   * Starts as defaultStyle; bind compares it with the style saved in the view's
   * epoxy_saved_view_style tag to skip reapplying an unchanged style.
   */
  private Style style;

  public BannerItemModel_() {
    style = defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 0 is set only by title(String), so a chain such as id(1).clickListener(l) with no title,
    // or a model after reset, throws here.
    if (!_requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to return; layout(int) is refused
    // for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BannerItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BannerItemModel_ that = (BannerItemModel_) o;
    // Listeners are compared by presence only, so two models holding different non-null lambdas
    // are still equal and a fresh lambda on each build does not by itself count as a change.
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
    // Title and style are compared by value, with null handled on both sides.
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // A fixed view type is returned rather than one taken from a layout, since this model has no
    // layout resource.
    return 0;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 by presence only, so models that are equal hash
    // alike; a model with only a bind listener adds 1 at this step, and that value is then
    // multiplied by 31 at each later step.
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title_String != null ? title_String.hashCode() : 0);
    _result = 31 * _result + (clickListener_OnClickListener != null ? 1 : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "BannerItemModel_{"
        + "title_String=" + title_String
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public BannerItem buildView(ViewGroup parent) {
    BannerItem v = new BannerItem(parent.getContext());
    // Full width with wrap-content height; MarginLayoutParams lets a style set margins on the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final BannerItem object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bind listener, so a listener that changes the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BannerItem object,
      final int position) {
    // Fails if the model changed after addTo; the attribute check below runs only when the view's
    // saved style differs from this model's style.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks the style's attributes off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set by this model's style with those of defaultStyle, using
            // an applier on the bound view; a mismatch becomes an IllegalStateException naming the
            // position, thrown on the pool thread rather than to the caller of handlePreBind.
            StyleApplierUtils.Companion.assertSameAttributes(
                new BannerItemStyleApplier(object),
                style,
                defaultStyle);
          } catch (AssertionError error) {
            throw new IllegalStateException("BannerItemModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public BannerItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BannerItemModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BannerItemModel_ onBind(
      OnModelBoundListener<BannerItemModel_, BannerItem> listener) {
    // As in every setter, onMutation runs before the write, so a change made after the model was
    // added to a controller is caught.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerItemModel_ onUnbind(
      OnModelUnboundListener<BannerItemModel_, BannerItem> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerItemModel_ reset() {
    // Returns the model to its just-constructed state: listeners and title null, bit 0 cleared and
    // style back to defaultStyle, then the base class state is reset.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    _requiredFields.clear();
    title_String = null;
    clickListener_OnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public BannerItemModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public BannerItemModel_ styleBuilder(
      StyleBuilderCallback<BannerItemStyleApplier.StyleBuilder> builderCallback) {
    BannerItemStyleApplier.StyleBuilder styleBuilder = new BannerItemStyleApplier.StyleBuilder();
    // The callback receives a builder that already holds the default style, so it adds changes on
    // top of it; the result goes through style() and so counts as a mutation.
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public BannerItemModel_ title(@NotNull(
      exception = Exception.class,
      value = ""
  ) String title) {
    // A null title is rejected before bit 0 is set, so a failed call leaves the model still
    // lacking a title.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this._requiredFields.set(0);
    onMutation();
    this.title_String = title;
    return this;
  }

  @Override
  public void unbind(BannerItem object) {
    super.unbind(object);
    // After the unbind listener runs, the view's click listener is removed and clear() is called,
    // so a recycled view does not keep this model's click handler.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
    object.clear();
  }

  @Override
  public BannerItemModel_ withDefaultStyle() {
    Style originalStyle = null;
    // Reuses the cached default while the weak reference still holds it; otherwise a new one is
    // built and cached. In both cases the style is set through style(), which marks a mutation.
    if (defaultStyleRef != null) {
      originalStyle = defaultStyleRef.get();
    }
    if (originalStyle == null) {
      originalStyle = new BannerItemStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(originalStyle);
    }
    return style(originalStyle);
  }

  @Override
  public BannerItemModel_ clickListener(@Nullable("") OnModelClickListener<BannerItemModel_, BannerItem> clickListener) {
    onMutation();
    // A model click listener is wrapped in WrappedEpoxyModelClickListener so that the
    // View.OnClickListener field can hold it; null clears the field.
    if (clickListener == null) {
      clickListener_OnClickListener = null;
    } else {
      clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, BannerItem object) {
    // The model's own listener is told first, then the base class handling runs.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BannerItem object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BannerItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerItemModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BannerItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannerItemModel_ clickListener(@Nullable("") View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Override
  public BannerItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerItemModel_, BannerItem> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerItemModel_, BannerItem> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String title() {
    return title_String;
  }

  @Nullable("")
  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public void bind(final BannerItem object) {
    // The style is applied only when it differs from the one recorded in the view's tag, and the
    // tag is then updated, so a recycled view with the same style skips that work; the click
    // listener and title are set on every full bind.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new BannerItemStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setClickListener(clickListener_OnClickListener);
    object.setTitle(title_String);
  }

  @Override
  public void bind(final BannerItem object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so a full bind
    // runs.
    if (!(previousModel instanceof BannerItemModel_)) {
      bind(object);
      return;
    }
    BannerItemModel_ that = (BannerItemModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view's tag.
    if (!Objects.equals(style, that.style)) {
      new BannerItemStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Only a change between null and non-null updates the view's click listener; replacing one
    // non-null listener with another leaves the view as it is, consistent with equals.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    // The title is pushed only when it differs from the previous model's title, with null handled
    // on both sides.
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      object.setTitle(title_String);
    }
  }

  @Override
  public BannerItemModel_ id(long id) {
    // The id overloads forward to the base class and return this, so chained calls keep the
    // BannerItemModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public BannerItemModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BannerItemModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerItemModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BannerItemModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
