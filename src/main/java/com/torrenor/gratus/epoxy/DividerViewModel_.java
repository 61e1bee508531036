/*
 * Describes one divider row in an Epoxy list. It holds a title and a Paris style, creates the
 * DividerView in code rather than from a layout, and pushes both values onto the view when Epoxy
 * binds it. Setters call onMutation so Epoxy can catch changes made after the model is added to a
 * controller. equals and hashCode cover the same state, so the list differ and the pre- and
 * post-bind checks see every change. The applied style is remembered in a view tag, which lets
 * bind skip restyling a recycled view that already carries it.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
import java.util.Objects;

public class DividerViewModel_ extends EpoxyModel<DividerView>
        implements GeneratedModel<DividerView>, DividerViewModelBuilder {
  /**
   * Built once and shared by every new or reset model.
   */
  private static final Style DEFAULT_STYLE = new DividerViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache for withDefaultStyle. The weak reference lets the built style be collected, after which
   * it is rebuilt on the next call.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  private OnModelBoundListener<DividerViewModel_, DividerView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DividerViewModel_, DividerView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DividerViewModel_, DividerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DividerViewModel_, DividerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds either plain text or a string or plural resource with arguments, resolved only when a
   * Context is available. It is never null, because the constructor and reset both assign a fresh
   * empty instance.
   */
  private StringAttributeData title;

  private Style style;

  public DividerViewModel_() {
    super();
    this.title = new StringAttributeData(null);
    this.style = DEFAULT_STYLE;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with debug validation that the model's state is not changed once it is part of the
    // controller's list.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so asking for a layout id is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DividerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DividerViewModel_ that = (DividerViewModel_) o;
    // Listeners count only by whether they are set. Two models with different non-null bind
    // listeners still compare equal, so replacing a listener alone does not make the model differ.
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

  @Nullable
  public CharSequence getTitle(Context context) {
    // Resolves a resource id or plural against the given context; returns null when no title was
    // set.
    return title.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Uses the same fields, and the same null-only treatment of listeners, as equals, so equal
    // models get equal hash codes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DividerViewModel_{"
        + "title_StringAttributeData=" + title
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public DividerView buildView(ViewGroup parent) {
    DividerView dividerView = new DividerView(parent.getContext());
    // The view gets margin-capable layout params sized to its own content.
    dividerView.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return dividerView;
  }

  @Override
  public void handlePostBind(DividerView object, int position) {
    // The listener runs before the check below, so a listener that mutates the model makes that
    // check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DividerView object,
      final int position) {
    // Fails if the model changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style that differs from the one tagged on the view is checked, which is the same
    // condition under which bind applies it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks in the background that the style sets the same attributes as the default style.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // An AssertionError from the comparison is rethrown as IllegalStateException carrying
            // the list position; for position 3 the message reads "at position 3 has an invalid
            // style". It is raised on the pool thread, not on the binding thread.
            StyleApplierUtils.Companion.assertSameAttributes(
                new DividerViewStyleApplier(object),
                getStyleOf(DividerViewModel_.this),
                getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("DividerViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public DividerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DividerViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DividerViewModel_ onBind(
      OnModelBoundListener<DividerViewModel_, DividerView> onModelBoundListener) {
    onMutation();
    // Storing a listener changes equals and hashCode only when it flips between null and non-null.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DividerViewModel_ onUnbind(
      OnModelUnboundListener<DividerViewModel_, DividerView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DividerViewModel_ reset() {
    // Returns every field to its constructor value before the base class clears its own state, so
    // a reused model starts from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = new StringAttributeData(null);
    this.style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public DividerViewModel_ style(Style style) {
    // onMutation runs before the field changes, so a change to a model already in a controller is
    // reported before its state moves.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public DividerViewModel_ styleBuilder(
      StyleBuilderCallback<DividerViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    DividerViewStyleApplier.StyleBuilder styleBuilder = new DividerViewStyleApplier.StyleBuilder();
    // The callback receives a builder preloaded with the default attributes, so it only overrides
    // what it sets. Routing through style keeps the mutation check.
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public DividerViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // The plural is resolved at bind time, so quantity 1 and quantity 5 can select different forms
    // of the same resource.
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(DividerView object) {
    // The base unbind runs first; the unbind listener is then given the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DividerViewModel_ withDefaultStyle() {
    // Reuses the cached style while it is still reachable; otherwise it builds and caches a fresh
    // one.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new DividerViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<Style>(defaultStyle);
    }
    style(defaultStyle);
    return this;
  }

  @Override
  public void bind(DividerView object) {
    // Restyling is skipped when the view's tag already holds an equal style, which saves work on
    // recycled views. The tag is updated right after applying so the next bind can compare against
    // it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new DividerViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // On every full bind, the title is resolved against the view's own context.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DividerView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The model's listener is notified before the base class handles the event.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DividerView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DividerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DividerViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DividerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DividerViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public DividerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerViewModel_, DividerView> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public DividerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerViewModel_, DividerView> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public DividerViewModel_ title(@StringRes int title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public DividerViewModel_ title(@StringRes int title, Object... formatArgs) {
    onMutation();
    this.title.setValue(title, formatArgs);
    return this;
  }

  @Override
  public void bind(DividerView dividerView, EpoxyModel previousModel) {
    // Without a previous DividerViewModel_ there is nothing to diff against, so every attribute is
    // bound fresh.
    if (!(previousModel instanceof DividerViewModel_)) {
      bind(dividerView);
      return;
    }
    DividerViewModel_ that = (DividerViewModel_) previousModel;
    // Diff binding reapplies the style only when it differs from the previous model's. The tag is
    // kept in step so a later full bind can still compare against it.
    if (!Objects.equals(this.style, that.style)) {
      new DividerViewStyleApplier(dividerView).apply(style);
      dividerView.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(dividerView);
    // The title is set only when it changed. For example, "A" to "B" reassigns it, while two
    // models both holding "A" leave the view alone.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dividerView.setTitle(title.toString(dividerView.getContext()));
    }
  }

  @Override
  public DividerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DividerViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DividerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DividerViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividerViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DividerViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Read by the background style check in handlePreBind together with getDefaultStyle.
   */
  static Style getStyleOf(DividerViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }
}
