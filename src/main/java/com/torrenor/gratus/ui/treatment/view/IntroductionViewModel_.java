/*
 * Describes one IntroductionView row for an Epoxy list: setters record imageUrl, desc, a Paris
 * style and optional lifecycle listeners, and bind pushes them onto a view that buildView creates
 * in code rather than from a layout. Each setter calls onMutation before changing state, and
 * equals and hashCode cover that state. desc is required: setting it marks bit 1 of requiredFlags,
 * and addTo throws when that bit is clear. The last applied style is kept as a tag on the view, so
 * later binds reapply a style only when it differs.
 */
package com.torrenor.gratus.ui.treatment.view;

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
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IntroductionViewModel_ extends EpoxyModel<com.torrenor.gratus.ui.treatment.view.IntroductionView> implements GeneratedModel<com.torrenor.gratus.ui.treatment.view.IntroductionView>, IntroductionViewModelBuilder {
  private OnModelBoundListener<IntroductionViewModel_, com.torrenor.gratus.ui.treatment.view.IntroductionView> boundListener;

  private OnModelUnboundListener<IntroductionViewModel_, com.torrenor.gratus.ui.treatment.view.IntroductionView> unboundListener;

  private OnModelVisibilityStateChangedListener<IntroductionViewModel_, com.torrenor.gratus.ui.treatment.view.IntroductionView> visibilityStateListener;

  private OnModelVisibilityChangedListener<IntroductionViewModel_, com.torrenor.gratus.ui.treatment.view.IntroductionView> visibilityListener;

  /**
   * Records which required props have been set; only bit 1, for desc, is set or checked here, and
   * reset clears it.
   */
  private final BitSet requiredFlags = new BitSet(3);

  /**
   * Optional; stays null unless imageUrl(...) is called, and a null value is passed to the view
   * unchanged on bind.
   */
  @Nullable("")
  private String imageUrl = null;

  /**
   * Required; the desc setter rejects null, so once set this stays non-null until reset.
   */
  @NotNull(exception = Exception.class, value = "")
  private CharSequence desc;

  /**
   * Starts as the shared default; reading the static field here works because static
   * initialization finishes before any instance exists.
   */
  private Style style = defaultStyle;

  /**
   * This value is cached so that all usages can reuse the same instance.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Built once when the class loads, from IntroductionView's default style; reset restores it, and
   * handlePreBind compares against it through getDefaultStyle.
   */
  private static final Style defaultStyle = new com.torrenor.gratus.ui.treatment.view.IntroductionViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * The desc check runs only after super.addTo and addWithDebugValidation, so a model without desc throws after those
   * calls have happened.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 1 is set only by desc(...), so a model whose desc was never set, or was cleared by
    // reset, fails here.
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  /**
   * Always throws, because views come from buildView; layout(...) likewise refuses a resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public com.torrenor.gratus.ui.treatment.view.IntroductionView buildView(ViewGroup parent) {
    // Makes a new view on each call, filling the parent's width and wrapping its content height.
    final com.torrenor.gratus.ui.treatment.view.IntroductionView view = new com.torrenor.gratus.ui.treatment.view.IntroductionView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Runs the bound listener first, then checks that neither bind nor the listener changed the
   * model since it was added.
   */
  @Override
  public void handlePostBind(final com.torrenor.gratus.ui.treatment.view.IntroductionView object,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final com.torrenor.gratus.ui.treatment.view.IntroductionView object,
      final int position) {
    // Checks the model against the state recorded when it was added, before any style work.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Verify that the style set on the model is valid
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs off the calling thread on the AsyncTask pool; a mismatch
      // comes out as an IllegalStateException naming the position.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes that this model's style sets against those of the default
            // style, using an applier for the bound view.
            StyleApplierUtils.Companion.assertSameAttributes(new IntroductionViewStyleApplier(object), styleOf(IntroductionViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("IntroductionViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * hide, show and spanSizeOverride only narrow the return type so calls can keep chaining.
   */
  @Override
  public IntroductionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public IntroductionViewModel_ imageUrl(@Nullable("") String imageUrl) {
    // onMutation runs before the write, so if it throws, the old value stays.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Nullable("")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public IntroductionViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public IntroductionViewModel_ onBind(
      OnModelBoundListener<IntroductionViewModel_, com.torrenor.gratus.ui.treatment.view.IntroductionView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public IntroductionViewModel_ onUnbind(
      OnModelUnboundListener<IntroductionViewModel_, com.torrenor.gratus.ui.treatment.view.IntroductionView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Returns the model to its freshly built state: listeners dropped, desc unset with its flag
   * cleared, style back to the default; desc must be set again before the next addTo.
   */
  @Override
  public IntroductionViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFlags.clear();
    imageUrl = null;
    this.desc = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public IntroductionViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public IntroductionViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public IntroductionViewModel_ styleBuilder(StyleBuilderCallback<IntroductionViewStyleApplier.StyleBuilder> builderCallback) {
    com.torrenor.gratus.ui.treatment.view.IntroductionViewStyleApplier.StyleBuilder builder = new com.torrenor.gratus.ui.treatment.view.IntroductionViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(com.torrenor.gratus.ui.treatment.view.IntroductionView object) {
    // Calls the base unbind before notifying the unbound listener.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public IntroductionViewModel_ withDefaultStyle() {
    // Reuses the weakly cached style while it is still reachable; otherwise it builds a new
    // default and caches a weak reference to it, so a collected style is rebuilt on the next call.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new IntroductionViewStyleApplier.StyleBuilder()
          .addDefault()
          .build();

      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void bind(com.torrenor.gratus.ui.treatment.view.IntroductionView object) {
    // The view's tag holds the last style applied to it, so a recycled view that already carries
    // this style skips the reapply.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new IntroductionViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // imageUrl and desc are pushed on every full bind, even if the view already shows them.
    object.setImageUrl(imageUrl);
    object.setDesc(desc);
  }

  /**
   * Partial rebind: given a previous IntroductionViewModel_, only fields that differ are pushed,
   * e.g. the same imageUrl with a new desc calls only setDesc; any other model type falls back to
   * a full bind.
   */
  @Override
  public void bind(com.torrenor.gratus.ui.treatment.view.IntroductionView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof IntroductionViewModel_)) {
      bind(object);
      return;
    }
    IntroductionViewModel_ that = (IntroductionViewModel_) previousModel;
    // Compares with the previous model's style rather than the view tag, and still updates the tag
    // so a later full bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      new IntroductionViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      object.setDesc(desc);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.torrenor.gratus.ui.treatment.view.IntroductionView object) {
    // The listener is told before the base class handles the change; onVisibilityStateChanged
    // follows the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.torrenor.gratus.ui.treatment.view.IntroductionView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public IntroductionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IntroductionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Null until desc(...) succeeds, and again after reset.
   */
  @NotNull(exception = Exception.class, value = "")
  public CharSequence desc() {
    return desc;
  }

  @Override
  public IntroductionViewModel_ desc(@NotNull(exception = Exception.class, value = "") CharSequence desc) {
    // The null check comes first, so a rejected call neither marks bit 1 nor changes desc.
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    requiredFlags.set(1);
    onMutation();
    this.desc = desc;
    return this;
  }

  @Override
  public IntroductionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<IntroductionViewModel_, com.torrenor.gratus.ui.treatment.view.IntroductionView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public IntroductionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IntroductionViewModel_, com.torrenor.gratus.ui.treatment.view.IntroductionView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload forwards to EpoxyModel and returns this as IntroductionViewModel_ so calls
   * keep chaining.
   */
  @Override
  public IntroductionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IntroductionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IntroductionViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public IntroductionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IntroductionViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public IntroductionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * There is no layout resource to key the view type on, so zero is returned; getDefaultLayout and
   * layout(...) both throw.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Listeners count only by presence: replacing one non-null listener with another keeps two
   * models equal and their hash codes the same.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IntroductionViewModel_)) return false;
    if (!super.equals(o)) return false;
    IntroductionViewModel_ that = (IntroductionViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field; each step is 31 * result plus that field's part, e.g. from a
    // result of 7, a set boundListener gives 218 and an unset one 217.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists imageUrl, desc and style, then appends the base model's string.
    return "IntroductionViewModel_{" +
        "imageUrl_String=" + imageUrl +
        ", desc_CharSequence=" + desc +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Used by handlePreBind's style check to read this model's style and the shared default.
   */
  static Style styleOf(IntroductionViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }
}
