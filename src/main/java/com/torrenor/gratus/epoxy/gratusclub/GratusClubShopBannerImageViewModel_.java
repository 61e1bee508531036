/*
 * Describes one GratusClubShopBannerImageView row for an Epoxy list. Its setters record an image
 * url, a click listener, a Paris style and four lifecycle listeners, and each setter first calls
 * onMutation so the model is not changed after being added to a controller. Binding pushes the
 * style, url and listener onto the view, and the two-argument bind re-applies only what differs
 * from the previous model. equals and hashCode drive Epoxy's diffing and the hash checks in addTo,
 * handlePreBind and handlePostBind, so a field that affects the view needs to take part in them.
 * The view is built in code by buildView and is not inflated from a layout.
 */
package com.torrenor.gratus.epoxy.gratusclub;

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
import com.torrenor.gratus.epoxy.KeyedListener;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class GratusClubShopBannerImageViewModel_ extends EpoxyModel<GratusClubShopBannerImageView>
    implements GeneratedModel<GratusClubShopBannerImageView>,
    GratusClubShopBannerImageViewModelBuilder {
  /**
   * Lifecycle listeners. equals and hashCode only check whether each one is set, so replacing one
   * non-null listener with another does not mark the model as changed.
   */
  private OnModelBoundListener<GratusClubShopBannerImageViewModel_, GratusClubShopBannerImageView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GratusClubShopBannerImageViewModel_, GratusClubShopBannerImageView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GratusClubShopBannerImageViewModel_, GratusClubShopBannerImageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GratusClubShopBannerImageViewModel_, GratusClubShopBannerImageView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Passed to setImageUrl on bind. Null is allowed, and null is also what unbind pushes to the
   * view.
   */
  @Nullable("")
  private CharSequence imageUrl_CharSequence = null;

  /**
   * The diffing bind calls setOnClickListener again only when this value is not equal to the
   * previous model's value.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> onClickListener_KeyedListener = null;

  /**
   * Starts as the shared DEFAULT_STYLE instance, and reset restores it to that instance.
   */
  private Style style = getDefaultStyle();

  /**
   * Built once when the class loads, from the view's default style. Static fields are initialized
   * before any instance exists, so the style field above never reads this as null.
   */
  private static final Style DEFAULT_STYLE = new GratusClubShopBannerImageViewStyleApplier.StyleBuilder().addDefault().build();

  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }

  /**
   * Weakly held cache used only by withDefaultStyle. Once the garbage collector clears it, the
   * next call builds a new default style.
   */
  private static WeakReference<Style> DEFAULT_STYLE_REF;

  /**
   * Static accessor the anonymous Runnable in handlePreBind uses to read this model's style.
   */
  static Style getStyle(GratusClubShopBannerImageViewModel_ model) {
    return model.style;
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  /**
   * This sets the listener to be notified when {@link #bind(GratusClubShopBannerImageView)} is
   * called on this model.
   */
  @Override
  public GratusClubShopBannerImageViewModel_ onBind(
      OnModelBoundListener<GratusClubShopBannerImageViewModel_, GratusClubShopBannerImageView> listener) {
    // onMutation is Epoxy's guard against changing a model after it has been added to a
    // controller. Every setter here calls it before writing a field.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   *
   * The image url you want to load
   *
   */
  @Override
  public GratusClubShopBannerImageViewModel_ imageUrl(@Nullable("") CharSequence imageUrl) {
    onMutation();
    this.imageUrl_CharSequence = imageUrl;
    return this;
  }

  /**
   *
   * You can pass a KeyedListener as parameter
   *
   */
  @Override
  public GratusClubShopBannerImageViewModel_ onClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> onClickListener) {
    onMutation();
    this.onClickListener_KeyedListener = onClickListener;
    return this;
  }

  /**
   * This sets the listener to be notified when {@link EpoxyModel#unbind(Object)} is called on this
   * model.
   */
  @Override
  public GratusClubShopBannerImageViewModel_ onUnbind(
      OnModelUnboundListener<GratusClubShopBannerImageViewModel_, GratusClubShopBannerImageView> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusClubShopBannerImageViewModel_, GratusClubShopBannerImageView> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusClubShopBannerImageViewModel_, GratusClubShopBannerImageView> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model, and addWithDebugValidation then records its hash. The later
    // validateStateHasNotChangedSinceAdded calls compare against that recorded hash.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource, and both layout paths throw
    // instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GratusClubShopBannerImageViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    // Returning a fixed type keeps Epoxy from deriving the view type from the layout, which would
    // reach getDefaultLayout and throw.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GratusClubShopBannerImageViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GratusClubShopBannerImageViewModel_ that = (GratusClubShopBannerImageViewModel_) o;
    // Listeners are compared by presence only. For example, two models that each hold a different
    // bound listener still pass these checks.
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
    if (imageUrl_CharSequence != null ? !imageUrl_CharSequence.equals(that.imageUrl_CharSequence) : that.imageUrl_CharSequence != null) {
      return false;
    }
    if (onClickListener_KeyedListener != null ? !onClickListener_KeyedListener.equals(that.onClickListener_KeyedListener) : that.onClickListener_KeyedListener != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals, with each listener adding only 1 or 0. With only onBind set, this step gives
    // 31*h + 1 and the next three steps each multiply by 31 and add 0, so swapping one listener
    // for another never changes the hash.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (imageUrl_CharSequence != null ? imageUrl_CharSequence.hashCode() : 0);
    _result = 31 * _result + (onClickListener_KeyedListener != null ? onClickListener_KeyedListener.hashCode() : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "GratusClubShopBannerImageViewModel_{" +
        "imageUrl_CharSequence=" + imageUrl_CharSequence +
        ", onClickListener_KeyedListener=" + onClickListener_KeyedListener +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public void unbind(GratusClubShopBannerImageView object) {
    super.unbind(object);
    // The unbound listener runs before the view is cleared, so it still sees the url and listener
    // set by bind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the url and click listener keeps a recycled view from showing or firing for the
    // previous item. The style tag is left in place so the next bind can skip restyling when the
    // style matches.
    object.setImageUrl(null);
    object.setOnClickListener((KeyedListener) null);
  }

  @Override
  public GratusClubShopBannerImageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ reset() {
    // Returns every field, including style, to its initial value before super.reset clears the
    // base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageUrl_CharSequence = null;
    onClickListener_KeyedListener = null;
    style = getDefaultStyle();
    super.reset();
    return this;
  }

  @Override
  public GratusClubShopBannerImageViewModel_ styleBuilder(
      StyleBuilderCallback<GratusClubShopBannerImageViewStyleApplier.StyleBuilder> builderCallback) {
    // The callback receives a builder that already holds the default style, so it only adds or
    // overrides attributes on top of it. The result goes through style(), which runs the mutation
    // check.
    GratusClubShopBannerImageViewStyleApplier.StyleBuilder builder = new GratusClubShopBannerImageViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Set a custom style for this view.
   */
  @Override
  public GratusClubShopBannerImageViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Set the default style for this view.
   */
  @Override
  public GratusClubShopBannerImageViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default if it is still reachable, and otherwise builds a new one
    // and caches it.
    Style defaultStyle = null;
    if (DEFAULT_STYLE_REF != null) {
        defaultStyle = DEFAULT_STYLE_REF.get();
    }
    if (defaultStyle == null) {
        defaultStyle = new GratusClubShopBannerImageViewStyleApplier.StyleBuilder().addDefault().build();
        DEFAULT_STYLE_REF = new WeakReference<Style>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Nullable("")
  public CharSequence imageUrl() {
    return imageUrl_CharSequence;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> onClickListener() {
    return onClickListener_KeyedListener;
  }

  @Override
  public void bind(GratusClubShopBannerImageView object) {
    // The view's tag holds the last style applied to it, so a recycled view already styled the
    // same way skips the applier. The tag is set after applying so the next bind has something to
    // compare against.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      GratusClubShopBannerImageViewStyleApplier styleApplier = new GratusClubShopBannerImageViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl_CharSequence);
    object.setOnClickListener(onClickListener_KeyedListener);
  }

  @Override
  public void bind(GratusClubShopBannerImageView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so a full bind is
    // done.
    if (!(previousModel instanceof GratusClubShopBannerImageViewModel_)) {
      bind(object);
      return;
    }
    GratusClubShopBannerImageViewModel_ that = (GratusClubShopBannerImageViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than the view's tag. For
    // example, if only imageUrl changed from one url to another, only setImageUrl runs, and the
    // style and click listener are left as they are.
    if (!Objects.equals(style, that.style)) {
      GratusClubShopBannerImageViewStyleApplier styleApplier = new GratusClubShopBannerImageViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (imageUrl_CharSequence != null ? !imageUrl_CharSequence.equals(that.imageUrl_CharSequence) : that.imageUrl_CharSequence != null) {
      object.setImageUrl(imageUrl_CharSequence);
    }
    if (onClickListener_KeyedListener != null ? !onClickListener_KeyedListener.equals(that.onClickListener_KeyedListener) : that.onClickListener_KeyedListener != null) {
      object.setOnClickListener(onClickListener_KeyedListener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GratusClubShopBannerImageView object,
      final int position) {
    // Throws if the model's hash differs from the one recorded in addTo, which means the model was
    // changed after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and"
        + " being bound.", position);
    // When a new style is about to be applied, its attributes are checked against the default
    // style's attributes on a pool thread, away from the UI thread. A mismatch is rethrown with
    // the adapter position in the message.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(
                new GratusClubShopBannerImageViewStyleApplier(object),
                GratusClubShopBannerImageViewModel_.getStyle(GratusClubShopBannerImageViewModel_.this),
                GratusClubShopBannerImageViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("GratusClubShopBannerImageViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(GratusClubShopBannerImageView object, int position) {
    // The bound listener runs before the hash check, so a listener that changes the model is
    // caught there too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GratusClubShopBannerImageView view) {
    // The model's own listener is told about the event before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GratusClubShopBannerImageView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as onVisibilityStateChanged: the model's listener first, then the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public GratusClubShopBannerImageView buildView(ViewGroup parent) {
    // Created in code from the parent's context, with wrap_content in both directions.
    GratusClubShopBannerImageView view = new GratusClubShopBannerImageView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }
}
