/*
 * Describes one row in an Epoxy list: a RadioTitleDescView with a required title, an optional
 * description and remark, a radio or check drawable, a selection flag, visibility and colour
 * settings, a keyed click listener and a Paris style. Chained setters fill the fields, and each
 * setter first calls onMutation(). addTo() registers the model and rejects it if no title was set.
 * On bind, bind(view) or the diffing bind(view, previousModel) copies the fields onto the view.
 * Before that, handlePreBind checks on a pool thread that a non-default style uses the same
 * attributes as the default. equals and hashCode let the controller tell which rows changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class RadioTitleDescViewModel_ extends EpoxyModel<RadioTitleDescView>
    implements GeneratedModel<RadioTitleDescView>, RadioTitleDescViewModelBuilder {
  private OnModelBoundListener<RadioTitleDescViewModel_, RadioTitleDescView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RadioTitleDescViewModel_, RadioTitleDescView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RadioTitleDescViewModel_, RadioTitleDescView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RadioTitleDescViewModel_, RadioTitleDescView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Marks which required attributes have been given a value. In the code shown only bit 6 (the
   * title) is set or read. reset() clears it.
   */
  private final BitSet assignedFlags = new BitSet(10);

  @DrawableRes
  private int checkBoxResource_Int = R.drawable.selector_radio_button;

  private boolean isSelected_Boolean = false;

  /**
   * 0 is View.VISIBLE, so the radio button shows unless a caller hides it.
   */
  private int radioButtonVisibility_Int = 0;

  /**
   * Opaque black in ARGB.
   */
  @ColorInt
  private int remarkColor_Int = 0xff000000;

  /**
   * 8 is View.GONE, so the remark is hidden until a caller shows it.
   */
  private int remarkVisibility_Int = 8;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;

  /**
   * Title data starts with no default value. addTo() requires one of the title setters to have
   * run.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  /**
   * Built with a null default, so a description that is never set resolves to null.
   */
  private StringAttributeData desc_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData remark_StringAttributeData = new StringAttributeData(null);

  private Style style;

  /**
   * Holds the style that withDefaultStyle() shares between all instances. It is weak so that the
   * style can be collected once no model uses it, after which the next call builds a new one.
   */
  private static WeakReference<Style> staticStyle;

  /**
   * Built once when the class loads. New and reset models start with it, and handlePreBind uses it
   * as the reference attribute set.
   */
  private static final Style defaultStyle = new RadioTitleDescViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Static accessor that lets the anonymous runnable in handlePreBind read the model's current
   * style.
   */
  static Style getStyle(RadioTitleDescViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  {
    // Runs for every new instance, so a model that never calls style() still has a non-null style.
    style = defaultStyle;
  }

  /**
   * The title check runs after the model has been added to the controller. A model with no title
   * therefore throws here, during the controller's build.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 6 is set only by title(), title(int), title(int, Object...) and titleQuantityRes.
    // Setting desc or remark does not count.
    if (!assignedFlags.get(6)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public RadioTitleDescViewModel_ checkBoxResource(@DrawableRes int checkBoxResource) {
    // Each setter calls onMutation() before it writes. Through this call Epoxy can detect changes
    // to a model that is already added to a controller.
    onMutation();
    this.checkBoxResource_Int = checkBoxResource;
    return this;
  }

  @DrawableRes
  public int checkBoxResource() {
    return checkBoxResource_Int;
  }

  @Override
  public RadioTitleDescViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected_Boolean;
  }

  @Override
  public RadioTitleDescViewModel_ radioButtonVisibility(int radioButtonVisibility) {
    onMutation();
    this.radioButtonVisibility_Int = radioButtonVisibility;
    return this;
  }

  public int radioButtonVisibility() {
    return radioButtonVisibility_Int;
  }

  @Override
  public RadioTitleDescViewModel_ remarkColor(@ColorInt int remarkColor) {
    onMutation();
    this.remarkColor_Int = remarkColor;
    return this;
  }

  @ColorInt
  public int remarkColor() {
    return remarkColor_Int;
  }

  @Override
  public RadioTitleDescViewModel_ remarkVisibility(int remarkVisibility) {
    onMutation();
    this.remarkVisibility_Int = remarkVisibility;
    return this;
  }

  public int remarkVisibility() {
    return remarkVisibility_Int;
  }

  @Override
  public RadioTitleDescViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener;
  }

  @Override
  public RadioTitleDescViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    // The bit is set before the null check. A null title still throws here, so the model never
    // holds a null title.
    assignedFlags.set(6);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // Stores the text as given. It is turned into a CharSequence only at bind time, using the
    // view's context.
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ title(@StringRes int titleStringRes) {
    onMutation();
    assignedFlags.set(6);
    // Stores the resource id, which is resolved against a Context later in bind() or getTitle().
    this.title_StringAttributeData.setValue(titleStringRes);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ title(@StringRes int titleStringRes, Object... formatArgs) {
    onMutation();
    assignedFlags.set(6);
    // The format arguments are kept with the id and applied when the string is resolved.
    this.title_StringAttributeData.setValue(titleStringRes, formatArgs);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedFlags.set(6);
    // The quantity picks the plural form when the string is resolved. The format arguments are
    // then applied to that form.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves whichever form of title was stored, either a plain CharSequence or a string or plural
   * resource, against the given context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public RadioTitleDescViewModel_ desc(@androidx.annotation.Nullable CharSequence desc) {
    // The description is optional and does not touch assignedFlags. Passing null sets the text
    // back to null.
    onMutation();
    this.desc_StringAttributeData.setValue(desc);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ desc(@StringRes int descStringRes) {
    onMutation();
    this.desc_StringAttributeData.setValue(descStringRes);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ desc(@StringRes int descStringRes, Object... formatArgs) {
    onMutation();
    this.desc_StringAttributeData.setValue(descStringRes, formatArgs);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getDesc(Context context) {
    return desc_StringAttributeData.toString(context);
  }

  @Override
  public RadioTitleDescViewModel_ remark(@androidx.annotation.Nullable CharSequence remark) {
    // Works like desc(): optional, and not tracked in assignedFlags.
    onMutation();
    this.remark_StringAttributeData.setValue(remark);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ remark(@StringRes int remarkStringRes) {
    onMutation();
    this.remark_StringAttributeData.setValue(remarkStringRes);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ remark(@StringRes int remarkStringRes, Object... formatArgs) {
    onMutation();
    this.remark_StringAttributeData.setValue(remarkStringRes, formatArgs);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ remarkQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.remark_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getRemark(Context context) {
    return remark_StringAttributeData.toString(context);
  }

  @Override
  public RadioTitleDescViewModel_ onBind(
      OnModelBoundListener<RadioTitleDescViewModel_, RadioTitleDescView> listener) {
    // Listener setters also call onMutation(). equals() only looks at whether a listener is
    // present, so replacing one non-null listener with another does not change equality.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ onUnbind(
      OnModelUnboundListener<RadioTitleDescViewModel_, RadioTitleDescView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioTitleDescViewModel_, RadioTitleDescView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioTitleDescViewModel_, RadioTitleDescView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ style(Style styleBuilder) {
    onMutation();
    this.style = styleBuilder;
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ styleBuilder(StyleBuilderCallback<RadioTitleDescViewStyleApplier.StyleBuilder> builderCallback)
   {
    // The builder starts from the default attributes before the callback runs. Values the callback
    // sets override the defaults, and all others keep them.
    RadioTitleDescViewStyleApplier.StyleBuilder builder = new RadioTitleDescViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public RadioTitleDescViewModel_ withDefaultStyle() {
    Style s = null;
    // Reuses the style that is cached while it is still reachable. Models that use the same Style
    // instance compare equal at once in bind and equals, so no style needs to be reapplied.
    if (RadioTitleDescViewModel_.staticStyle != null) {
      s = RadioTitleDescViewModel_.staticStyle.get();
    }
    if (s == null) {
      s = new RadioTitleDescViewStyleApplier.StyleBuilder().addDefault().build();
      RadioTitleDescViewModel_.staticStyle = new WeakReference<>(s);
    }
    return style(s);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void handlePreBind(final EpoxyViewHolder holder,
      final RadioTitleDescView view, final int position) {
    // Throws if the model's hash changed between addTo() and this bind, which is how Epoxy catches
    // mutation after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check runs only when the view does not already carry this style. Rows bound again with
    // the same style skip the background work.
    if (!Objects.equals(style,view.getTag(R.id.epoxy_saved_view_style)))
     {
      // Checks the style off the main thread and fails loudly if it is invalid
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
          @Override
          public void run() {
            try {
              // Compares the attributes set by this model's style with those set by the default
              // style. assertSameAttributes raises AssertionError when they differ.
              StyleApplierUtils.Companion.assertSameAttributes(new RadioTitleDescViewStyleApplier(view), RadioTitleDescViewModel_.getStyle(RadioTitleDescViewModel_.this), RadioTitleDescViewModel_.getDefaultStyle());
            }
            catch (AssertionError e) {
              // The error is thrown on the pool thread, not on the thread that called bind. The
              // message includes the adapter position.
              throw new IllegalStateException("RadioTitleDescViewModel_ model at position "+position+" has an invalid style:\n\n"+e.getMessage());
            }
          }
        });
    }
  }

  @Override
  public void handlePostBind(RadioTitleDescView object, int position) {
    // The bound listener runs after bind(). It then gets a view that already holds this model's
    // values.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so a listener that mutates the model during binding
    // throws.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RadioTitleDescView object) {
    // The superclass runs first. The user's unbound listener runs next, and then the click
    // listener is cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the listener so that a recycled view does not keep calling this model's listener
    // while it shows another row.
    object.setKeyedOnClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RadioTitleDescView object) {
    // The user's listener runs before the superclass handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RadioTitleDescView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView(), so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, because getDefaultLayout() would throw.
    return 0;
  }

  @Override
  public void bind(RadioTitleDescView object) {
    // Applies the style only when it differs from the one tagged on the view. The tag is then
    // updated, so a recycled view already styled this way skips the Paris work.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new RadioTitleDescViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setRemarkColor(remarkColor_Int);
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    object.setRadioButtonVisibility(radioButtonVisibility_Int);
    object.setIsSelected(isSelected_Boolean);
    // Text attributes are resolved here with the view's context, so string and plural resources
    // follow that context's configuration.
    object.setRemark(remark_StringAttributeData.toString(object.getContext()));
    object.setCheckBoxResource(checkBoxResource_Int);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDesc(desc_StringAttributeData.toString(object.getContext()));
    object.setRemarkVisibility(remarkVisibility_Int);
  }

  @Override
  public void bind(RadioTitleDescView object, EpoxyModel previousModel) {
    // Falls back to a full bind when there is no comparable previous model. Otherwise the code
    // below diffs the two models field by field.
    if (!(previousModel instanceof RadioTitleDescViewModel_)) {
      bind(object);
      return;
    }
    RadioTitleDescViewModel_ that = (RadioTitleDescViewModel_) previousModel;
    // Compares against the previous model's style, not the view tag. If the styles are equal, the
    // view is assumed to still hold that style from the earlier bind.
    if (!Objects.equals(this.style,that.style)) {
      new RadioTitleDescViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // Each setter below runs only if its field differs from the previous model. For example, when
    // only isSelected goes from false to true, only setIsSelected(true) is called and the text
    // setters are skipped.
    if (remarkColor_Int != that.remarkColor_Int) {
      object.setRemarkColor(remarkColor_Int);
    }
    // Compares with equals and treats a null and a non-null listener as different. A new listener
    // that is not equal to the old one is therefore set again.
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    if (radioButtonVisibility_Int != that.radioButtonVisibility_Int) {
      object.setRadioButtonVisibility(radioButtonVisibility_Int);
    }
    if( isSelected_Boolean!=that.isSelected_Boolean) {
      object.setIsSelected(isSelected_Boolean);
    }
    // StringAttributeData.equals decides whether the text changed. When it has, the text is
    // resolved again with the view's context.
    if ((remark_StringAttributeData != null ? !remark_StringAttributeData.equals(that.remark_StringAttributeData) : that.remark_StringAttributeData != null)) {
      object.setRemark(remark_StringAttributeData.toString(object.getContext()));
    }
    if (checkBoxResource_Int != that.checkBoxResource_Int) {
      object.setCheckBoxResource(checkBoxResource_Int);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      object.setDesc(desc_StringAttributeData.toString(object.getContext()));
    }
    if (remarkVisibility_Int != that.remarkVisibility_Int) {
      object.setRemarkVisibility(remarkVisibility_Int);
    }
  }

  @Override
  public RadioTitleDescView buildView(ViewGroup parent) {
    final RadioTitleDescView view = new RadioTitleDescView(parent.getContext());
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so by default the row wraps its content in both
    // directions. The parent may still change these params.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return view;
  }

  @Override
  public RadioTitleDescViewModel_ id(long id) {
    // Each id overload delegates to the superclass and returns this typed model, so that chaining
    // keeps the row-specific setters.
    super.id(id);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is built in code. Use buildView() instead.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RadioTitleDescViewModel_ show() {
    // show(), show(boolean) and hide() set visibility through the superclass and return this model
    // for chaining.
    super.show();
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RadioTitleDescViewModel_ reset() {
    // Sets every field back to its initial value. Clearing assignedFlags means a title must be set
    // again before the next addTo().
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    this.checkBoxResource_Int = R.drawable.selector_radio_button;
    this.isSelected_Boolean = false;
    this.radioButtonVisibility_Int = 0;
    this.remarkColor_Int = 0xff000000;
    this.remarkVisibility_Int = 8;
    this.keyedOnClickListener_KeyedListener = null;
    this.title_StringAttributeData = new StringAttributeData();
    this.desc_StringAttributeData = new StringAttributeData(null);
    this.remark_StringAttributeData = new StringAttributeData(null);
    // Goes back to the class-wide defaultStyle, not the cached instance that withDefaultStyle()
    // keeps.
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Lists this model's attribute values, then appends the superclass's string. The four
    // lifecycle listeners are left out.
    return "RadioTitleDescViewModel_{"
        + "checkBoxResource_Int=" + checkBoxResource_Int
        + ", isSelected_Boolean=" + isSelected_Boolean
        + ", radioButtonVisibility_Int=" + radioButtonVisibility_Int
        + ", remarkColor_Int=" + remarkColor_Int
        + ", remarkVisibility_Int=" + remarkVisibility_Int
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", desc_StringAttributeData=" + desc_StringAttributeData
        + ", remark_StringAttributeData=" + remark_StringAttributeData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RadioTitleDescViewModel_)) return false;
    // The superclass check runs first, so the fields it handles are compared before the attributes
    // declared here.
    if (!super.equals(o)) return false;
    RadioTitleDescViewModel_ that = (RadioTitleDescViewModel_) o;
    // The listeners are compared only by whether each is null. Two models with different non-null
    // bound listeners can still be equal.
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
    // Simple fields are compared with ==. Text, listener and style fields use equals, with
    // both-null counted as equal.
    if (checkBoxResource_Int != that.checkBoxResource_Int) {
      return false;
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if (radioButtonVisibility_Int != that.radioButtonVisibility_Int) {
      return false;
    }
    if (remarkColor_Int != that.remarkColor_Int) {
      return false;
    }
    if (remarkVisibility_Int != that.remarkVisibility_Int) {
      return false;
    }
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      return false;
    }
    if ((remark_StringAttributeData != null ? !remark_StringAttributeData.equals(that.remark_StringAttributeData) : that.remark_StringAttributeData != null)) {
      return false;
    }
    // The style is compared last. Instances shared through defaultStyle or withDefaultStyle()
    // match by identity.
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier fold over the same fields that equals() checks. This keeps the
    // two methods consistent: equal models get equal hashes.
    int result = super.hashCode();
    // Each listener adds only 1 or 0, in line with the presence-only check in equals(). For
    // example, setting any bound listener changes result from h to 31*h + 1 at this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + checkBoxResource_Int;
    // Adds 1 when the row is selected and 0 when it is not, so toggling the selection changes the
    // hash. Epoxy's mutation checks compare these hashes.
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + radioButtonVisibility_Int;
    result = 31 * result + remarkColor_Int;
    result = 31 * result + remarkVisibility_Int;
    result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    result = 31 * result + (remark_StringAttributeData != null ? remark_StringAttributeData.hashCode() : 0);
    // A null style contributes 0. The initialiser and reset() always assign a style, so style is
    // null only if null is passed to style().
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
