/*
 * Holds the data for one Epoxy list item (a title, a description, an optional foreground string,
 * an optional keyed click listener and a Paris style) and pushes it into a
 * HomeCampaignOfferItemView when the RecyclerView binds it. Each setter calls onMutation before
 * writing, and title and desc also mark a bit in setProps. addTo then rejects a model that lacks
 * either one. bind applies the style only when it differs from the style tagged on the view. The
 * two-argument bind compares against the previously bound model and pushes only the fields that
 * changed. equals and hashCode cover every data field but check only whether each lifecycle
 * listener is present.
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

public class HomeCampaignOfferItemViewModel_ extends EpoxyModel<HomeCampaignOfferItemView>
        implements GeneratedModel<HomeCampaignOfferItemView>, HomeCampaignOfferItemViewModelBuilder {
  /**
   * Built once when the class loads from the view's companion default style. Every new model and
   * every reset starts from it, and handlePreBind checks custom styles against its attribute set.
   */
  private static final Style defaultStyle =
      new HomeCampaignOfferItemViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Static and weakly held, so withDefaultStyle can share one Style across models while something
   * still references it and rebuild it once the collector drops it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * title() sets bit 1 and desc() sets bit 2. addTo reads both bits, and reset clears all of them.
   * No other bits are touched here.
   */
  private final BitSet setProps = new BitSet(5);

  private OnModelBoundListener<HomeCampaignOfferItemViewModel_, HomeCampaignOfferItemView> boundListener;

  private OnModelUnboundListener<HomeCampaignOfferItemViewModel_, HomeCampaignOfferItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<HomeCampaignOfferItemViewModel_, HomeCampaignOfferItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<HomeCampaignOfferItemViewModel_, HomeCampaignOfferItemView> visibilityListener;

  /**
   * Optional. It is passed to the view unchanged, null included, and no required bit tracks it.
   */
  @Nullable
  private String foreground = null;

  @Nullable
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

  /**
   * Required before addTo. The setter rejects null, but reset puts it back to null.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private CharSequence title;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private CharSequence desc;

  /**
   * Starts as the shared default instance. A view whose tag holds an equal style skips re-applying
   * it in bind.
   */
  private Style style = defaultStyle;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public CharSequence title() {
    return title;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public CharSequence desc() {
    return desc;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ title(@NotNull(
      exception = Exception.class,
      value = ""
  ) CharSequence title) {
    // The null check comes before the bit is set and before onMutation, so a rejected call leaves
    // the model exactly as it was.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.setProps.set(1);
    // onMutation lets Epoxy check that the model is not being changed after it was added to a
    // controller. Calling it before the write means a failed check leaves the old value in place.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ desc(@NotNull(
      exception = Exception.class,
      value = ""
  ) CharSequence desc) {
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    this.setProps.set(2);
    onMutation();
    this.desc = desc;
    return this;
  }

  @Nullable
  public String foreground() {
    return foreground;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ foreground(@Nullable String foreground) {
    onMutation();
    this.foreground = foreground;
    return this;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  /**
   * bind(object, previousModel) compares this value using KeyedListener.equals, so whether the
   * view gets re-wired depends on how that class defines equality.
   */
  @Override
  public HomeCampaignOfferItemViewModel_ keyedOnClickListener(@Nullable
  KeyedListener<?, View.OnClickListener> listener) {
    onMutation();
    this.keyedOnClickListener = listener;
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Build a custom style for this item
   */
  @Override
  public HomeCampaignOfferItemViewModel_ styleBuilder(StyleBuilderCallback<HomeCampaignOfferItemViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder is seeded with the default style before the callback runs, so the callback's
    // attributes layer on top of the defaults. The result goes through style(), so the usual
    // mutation check applies.
    HomeCampaignOfferItemViewStyleApplier.StyleBuilder
        builder = new HomeCampaignOfferItemViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Use the default style, reusing a weakly cached instance
   */
  @Override
  public HomeCampaignOfferItemViewModel_ withDefaultStyle() {
    Style style =
        cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;

    // The cache is empty the first time and again after the collector clears the reference. In
    // either case a fresh default is built and cached for the next caller.
    if (style == null) {
      style = new HomeCampaignOfferItemViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }

    return style(style);
  }

  public HomeCampaignOfferItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-prop checks run only after the model has been added. When both props are
    // missing, title is reported first.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!this.setProps.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!this.setProps.get(2)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  @Override
  @LayoutRes
    protected int getDefaultLayout() {
    // The view is created in code by buildView, so a layout resource is never used. layout(int)
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HomeCampaignOfferItemView view, final int position) {
    // This fails if any prop changed between addTo and this bind.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // A custom style that differs from the one tagged on the view is checked on a pool thread: it
    // must set the same attributes as defaultStyle. An AssertionError is rethrown with the adapter
    // position, for example "at position 3 has an invalid style", followed by the assertion
    // message.
    if (Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style)) == false) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new HomeCampaignOfferItemViewStyleApplier(view), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("HomeCampaignOfferItemViewModel_ model at position "
                + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(HomeCampaignOfferItemView object, int position) {
    // The bound listener runs before the validation, so a listener that changes the model during
    // bind is caught by the check that follows.
    if (this.boundListener != null) {
      this.boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HomeCampaignOfferItemView object) {
    super.unbind(object);
    if (this.unboundListener != null) {
      this.unboundListener.onModelUnbound(this, object);
    }
    // The click listener is cleared on unbind, so a recycled view holds no listener from this
    // model until the next bind.
    object.setKeyedOnClickListener((KeyedListener<?, View.OnClickListener>) null);
  }

  @Override
  public HomeCampaignOfferItemView buildView(ViewGroup parent) {
    // Created with the parent's context. WRAP_CONTENT in both directions sizes the item to its
    // content, and MarginLayoutParams lets margins be set on it.
    HomeCampaignOfferItemView v = new HomeCampaignOfferItemView(parent.getContext());
     v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(HomeCampaignOfferItemView object) {
    // The style is applied and tagged first, so a later bind with an equal style skips the
    // applier. The four data props are then pushed unconditionally in a fixed order.
    if (Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style)) == false) {
      HomeCampaignOfferItemViewStyleApplier styleApplier =   new HomeCampaignOfferItemViewStyleApplier(object);
      styleApplier.apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setForeground(foreground);
    object.setTitle(title);
    object.setDesc(desc);
  }

  @SuppressWarnings({"unchecked", "EqualsBetweenInconvertibleTypes"})
  @Override
  public void bind(HomeCampaignOfferItemView object, EpoxyModel previousModel) {
    // When the previous model is a different class, there is nothing to diff against, so a full
    // bind is done.
    if (!(previousModel instanceof HomeCampaignOfferItemViewModel_)) {
      bind(object);
      return;
    }
    HomeCampaignOfferItemViewModel_ that = (HomeCampaignOfferItemViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view tag. Each data
    // field below uses a null-safe equals, and only changed fields reach the view. Example:
    // previous title "A" and desc "B", new title "A" and desc "C": only setDesc is called.
    if (!Objects.equals(style, that.style)) {
       HomeCampaignOfferItemViewStyleApplier styleApplier = new HomeCampaignOfferItemViewStyleApplier(object);
      styleApplier.apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }

    if (foreground != null ? !foreground.equals(that.foreground) : that.foreground != null) {
      object.setForeground(foreground);
    }

    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      object.setDesc(desc);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeCampaignOfferItemView object) {
    if (this.visibilityStateListener != null) {
      // The registered listener is notified before Epoxy's own handling. onVisibilityChanged below
      // uses the same order.
      this.visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeCampaignOfferItemView object) {
    if (this.visibilityListener != null) {
      this.visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ reset() {
    // Listeners, required bits and data are all cleared, and the style returns to defaultStyle.
    // After reset, addTo fails again until title and desc are set.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setProps.clear();
    foreground = null;
    title = null;
    desc = null;
    keyedOnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ show() {
    // show, hide and the id and spanSizeOverride overloads below forward to EpoxyModel and return
    // this, so calls chain with this class's setters.
    super.show();
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ onBind(OnModelBoundListener<HomeCampaignOfferItemViewModel_, HomeCampaignOfferItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ onUnbind(OnModelUnboundListener<HomeCampaignOfferItemViewModel_, HomeCampaignOfferItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeCampaignOfferItemViewModel_, HomeCampaignOfferItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HomeCampaignOfferItemViewModel_, HomeCampaignOfferItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ id(
      @androidx.annotation.Nullable Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HomeCampaignOfferItemViewModel_ layout(@LayoutRes int arg0) {
    // Always throws, because the view is built in code (see getDefaultLayout).
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    return "HomeCampaignOfferItemViewModel_{"
        + "foreground_String=" + foreground
        + ", title_CharSequence=" + title
        + ", desc_CharSequence=" + desc
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Lifecycle listeners are compared only by whether they are null, so two models differing only
    // in which non-null listener they hold compare equal. Data fields and style use null-safe
    // equals.
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeCampaignOfferItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeCampaignOfferItemViewModel_ that = (HomeCampaignOfferItemViewModel_) o;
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
    if (foreground != null ? !foreground.equals(that.foreground) : that.foreground != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each listener contributes 1 or 0, and every other field contributes its
    // hashCode, folded with the factor 31 on top of the base class hash.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (foreground != null ? foreground.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
