/*
 * An Epoxy model holds what one SkinSnapMissionUnlockedView row shows: a required content string,
 * completed and button-enabled flags, an optional keyed click listener, a Paris style, and four
 * optional lifecycle listeners. Callers fill it through chained setters, and each setter calls
 * onMutation so that a change made after the model joins a controller is caught. addTo rejects the
 * model if content was never set. Binding first applies the style when it differs from the one
 * tagged on the view, then pushes every value; the two-argument bind compares with the previously
 * bound model and pushes only what differs. equals and hashCode cover the same state, which is how
 * the controller tells whether a row needs rebinding.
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

public class SkinSnapMissionUnlockedViewModel_ extends EpoxyModel<SkinSnapMissionUnlockedView> implements GeneratedModel<SkinSnapMissionUnlockedView>, SkinSnapMissionUnlockedViewModelBuilder {
  private OnModelBoundListener<SkinSnapMissionUnlockedViewModel_, SkinSnapMissionUnlockedView> boundListener;

  private OnModelUnboundListener<SkinSnapMissionUnlockedViewModel_, SkinSnapMissionUnlockedView> unboundListener;

  private OnModelVisibilityStateChangedListener<SkinSnapMissionUnlockedViewModel_, SkinSnapMissionUnlockedView> visibilityStateListener;

  private OnModelVisibilityChangedListener<SkinSnapMissionUnlockedViewModel_, SkinSnapMissionUnlockedView> visibilityListener;

  /**
   * Bit 0 records that content(String) was called; addTo checks it and reset clears it, so a
   * recycled model must get content again.
   */
  private final BitSet requiredFields = new BitSet(5);

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String contentText;

  /**
   * Both flags start false and reset returns them to false, so a model that never sets them binds
   * a view as not completed with the button disabled.
   */
  private boolean completedFlag = false;

  private boolean btnEnableFlag = false;

  /**
   * Null means no click handler; unbind also pushes null to the view so a recycled view keeps no
   * handler from this model.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> missionClickListener = null;

  /**
   * Built once when the class loads from the view's default style; every new or reset model starts
   * with it, and handlePreBind uses it as the reference set of attributes.
   */
  private static final Style
      defaultStyle = new SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held cache for withDefaultStyle; once the garbage collector clears it, the next call
   * builds and caches a fresh default style.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Compared by equals against the style tagged on the view, so the style is reapplied only when
   * it actually differs.
   */
  private Style currentStyle = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model has been handed to the controller; a model built with only
    // completed(true) reaches this line and throws.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setContent");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is constructed in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, 0.
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SkinSnapMissionUnlockedView view,
      final int position) {
    // Fails if the model's state changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The attribute check runs only when the view is about to receive a different style, and it
    // runs on the thread pool rather than the binding thread.
    if (!Objects.equals(currentStyle, view.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapMissionUnlockedViewStyleApplier(view),
                SkinSnapMissionUnlockedViewModel_.getCurrentStyle(SkinSnapMissionUnlockedViewModel_.this),
                SkinSnapMissionUnlockedViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            // The position is captured from the enclosing call, so the message points at the row
            // whose style has attributes the default style lacks.
            throw new IllegalStateException("SkinSnapMissionUnlockedViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(SkinSnapMissionUnlockedView object, int position) {
    // The listener runs before the validation below, so a listener that mutates this model makes
    // the following check fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(SkinSnapMissionUnlockedView view) {
    // Tagging the view with the applied style lets a later bind of an equal style skip reapplying
    // it.
    if (!Objects.equals(currentStyle, view.getTag(R.id.epoxy_saved_view_style))) {
      new SkinSnapMissionUnlockedViewStyleApplier(view).apply(currentStyle);
      view.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    // The style is applied before super.bind and before the values, so values pushed below are set
    // on a view that is already styled.
    super.bind(view);
    view.setContent(contentText);
    view.setMissionKeyedOnClickListener(missionClickListener);
    view.setCompleted(completedFlag);
    view.setBtnEnable(btnEnableFlag);
  }

  @Override
  public void bind(SkinSnapMissionUnlockedView view, EpoxyModel previousModel) {
    // A previous model of another class has nothing comparable, so every value is pushed as in a
    // full bind.
    if (!(previousModel instanceof SkinSnapMissionUnlockedViewModel_)) {
      bind(view);
      return;
    }
    SkinSnapMissionUnlockedViewModel_ that = (SkinSnapMissionUnlockedViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view tag.
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      new SkinSnapMissionUnlockedViewStyleApplier(view).apply(currentStyle);
      view.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(view);
    // Null-safe comparison: previous "A" and new "A" skip setContent, while previous null and new
    // "A" push it.
    if ((contentText != null ? !contentText.equals(that.contentText) : that.contentText != null)) {
      view.setContent(contentText);
    }
    if ((missionClickListener != null ? !missionClickListener.equals(that.missionClickListener) : that.missionClickListener != null)) {
      view.setMissionKeyedOnClickListener(missionClickListener);
    }
    if (completedFlag != that.completedFlag) {
      view.setCompleted(completedFlag);
    }
    if (btnEnableFlag != that.btnEnableFlag) {
      view.setBtnEnable(btnEnableFlag);
    }
  }

  @Override
  public SkinSnapMissionUnlockedView buildView(ViewGroup parent) {
    SkinSnapMissionUnlockedView view = new SkinSnapMissionUnlockedView(parent.getContext());
    // Wrap-content in both directions; the parent may later replace these params.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SkinSnapMissionUnlockedView view) {
    // The model's own listener is told first, then the base class handles the change.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SkinSnapMissionUnlockedView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ btnEnable(boolean btnEnable) {
    // onMutation runs before the field changes; the same pattern holds for every setter below.
    this.onMutation();
    this.btnEnableFlag = btnEnable;
    return this;
  }

  public boolean btnEnable() {
    return btnEnableFlag;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ completed(boolean completed) {
    this.onMutation();
    this.completedFlag = completed;
    return this;
  }

  public boolean completed() {
    return completedFlag;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ content(@NotNull(
      exception = Exception.class,
      value = ""
  ) String content) {
    // The null check comes before the required bit is set, so a rejected call leaves the model
    // still lacking content.
    if (content == null) {
      throw new IllegalArgumentException("content cannot be null");
    }
    this.requiredFields.set(0);
    this.onMutation();
    this.contentText = content;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String content() {
    return contentText;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ missionKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> missionOnClickListener) {
    // Null is accepted and removes the handler on the next bind.
    this.onMutation();
    this.missionClickListener = missionOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> missionKeyedOnClickListener() {
    return missionClickListener;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ style(Style style) {
    this.onMutation();
    currentStyle = style;
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ styleBuilder(StyleBuilderCallback<SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder> builderCallback) {
    // The callback receives a builder that already holds the default style, so it only adds to or
    // overrides it; routing through style() keeps the onMutation call.
    SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder builder = new SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ withDefaultStyle() {
    // The weak cache is read first; a null reference, or one already cleared, falls through to
    // building a new default style.
    Style defaultStyle = (defaultStyleRef != null) ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void unbind(SkinSnapMissionUnlockedView view) {
    // The unbound listener runs after the base class unbind and before the click handler is
    // detached.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    view.setMissionKeyedOnClickListener(null);
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ onBind(
      OnModelBoundListener<SkinSnapMissionUnlockedViewModel_, SkinSnapMissionUnlockedView> listener) {
    this.onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ onUnbind(
      OnModelUnboundListener<SkinSnapMissionUnlockedViewModel_, SkinSnapMissionUnlockedView> listener) {
    this.onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapMissionUnlockedViewModel_, SkinSnapMissionUnlockedView> listener) {
    this.onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapMissionUnlockedViewModel_, SkinSnapMissionUnlockedView> listener) {
    this.onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // Clearing bit 0 means addTo will throw again until content is set.
    requiredFields.clear();
    contentText = null;
    completedFlag = false;
    btnEnableFlag = false;
    missionClickListener = null;
    // Listeners, values and style all return to their starting values before the base class resets
    // its own state.
    currentStyle = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ layout(@LayoutRes int arg0) {
    // The same restriction as getDefaultLayout: there is no layout resource for a view built in
    // code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * These id overloads only narrow the return type so calls keep chaining on this class.
   */
  @Override
  public SkinSnapMissionUnlockedViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public SkinSnapMissionUnlockedViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SkinSnapMissionUnlockedViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SkinSnapMissionUnlockedViewModel_ that = (SkinSnapMissionUnlockedViewModel_) o;
    // Listeners are compared only by presence: two models holding different non-null bound
    // listeners are still equal, so swapping one listener for another does not by itself cause a
    // rebind.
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
    // Content, flags, click listener and style are compared by value, null-safely.
    if (contentText != null ? !contentText.equals(that.contentText) : that.contentText != null) {
      return false;
    }
    if (completedFlag != that.completedFlag) {
      return false;
    }
    if (btnEnableFlag != that.btnEnableFlag) {
      return false;
    }
    if (missionClickListener != null ? !missionClickListener.equals(that.missionClickListener) : that.missionClickListener != null) {
      return false;
    }
    if (currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with listeners contributing 1 or 0 by presence, so models that are equal
    // hash the same.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (contentText != null ? contentText.hashCode() : 0);
    result = 31 * result + (completedFlag ? 1 : 0);
    result = 31 * result + (btnEnableFlag ? 1 : 0);
    result = 31 * result + (missionClickListener != null ? missionClickListener.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the base class string is appended after the closing
    // brace.
    return "SkinSnapMissionUnlockedViewModel_{"
        + "content_String=" + contentText
        + ", completed_Boolean=" + completedFlag
        + ", btnEnable_Boolean=" + btnEnableFlag
        + ", missionKeyedOnClickListener_KeyedListener=" + missionClickListener
        + ", style=" + currentStyle
        + "}"
        + super.toString();
  }

  /**
   * Static accessor that the anonymous Runnable in handlePreBind calls to reach the shared default
   * style.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Reads the model's current style for the Runnable in handlePreBind.
   */
  static Style getCurrentStyle(SkinSnapMissionUnlockedViewModel_ model) {
    return model.currentStyle;
  }
}
