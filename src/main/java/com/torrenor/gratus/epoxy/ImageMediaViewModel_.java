/*
 * Describes one ImageMediaView entry for an Epoxy list. Callers chain property setters to fill in
 * the image source, corner radii, biases, tint, saturation, visibility, click handler and Paris
 * style, then add the model to an EpoxyController. Epoxy creates the view in buildView, calls
 * handlePreBind, then one of the bind overloads to push state into the view, then handlePostBind;
 * unbind releases the view. Each property setter calls onMutation before storing its value, and
 * equals and hashCode cover the same fields. Together these let Epoxy catch changes made after the
 * model was added, and diff against a previous model so only changed properties reach the view.
 */
package com.torrenor.gratus.epoxy;

import android.net.Uri;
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

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ImageMediaViewModel_ extends EpoxyModel<ImageMediaView> implements GeneratedModel<ImageMediaView>, ImageMediaViewModelBuilder {
  /**
   * Built once when the class loads. It is the starting style of every model and the reference
   * that handlePreBind checks a model's style against; reset() restores it.
   */
  private static final com.airbnb.paris.styles.Style DEFAULT_STYLE =
      new com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Static cache used only by withDefaultStyle and shared by all instances. It is held weakly so
   * the style can be collected when no model holds it, and it is a separate object from
   * DEFAULT_STYLE.
   */
  private static WeakReference<com.airbnb.paris.styles.Style> defaultStyleRef;

  /**
   * The four listeners take part in equals and hashCode only as present or absent, so swapping one
   * listener for another does not count as a model change.
   */
  private OnModelBoundListener<ImageMediaViewModel_, ImageMediaView> onBoundListener;

  private OnModelUnboundListener<ImageMediaViewModel_, ImageMediaView> onUnboundListener;

  private OnModelVisibilityStateChangedListener<ImageMediaViewModel_, ImageMediaView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ImageMediaViewModel_, ImageMediaView> onVisibilityChangedListener;

  /**
   * These initial values must match the ones reset() restores, or a reset model would compare
   * unequal to a new one.
   */
  private boolean adjustViewBounds = true;

  /**
   * Nullable properties start as null and are passed to the view as they are in bind, with no
   * substitution.
   */
  @Nullable("")
  private KeyedValue<?, android.graphics.Bitmap> bitmap = null;

  /**
   * Starts as an empty string rather than null. The setter rejects null, so through it the field
   * never becomes null.
   */
  @NotNull(exception = Exception.class, value = "")
  private String dimensionRatio = "";

  private float horizontalBias = 0.5F;

  /**
   * This and the four corner fields hold dimension resource ids, all starting at R.dimen.zero, and
   * are compared as plain ints.
   */
  private int imageRadiusRes = com.torrenor.gratus.R.dimen.zero;

  @Nullable("")
  private Integer imageResourceId = null;

  @Nullable("")
  private String imageUrl = null;

  private boolean roundedImage = false;

  @Nullable("")
  private KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener = null;

  private float saturation = 1.0F;

  @Nullable("")
  private Uri uri = null;

  private float verticalBias = 0.5F;

  private int topLeftRadiusResId = com.torrenor.gratus.R.dimen.zero;

  private int topRightRadiusResId = com.torrenor.gratus.R.dimen.zero;

  private int bottomLeftRadiusResId = com.torrenor.gratus.R.dimen.zero;

  private int bottomRightRadiusResId = com.torrenor.gratus.R.dimen.zero;

  @Nullable("")
  private Integer colorTint = null;

  @Nullable("")
  private Integer viewVisibility = null;

  /**
   * Starts as the shared DEFAULT_STYLE instance. bind compares it with the style saved on the view
   * to decide whether to apply it again.
   */
  private com.airbnb.paris.styles.Style style = DEFAULT_STYLE;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller first. addWithDebugValidation then
    // records the model's state so Epoxy can later detect mutation after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views for this model come from buildView, so asking for a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut first, then the type check. super.equals then compares the base model
    // state, such as the id, before this class's own fields.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ImageMediaViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ImageMediaViewModel_ that = (ImageMediaViewModel_) o;
    // Only null-ness is compared, which matches hashCode adding 1 or 0 for each listener.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (adjustViewBounds != that.adjustViewBounds) {
      return false;
    }
    if (bitmap != null ? !bitmap.equals(that.bitmap) : that.bitmap != null) {
      return false;
    }
    if (dimensionRatio != null ? !dimensionRatio.equals(that.dimensionRatio) : that.dimensionRatio != null) {
      return false;
    }
    // Float.compare treats 0.0F and -0.0F as different and NaN as equal to itself, unlike ==, so a
    // NaN bias still lets a model equal itself.
    if (Float.compare(that.horizontalBias, horizontalBias) != 0) {
      return false;
    }
    if (imageRadiusRes != that.imageRadiusRes) {
      return false;
    }
    if (imageResourceId != null ? !imageResourceId.equals(that.imageResourceId) : that.imageResourceId != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (roundedImage != that.roundedImage) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (Float.compare(that.saturation, saturation) != 0) {
      return false;
    }
    if (uri != null ? !uri.equals(that.uri) : that.uri != null) {
      return false;
    }
    if (Float.compare(that.verticalBias, verticalBias) != 0) {
      return false;
    }
    if (topLeftRadiusResId != that.topLeftRadiusResId) {
      return false;
    }
    if (topRightRadiusResId != that.topRightRadiusResId) {
      return false;
    }
    if (bottomLeftRadiusResId != that.bottomLeftRadiusResId) {
      return false;
    }
    if (bottomRightRadiusResId != that.bottomRightRadiusResId) {
      return false;
    }
    if (colorTint != null ? !colorTint.equals(that.colorTint) : that.colorTint != null) {
      return false;
    }
    if (viewVisibility != null ? !viewVisibility.equals(that.viewVisibility) : that.viewVisibility != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // With no layout resource to serve as the view type, returning 0 leaves Epoxy to assign a type
    // per model class.
    return 0;
  }

  @Override
  public int hashCode() {
    // Folds the same fields equals checks, in the same order, with the usual multiplier 31, so
    // equal models hash equally. Epoxy compares this hash across add and bind to spot mutations.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (adjustViewBounds ? 1 : 0);
    result = 31 * result + (bitmap != null ? bitmap.hashCode() : 0);
    result = 31 * result + (dimensionRatio != null ? dimensionRatio.hashCode() : 0);
    // +0.0F contributes 0 and any other value contributes its raw bits. For the default 0.5F that
    // is floatToIntBits(0.5F) = 0x3F000000. -0.0F also passes != as equal to +0.0F and contributes
    // 0, which is allowed because equal hashes need not mean equal models.
    result = 31 * result + (horizontalBias != +0.0f ? Float.floatToIntBits(horizontalBias) : 0);
    result = 31 * result + imageRadiusRes;
    result = 31 * result + (imageResourceId != null ? imageResourceId.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (roundedImage ? 1 : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    // The default saturation of 1.0F contributes 0x3F800000.
    result = 31 * result + (saturation != +0.0f ? Float.floatToIntBits(saturation) : 0);
    result = 31 * result + (uri != null ? uri.hashCode() : 0);
    result = 31 * result + (verticalBias != +0.0f ? Float.floatToIntBits(verticalBias) : 0);
    result = 31 * result + topLeftRadiusResId;
    result = 31 * result + topRightRadiusResId;
    result = 31 * result + bottomLeftRadiusResId;
    result = 31 * result + bottomRightRadiusResId;
    result = 31 * result + (colorTint != null ? colorTint.hashCode() : 0);
    result = 31 * result + (viewVisibility != null ? viewVisibility.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text. super.toString appends the base model's description
    // after the closing brace.
    return "ImageMediaViewModel_{"
        + "adjustViewBounds_Boolean=" + adjustViewBounds
        + ", "
        + "bitmap_KeyedValue=" + bitmap
        + ", "
        + "dimensionRatio_String=" + dimensionRatio
        + ", "
        + "horizontalBias_Float=" + horizontalBias
        + ", "
        + "imageRadiusRes_Int=" + imageRadiusRes
        + ", "
        + "imageResourceId_Integer=" + imageResourceId
        + ", "
        + "imageUrl_String=" + imageUrl
        + ", "
        + "roundedImage_Boolean=" + roundedImage
        + ", "
        + "keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", "
        + "saturation_Float=" + saturation
        + ", "
        + "uri_Uri=" + uri
        + ", "
        + "verticalBias_Float=" + verticalBias
        + ", "
        + "topLeftRadiusResId_Int=" + topLeftRadiusResId
        + ", "
        + "topRightRadiusResId_Int=" + topRightRadiusResId
        + ", "
        + "bottomLeftRadiusResId_Int=" + bottomLeftRadiusResId
        + ", "
        + "bottomRightRadiusResId_Int=" + bottomRightRadiusResId
        + ", "
        + "colorTint_Integer=" + colorTint
        + ", "
        + "viewVisibility_Integer=" + viewVisibility
        + ", "
        + "style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Checks off the main thread that the model's style sets the same attributes as the default style.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ImageMediaView object, final int position) {
    // Runs before the view is touched. It fails if the model's state changed between being added
    // and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // Uses the same test that bind(object) uses before applying a style, so the style is only
    // checked when the view is about to receive a different one.
    if (!java.util.Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on AsyncTask's shared pool instead of the binding thread.
      // Any failure surfaces as an exception on a pool thread, and this method returns without
      // waiting.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new java.lang.Runnable() {
        @Override
        public void run() {
          try {
            // Applies through a fresh applier wrapping this view and compares the attributes set
            // by the model's style with those of DEFAULT_STYLE. An AssertionError is rethrown with
            // the adapter position added to its message.
            StyleApplierUtils.Companion.assertSameAttributes(new com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier(object), style, DEFAULT_STYLE);
          } catch (java.lang.AssertionError e) {
            throw new java.lang.IllegalStateException("ImageMediaViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final ImageMediaView object, int position) {
    // The listener runs before the validation, so a listener that mutates this model is caught by
    // the next line.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called only after bind has pushed every property and the state check has passed.
    object.postBindSetup();
  }

  /**
   * Set the adjustViewBounds property on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ adjustViewBounds(boolean adjustViewBounds) {
    // onMutation comes before the assignment, so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    this.adjustViewBounds = adjustViewBounds;
    return this;
  }

  /**
   * Getters only read the stored value and do no mutation checks.
   */
  public boolean adjustViewBounds() {
    return adjustViewBounds;
  }

  /**
   * Set the Bitmap on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ bitmap(@Nullable("") KeyedValue<?, android.graphics.Bitmap> bitmap) {
    onMutation();
    this.bitmap = bitmap;
    return this;
  }

  @Nullable("")
  public KeyedValue<?, android.graphics.Bitmap> bitmap() {
    return bitmap;
  }

  /**
   * Set the dimensionRatio on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ dimensionRatio(@NotNull(exception = Exception.class, value = "") String dimensionRatio) {
    // Checked before onMutation, so a null argument throws and leaves the model untouched.
    if (dimensionRatio == null) {
      throw new IllegalArgumentException("dimensionRatio cannot be null");
    }
    onMutation();
    this.dimensionRatio = dimensionRatio;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String dimensionRatio() {
    return dimensionRatio;
  }

  /**
   * Set the horizontalBias on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ horizontalBias(float horizontalBias) {
    onMutation();
    this.horizontalBias = horizontalBias;
    return this;
  }

  public float horizontalBias() {
    return horizontalBias;
  }

  /**
   * Set the imageRadiusRes on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ imageRadiusRes(int imageRadiusRes) {
    onMutation();
    this.imageRadiusRes = imageRadiusRes;
    return this;
  }

  public int imageRadiusRes() {
    return imageRadiusRes;
  }

  /**
   * Set the imageResourceId on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ imageResourceId(@Nullable("") Integer imageResourceId) {
    onMutation();
    this.imageResourceId = imageResourceId;
    return this;
  }

  @Nullable("")
  public Integer imageResourceId() {
    return imageResourceId;
  }

  /**
   * Set the imageUrl on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ imageUrl(@Nullable("") String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Nullable("")
  public String imageUrl() {
    return imageUrl;
  }

  /**
   * Set the roundedImage property on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ roundedImage(boolean roundedImage) {
    onMutation();
    this.roundedImage = roundedImage;
    return this;
  }

  public boolean roundedImage() {
    return roundedImage;
  }

  /**
   * The keyed listener is compared with KeyedListener.equals both in equals and in the diffed
   * bind, so an equal replacement is not pushed to the view again.
   */
  @Override
  public ImageMediaViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  /**
   * Set the saturation on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ saturation(float saturation) {
    onMutation();
    this.saturation = saturation;
    return this;
  }

  public float saturation() {
    return saturation;
  }

  /**
   * Set the Uri on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ uri(@Nullable("") Uri uri) {
    onMutation();
    this.uri = uri;
    return this;
  }

  @Nullable("")
  public Uri uri() {
    return uri;
  }

  /**
   * Set the verticalBias on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ verticalBias(float verticalBias) {
    onMutation();
    this.verticalBias = verticalBias;
    return this;
  }

  public float verticalBias() {
    return verticalBias;
  }

  /**
   * Set the topLeftRadiusResId on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ topLeftRadiusResId(int topLeftRadiusResId) {
    onMutation();
    this.topLeftRadiusResId = topLeftRadiusResId;
    return this;
  }

  public int topLeftRadiusResId() {
    return topLeftRadiusResId;
  }

  /**
   * Set the topRightRadiusResId on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ topRightRadiusResId(int topRightRadiusResId) {
    onMutation();
    this.topRightRadiusResId = topRightRadiusResId;
    return this;
  }

  public int topRightRadiusResId() {
    return topRightRadiusResId;
  }

  /**
   * Set the bottomLeftRadiusResId on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ bottomLeftRadiusResId(int bottomLeftRadiusResId) {
    onMutation();
    this.bottomLeftRadiusResId = bottomLeftRadiusResId;
    return this;
  }

  public int bottomLeftRadiusResId() {
    return bottomLeftRadiusResId;
  }

  /**
   * Set the bottomRightRadiusResId on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ bottomRightRadiusResId(int bottomRightRadiusResId) {
    onMutation();
    this.bottomRightRadiusResId = bottomRightRadiusResId;
    return this;
  }

  public int bottomRightRadiusResId() {
    return bottomRightRadiusResId;
  }

  /**
   * Set the colorTint on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ colorTint(@Nullable("") Integer colorTint) {
    onMutation();
    this.colorTint = colorTint;
    return this;
  }

  @Nullable("")
  public Integer colorTint() {
    return colorTint;
  }

  /**
   * Set the viewVisibility property on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ viewVisibility(@Nullable("") Integer viewVisibility) {
    onMutation();
    this.viewVisibility = viewVisibility;
    return this;
  }

  @Nullable("")
  public Integer viewVisibility() {
    return viewVisibility;
  }

  /**
   * Applies the default style, which is cached through a weak reference shared by all models.
   */
  @Override
  public ImageMediaViewModel_ withDefaultStyle() {
    // The reference may never have been set, or may have been cleared by garbage collection. In
    // either case a new default style is built and cached, so style() always receives a non-null
    // value.
    com.airbnb.paris.styles.Style model = (defaultStyleRef != null) ? defaultStyleRef.get() : null;
    if (model == null) {
      model = new com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(model);
    }
    // Goes through style(), so the same mutation check applies as for any other setter.
    return style(model);
  }

  /**
   * Set the style on the underlying view.
   */
  @Override
  public ImageMediaViewModel_ style(com.airbnb.paris.styles.Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Set the onBind callback.
   */
  @Override
  public ImageMediaViewModel_ onBind(
      OnModelBoundListener<ImageMediaViewModel_, ImageMediaView> listener) {
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  /**
   * Set the onUnbind callback.
   */
  @Override
  public ImageMediaViewModel_ onUnbind(
      OnModelUnboundListener<ImageMediaViewModel_, ImageMediaView> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  /**
   * Set the onVisibilityStateChanged callback.
   */
  @Override
  public ImageMediaViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageMediaViewModel_, ImageMediaView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The listener sees the new state before the base model handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ImageMediaView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Set the onVisibilityChanged callback.
   */
  @Override
  public ImageMediaViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageMediaViewModel_, ImageMediaView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ImageMediaView object) {
    // The callback gets the visible fractions and pixel sizes exactly as Epoxy reported them,
    // before the base model sees them.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ImageMediaView buildView(ViewGroup parent) {
    // Built in code from the parent's context, with wrap-content margin layout params that any
    // applied style may later adjust.
    ImageMediaView view = new ImageMediaView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(ImageMediaView object) {
    // The tag under epoxy_saved_view_style records the last style applied to this view, so a
    // reused view that already holds an equal style skips the applier.
    if (!java.util.Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // Base binding comes before the property setters. Unlike the diffed overload, every property
    // is pushed here whether or not it changed.
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setBottomLeftRadiusResId(bottomLeftRadiusResId);
    object.setHorizontalBias(horizontalBias);
    object.setUri(uri);
    object.setTopLeftRadiusResId(topLeftRadiusResId);
    object.setDimensionRatio(dimensionRatio);
    object.setImageRadiusRes(imageRadiusRes);
    object.setAdjustViewBounds(adjustViewBounds);
    object.setBottomRightRadiusResId(bottomRightRadiusResId);
    object.setViewVisibility(viewVisibility);
    object.setColorTint(colorTint);
    object.setRoundedImage(roundedImage);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setBitmap(bitmap);
    object.setVerticalBias(verticalBias);
    object.setSaturation(saturation);
    object.setTopRightRadiusResId(topRightRadiusResId);
    object.setImageResourceId(imageResourceId);
  }

  @Override
  public void bind(final ImageMediaView object, EpoxyModel previousModel) {
    // A null previous model or one of another class gives nothing to diff against, so the full
    // bind runs.
    if (!(previousModel instanceof ImageMediaViewModel_)) {
      bind(object);
      return;
    }
    ImageMediaViewModel_ that = (ImageMediaViewModel_) previousModel;
    // Compares with the previous model's style rather than the view tag, because the view was last
    // bound by that model and already carries its style.
    if (!java.util.Objects.equals(style, that.style)) {
      new com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each property is written only when it differs by the same test equals uses. For example, a
    // previous imageUrl of "a" and a new one of "b" calls setImageUrl, while an unchanged
    // saturation of 1.0F skips setSaturation.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if (bottomLeftRadiusResId != that.bottomLeftRadiusResId) {
      object.setBottomLeftRadiusResId(bottomLeftRadiusResId);
    }
    if (Float.compare(that.horizontalBias, horizontalBias) != 0) {
      object.setHorizontalBias(horizontalBias);
    }
    if ((uri != null ? !uri.equals(that.uri) : that.uri != null)) {
      object.setUri(uri);
    }
    if (topLeftRadiusResId != that.topLeftRadiusResId) {
      object.setTopLeftRadiusResId(topLeftRadiusResId);
    }
    if ((dimensionRatio != null ? !dimensionRatio.equals(that.dimensionRatio) : that.dimensionRatio != null)) {
      object.setDimensionRatio(dimensionRatio);
    }
    if (imageRadiusRes != that.imageRadiusRes) {
      object.setImageRadiusRes(imageRadiusRes);
    }
    if (adjustViewBounds != that.adjustViewBounds) {
      object.setAdjustViewBounds(adjustViewBounds);
    }
    if (bottomRightRadiusResId != that.bottomRightRadiusResId) {
      object.setBottomRightRadiusResId(bottomRightRadiusResId);
    }
    if ((viewVisibility != null ? !viewVisibility.equals(that.viewVisibility) : that.viewVisibility != null)) {
      object.setViewVisibility(viewVisibility);
    }
    if ((colorTint != null ? !colorTint.equals(that.colorTint) : that.colorTint != null)) {
      object.setColorTint(colorTint);
    }
    if (roundedImage != that.roundedImage) {
      object.setRoundedImage(roundedImage);
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((bitmap != null ? !bitmap.equals(that.bitmap) : that.bitmap != null)) {
      object.setBitmap(bitmap);
    }
    if (Float.compare(that.verticalBias, verticalBias) != 0) {
      object.setVerticalBias(verticalBias);
    }
    if (Float.compare(that.saturation, saturation) != 0) {
      object.setSaturation(saturation);
    }
    if (topRightRadiusResId != that.topRightRadiusResId) {
      object.setTopRightRadiusResId(topRightRadiusResId);
    }
    if ((imageResourceId != null ? !imageResourceId.equals(that.imageResourceId) : that.imageResourceId != null)) {
      object.setImageResourceId(imageResourceId);
    }
  }

  @Override
  public void unbind(ImageMediaView object) {
    // Base unbind runs first, then the unbound listener while the view still holds this model's
    // values. The click listener is then set to null before recycle() is called.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
    object.recycle();
  }

  @Override
  public ImageMediaViewModel_ layout(@LayoutRes int layoutRes) {
    // Views come from buildView, so a layout resource can never be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Mark as shown.
   */
  @Override
  public ImageMediaViewModel_ show() {
    // Overridden only to return this class for chaining.
    super.show();
    return this;
  }

  /**
   * If {@code show} is false, mark as hidden.
   */
  @Override
  public ImageMediaViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Mark as hidden.
   */
  @Override
  public ImageMediaViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ImageMediaViewModel_ reset() {
    // Restores every field to its initial value, including clearing the listeners and pointing
    // style back at the shared DEFAULT_STYLE, then resets the base model.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    adjustViewBounds = true;
    bitmap = null;
    dimensionRatio = "";
    horizontalBias = 0.5F;
    imageRadiusRes = com.torrenor.gratus.R.dimen.zero;
    imageResourceId = null;
    imageUrl = null;
    roundedImage = false;
    keyedOnClickListener = null;
    saturation = 1.0F;
    uri = null;
    verticalBias = 0.5F;
    topLeftRadiusResId = com.torrenor.gratus.R.dimen.zero;
    topRightRadiusResId = com.torrenor.gratus.R.dimen.zero;
    bottomLeftRadiusResId = com.torrenor.gratus.R.dimen.zero;
    bottomRightRadiusResId = com.torrenor.gratus.R.dimen.zero;
    colorTint = null;
    viewVisibility = null;
    style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public ImageMediaViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ImageMediaViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this class so chained calls keep the
    // specific type.
    super.id(id);
    return this;
  }

  @Override
  public ImageMediaViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageMediaViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ImageMediaViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageMediaViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ImageMediaViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Builds a style on top of the default style through the given callback and applies it.
   */
  @Override
  public ImageMediaViewModel_ styleBuilder(
      StyleBuilderCallback<com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier.StyleBuilder> builderCallback) {
    com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier.StyleBuilder builder = new com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier.StyleBuilder();
    // addDefault runs first, so the callback's additions layer over the default attributes. A null
    // builderCallback throws NullPointerException before style changes.
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }
}
