/*
 * Describes one topic row for an Epoxy list: it holds an image URL, a selected flag, a horizontal
 * bias, a keyed click listener, a title and a Paris style, and pushes them onto a TopicItemView,
 * which it builds in code rather than from a layout. Each setter calls onMutation and returns
 * this, so calls chain. imageUrl and every title setter mark a bit in assignedFlags, and addTo
 * rejects the model unless both are set. bind applies the style only when it differs from the
 * style tagged on the view, then copies every value; the two-argument bind compares against the
 * previous model and pushes only the values that changed. equals and hashCode compare listeners
 * only by whether they are set, so a new listener instance alone does not make two models unequal.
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TopicItemViewModel_ extends EpoxyModel<TopicItemView> implements GeneratedModel<TopicItemView>, TopicItemViewModelBuilder {
  /**
   * Built once when the class loads from TopicItemView's default style; new models and reset both
   * start from this same instance.
   */
  private static final Style defaultStyle = new TopicItemViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Used only by withDefaultStyle. It holds a separately built default style that can be collected
   * and then rebuilt on the next call.
   */
  private static WeakReference<Style> defaultStyleRef;

  private OnModelBoundListener<TopicItemViewModel_, TopicItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TopicItemViewModel_, TopicItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TopicItemViewModel_, TopicItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TopicItemViewModel_, TopicItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String imageUrl;

  /**
   * Bit 0 records imageUrl and bit 4 records a title; these are the only bits set here, and reset
   * clears them.
   */
  private final BitSet assignedFlags = new BitSet(6);

  private boolean isSelected = false;

  /**
   * Starts centred at 0.5 and is passed unchanged to the view's setHorizontalBias.
   */
  private float horizontalBias = 0.5F;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

  /**
   * Holds either literal text or a string or plurals resource with its arguments; it is only
   * turned into text when a Context is supplied.
   */
  private StringAttributeData title = new StringAttributeData();

  private Style style = defaultStyle;

  private Style getStyle() {
    return this.style;
  }

  private static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!(assignedFlags.get(0))) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!(assignedFlags.get(4))) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout to report; layout() throws for the same
    // reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TopicItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicItemViewModel_ that = (TopicItemViewModel_) o;
    // Listeners count only by presence: two models whose bound listeners are different lambdas
    // still compare equal if both are set.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
    if (Float.compare(that.horizontalBias, horizontalBias) != 0) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  public CharSequence getTitle(Context context) {
    // A resource-based title needs the context to resolve; literal text comes back unchanged.
    return this.title.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which looks only at whether a listener is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    // -0.0f == +0.0f is true, so both zeros contribute 0; equals still separates them, which is
    // allowed because unequal models may share a hash.
    result = 31 * result + (horizontalBias != +0.0f ? Float.floatToIntBits(horizontalBias) : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TopicItemViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", isSelected_Boolean=" + isSelected
        + ", horizontalBias_Float=" + horizontalBias
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", title_StringAttributeData=" + title
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public TopicItemView buildView(ViewGroup parent) {
    // The view is created directly with wrap_content width and height.
    TopicItemView v = new TopicItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final TopicItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TopicItemView view,
      final int position) {
    // This check fails if a setter was called after addTo, before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The view's saved style tag is the one bind writes, so a view already showing this style
    // skips the attribute check.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Style attribute validation runs off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        public void run() {
          try {
            // The check runs on AsyncTask's thread pool. A mismatch is rethrown as an
            // IllegalStateException on that worker thread, not to the caller of handlePreBind.
            StyleApplierUtils.Companion.assertSameAttributes(new TopicItemViewStyleApplier(view),
                TopicItemViewModel_.this.getStyle(), TopicItemViewModel_.getDefaultStyle());
          } catch (AssertionError error) {
            throw new IllegalStateException("TopicItemViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });

    }
  }

  @Override
  public TopicItemViewModel_ hide() {
    // This and the show and id overrides only delegate, returning this type so chains keep the
    // concrete model.
    super.hide();
    return this;
  }

  @Override
  public TopicItemViewModel_ horizontalBias(float horizontalBias) {
    // Epoxy's onMutation validates that the model is not changed after being added, so it runs
    // before the field is written.
    onMutation();
    this.horizontalBias = horizontalBias;
    return this;
  }

  public float horizontalBias() {
    return horizontalBias;
  }

  @Override
  public TopicItemViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    // The null check comes before the flag is set, so a rejected call leaves the required-value
    // bit clear.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public TopicItemViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public TopicItemViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // A null listener is accepted; unbind clears the view's listener regardless.
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public TopicItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TopicItemViewModel_ onBind(
      OnModelBoundListener<TopicItemViewModel_, TopicItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopicItemViewModel_ onUnbind(
      OnModelUnboundListener<TopicItemViewModel_, TopicItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopicItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicItemViewModel_, TopicItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopicItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicItemViewModel_, TopicItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopicItemViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedFlags.clear();
    this.imageUrl = null;
    this.isSelected = false;
    this.horizontalBias = 0.5F;
    this.keyedOnClickListener = null;
    this.title = new StringAttributeData();
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public TopicItemViewModel_ style(Style style) {
    // Replacing the style does not touch assignedFlags; the style is only applied to the view at
    // bind time.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public TopicItemViewModel_ styleBuilder(StyleBuilderCallback<TopicItemViewStyleApplier.StyleBuilder> builderCallback) {
     com.torrenor.gratus.epoxy.TopicItemViewStyleApplier.StyleBuilder builder = new com.torrenor.gratus.epoxy.TopicItemViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public TopicItemViewModel_ titleQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedFlags.set(4);
    this.title.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(TopicItemView object) {
    // After the unbind listener runs, the view's click listener is cleared, so a recycled view
    // keeps no handler from this model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
    onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
  }

  @Override
  public TopicItemViewModel_ withDefaultStyle() {
     Style style = null;
     if(defaultStyleRef !=null) {
       style = defaultStyleRef.get();
     }
    if(style==null) {
      style = new com.torrenor.gratus.epoxy.TopicItemViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public void bind(final TopicItemView view) {
    // Applying a style is skipped when the view's tag already holds an equal style. The tag is
    // updated afterwards so the next bind with the same style also skips it.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new TopicItemViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setImageUrl(imageUrl);
    view.setKeyedOnClickListener(keyedOnClickListener);
    view.setIsSelected(isSelected);
    view.setHorizontalBias(horizontalBias);
    // The title is resolved with the view's own context each time, so resource titles follow that
    // context's configuration.
    view.setTitle(title.toString(view.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleLeft, int visibleTop, TopicItemView object) {
    // The model's listener is notified before the superclass handles the same event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
    onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleLeft, visibleTop);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleLeft, visibleTop, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicItemView object) {
    // Same order as onVisibilityChanged: the listener first, then the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
    onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopicItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopicItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopicItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public TopicItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TopicItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TopicItemViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedFlags.set(4);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public TopicItemViewModel_ title(@StringRes int stringRes) {
    // Only the resource id is stored here; the text is looked up at bind.
    onMutation();
    assignedFlags.set(4);
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public TopicItemViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedFlags.set(4);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public void bind(TopicItemView view, EpoxyModel previousModel) {
    // With no previous model of this type to compare against, every value is pushed through the
    // full bind.
    if (!(previousModel instanceof TopicItemViewModel_)) {
      bind(view);
      return;
    }
    TopicItemViewModel_ that = (TopicItemViewModel_) previousModel;
    // The style is compared with the previous model's style, not the view tag, and the tag is
    // refreshed whenever it is reapplied.
    if (!Objects.equals(style, that.style)) {
      com.torrenor.gratus.epoxy.TopicItemViewStyleApplier updater = new com.torrenor.gratus.epoxy.TopicItemViewStyleApplier(view);
      updater.apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Each value is pushed only if it differs from the previous model, using the same tests as
    // equals. For example, if only isSelected goes from false to true, only setIsSelected(true) is
    // called.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      view.setImageUrl(imageUrl);
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      view.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (isSelected != that.isSelected) {
      view.setIsSelected(isSelected);
    }
    if (Float.compare(that.horizontalBias, horizontalBias) != 0) {
      view.setHorizontalBias(horizontalBias);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      view.setTitle(title.toString(view.getContext()));
    }
  }
}
