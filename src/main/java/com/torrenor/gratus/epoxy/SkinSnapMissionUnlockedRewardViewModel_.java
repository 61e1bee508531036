/*
 * Describes one Epoxy list row that shows a SkinSnapMissionUnlockedRewardView, holding four
 * optional strings, a Paris style and up to four callbacks. Callers fill it through chained
 * setters, and each setter calls onMutation first so Epoxy can report changes made after the model
 * joined a controller. On bind, the style is applied only when it differs from the one last
 * applied, and then the strings are pushed to the view. The overload that takes a previous model
 * pushes only the values that differ. equals and hashCode cover the strings and style, but for
 * listeners they only check whether each is set.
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
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class SkinSnapMissionUnlockedRewardViewModel_ extends EpoxyModel<SkinSnapMissionUnlockedRewardView> implements GeneratedModel<SkinSnapMissionUnlockedRewardView>, SkinSnapMissionUnlockedRewardViewModelBuilder {
  /**
   * Listeners count in equals and hashCode only as set or unset, so swapping one listener for
   * another does not by itself make the model differ.
   */
  private OnModelBoundListener<SkinSnapMissionUnlockedRewardViewModel_, SkinSnapMissionUnlockedRewardView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SkinSnapMissionUnlockedRewardViewModel_, SkinSnapMissionUnlockedRewardView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SkinSnapMissionUnlockedRewardViewModel_, SkinSnapMissionUnlockedRewardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SkinSnapMissionUnlockedRewardViewModel_, SkinSnapMissionUnlockedRewardView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Each text starts null and reset returns it to null; bind hands null straight to the view
   * setter.
   */
  @Nullable
  private String preText_String = null;
  @Nullable
  private String rewardPointText_String = null;
  @Nullable
  private String rewardDescText_String = null;
  @Nullable
  private String postText_String = null;
  /**
   * The constructor and reset set this to defaultStyle; style(Style) stores whatever it is given,
   * with no null check.
   */
  private Style style;
  /**
   * Built once when the class loads, from the view's default style. Every instance starts with it,
   * and handlePreBind uses it as the baseline when it checks attributes.
   */
  private static final Style defaultStyle;
  /**
   * Weak cache read only by withDefaultStyle; once no one holds the cached Style it can be
   * collected, and a fresh one is built on the next call.
   */
  private static WeakReference<Style> defaultStyleRef;
  static {
    defaultStyle = new SkinSnapMissionUnlockedRewardViewStyleApplier.StyleBuilder().addDefault().build();
  }

  public SkinSnapMissionUnlockedRewardViewModel_() {
    super();
    this.style = defaultStyle;
  }

  /**
   * Package-level static accessors read a model's style or the shared default without exposing the
   * fields.
   */
  static Style getStyle(SkinSnapMissionUnlockedRewardViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * The base addTo runs first, then addWithDebugValidation, so the debug checks can compare later
   * state against the state the model had when it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The view is created in code by buildView, so there is no layout resource, and asking for one
   * throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SkinSnapMissionUnlockedRewardViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SkinSnapMissionUnlockedRewardViewModel_ that = (SkinSnapMissionUnlockedRewardViewModel_) o;
    // Listener checks use only null-or-not, matching hashCode, so models that are equal here also
    // hash the same.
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
    // Null-safe comparison: two nulls match, while a null and a non-null do not.
    if (preText_String != null ? !preText_String.equals(that.preText_String) : that.preText_String != null) {
      return false;
    }
    if (rewardPointText_String != null ? !rewardPointText_String.equals(that.rewardPointText_String) : that.rewardPointText_String != null) {
      return false;
    }
    if (rewardDescText_String != null ? !rewardDescText_String.equals(that.rewardDescText_String) : that.rewardDescText_String != null) {
      return false;
    }
    if (postText_String != null ? !postText_String.equals(that.postText_String) : that.postText_String != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  /**
   * Overridden so the view type is not taken from the layout, since getDefaultLayout throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    @SuppressWarnings("CheckResult")
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (preText_String != null ? preText_String.hashCode() : 0);
    result = 31 * result + (rewardPointText_String != null ? rewardPointText_String.hashCode() : 0);
    result = 31 * result + (rewardDescText_String != null ? rewardDescText_String.hashCode() : 0);
    result = 31 * result + (postText_String != null ? postText_String.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the strings and style but not the listeners, then appends the base model's own text.
    return "SkinSnapMissionUnlockedRewardViewModel_{"
        + "pre_String=" + preText_String
        + ", rewardPoint_String=" + rewardPointText_String
        + ", rewardDesc_String=" + rewardDescText_String
        + ", post_String=" + postText_String
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Creates the view from the parent's context with wrap-content width and height, held in
   * MarginLayoutParams.
   */
  @Override
  public SkinSnapMissionUnlockedRewardView buildView(ViewGroup parent) {
    SkinSnapMissionUnlockedRewardView v = new SkinSnapMissionUnlockedRewardView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs after bind: it calls the onBind listener if one is set, then checks the model did not
   * change, so a listener that mutates the model is caught here.
   */
  @Override
  public void handlePostBind(final SkinSnapMissionUnlockedRewardView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SkinSnapMissionUnlockedRewardView object, final int position) {
    // First checks that the model has not changed since it was added. Then, only when the style
    // differs from the one tagged on the view, it queues a check that the style sets the same
    // attributes as defaultStyle; a mismatch becomes an IllegalStateException naming the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The attribute check runs on the shared AsyncTask pool, so its exception is raised on that
      // thread, not inside this bind call.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() { try {
                  StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapMissionUnlockedRewardViewStyleApplier(object), style, defaultStyle);
              } catch (AssertionError e) {  throw new IllegalStateException("SkinSnapMissionUnlockedRewardViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());  }
           }

      });
    }
  }

  /**
   * Overrides like this only narrow the return type so calls can chain; the base EpoxyModel does
   * the work.
   */
  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Rejected for the same reason as getDefaultLayout.
   */
  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Listener setters call onMutation before storing, so a change after adding is reported; passing
   * null clears the listener.
   */
  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ onBind(OnModelBoundListener<SkinSnapMissionUnlockedRewardViewModel_, SkinSnapMissionUnlockedRewardView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ onUnbind(OnModelUnboundListener<SkinSnapMissionUnlockedRewardViewModel_, SkinSnapMissionUnlockedRewardView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Text setters follow the same onMutation-then-store order; null is kept as-is and reaches the
   * view on bind.
   */
  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ post(@Nullable String post) {
    onMutation();
    this.postText_String = post;
    return this;
  }

  @Nullable
  public String post() {
    return postText_String;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ pre(@Nullable String pre) {
    onMutation();
    this.preText_String = pre;
    return this;
  }

  @Nullable
  public String pre() {
    return preText_String;
  }

  /**
   * Puts every field back to its starting value, with style back to defaultStyle, before the base
   * class resets its own state. No onMutation call is made here.
   */
  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.preText_String = null;
    this.rewardPointText_String = null;
    this.rewardDescText_String = null;
    this.postText_String = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ rewardDesc(@Nullable String rewardDesc) {
    onMutation();
    this.rewardDescText_String = rewardDesc;
    return this;
  }

  @Nullable
  public String rewardDesc() {
    return rewardDescText_String;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ rewardPoint(@Nullable String rewardPoint) {
    onMutation();
    this.rewardPointText_String = rewardPoint;
    return this;
  }

  @Nullable
  public String rewardPoint() {
    return rewardPointText_String;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts from the view's default style so the callback only adds or overrides attributes, then
   * stores the result through style(), which calls onMutation.
   */
  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ styleBuilder(StyleBuilderCallback<SkinSnapMissionUnlockedRewardViewStyleApplier.StyleBuilder> s) {
    SkinSnapMissionUnlockedRewardViewStyleApplier.StyleBuilder styleBuilder = new SkinSnapMissionUnlockedRewardViewStyleApplier.StyleBuilder().addDefault();
    s.buildStyle(styleBuilder);
    return style(styleBuilder.build());
  }

  /**
   * The base unbind runs before the onUnbind listener is told.
   */
  @Override
  public void unbind(SkinSnapMissionUnlockedRewardView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Reuses the cached default Style while the weak reference still holds it; otherwise it builds
   * and caches a new one. The local name hides the static defaultStyle field, and the result is
   * stored through style().
   */
  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ withDefaultStyle() {
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new SkinSnapMissionUnlockedRewardViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * The view's tag under epoxy_saved_view_style records the last style applied, so a recycled view
   * already styled this way skips the Paris applier. All four texts are then set on every call,
   * nulls included.
   */
  @Override
  public void bind(SkinSnapMissionUnlockedRewardView object) {
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
         new SkinSnapMissionUnlockedRewardViewStyleApplier(object).apply(style);
        object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
       }
    super.bind(object);
    object.setPre(preText_String);
    object.setRewardDesc(rewardDescText_String);
    object.setRewardPoint(rewardPointText_String);
    object.setPost(postText_String);
  }

  /**
   * The listener, if set, hears about the change before the base class does;
   * onVisibilityStateChanged uses the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SkinSnapMissionUnlockedRewardView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SkinSnapMissionUnlockedRewardView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SkinSnapMissionUnlockedRewardViewModel_, SkinSnapMissionUnlockedRewardView> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SkinSnapMissionUnlockedRewardViewModel_, SkinSnapMissionUnlockedRewardView> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Used when Epoxy rebinds a view for an updated model. If the previous model is of another type,
   * everything is bound as in bind(view). Otherwise the style is compared with the previous
   * model's style rather than the view tag, and each text is set only when it changed. For
   * example, if only post went from "a" to "b", only setPost is called.
   */
  @Override
  public void bind(SkinSnapMissionUnlockedRewardView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SkinSnapMissionUnlockedRewardViewModel_)) {
      bind(object);
      return;
    }
    SkinSnapMissionUnlockedRewardViewModel_ that = (SkinSnapMissionUnlockedRewardViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
         new SkinSnapMissionUnlockedRewardViewStyleApplier(object).apply(style);
          object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
     }
    super.bind(object);
    if ((preText_String != null ? !preText_String.equals(that.preText_String) : that.preText_String != null)) {
      object.setPre(preText_String);
    }
    if ((rewardDescText_String != null ? !rewardDescText_String.equals(that.rewardDescText_String) : that.rewardDescText_String != null)) {
      object.setRewardDesc(rewardDescText_String);
    }
    if ((rewardPointText_String != null ? !rewardPointText_String.equals(that.rewardPointText_String) : that.rewardPointText_String != null)) {
      object.setRewardPoint(rewardPointText_String);
    }
    if ((postText_String != null ? !postText_String.equals(that.postText_String) : that.postText_String != null)) {
      object.setPost(postText_String);
    }
  }

  /**
   * The id overloads forward to EpoxyModel and return this; Epoxy matches models across builds by
   * this id.
   */
  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedRewardViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }
}
