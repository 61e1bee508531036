/*
 * Describes one GamificationLandingBanner list item: callers chain setters for an image URL, a
 * keyed click listener, a Paris style and four optional lifecycle listeners, and each setter
 * declared here calls onMutation before it writes. buildView creates the banner in code. bind
 * pushes the style, image and click listener onto it. The two-argument bind compares with the
 * previously bound model and touches only what changed. equals and hashCode weigh the image, click
 * listener and style, but only whether each lifecycle listener is set. unbind clears the view's
 * click listener, and reset returns every field to its starting value.
 */
package com.torrenor.gratus.epoxy.common;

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

public class GamificationLandingBannerModel_ extends EpoxyModel<GamificationLandingBanner>
    implements GeneratedModel<GamificationLandingBanner>, GamificationLandingBannerModelBuilder {
  /**
   * For these four listeners, only null versus non-null counts in equals and hashCode, so swapping
   * one listener for another does not make two models differ.
   */
  private OnModelBoundListener<GamificationLandingBannerModel_, GamificationLandingBanner> boundListener;
  private OnModelUnboundListener<GamificationLandingBannerModel_, GamificationLandingBanner> unboundListener;
  private OnModelVisibilityStateChangedListener<GamificationLandingBannerModel_, GamificationLandingBanner> visibilityStateListener;
  private OnModelVisibilityChangedListener<GamificationLandingBannerModel_, GamificationLandingBanner> visibilityListener;
  /**
   * Null by default and handed to setBannerImage unchanged, so a null URL reaches the view as
   * null.
   */
  @Nullable(value = "")
  private String bannerImageUrl = null;

  /**
   * Compared through its own equals in equals, hashCode and the diffing bind, so KeyedListener's
   * equality decides whether a rebind re-sets the view's click listener.
   */
  @Nullable(value = "")
  private KeyedListener<?, View.OnClickListener> bannerClickListener = null;

  /**
   * DEFAULT_STYLE is a static field, initialized when the class loads and before any instance
   * exists, so it is already set here even though it is declared further down.
   */
  private Style style = DEFAULT_STYLE;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the debug validation sees the model once the controller has it.
    addWithDebugValidation(controller);
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GamificationLandingBannerModel_)) return false;
    if (!super.equals(o)) return false;
    GamificationLandingBannerModel_ that = (GamificationLandingBannerModel_) o;
    // Only the presence of each listener is checked, matching the 1-or-0 terms in hashCode.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Null-aware comparison: two null URLs count as equal, while null against "" counts as
    // different.
    if (bannerImageUrl != null ? !bannerImageUrl.equals(that.bannerImageUrl) : that.bannerImageUrl != null) return false;
    if (bannerClickListener != null ? !bannerClickListener.equals(that.bannerClickListener) : that.bannerClickListener != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Take h as super's hash, with only boundListener set and a null image and click listener. The
    // result then works out to h·31^7 + 31^6 + style's hash, with int arithmetic wrapping on
    // overflow.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (bannerImageUrl != null ? bannerImageUrl.hashCode() : 0);
    _result = 31 * _result + (bannerClickListener != null ? bannerClickListener.hashCode() : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "GamificationLandingBannerModel_{"
        + "bannerImage_String=" + bannerImageUrl
        + ", onBannerClickListener_KeyedListener=" + bannerClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public GamificationLandingBanner buildView(ViewGroup parent) {
    GamificationLandingBanner view = new GamificationLandingBanner(parent.getContext());
    // Wrap-content in both directions, using margin-capable params.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(GamificationLandingBanner object) {
    // The style tag records the last style applied to this view. A recycled view that already
    // carries an equal style skips the applier, and a fresh view with no tag compares unequal, so
    // it does get styled.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      GamificationLandingBannerStyleApplier styleApplier = new GamificationLandingBannerStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Style first, then super.bind, then the content setters, in the same order as the diffing
    // bind below.
    super.bind(object);
    object.setBannerImage(bannerImageUrl);
    object.setOnBannerClickListener(bannerClickListener);
  }

  @Override
  public void bind(GamificationLandingBanner object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so it falls back to a
    // full bind.
    if (!(previousModel instanceof GamificationLandingBannerModel_)) {
      bind(object);
      return;
    }
    GamificationLandingBannerModel_ that = (GamificationLandingBannerModel_) previousModel;
    // This compares against the previous model's style, not the view tag, but still updates the
    // tag so a later one-argument bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      GamificationLandingBannerStyleApplier styleApplier = new GamificationLandingBannerStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Only changed values are pushed. For example, if both models carry the same URL,
    // setBannerImage is not called at all.
    if ((bannerImageUrl != null ? !bannerImageUrl.equals(that.bannerImageUrl) : that.bannerImageUrl != null)) {
      object.setBannerImage(bannerImageUrl);
    }
    if ((bannerClickListener != null ? !bannerClickListener.equals(that.bannerClickListener) : that.bannerClickListener != null)) {
      object.setOnBannerClickListener(bannerClickListener);
    }
  }

  @Override
  public void handlePostBind(final GamificationLandingBanner object, int position) {
    // The bound listener runs before the check, so a listener that mutates this model makes the
    // check fail with the "during the bind call" message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GamificationLandingBanner object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // When the style differs from the one saved on the view, check off the main thread that it has the default style's attributes.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The check runs on the AsyncTask thread pool and captures the view and position. An
      // AssertionError from the attribute comparison is rethrown as IllegalStateException with the
      // position in the message.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new GamificationLandingBannerStyleApplier(object), styleOf(GamificationLandingBannerModel_.this), defaultStyle());
          } catch (AssertionError error) {
            throw new IllegalStateException("GamificationLandingBannerModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public GamificationLandingBannerModel_ onBind(OnModelBoundListener<GamificationLandingBannerModel_, GamificationLandingBanner> listener) {
    // onMutation runs before the field changes, so any mutation check that onMutation makes
    // applies to this change as well.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ onUnbind(OnModelUnboundListener<GamificationLandingBannerModel_, GamificationLandingBanner> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GamificationLandingBannerModel_, GamificationLandingBanner> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GamificationLandingBannerModel_, GamificationLandingBanner> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void unbind(GamificationLandingBanner object) {
    // super.unbind runs first, then the unbound listener. The click listener is then cleared so a
    // recycled view keeps no reference to it, while the image is left as it is.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnBannerClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GamificationLandingBanner object) {
    // The user listener is notified before super's handling.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GamificationLandingBanner object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight,  percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * This static accessor and defaultStyle() let the anonymous Runnable in handlePreBind reach this
   * model's style and the shared default.
   */
  static Style styleOf(GamificationLandingBannerModel_ model) {
    return model.style;
  }

  static Style defaultStyle() {
    return DEFAULT_STYLE;
  }

  /**
   * Built once, with only GamificationLandingBanner's companion default style added. It is the
   * starting style for every instance and for reset.
   */
  private static final Style DEFAULT_STYLE = new GamificationLandingBannerStyleApplier.StyleBuilder()
     .addDefault()
     .build();


  /**
   * Cache for withDefaultStyle. The garbage collector may clear it, after which a new default
   * style is built and cached again.
   */
  private static WeakReference<Style> defaultStyleRef;


  @Override
  public GamificationLandingBannerModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    bannerImageUrl = null;
    bannerClickListener = null;
    // The style returns to the static DEFAULT_STYLE, not to any style cached in defaultStyleRef.
    style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable("")
  public String bannerImage() {
    return bannerImageUrl;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> onBannerClickListener() {
    return bannerClickListener;
  }

  @Override
  public GamificationLandingBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, matching getDefaultLayout, because the view comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true makes the list save and restore this banner's view state.
    return true;
  }

  @Override
  public GamificationLandingBannerModel_ bannerImage(@Nullable(value = "") String bannerImage) {
    onMutation();
    this.bannerImageUrl = bannerImage;
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ onBannerClickListener(@Nullable(value = "") KeyedListener<?, View.OnClickListener> onBannerClickListener) {
    onMutation();
    this.bannerClickListener = onBannerClickListener;
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public GamificationLandingBannerModel_ styleBuilder(StyleBuilderCallback<GamificationLandingBannerStyleApplier.StyleBuilder> builderCallback) {
    GamificationLandingBannerStyleApplier.StyleBuilder builder = new GamificationLandingBannerStyleApplier.StyleBuilder();
    // The callback receives a builder that already holds the default style, so whatever it adds
    // goes on top of the defaults. The result is then stored through style(), which calls
    // onMutation.
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public GamificationLandingBannerModel_ withDefaultStyle() {
    // The cached default is reused while it is still reachable. Otherwise a new one is built and
    // cached again. Either way, the result is a different object from DEFAULT_STYLE.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new GamificationLandingBannerStyleApplier.StyleBuilder()
          .addDefault()
          .build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }
}
