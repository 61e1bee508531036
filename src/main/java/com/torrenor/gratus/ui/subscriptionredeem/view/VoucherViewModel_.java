/*
 * Holds the data for one VoucherView row in an Epoxy list (image URL, title, description, selected
 * and divider flags, click listener, Paris style) and moves it onto the view. Setters return this
 * for chaining, and addTo rejects a model whose title or desc was never set. Binding either sets
 * every property or, given the previous model for the same view, calls only the setters whose
 * values differ. The style last applied is kept in the view tag R.id.epoxy_saved_view_style, which
 * handlePreBind and both bind methods read to skip re-applying an unchanged style. equals and
 * hashCode use the same fields, so they decide when the list treats the row as changed.
 */
package com.torrenor.gratus.ui.subscriptionredeem.view;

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

public class VoucherViewModel_ extends EpoxyModel<VoucherView>
        implements GeneratedModel<VoucherView>, VoucherViewModelBuilder {
  /**
   * Built once from the view's default style; it is the initial and reset value of style and the
   * reference that handlePreBind checks a custom style against.
   */
  private static final Style defaultStyle = new VoucherViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * Weak cache read only by withDefaultStyle, so the garbage collector may reclaim the style
   * between calls.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Each listener stays null until its on... setter runs; equals and hashCode only look at whether
   * a listener is set, not at which instance it is.
   */
  private OnModelBoundListener<VoucherViewModel_, VoucherView> boundListener;

  private OnModelUnboundListener<VoucherViewModel_, VoucherView> unboundListener;

  private OnModelVisibilityStateChangedListener<VoucherViewModel_, VoucherView> visibilityStateListener;

  private OnModelVisibilityChangedListener<VoucherViewModel_, VoucherView> visibilityListener;

  // Bits 1 and 2 record whether the required title and desc have been set.
  private final BitSet requiredFlags = new BitSet(7);

  @Nullable("")
  private String imageUrlText = null;

  private boolean selected = false;

  private boolean showDivider = false;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String titleText;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String descText;

  @Nullable("")
  private View.OnClickListener selectedClickListenerField = null;

  /**
   * Compared by equals with the view tag and with the previous model's style, so the applier runs
   * only when the style actually differs.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The required checks run after the model has been handed to the controller, so a model
    // missing title or desc fails here with IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VoucherViewModel_)) return false;
    if (!super.equals(o)) return false;
    VoucherViewModel_ that = (VoucherViewModel_) o;
    // Listeners count only by presence: two models holding different click or bind listeners but
    // identical data are equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (imageUrlText != null ? !imageUrlText.equals(that.imageUrlText) : that.imageUrlText != null) return false;
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) return false;
    if (descText != null ? !descText.equals(that.descText) : that.descText != null) return false;
    if (selected != that.selected) return false;
    if (showDivider != that.showDivider) return false;
    if ((selectedClickListenerField == null) != (that.selectedClickListenerField == null)) return false;
    // Null-safe style comparison: two null styles are equal; otherwise Style.equals decides.
    Style style = this.style;
    Style desktop = that.style;
    if (style != null ? !style.equals(desktop) : desktop!= null) return false;
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals with factor 31, listeners as 1 or 0, so equal models give
    // equal hashes.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrlText != null ? imageUrlText.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (descText != null ? descText.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (selectedClickListenerField != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than the click listener are left out; the base model's text is appended
    // after the closing brace.
    return "VoucherViewModel_{"
        + "imageUrl_String=" + imageUrlText
        + ", title_String=" + titleText
        + ", desc_String=" + descText
        + ", isSelected_Boolean=" + selected
        + ", isShowDivider_Boolean=" + showDivider
        + ", selectedClickListener_OnClickListener=" + selectedClickListenerField
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public VoucherView buildView(ViewGroup parent) {
    // Full width and wrapped height; margin layout params let a style or parent set margins later.
    VoucherView view = new VoucherView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VoucherView view,
      final int position) {
    // Throws if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Verify off the main thread that the style has the same attributes as the default style.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // The assertion runs on a pool thread, so its IllegalStateException is raised on that worker
      // thread and not to the caller of handlePreBind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new VoucherViewStyleApplier(view), style, VoucherViewModel_.defaultStyle);
          } catch(AssertionError e) {
            throw new IllegalStateException("VoucherViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final VoucherView view, int position) {
    // The bound listener runs before the check, so a listener that mutates the model is caught by
    // the validation that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(VoucherView view, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every property is
    // set.
    if (!(previousModel instanceof VoucherViewModel_)) {
      bind(view);
      return;
    }
    VoucherViewModel_ that = (VoucherViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view tag. Example:
    // previous and new title both "A" and only selected flips, so of the property setters only
    // setIsSelected runs.
    if (!Objects.equals(style, that.style)) {
      new VoucherViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Style goes first so the setters that follow are not overridden by style attributes.
    super.bind(view);
    if (imageUrlText != null ? !imageUrlText.equals(that.imageUrlText) : that.imageUrlText != null) {
      view.setImageUrl(imageUrlText);
    }
    // The click listener is set again only when exactly one of the two models has one, the same
    // presence rule equals uses.
    if ((selectedClickListenerField == null) != (that.selectedClickListenerField == null)) {
      view.setSelectedClickListener(selectedClickListenerField);
    }
    if (selected != that.selected) {
      view.setIsSelected(selected);
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      view.setTitle(titleText);
    }
    if (showDivider != that.showDivider) {
      view.setIsShowDivider(showDivider);
    }
    if (descText != null ? !descText.equals(that.descText) : that.descText != null) {
      view.setDesc(descText);
    }
  }

  @Override
  public void bind(final VoucherView view) {
    // The tag holds the style applied last, so a recycled view already carrying this style skips
    // the applier.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new VoucherViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Every property is pushed, null image URL and null listener included, so nothing from a
    // previous row remains on a reused view.
    view.setImageUrl(imageUrlText);
    view.setSelectedClickListener(selectedClickListenerField);
    view.setIsSelected(selected);
    view.setTitle(titleText);
    view.setIsShowDivider(showDivider);
    view.setDesc(descText);
  }

  @Override
  public void unbind(VoucherView view) {
    // The unbound listener gets the view before the listener is removed and view.clear() runs.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    view.setSelectedClickListener(null);
    view.clear();
  }

  @Override
  public VoucherViewModel_ id(long id) {
    // Every id overload forwards to the base model and returns this so id calls can chain with the
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public VoucherViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIDArray) {
    super.id(_epoxyIDArray);
    return this;
  }

  @Override
  public VoucherViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VoucherViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VoucherViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VoucherViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VoucherViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because this row has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VoucherViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VoucherViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VoucherViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VoucherViewModel_ onBind(
      OnModelBoundListener<VoucherViewModel_, VoucherView> listener) {
    // Each listener setter calls onMutation before the write so the base model can detect changes
    // made after addTo.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public VoucherViewModel_ onUnbind(
      OnModelUnboundListener<VoucherViewModel_, VoucherView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public VoucherViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VoucherViewModel_, VoucherView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public VoucherViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VoucherViewModel_, VoucherView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public VoucherViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VoucherView view) {
    // The user listener runs before the base model handles the same event;
    // onVisibilityStateChanged keeps that order too.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VoucherView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Package-level access to the style and the default style without public getters.
   */
  static Style getModelStyle(VoucherViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public VoucherViewModel_ style(Style style) {
    // Passing null is accepted; bind then compares null against the tag and hands null to the
    // applier.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public VoucherViewModel_ styleBuilder(
      StyleBuilderCallback<VoucherViewStyleApplier.StyleBuilder> builderCallback) {
    // The callback adds onto the default style rather than replacing it, and the result goes
    // through style so onMutation still runs.
    VoucherViewStyleApplier.StyleBuilder styleBuilder = new VoucherViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public VoucherViewModel_ withDefaultStyle() {
    // A new default style is built only when the cache is empty or has been cleared; otherwise the
    // cached instance is reused.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new VoucherViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  @Nullable("")
  public String imageUrl() {
    return imageUrlText;
  }

  @Override
  public VoucherViewModel_ imageUrl(@Nullable("") String imageUrl) {
    onMutation();
    this.imageUrlText = imageUrl;
    return this;
  }

  public boolean isSelected() {
    return selected;
  }

  @Override
  public VoucherViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.selected = isSelected;
    return this;
  }

  public boolean isShowDivider() {
    return showDivider;
  }

  @Override
  public VoucherViewModel_ isShowDivider(boolean isShowDivider) {
    onMutation();
    this.showDivider = isShowDivider;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String title() {
    return titleText;
  }

  @Override
  public VoucherViewModel_ title(@NotNull(
      exception = Exception.class,
      value = ""
  ) String title) {
    // The null check comes before the flag is set, so a rejected null leaves title still counted
    // as unset.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    requiredFlags.set(1);
    onMutation();
    this.titleText = title;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String desc() {
    return descText;
  }

  @Override
  public VoucherViewModel_ desc(@NotNull(
      exception = Exception.class,
      value = ""
  ) String desc) {
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    requiredFlags.set(2);
    onMutation();
    this.descText = desc;
    return this;
  }

  @Nullable("")
  public View.OnClickListener selectedClickListener() {
    return selectedClickListenerField;
  }

  @Override
  public VoucherViewModel_ selectedClickListener(@Nullable("") OnModelClickListener<VoucherViewModel_, VoucherView> selectedClickListener) {
    onMutation();
    // A model-aware listener is wrapped into a plain View.OnClickListener; null clears the field.
    if (selectedClickListener == null) {
      this.selectedClickListenerField = null;
    } else {
      this.selectedClickListenerField = new WrappedEpoxyModelClickListener<>(selectedClickListener);
    }
    return this;
  }

  @Override
  public VoucherViewModel_ selectedClickListener(@Nullable("") View.OnClickListener selectedClickListener) {
    onMutation();
    // A plain listener is stored as given, without wrapping.
    this.selectedClickListenerField = selectedClickListener;
    return this;
  }

  @Override
  public VoucherViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    // Clearing the flags means title and desc must be set again before the next addTo.
    this.requiredFlags.clear();
    this.imageUrlText = null;
    this.titleText = null;
    this.descText = null;
    this.selected = false;
    this.showDivider = false;
    this.selectedClickListenerField = null;
    // Style returns to the shared default, not to the weakly cached one.
    this.style = defaultStyle;
    super.reset();
    return this;
  }
}
