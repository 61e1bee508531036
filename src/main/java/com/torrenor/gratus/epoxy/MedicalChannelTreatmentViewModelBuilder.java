/*
 * Declares the chained setter calls used to configure one list row that shows a
 * MedicalChannelTreatmentView. Callers set an id, the display values (image URL, title, tags,
 * description, colors, click listener), lifecycle listeners and a style. Each method returns the
 * builder, so calls can be strung together. MedicalChannelTreatmentViewModel_ implements it,
 * storing each value and pushing it onto the view when the row is bound.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.ColorRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MedicalChannelTreatmentViewModelBuilder {


    /**
     * Id overloads set Epoxy's model id, which identifies this row across rebuilds. The two-long
     * and key-plus-number forms fold several values into a single id.
     */
    MedicalChannelTreatmentViewModelBuilder id(long id);
    MedicalChannelTreatmentViewModelBuilder id(long id1, long id2);
    MedicalChannelTreatmentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    MedicalChannelTreatmentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);
    MedicalChannelTreatmentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);
    MedicalChannelTreatmentViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
    MedicalChannelTreatmentViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    MedicalChannelTreatmentViewModelBuilder backgroundColor(@ColorRes @Nullable("") Integer backgroundColor);
    MedicalChannelTreatmentViewModelBuilder imageUrl(@Nullable("") String imageUrl);
    MedicalChannelTreatmentViewModelBuilder title(@Nullable("") String title);
    MedicalChannelTreatmentViewModelBuilder titleTextColor(@Nullable("") Integer titleTextColor);
    MedicalChannelTreatmentViewModelBuilder listOfTag(@Nullable("") List<MedicalChannelTreatmentView.TagModel> listOfTag);
    MedicalChannelTreatmentViewModelBuilder description(@Nullable("") String description);
    MedicalChannelTreatmentViewModelBuilder descriptionTextColor(@Nullable("") Integer descriptionTextColor);
    /**
     * The listener is wrapped in KeyedListener, and the model compares it with equals when
     * diffing. Whatever KeyedListener.equals checks therefore decides whether a rebind replaces
     * the click listener on the view.
     */
    MedicalChannelTreatmentViewModelBuilder onItemClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> onItemClickListener);
    /**
     * Lifecycle listeners receive the model and the bound view. Models compare them only by
     * whether each one is set, so swapping one non-null listener for another does not make two
     * models differ.
     */
    MedicalChannelTreatmentViewModelBuilder onBind(OnModelBoundListener<MedicalChannelTreatmentViewModel_, MedicalChannelTreatmentView> listener);

    MedicalChannelTreatmentViewModelBuilder onUnbind(OnModelUnboundListener<MedicalChannelTreatmentViewModel_, MedicalChannelTreatmentView> listener);

    MedicalChannelTreatmentViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MedicalChannelTreatmentViewModel_, MedicalChannelTreatmentView> listener);

    MedicalChannelTreatmentViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MedicalChannelTreatmentViewModel_, MedicalChannelTreatmentView> listener);

    /**
     * withDefaultStyle, style and styleBuilder all overwrite the one style the model applies at
     * bind time, so whichever is called last wins.
     */
    MedicalChannelTreatmentViewModelBuilder withDefaultStyle();
    MedicalChannelTreatmentViewModelBuilder style(Style style);

    MedicalChannelTreatmentViewModelBuilder styleBuilder(StyleBuilderCallback<MedicalChannelTreatmentViewStyleApplier.StyleBuilder> builderCallback);

}
