/*
 * Epoxy model that creates a SkinSnapMissionUnlockedTitleView in code, holds its title,
 * description and Paris style, and pushes them onto the view when Epoxy binds it. Every setter and
 * listener registration calls onMutation first, so a change made after the model is added to a
 * controller is caught by the checks in handlePreBind and handlePostBind. Binding either applies
 * everything or, when given a previously bound model of the same class, only what differs. The
 * style last applied is stored as a view tag so an unchanged style is not re-applied. equals and
 * hashCode, which Epoxy's diffing relies on, cover the text, the style and whether each listener
 * is set.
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class SkinSnapMissionUnlockedTitleViewModel_ extends EpoxyModel<SkinSnapMissionUnlockedTitleView> implements GeneratedModel<SkinSnapMissionUnlockedTitleView>, SkinSnapMissionUnlockedTitleViewModelBuilder {
  /**
   * Optional callbacks fired from handlePostBind, unbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until registered, and reset clears all four.
   */
  private OnModelBoundListener<SkinSnapMissionUnlockedTitleViewModel_, SkinSnapMissionUnlockedTitleView> onModelBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<SkinSnapMissionUnlockedTitleViewModel_, SkinSnapMissionUnlockedTitleView> onModelUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<SkinSnapMissionUnlockedTitleViewModel_, SkinSnapMissionUnlockedTitleView> onModelVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<SkinSnapMissionUnlockedTitleViewModel_, SkinSnapMissionUnlockedTitleView> onModelVisibilityChangedListener_Epoxy_GeneratedModel;
  /**
   * Both text fields start null, and a full bind still passes a null value to the view's setter
   * rather than skipping it.
   */
  @Nullable
  private String title_String = null;

  @Nullable
  private String desc_String = null;

  /**
   * Built once when the class loads, from the view's companion default; every new or reset model
   * starts with this same instance.
   */
  private static final Style defaultStyle = new SkinSnapMissionUnlockedTitleViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Separate cache used only by withDefaultStyle; because the reference is weak, its Style may be
   * collected, after which the next call builds a fresh one.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  private Style style = defaultStyle;

  public SkinSnapMissionUnlockedTitleViewModel_() {
    super();
  }

  /**
   * The view is constructed directly rather than inflated, which is why layout and
   * getDefaultLayout throw; it wraps its content in both directions.
   */
  @Override
  public SkinSnapMissionUnlockedTitleView buildView(ViewGroup parent) {
    SkinSnapMissionUnlockedTitleView v = new SkinSnapMissionUnlockedTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SkinSnapMissionUnlockedTitleView object, final int position) {
    // Throws if the model's state no longer matches the state recorded when it was added to the
    // controller, which any setter calling onMutation in between would cause.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The attribute check runs only when this style differs from the one an earlier bind tagged on
    // the view, so a recycled view already carrying this style skips it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks in the background that the style sets the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapMissionUnlockedTitleViewStyleApplier(object), getStyle(SkinSnapMissionUnlockedTitleViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // The failure is rethrown on the executor's worker thread rather than the binding
            // thread, with the adapter position to locate the model.
            throw new IllegalStateException("SkinSnapMissionUnlockedTitleViewModel_ model at position " + position
                + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final SkinSnapMissionUnlockedTitleView object, int position) {
    // The listener runs before the second validation, so a listener that mutates this model makes
    // that check throw.
    if (onModelBoundListener_Epoxy_GeneratedModel != null) {
      onModelBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Static accessors let the anonymous background Runnable read this model's style and the shared
   * default.
   */
  static Style getStyle(SkinSnapMissionUnlockedTitleViewModel_ mod) {
    return mod.style;
  }


  static Style getDefaultStyle() {
    return defaultStyle;
  }

  public @Nullable String title() {
    return title_String;
  }

  /**
   * Calls onMutation before assigning so a change after the model was added gets reported, then
   * returns this for chaining.
   */
  public SkinSnapMissionUnlockedTitleViewModel_ title(@Nullable String title) {
    onMutation();
    this.title_String = title;
    return this;
  }

  public @Nullable String desc() {
    return desc_String;
  }

  public SkinSnapMissionUnlockedTitleViewModel_ desc(@Nullable String desc) {
    onMutation();
    this.desc_String = desc;
    return this;
  }

  @Override
  public void bind(SkinSnapMissionUnlockedTitleView object) {
    // Re-applies the style only if the view's saved tag differs, then records it, so rebinding a
    // recycled view with the same style does no styling work.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new SkinSnapMissionUnlockedTitleViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setTitle(title_String);
    object.setDesc(desc_String);
  }

  @Override
  public void bind(SkinSnapMissionUnlockedTitleView object, EpoxyModel previousModel) {
    // A previous model of any other type gives nothing to diff against, so it falls back to a full
    // bind.
    if (!(previousModel instanceof SkinSnapMissionUnlockedTitleViewModel_)) {
      bind(object);
      return;
    }
    SkinSnapMissionUnlockedTitleViewModel_ that = (SkinSnapMissionUnlockedTitleViewModel_) previousModel;
    // Compares against the previous model's style, not the view tag; a changed style is applied
    // and tagged exactly as in the full bind.
    if (!Objects.equals(style, that.style)) {
      new SkinSnapMissionUnlockedTitleViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Null-aware comparison: previous "A" and new "A" skips setTitle, previous "A" and new null
    // calls setTitle(null), and both null skips it.
    if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
      object.setTitle(title_String);
    }
    // Same rule as the title, so an unchanged description leaves the view untouched.
    if ((desc_String != null ? !desc_String.equals(that.desc_String) : that.desc_String != null)) {
      object.setDesc(desc_String);
    }
  }

  @Override
  public void unbind(SkinSnapMissionUnlockedTitleView object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_GeneratedModel != null) {
      onModelUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ style(
      Style arg0) {
    onMutation();
    this.style = arg0;
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ withDefaultStyle(
      ) {
    // Reuses the weakly cached default while it is still reachable; otherwise builds it the same
    // way as the static default and caches that, then goes through style so onMutation still
    // fires.
    Style defaultStyle_Style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle_Style == null) {
      defaultStyle_Style = new SkinSnapMissionUnlockedTitleViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle_Style);
    }
    style(defaultStyle_Style);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ styleBuilder(
      StyleBuilderCallback<SkinSnapMissionUnlockedTitleViewStyleApplier.StyleBuilder> arg0) {
    // Seeds the builder with the view's default style before handing it to the callback, so the
    // callback only adds or overrides attributes; style then records the mutation.
    SkinSnapMissionUnlockedTitleViewStyleApplier.StyleBuilder builder_ = new SkinSnapMissionUnlockedTitleViewStyleApplier.StyleBuilder();
      arg0.buildStyle(builder_.addDefault());
    return style(builder_.build());
  }

  /**
   * Registering a listener counts as a mutation, while equals and hashCode look only at whether
   * each listener is set, not at which one.
   */
  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ onBind(
      OnModelBoundListener<SkinSnapMissionUnlockedTitleViewModel_, SkinSnapMissionUnlockedTitleView> arg0) {
    onMutation();
    this.onModelBoundListener_Epoxy_GeneratedModel = arg0;
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ onUnbind(
      OnModelUnboundListener<SkinSnapMissionUnlockedTitleViewModel_, SkinSnapMissionUnlockedTitleView> arg0) {
    onMutation();
    this.onModelUnboundListener_Epoxy_GeneratedModel = arg0;
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapMissionUnlockedTitleViewModel_, SkinSnapMissionUnlockedTitleView> arg0) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = arg0;
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapMissionUnlockedTitleViewModel_, SkinSnapMissionUnlockedTitleView> arg0) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy_GeneratedModel = arg0;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SkinSnapMissionUnlockedTitleView object) {
    // The registered listener sees the event before the base class does.
    if (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SkinSnapMissionUnlockedTitleView object) {
    if (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ layout(@LayoutRes int arg0) {
    // The view always comes from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedTitleViewModel_ reset() {
    // Restores every field to its starting value, with style back to the shared static default,
    // before the base reset runs.
    onModelBoundListener_Epoxy_GeneratedModel = null;
    onModelUnboundListener_Epoxy_GeneratedModel = null;
    onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onModelVisibilityChangedListener_Epoxy_GeneratedModel = null;
    title_String = null;
    desc_String = null;
    style = defaultStyle; 
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the normal add, addWithDebugValidation records the state that
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    return "SkinSnapMissionUnlockedTitleViewModel_{"
        + "title_String=" + title_String
        + ", desc_String=" + desc_String
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SkinSnapMissionUnlockedTitleViewModel_)) return false;
    if (!super.equals(o)) return false;
    SkinSnapMissionUnlockedTitleViewModel_ that = (SkinSnapMissionUnlockedTitleViewModel_) o;
    // Listeners compare only by presence, so two models with different bound listeners are still
    // equal and swapping a listener alone does not cause a rebind.
    if ((onModelBoundListener_Epoxy_GeneratedModel == null) != (that.onModelBoundListener_Epoxy_GeneratedModel == null)) return false;
    if ((onModelUnboundListener_Epoxy_GeneratedModel == null) != (that.onModelUnboundListener_Epoxy_GeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityChangedListener_Epoxy_GeneratedModel == null)) return false;
    if (!Objects.equals(title_String, that.title_String)) return false;
    if (!Objects.equals(desc_String, that.desc_String)) return false;
    if ((style != null ? !style.equals(that.style) : that.style != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 or 0 after multiplying by 31; e.g. from a base of 7 with only
    // the bound listener set, the first two steps give 31*7+1=218, then 31*218+0=6758.
    result = 31 * result + (onModelBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    result = 31 * result + (desc_String != null ? desc_String.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
