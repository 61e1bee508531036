/*
 * Builds Epoxy models for the home landing dialog from a list of DialogItems. Each TagCarouselItem
 * becomes one CarouselStackModel laid out by GridLayoutProvider and styled by
 * WhiteBackgroundBinder, holding one MainMediaModel per tag. Any other item kind adds nothing. A
 * tap on a tag reaches whatever listener was last registered through onTagItemClick, because that
 * listener is read at click time, so it can be set before or after models are built.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.TypedEpoxyController;
import com.torrenor.gratus.epoxy.CarouselStackModel;
import com.torrenor.gratus.epoxy.ClickListenerFactory;
import com.torrenor.gratus.epoxy.MainMediaModel;

import java.util.ArrayList;
import java.util.List;

import k.v;

public final class HomeLandingDialogController extends TypedEpoxyController<List<? extends DialogItem>> {
    /**
     * Null until onTagItemClick is called; while it is null, TagItemClickListener ignores clicks.
     */
    k.c0.c.b_2<? super DialogItem.TagItem, v> tagItemClickListener;

    @Override
    protected void buildModels(List<? extends DialogItem> list) {
        // A null list builds no models at all.
        if (list != null) {
            for (DialogItem dialogItem1 : list) {
                if (dialogItem1 instanceof DialogItem.TagCarouselItem) {
                    CarouselStackModel carouselStackModel = new CarouselStackModel();
                    carouselStackModel.id("jtbd_grid_carousel");
                    carouselStackModel.setLayoutManagerProvider(new GridLayoutProvider());
                    Iterable tags = ((DialogItem.TagCarouselItem) dialogItem1).getTags();
                    ArrayList arrayList = new ArrayList(k.x.j_2.a(tags, 10));
                    for (DialogItem.TagItem tagItem : (Iterable<DialogItem.TagItem>) tags) {
                        MainMediaModel mainMediaModel = new MainMediaModel();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("jtbds_main_media_");
                        stringBuilder.append(tagItem.getId());
                        // Ids come from the tag id; for example, a tag with id 7 gives
                        // "jtbds_main_media_7".
                        mainMediaModel.id((CharSequence) stringBuilder.toString());
                        mainMediaModel.setImageUrl(tagItem.getImageUrl());
                        // Every tag is shown with selected set to true.
                        mainMediaModel.setSelected(true);
                        mainMediaModel.setLabel(tagItem.getLabel());
                        HomeLandingDialogController homeLandingDialogController = this;
                        // The TagItemClickListener keeps this controller, so the
                        // tagItemClickListener field is looked up on each click.
                        mainMediaModel.setOnClickListener(ClickListenerFactory.Companion.create(tagItem, new TagItemClickListener(tagItem, dialogItem1, homeLandingDialogController)));
                        arrayList.add(mainMediaModel);
                    }
                    carouselStackModel.models(arrayList);
                    carouselStackModel.setStyleBinder(WhiteBackgroundBinder.INSTANCE);
                    carouselStackModel.addTo(this);
                }
            }
        }
    }

    public final void onTagItemClick(k.c0.c.b_2<? super DialogItem.TagItem, v> listener) {
        this.tagItemClickListener = listener;
    }
}
