/*
 * Holds what one ImageTitleRemarkView shows in an Epoxy list and pushes it onto the view. Setters
 * record values, and the title and remark setters mark bits in assignedFields that addTo checks
 * before the model joins a controller. On binding, handlePreBind checks that the model has not
 * changed since it was added and, on AsyncTask's pool, that its style has the default style's
 * attributes. bind then applies the style and values: all of them, or only those that differ from
 * a previous model of this class. handlePostBind runs the bound listener, and unbind runs the
 * unbound listener and clears the click listener.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for ImageTitleRemarkView. Every setter calls onMutation() before it changes a field, and any
 * new setter should keep that call first.
 */
public class ImageTitleRemarkViewModel_ extends EpoxyModel<ImageTitleRemarkView> implements GeneratedModel<ImageTitleRemarkView>, ImageTitleRemarkViewModelBuilder {
/**
 * The default style applied to this view, also used to validate custom styles.
 */
private static final Style defaultStyle = new ImageTitleRemarkViewStyleApplier.StyleBuilder()
    .addDefault().build();

  /**
   * Records which required attributes have been set: bit 3 for title and bit 4 for remark, the
   * only bits this class sets. reset clears it.
   */
  private final BitSet assignedFields = new BitSet(7);
  private OnModelBoundListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> boundListener;
  private OnModelUnboundListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> unboundListener;
  private OnModelVisibilityStateChangedListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> visibilityStateListener;
  private OnModelVisibilityChangedListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> visibilityListener;
  /**
   * Enabled by default, and reset restores true.
   */
  private boolean isEnabled_Boolean = true;
  private String imageUrl_String = null;
  private Integer imageResource_Integer = null;
  /**
   * Title and remark each hold either text or a resource with arguments. They become text only
   * with a Context, at bind time or through getTitle and getRemark.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData remark_StringAttributeData = new StringAttributeData();
  private View.OnClickListener clickListener_OnClickListener = null;
  /**
   * Starts as the shared default style, and withDefaultStyle may swap in a separately built
   * instance from the weak cache.
   */
  private Style style = defaultStyle;

  /**
   * Adds the model first and then rejects it if title or remark was never set. Remark is checked
   * first, so a model missing both reports setRemark. For example, a model given only
   * title("Inbox") throws "A value is required for setRemark".
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if(!assignedFields.get(4)) {
       throw new IllegalStateException("A value is required for setRemark");
    }

    if(!assignedFields.get(3)) {
      throw new IllegalStateException("A value is required for setTitle");
    }

  }

  /**
   * Views come from buildView in code, so no layout resource exists and this always throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Compares every attribute, but listeners only by presence. For example, two models with the
   * same texts and two different non-null click listeners are equal, so a new listener alone does
   * not count as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImageTitleRemarkViewModel_)) return false;
    if (!super.equals(o)) return false;
    ImageTitleRemarkViewModel_ that = (ImageTitleRemarkViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (isEnabled_Boolean != that.isEnabled_Boolean) return false;
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) return false;
    if (imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null) return false;
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) return false;
    if (remark_StringAttributeData != null ? !remark_StringAttributeData.equals(that.remark_StringAttributeData) : that.remark_StringAttributeData != null) return false;
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  /**
   * Returns a fixed view type rather than one taken from a layout, since getDefaultLayout throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Cache for withDefaultStyle. The weak reference lets the style be collected once no model holds
   * it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Resolves the remark with the given Context, so resource-based text follows that Context's
   * resources.
   */
  public CharSequence getRemark(Context context) {
    return remark_StringAttributeData.toString(context);
  }
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals, adding 1 or 0 per listener, so models that
    // are equal hash alike.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (isEnabled_Boolean ? 1 : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + (imageResource_Integer != null ? imageResource_Integer.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (remark_StringAttributeData != null ? remark_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Of the listeners, only the click listener appears in the text.
    return "ImageTitleRemarkViewModel_{"
        + "isEnabled_Boolean=" + isEnabled_Boolean
        + ", imageUrl_String=" + imageUrl_String
        + ", imageResource_Integer=" + imageResource_Integer
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", remark_StringAttributeData=" + remark_StringAttributeData
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public ImageTitleRemarkView buildView(ViewGroup parent) {
    // Takes the full width of the parent and sizes its height to its content.
    ImageTitleRemarkView v = new ImageTitleRemarkView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final ImageTitleRemarkView object, int position) {
    // The listener runs before the check, so a listener that changes the model makes the check
    // fail with "changed during the bind call".
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ImageTitleRemarkView object, final int position) {
    // Fails if any setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
      // Checks only when the style saved on the view differs from this one, which is when bind is
      // about to apply it.
      if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
        // The attribute comparison runs on AsyncTask's shared pool, so the exception below is
        // raised on a pool thread, not the binding thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
          @Override
          public void run() {
            try {
              StyleApplierUtils.Companion.assertSameAttributes(
              new ImageTitleRemarkViewStyleApplier(object),
              style,
              defaultStyle);
            } catch(AssertionError e) {
              // The message carries the adapter position and the assertion text.
              throw new IllegalStateException("ImageTitleRemarkViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
            }
          }
        });
      }
  }

  @Override
  public ImageTitleRemarkViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Null clears the drawable resource. The image URL is kept separately, and bind passes both to
   * the view, the URL first.
   */
  public ImageTitleRemarkViewModel_ imageResource(@DrawableRes @Nullable("") Integer imageResource) {
      onMutation();
    this.imageResource_Integer = imageResource;
    return this;
  }

  public ImageTitleRemarkViewModel_ imageUrl(@Nullable("") String imageUrl) {
      onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  public ImageTitleRemarkViewModel_ isEnabled(boolean isEnabled) {
      onMutation();
    this.isEnabled_Boolean = isEnabled;
    return this;
  }

  @Override
  public ImageTitleRemarkViewModel_ layout(@LayoutRes int arg0) {
    // Refused for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public ImageTitleRemarkViewModel_ onBind(OnModelBoundListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> listener)
      {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public ImageTitleRemarkViewModel_ onUnbind(OnModelUnboundListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> listener)
      {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * The remark to be display
   */
  public ImageTitleRemarkViewModel_ remarkQuantityRes(@PluralsRes int pluralRes, int quantity, Object... p2) {
      onMutation();
    // Marks remark as set. The plural is resolved with the view's Context at bind, so quantity
    // picks the form then.
    assignedFields.set(4);
    remark_StringAttributeData.setValue(pluralRes, quantity, p2);
    return this;
  }

  @Override
  public ImageTitleRemarkViewModel_ reset() {
    // Restores every attribute to its starting value and clears assignedFields, so title and
    // remark must be set again before the next addTo. New StringAttributeData objects replace the
    // old ones instead of being emptied.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFields.clear();
    isEnabled_Boolean = true;
    imageUrl_String = null;
    imageResource_Integer = null;
    title_StringAttributeData = new StringAttributeData();
    remark_StringAttributeData = new StringAttributeData();
    clickListener_OnClickListener = null;
     this.style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * The style to apply to this view. A style with attributes that differ from the default style
   * makes the model throw when it is bound.
   */
  @Override
  public ImageTitleRemarkViewModel_ style(Style style) {
      onMutation();
    this.style = style;
    return this;
  }

  @Override
  public ImageTitleRemarkViewModel_ styleBuilder(StyleBuilderCallback<ImageTitleRemarkViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from addDefault, so the callback only adds or overrides attributes. The
    // result goes through style() and therefore through onMutation.
    ImageTitleRemarkViewStyleApplier.StyleBuilder styleBuilder = new ImageTitleRemarkViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * The title to be display
   */
  public ImageTitleRemarkViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... p2) {
      onMutation();
    assignedFields.set(3);
    title_StringAttributeData.setValue(pluralRes, quantity, p2);
    return this;
  }

  @Override
  public void unbind(ImageTitleRemarkView object) {
    // The unbound listener runs first. Then the view's click listener is cleared so the recycled
    // view no longer calls this model's listener.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  /**
   * Applies the default style, cached weakly so it can be shared between models.
   */
  @Override
  public ImageTitleRemarkViewModel_ withDefaultStyle() {
    // The reference may be unset or already collected. In either case a new default style is built
    // and cached.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new ImageTitleRemarkViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * Full bind, also used when the previous model is of another class. The style is applied only if
   * it differs from the one tagged on the view, and the tag is updated so the next bind can skip
   * it.
   */
  public void bind(ImageTitleRemarkView object) {
      if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
        ImageTitleRemarkViewStyleApplier styleApplier = new ImageTitleRemarkViewStyleApplier(object);
        styleApplier.apply(style);
        object.setTag(R.id.epoxy_saved_view_style, style);
      }
    super.bind(object);
      object.setImageUrl(imageUrl_String);

      object.setClickListener(clickListener_OnClickListener);

      // Texts are resolved with the view's Context on every bind.
      object.setRemark(remark_StringAttributeData.toString(object.getContext()));

      object.setImageResource(imageResource_Integer);

      object.setIsEnabled(isEnabled_Boolean);

      object.setTitle(title_StringAttributeData.toString(object.getContext()));

  }

  /**
   * Optional listener which will be called when the item is clicked.
   */
  public ImageTitleRemarkViewModel_ clickListener(@Nullable("") OnModelClickListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> clickListener) {
        onMutation();
      // Null clears the listener. Otherwise the model-aware callback is wrapped in a plain
      // View.OnClickListener, so this and the other overload share one field and the last call
      // wins.
      if (clickListener == null) {
          this.clickListener_OnClickListener = null;
      } else {
          this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
      }
      return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ImageTitleRemarkView object) {
    // The listener runs before EpoxyModel's own handling, as in onVisibilityStateChanged.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ImageTitleRemarkView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ImageTitleRemarkViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImageTitleRemarkViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The title to be display
   */
  @Override
  public ImageTitleRemarkViewModel_ title(@NonNull CharSequence title) {
    // All four title setters mark bit 3, and the last one called decides the text.
    onMutation();
    assignedFields.set(3);
    if(title == null) {
        throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * Optional listener which will be called when the item is clicked.
   */
  @Override
  public ImageTitleRemarkViewModel_ clickListener(@Nullable("") View.OnClickListener clickListener) {
    onMutation();
      // Stored as given. It replaces any listener set through the model-aware overload.
      this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public ImageTitleRemarkViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> visibilityListener)
      {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  public ImageTitleRemarkViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageTitleRemarkViewModel_, ImageTitleRemarkView> visibilityStateListener)
      {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  /**
   * Optional listener which will be called when the item is clicked.
   */
  @Nullable("")
  public View.OnClickListener clickListener() {
    // Returns the wrapper when the listener was set through the OnModelClickListener overload.
    return clickListener_OnClickListener;
  }

  @DrawableRes
  @Nullable("")
  public Integer imageResource() {
    return imageResource_Integer;
  }

  /**
   * The remark to be display
   */
  public ImageTitleRemarkViewModel_ remark(@StringRes int stringRes) {
      onMutation();
    assignedFields.set(4);
    remark_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The title to be display
   */
  @Override
  public ImageTitleRemarkViewModel_ title(@StringRes int stringRes) {
      onMutation();
    assignedFields.set(3);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Nullable("")
  public String imageUrl() {
    return imageUrl_String;
  }

  public boolean isEnabled() {
    return isEnabled_Boolean;
  }

  /**
   * The remark to be display
   */
  public ImageTitleRemarkViewModel_ remark(@StringRes int stringRes, Object... formatArgs) {
      onMutation();
    assignedFields.set(4);
    remark_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The remark to be display
   */
  @Override
  public ImageTitleRemarkViewModel_ remark(@NonNull CharSequence remark) {
    // All four remark setters mark bit 4, and the last one called decides the text.
    onMutation();
    assignedFields.set(4);
    if(remark == null) {
        throw new IllegalArgumentException("remark cannot be null");
    }
    remark_StringAttributeData.setValue(remark);
    return this;
  }

  /**
   * The title to be display
   */
  public ImageTitleRemarkViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
      onMutation();
    assignedFields.set(3);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ImageTitleRemarkViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void bind(ImageTitleRemarkView object, EpoxyModel previousModel) {
    // A previous model of another class gives no fields to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof ImageTitleRemarkViewModel_)) {
      bind(object);
      return;
    }
    ImageTitleRemarkViewModel_ that = (ImageTitleRemarkViewModel_) previousModel;
      // The style is compared with the previous model's style, not the view's tag, and the tag is
      // still updated when the style changes.
      if (!Objects.equals(style, that.style)) {
        ImageTitleRemarkViewStyleApplier styleApplier = new ImageTitleRemarkViewStyleApplier(object);
        styleApplier.apply(style);
        object.setTag(R.id.epoxy_saved_view_style, style);
      }
    super.bind(object);
      // Each attribute is pushed only if it differs from the previous model. For example, previous
      // title "A" and remark "B" against title "A" and remark "C" calls only setRemark.
      if ((imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
          object.setImageUrl(imageUrl_String);
      }

      // Compared by presence only, matching equals, so the listener is pushed only when exactly
      // one of the two is null.
      if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
          object.setClickListener(clickListener_OnClickListener);
      }

      if ((remark_StringAttributeData != null ? !remark_StringAttributeData.equals(that.remark_StringAttributeData) : that.remark_StringAttributeData != null)) {
          object.setRemark(remark_StringAttributeData.toString(object.getContext()));
      }

      if ((imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null)) {
          object.setImageResource(imageResource_Integer);
      }

      if (isEnabled_Boolean != that.isEnabled_Boolean) {
          object.setIsEnabled(isEnabled_Boolean);
      }

      if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
          object.setTitle(title_StringAttributeData.toString(object.getContext()));
      }

  }

  @Override
  public ImageTitleRemarkViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    // All id overloads return this model so calls can be chained.
    super.id(ids);
    return this;
  }

  @Override
  public ImageTitleRemarkViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageTitleRemarkViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageTitleRemarkViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ImageTitleRemarkViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... othersKeyValues) {
    super.id(key, othersKeyValues);
    return this;
  }

  @Override
  public ImageTitleRemarkViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
    // Null is passed on to EpoxyModel unchanged.
    super.spanSizeOverride(p0);
    return this;
  }
}
