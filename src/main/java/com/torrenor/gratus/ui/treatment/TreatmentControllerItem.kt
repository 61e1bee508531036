/*
 * Declares a closed set of immutable row models for a list, each subclass carrying one kind of
 * row's content plus the nullable JSON tracking payload that BaseItem requires it to expose.
 * Nested classes that do not extend TreatmentControllerItem are payloads held inside those rows'
 * lists or fields. Because the hierarchy is sealed, a `when` over TreatmentControllerItem can be
 * checked for exhaustiveness, so adding a subclass makes every such exhaustive `when` fail to
 * compile until it handles the new case. Button behaviour is modelled separately by BtnAction,
 * which rows and price entries hold instead of raw strings.
 */
package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.TrackingObject
import androidx.annotation.StringRes

/**
 * Subclasses may only be declared inside this sealed class, and each one overrides trackingObject,
 * so every row exposes a tracking payload even when it is null.
 */
sealed class TreatmentControllerItem : BaseItem {

    /**
     * Not a row itself; it is the element type of several rows' iconTextList or list properties,
     * so changing it affects all of them at once.
     */
    data class IconText(
        val id: String,
        val desc: CharSequence,
        val img: String
    )

    /**
     * The structural equality generated for this data class also compares the nested IconText list
     * element by element.
     */
    data class BBLIntroduction(
        val id: String,
        val title: CharSequence,
        val iconTextList: List<IconText>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class BBLLeadIn(
        val id: String,
        val imageUrl: String,
        val title: CharSequence,
        val iconTextList: List<IconText>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class BBLTreatmentSelection(
        val id: String,
        val title: CharSequence,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class BBLFeature(
        val id: String,
        val title: CharSequence,
        val iconTextList: List<IconText>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * Only Banners is a row; each BannerItem inside it has no id or tracking payload of its own.
     */
    data class Banners(
        val id: String,
        val bannerItems: List<BannerItem>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class BannerItem(
        val imageUrl: String,
        val url: String
    )

    /**
     * The rows in list are BeforeAfter values, which are themselves rows, so a BeforeAfter can
     * appear both on its own and nested here, each with its own trackingObject.
     */
    data class BeforeAfterContainer(
        val id: String,
        val color: Int,
        val list: List<BeforeAfter>,
        val remark: String,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class BeforeAfter(
        val id: String,
        val beforeImg: String,
        val afterImg: String,
        val remark: String,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * The button label lives here in btnActionText while btnAction decides what a press does;
     * Disabled carries no data.
     */
    data class ConsultationItem(
        val id: String,
        val title: String,
        val description: String,
        val btnActionText: String,
        val btnAction: BtnAction,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * Three cases: DeepLink carries a url, AddToCampaignCart carries item and price type ids plus
     * a new-cart flag, and Disabled is a singleton. Both data-bearing cases use TrackingObject
     * rather than the JsonObject the rows use.
     */
    sealed class BtnAction {
        data class DeepLink(val url: String, val clickAction: String, val clickTrackingObject: TrackingObject?) : BtnAction()
        data class AddToCampaignCart(val isNewCart: Boolean, val itemTypeId: Int, val priceTypeId: Int, val clickAction: String, val clickTrackingObject: TrackingObject?) : BtnAction()
        object Disabled : BtnAction()
    }

    /**
     * The annotations only mark that these Ints are drawable and color resource ids for lint
     * checks; at runtime they are plain Ints.
     */
    data class BtnStyle(@DrawableRes val backgroundRes: Int, @ColorRes val textColor: Int)

    /**
     * Detail is a row on its own and also the element type of FeatureV2.list.
     */
    data class Detail(
            val id: String,
            val title: String,
            val img: String,
            val descHtml: CharSequence,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * Each content field has a matching Boolean flag, so any of title, img or descHtml can be
     * switched off while its value stays filled in.
     */
    data class DoctorMap(
            val id: String,
            val isTitleVisible: Boolean,
            val title: String,
            val isImgVisible: Boolean,
            val img: String,
            val url: String,
            val isDescHtmlVisible: Boolean,
            val descHtml: CharSequence,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class Feature(
            val id: String,
            val descHtml: CharSequence,
            val hasIcon: Boolean,
            val iconTextList: List<IconText>,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class DMSFeature(
            val id: String,
            val list: List<IconText>,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class DeepLinkBanner(
            val id: String,
            val deepLink: String,
            val imgUrl: String,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class Introduction(
        val id: String,
        val title: CharSequence,
        val desc: CharSequence,
        val bg: String,
        val color: Int,
        override val trackingObject: JsonObject?
    ): TreatmentControllerItem()

    /**
     * Its list holds Detail rows, so each nested entry keeps its own id and trackingObject.
     */
    data class FeatureV2(
        val id: String,
        val list: List<Detail>,
        val title: CharSequence,
        val color: Int,
        override val trackingObject: JsonObject?
    ): TreatmentControllerItem()

    data class FreeTrial(
        val id: String,
        val isVisible: Boolean,
        val titleHtml: String,
        val detailHtml: CharSequence,
        val btnTextHtml: CharSequence,
        override val trackingObject: JsonObject?
    ): TreatmentControllerItem()

    data class FloatingBanner(
        val id: String,
        val deepLink: String,
        val imgUrl: String,
        override val trackingObject: JsonObject?
    ): TreatmentControllerItem()

    /**
     * Declares trackingObject without override because it is not a row; only the
     * IntroductionImages row fulfils the BaseItem contract.
     */
    data class IntroductionImage(
        val imageUrl: String,
        val url: String,
        val trackingObject: JsonObject?
    )

    data class IntroductionImages(
        val id: String,
        val introductionImages: List<IntroductionImage>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * Not a row: an entry inside ItemTypeItems. Its several Int visibility fields travel alongside
     * their text so display state is fixed when the model is built. treatmentZoneCTABtnAction is
     * nullable while btnAction is not, so code reading it must handle absence.
     */
    data class ItemTypeItem(
            val id: Int,
            val btnAction: BtnAction,
            @DrawableRes val btnActionBackgroundResource: Int,
            val imageUrl: String,
            val brandName: String,
            val itemTypeName: String,
            val tags: String,
            val tagsVisibility: Int,
            val price: String,
            val originalPrice: String,
            val originalPriceVisibility: Int,
            val btnActionText: String,
            val remark: String,
            val remarkVisibility: Int,
            val remarkDetails: String,
            val html1: String,
            val html1Visibility: Int,
            val html2: String,
            val html2Visibility: Int,
            val trackingObject: JsonObject?,
            val treatmentZoneCTABtnAction: BtnAction?
    )

    /**
     * The list entries are ItemTypeItem values, which do not extend TreatmentControllerItem, so
     * they cannot be placed in a list of rows directly.
     */
    data class ItemTypeItems(
            val id: String,
            val title: CharSequence,
            val color: Int,
            val itemTypeItems: List<ItemTypeItem>,
            val isVisible: Boolean,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * Not a row; it holds both htmlOrigin as a String and htmlText as a CharSequence, so the raw
     * and the prepared form of the same content can differ.
     */
    data class KolShare(
            val id: String,
            val contentId: Int,
            val profileImg: String,
            val name: String,
            val title: String,
            val htmlOrigin: String,
            val htmlText: CharSequence,
            val dateStr: String,
            val trackingObject: JsonObject?
    )

    data class LearnMore(
            val id: String,
            val img: String,
            val descHtml: CharSequence,
            val moreBtnText: String,
            val moreBtnUrl: String,
            val moreBtnVisible: Boolean,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * The title is a string resource id rather than text, so it has to be resolved against
     * resources before display.
     */
    data class KolsShare(
            val id: String,
            val color: Int,
            @StringRes val titleResId: Int,
            val isVisible: Boolean,
            val kols: List<KolShare>,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * The nesting is row, then groups, then PriceItem entries, and only the outer row carries an
     * override trackingObject.
     */
    data class PriceItemGroupBy(
            val id: String,
            val groupItems: List<PriceItemGroup>,
            val isVisible: Boolean,
            val bgColor: Int,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class PriceItemGroup(
            val id: String,
            val name: String,
            val list: List<PriceItem>
    )

    /**
     * Not a row; it pairs display strings with the ids an AddToCampaignCart action needs
     * (itemTypeId, priceTypeId) and a BtnStyle chosen per entry.
     */
    data class PriceItem(
            val id: String,
            val index: String,
            val name: String,
            val itemTypeId: Int,
            val htmlText: String,
            val btnText: String,
            val btnTypeId: Int,
            val isDisabled: Boolean,
            val btnStyle: BtnStyle,
            val discountedPrice: String,
            val regularPrice: String,
            val priceTextVisibility: Int,
            val remark: String,
            val remarkVisibility: Int,
            val deepLink: String,
            val priceTypeId: Int,
            val trackingObject: JsonObject?
    )

    data class PaidTrialTheory(
            val id: String,
            val img: String,
            val descHtml: CharSequence,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class PriceItemList(
            val id: String,
            val title: CharSequence,
            val desc: CharSequence,
            val isVisible: Boolean,
            val items: List<PriceItem>,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class PurchaseStep(
            val id: String,
            val title: String,
            val iconTextList: List<IconText>,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * Holds only the text and tracking payload; the id keeps one Remarks row distinguishable from
     * another in equality checks.
     */
    data class Remarks(val id: String, val text: CharSequence, override val trackingObject: JsonObject?) : TreatmentControllerItem()

    /**
     * A singleton, so each use is the same instance and equality is identity; its tracking payload
     * is always null.
     */
    object RetryItem : TreatmentControllerItem() {
        override val trackingObject: JsonObject?
            get() = null
    }

    data class ShareContent(val id: String,
                            val title: String,
                            val desc: String,
                            val imgUrl: String,
                            val shareUrl: String,
                            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class SliderItem(
        val id: String,
        val img: String
    )

    data class StepsSlider(
        val id: String,
        val title: CharSequence,
        val imageList: List<String>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * sliderTitle is its only property with a default, so callers may omit it and get null.
     */
    data class TreatmentPart(
        val id: String,
        val titleHtml: CharSequence,
        val isSelected: Boolean,
        val detailHtml: CharSequence,
        val detailBottomHtml: CharSequence,
        val mainMedia: String,
        val sliderTitle: String? = null,
        val sliders: List<SliderItem>
    )

    data class TreatmentParts(
        val id: String,
        val title: String,
        val descHtml: CharSequence,
        val parts: List<TreatmentPart>,
        val color: Int,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class Video(
        val id: String,
        val imageUrl: String,
        val videoUrl: String,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * Its list holds Video rows, so every nested video also carries its own trackingObject.
     */
    data class VideoContainer(
        val id: String,
        val color: Int,
        val list: List<Video>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()
}
