/*
 * Describes one row of an Epoxy list whose view is built in code rather than inflated from a
 * layout. The setters for data and listeners call onMutation before storing a value, and the two
 * required image URL setters also mark a bit that addTo checks. On bind, the Paris style is
 * applied only if it differs from the one saved in the view's tag, and then the data is pushed
 * into the view; the two-argument bind pushes only the fields that differ from the previous model.
 * equals and hashCode cover the data, the style and whether each listener is present, which is how
 * the list decides whether a row changed.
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
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupBuyIncentiveViewModel_ extends EpoxyModel<GroupBuyIncentiveView>
    implements GeneratedModel<GroupBuyIncentiveView>, GroupBuyIncentiveViewModelBuilder {
  private OnModelBoundListener<GroupBuyIncentiveViewModel_, GroupBuyIncentiveView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GroupBuyIncentiveViewModel_, GroupBuyIncentiveView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GroupBuyIncentiveViewModel_, GroupBuyIncentiveView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GroupBuyIncentiveViewModel_, GroupBuyIncentiveView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks that shareBannerImageUrl was set and bit 1 that productImageUrl was set; addTo
   * throws if either is clear, and reset clears both.
   */
  private final BitSet assignedAttributeSet_epoxyGeneratedModel = new BitSet(4);
  /**
   * Non-null once its setter has run, but null on a fresh or reset model, which is why equals,
   * hashCode and bind guard against null.
   */
  @NotNull
  private String shareBannerImageUrl_String;
  @NotNull
  private String productImageUrl_String;
  /**
   * Stays null unless a listener is supplied; bind passes it to the view even when it is null.
   */
  @Nullable
  private KeyedListener<?, Function0<Unit>> productKeyedOnClickListener_KeyedListener = null;
  /**
   * Starts at the shared default style, and reset restores it; bind compares it with the view's
   * saved style tag to decide whether to restyle.
   */
  private Style currentStyle = defaultStyle;
  // We cache the default style in a WeakReference so that it gets GC'ed when not used anymore
  private static WeakReference<Style> cachedDefaultStyle;
  /**
   * Shared by every new or reset model, and passed to the attribute check in handlePreBind as the
   * reference default.
   */
  private static final Style defaultStyle = new GroupBuyIncentiveViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Static accessors used by the background check in handlePreBind to read this model's style and
   * the shared default.
   */
  static Style getStyle(GroupBuyIncentiveViewModel_ model) {
    return model.currentStyle;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Adds the model first and only then checks the required fields, so a missing URL fails with an
   * IllegalStateException naming its setter; productImageUrl is checked first, so when both are
   * missing its message is the one thrown.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributeSet_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setProductImageUrl");
    }
    if (!assignedAttributeSet_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setShareBannerImageUrl");
    }
  }

  /**
   * Views come only from buildView, so there is no layout resource to fall back on; layout below
   * rejects one for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Listeners count only by presence: swapping one non-null bind listener for another leaves two
   * models equal, so that change alone does not count as a model change. The click listener, by
   * contrast, is compared with its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupBuyIncentiveViewModel_)) return false;
    if (!super.equals(o)) return false;
    GroupBuyIncentiveViewModel_ that = (GroupBuyIncentiveViewModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (shareBannerImageUrl_String != null ? !shareBannerImageUrl_String.equals(that.shareBannerImageUrl_String) : that.shareBannerImageUrl_String != null) return false;
    if (productImageUrl_String != null ? !productImageUrl_String.equals(that.productImageUrl_String) : that.productImageUrl_String != null) return false;
    if (productKeyedOnClickListener_KeyedListener != null ? !productKeyedOnClickListener_KeyedListener.equals(that.productKeyedOnClickListener_KeyedListener) : that.productKeyedOnClickListener_KeyedListener != null) return false;
    if (currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null) return false;
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mirrors equals field for field, with each listener adding 1 or 0, so equal models hash
   * equally; two models that differ only in which non-null bind listener they hold get the same
   * hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (shareBannerImageUrl_String != null ? shareBannerImageUrl_String.hashCode() : 0);
    result = 31 * result + (productImageUrl_String != null ? productImageUrl_String.hashCode() : 0);
    result = 31 * result + (productKeyedOnClickListener_KeyedListener != null ? productKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  /**
   * Leaves out the listeners; unset URLs print as null.
   */
  @Override
  public String toString() {
    return "GroupBuyIncentiveViewModel_{" +
        "shareBannerImageUrl_String=" + shareBannerImageUrl_String +
        ", productImageUrl_String=" + productImageUrl_String +
        ", style=" + currentStyle +
        "}" + super.toString();
  }

  /**
   * Creates the view in code from the parent's context, sized to wrap its content in both
   * directions.
   */
  @Override
  public GroupBuyIncentiveView buildView(ViewGroup parent) {
    GroupBuyIncentiveView v = new GroupBuyIncentiveView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs the bind listener after the view holds the new data, then throws if the listener changed
   * this model during the call.
   */
  @Override
  public void handlePostBind(final GroupBuyIncentiveView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Throws if the model changed after it was added and before binding. The style check is skipped
   * when the view's saved style tag already equals this model's style, for example a recycled view
   * last styled by an equal style.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GroupBuyIncentiveView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks the style off the main thread; a mismatch is reported by throwing
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new GroupBuyIncentiveViewStyleApplier(object), getStyle(GroupBuyIncentiveViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("GroupBuyIncentiveViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * hide, show and the id and span-size setters delegate to the base model and only narrow the
   * return type, so chained calls keep this class.
   */
  @Override
  public GroupBuyIncentiveViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation runs before the assignment so the base class can check for changes made after the
   * model was added.
   */
  @Override
  public GroupBuyIncentiveViewModel_ onBind(
      OnModelBoundListener<GroupBuyIncentiveViewModel_, GroupBuyIncentiveView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ onUnbind(
      OnModelUnboundListener<GroupBuyIncentiveViewModel_, GroupBuyIncentiveView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Rejects null with IllegalArgumentException before any state changes; the required bit is set
   * before onMutation runs.
   */
  @Override
  public GroupBuyIncentiveViewModel_ productImageUrl(@NotNull String productImageUrl) {
    if (productImageUrl == null) {
      throw new IllegalArgumentException("productImageUrl cannot be null");
    }
    assignedAttributeSet_epoxyGeneratedModel.set(1);
    onMutation();
    this.productImageUrl_String = productImageUrl;
    return this;
  }

  public @NotNull String productImageUrl() {
    return productImageUrl_String;
  }

  /**
   * Has no required bit: null is accepted and simply replaces the stored listener.
   */
  @Override
  public GroupBuyIncentiveViewModel_ productKeyedOnClickListener(
      @Nullable KeyedListener<?, Function0<Unit>> productKeyedOnClickListener) {
    onMutation();
    this.productKeyedOnClickListener_KeyedListener = productKeyedOnClickListener;
    return this;
  }

  public @Nullable KeyedListener<?, Function0<Unit>> productKeyedOnClickListener(
      ) {
    return productKeyedOnClickListener_KeyedListener;
  }

  /**
   * Returns the model to its fresh state: listeners and data cleared, both required bits cleared
   * so addTo throws until both URLs are set again, and the style back to the shared default,
   * before the base fields are reset.
   */
  @Override
  public GroupBuyIncentiveViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributeSet_epoxyGeneratedModel.clear();
    shareBannerImageUrl_String = null;
    productImageUrl_String = null;
    productKeyedOnClickListener_KeyedListener = null;
    currentStyle = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ shareBannerImageUrl(@NotNull String shareBannerImageUrl) {
    if (shareBannerImageUrl == null) {
      throw new IllegalArgumentException("shareBannerImageUrl cannot be null");
    }
    assignedAttributeSet_epoxyGeneratedModel.set(0);
    onMutation();
    this.shareBannerImageUrl_String = shareBannerImageUrl;
    return this;
  }

  public @NotNull String shareBannerImageUrl() {
    return shareBannerImageUrl_String;
  }

  @Override
  public GroupBuyIncentiveViewModel_ style(Style style) {
    onMutation();
    currentStyle = style;
    return this;
  }

  /**
   * The builder starts from the default style and the callback adds to it; the result goes through
   * style, so onMutation is called as well.
   */
  @Override
  public GroupBuyIncentiveViewModel_ styleBuilder(StyleBuilderCallback<GroupBuyIncentiveViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    GroupBuyIncentiveViewStyleApplier.StyleBuilder styleBuilder = new GroupBuyIncentiveViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Clears the click listener on the view after the unbind listener runs, so a recycled view keeps
   * no handler from this model.
   */
  @Override
  public void unbind(GroupBuyIncentiveView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setProductKeyedOnClickListener(null);
  }

  /**
   * Reuses a default style held only weakly, so it can be collected once no model references it;
   * if it was collected, a new one is built and cached. For example, the first call builds and
   * caches a style, and a later call gets that same instance while any model still holds it as
   * currentStyle.
   */
  @Override
  public GroupBuyIncentiveViewModel_ withDefaultStyle() {
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new GroupBuyIncentiveViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Restyles only when the style differs from the one recorded in the view's tag, then records it
   * so a later bind with an equal style skips the work. The style is applied before the data
   * setters run.
   */
  @Override
  public void bind(GroupBuyIncentiveView object) {
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      new GroupBuyIncentiveViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    object.setProductImageUrl(productImageUrl_String);
    object.setShareBannerImageUrl(shareBannerImageUrl_String);
    object.setProductKeyedOnClickListener(productKeyedOnClickListener_KeyedListener);
  }

  /**
   * Both visibility callbacks notify the model's own listener first and then pass the event to the
   * base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GroupBuyIncentiveView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupBuyIncentiveView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GroupBuyIncentiveViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupBuyIncentiveViewModel_, GroupBuyIncentiveView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupBuyIncentiveViewModel_, GroupBuyIncentiveView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GroupBuyIncentiveViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Partial rebind for a view that last showed previousModel: a model of another type falls back
   * to a full bind, otherwise only changed fields reach the view. For example, if only
   * productImageUrl differs, only setProductImageUrl is called.
   */
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void bind(final GroupBuyIncentiveView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GroupBuyIncentiveViewModel_)) {
      bind(object);
      return;
    }
    GroupBuyIncentiveViewModel_ that = (GroupBuyIncentiveViewModel_) previousModel;
    // Compares with the previous model's style rather than the view's tag, and updates the tag
    // when it restyles so a later full bind sees the right value.
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      new GroupBuyIncentiveViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    if ((productImageUrl_String != null ? !productImageUrl_String.equals(that.productImageUrl_String) : that.productImageUrl_String != null)) {
      object.setProductImageUrl(productImageUrl_String);
    }
    if ((shareBannerImageUrl_String != null ? !shareBannerImageUrl_String.equals(that.shareBannerImageUrl_String) : that.shareBannerImageUrl_String != null)) {
      object.setShareBannerImageUrl(shareBannerImageUrl_String);
    }
    // The click listener is compared with equals, so a new listener equal to the old one leaves
    // the view's handler in place.
    if ((productKeyedOnClickListener_KeyedListener != null ? !productKeyedOnClickListener_KeyedListener.equals(that.productKeyedOnClickListener_KeyedListener) : that.productKeyedOnClickListener_KeyedListener != null)) {
      object.setProductKeyedOnClickListener(productKeyedOnClickListener_KeyedListener);
    }
  }
}
