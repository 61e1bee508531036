/*
 * Holds the data for one JTBDCommunityItemView in an Epoxy list. Setters store four lists and up
 * to four lifecycle listeners; bind copies the lists onto the view, and the diffing bind pushes
 * only the lists that differ from the previous model. A BitSet records which required lists were
 * set, and addTo throws when titles, image URLs or visibilities are missing. equals and hashCode
 * cover the lists but only whether each listener is present, which is what Epoxy compares when
 * deciding whether a row has changed. The view is built in code, so layout resources are rejected.
 */
package com.torrenor.gratus.epoxy;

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

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JTBDCommunityItemViewModel_ extends EpoxyModel<JTBDCommunityItemView> implements GeneratedModel<JTBDCommunityItemView>, JTBDCommunityItemViewModelBuilder {
    private OnModelBoundListener<JTBDCommunityItemViewModel_, JTBDCommunityItemView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<JTBDCommunityItemViewModel_, JTBDCommunityItemView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<JTBDCommunityItemViewModel_, JTBDCommunityItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<JTBDCommunityItemViewModel_, JTBDCommunityItemView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bits 0, 1 and 2 record that imageUrls, titles and visibilities have been set.
     * keyedOnClickListeners gets no bit because it may stay null.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    /**
     * Optional. bind passes it to the view even when it is null, and unbind always resets the
     * view's listeners to null.
     */
    @Nullable("")
    private List<? extends KeyedListener<?, View.OnClickListener>> keyedOnClickListeners_List = null;
    /**
     * These three start null and stay null until their setters run, which addTo checks through the
     * BitSet.
     */
    @NotNull(exception = Exception.class, value = "")
    private List<String> imageUrls_List;
    @NotNull(exception = Exception.class, value = "")
    private List<? extends CharSequence> titles_List;
    @NotNull(exception = Exception.class, value = "")
    private List<Integer> visibilities_List;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The required checks come after the model is added and debug validation is set up. They
        // run in the order titles, imageUrls, visibilities, so a model missing both titles and
        // visibilities reports only titles.
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setTitles");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrls");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setVisibilities");
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is always built in code by buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public JTBDCommunityItemView buildView(ViewGroup parent) {
        JTBDCommunityItemView view = new JTBDCommunityItemView(parent.getContext());
        // The view wraps its content in both directions, and MarginLayoutParams gives it room for
        // margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(final JTBDCommunityItemView object, int position) {
        // The bind listener runs first and the state check runs after it, so a listener that
        // changes this model during bind makes the check fail.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public JTBDCommunityItemViewModel_ hide() {
        // hide, show and spanSizeOverride defer to EpoxyModel and return this model, so chained
        // calls keep its type.
        super.hide();
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ keyedOnClickListeners(@Nullable("") List<? extends KeyedListener<?, View.OnClickListener>> listeners) {
        // onMutation runs before the field changes, so Epoxy can reject changes to a model already
        // added to a controller.
        onMutation();
        this.keyedOnClickListeners_List = listeners;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, final JTBDCommunityItemView object, final int position) {
        // Catches setter calls made after addTo but before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public JTBDCommunityItemViewModel_ layout(@LayoutRes int layoutRes) {
        // Models with programmatic views refuse a layout resource, matching getDefaultLayout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public JTBDCommunityItemViewModel_ onBind(OnModelBoundListener<JTBDCommunityItemViewModel_, JTBDCommunityItemView> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ imageUrls(@NotNull(exception = Exception.class, value = "") List<String> imageUrls) {
        // The null check comes before the bit is set, so a rejected call leaves both the bit and
        // the stored list unchanged.
        if (imageUrls == null) {
            throw new IllegalArgumentException("imageUrls cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.imageUrls_List = imageUrls;
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ titles(@NotNull(exception = Exception.class, value = "") List<? extends CharSequence> titles) {
        if (titles == null) {
            throw new IllegalArgumentException("titles cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.titles_List = titles;
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ onUnbind(OnModelUnboundListener<JTBDCommunityItemViewModel_, JTBDCommunityItemView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ visibilities(@NotNull(exception = Exception.class, value = "") List<Integer> visibilities) {
        if (visibilities == null) {
            throw new IllegalArgumentException("visibilities cannot be null");
        }
        // Bit 2 stands for visibilities; together with bits 0 and 1 it forms the set that addTo
        // checks.
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.visibilities_List = visibilities;
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ reset() {
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bits means a reset model fails addTo again until imageUrls, titles and
        // visibilities are supplied anew.
        assignedAttributes_epoxyGeneratedModel.clear();
        keyedOnClickListeners_List = null;
        imageUrls_List = null;
        titles_List = null;
        visibilities_List = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(final JTBDCommunityItemView object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            // The unbind listener still sees the view before its click listeners are removed.
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Only the click listeners are cleared, so a recycled view keeps no handlers from this
        // row. Its titles, images and visibilities stay until the next bind.
        object.setKeyedOnClickListeners(null);
    }

    @Override
    public void bind(final JTBDCommunityItemView object) {
        super.bind(object);
        // A full bind pushes every list, in the order titles, listeners, imageUrls, visibilities.
        object.setTitles(titles_List);
        object.setKeyedOnClickListeners(keyedOnClickListeners_List);
        object.setImageUrls(imageUrls_List);
        object.setVisibilities(visibilities_List);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, JTBDCommunityItemView object) {
        // The model's listener is told before EpoxyModel handles the change itself.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public JTBDCommunityItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<JTBDCommunityItemViewModel_, JTBDCommunityItemView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, JTBDCommunityItemView object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public JTBDCommunityItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<JTBDCommunityItemViewModel_, JTBDCommunityItemView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    @Nullable("")
    public List<? extends KeyedListener<?, View.OnClickListener>> keyedOnClickListeners() {
        // Getters return the stored references; the required ones are null until they are set and
        // again after reset.
        return keyedOnClickListeners_List;
    }

    @Override
    public JTBDCommunityItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public List<String> imageUrls() {
        return imageUrls_List;
    }

    @NotNull(exception = Exception.class, value = "")
    public List<? extends CharSequence> titles() {
        return titles_List;
    }

    @NotNull(exception = Exception.class, value = "")
    public List<Integer> visibilities() {
        return visibilities_List;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JTBDCommunityItemViewModel_)) {
            return false;
        }
        // Only models of the same type with equal base state get past this point.
        if (!super.equals(o)) {
            return false;
        }
        JTBDCommunityItemViewModel_ that = (JTBDCommunityItemViewModel_) o;
        // Listeners are compared only by whether they are set. Two models with different non-null
        // onBind listeners are equal, so replacing one listener with another does not by itself
        // mark the row as changed.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Lists compare with List.equals, element by element, and two null lists count as equal.
        if ((imageUrls_List != null ? !imageUrls_List.equals(that.imageUrls_List) : that.imageUrls_List != null)) {
            return false;
        }
        if ((titles_List != null ? !titles_List.equals(that.titles_List) : that.titles_List != null)) {
            return false;
        }
        if ((visibilities_List != null ? !visibilities_List.equals(that.visibilities_List) : that.visibilities_List != null)) {
            return false;
        }
        if ((keyedOnClickListeners_List != null ? !keyedOnClickListeners_List.equals(that.keyedOnClickListeners_List) : that.keyedOnClickListeners_List != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 when set or 0 when not, matching equals. With a base hash of 7,
        // onBind set and onUnbind unset, the first two steps give 7*31+1 = 218 and then 218*31 =
        // 6758. Later steps wrap around on int overflow, as usual in Java.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageUrls_List != null ? imageUrls_List.hashCode() : 0);
        result = 31 * result + (titles_List != null ? titles_List.hashCode() : 0);
        result = 31 * result + (visibilities_List != null ? visibilities_List.hashCode() : 0);
        result = 31 * result + (keyedOnClickListeners_List != null ? keyedOnClickListeners_List.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(final JTBDCommunityItemView object, EpoxyModel previousModel) {
        // instanceof is also false for null, so a missing previous model, or one of another type,
        // gets the full bind.
        if (!(previousModel instanceof JTBDCommunityItemViewModel_)) {
            bind(object);
            return;
        }
        JTBDCommunityItemViewModel_ that = (JTBDCommunityItemViewModel_)previousModel;
        // Calls the one-argument super.bind rather than this class's full bind, so the lists are
        // not pushed twice.
        super.bind(object);
        // Only lists that differ from the previous model reach the view. If only titles changed,
        // setTitles is the single setter called.
        if ((titles_List!= null ? !titles_List.equals(that.titles_List) : that.titles_List!= null))   {
            object.setTitles(titles_List);
        }
        if ((keyedOnClickListeners_List!= null ? !keyedOnClickListeners_List.equals(that.keyedOnClickListeners_List) : that.keyedOnClickListeners_List!= null))   {
            object.setKeyedOnClickListeners(keyedOnClickListeners_List);
        }
        if ((imageUrls_List!= null ? !imageUrls_List.equals(that.imageUrls_List) : that.imageUrls_List!= null))   {
            object.setImageUrls(imageUrls_List);
        }
        if ((visibilities_List!= null ? !visibilities_List.equals(that.visibilities_List) : that.visibilities_List!= null))   {
            object.setVisibilities(visibilities_List);
        }
    }

    @Override
    protected int getViewType() {
        // A constant 0 is returned rather than a layout resource, which this model cannot supply.
        return 0;
    }

    @Override
    public String toString() {
        // The four lists are printed, followed by the base model's text; the lifecycle listeners
        // are left out.
        return "JTBDCommunityItemViewModel_{"
                + "imageUrls_List=" + imageUrls_List
                + ", titles_List=" + titles_List
                + ", visibilities_List=" + visibilities_List
                + ", keyedOnClickListeners_List=" + keyedOnClickListeners_List
                + "}"
                + super.toString();
    }

    @Override
    public JTBDCommunityItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        // Each id overload passes its parts to EpoxyModel unchanged and returns this model for
        // chaining.
        super.id(ids);
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public JTBDCommunityItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
}
