/*
 * Folds the result of one section request into the medical channel's view state, as a function of
 * the current state and a triple of controller index, section description and parsed response. The
 * section id and the response's runtime type together pick one branch. That branch maps the
 * response into controller items, adds them to a copy of the current list and returns a copied
 * state with the list re-sorted. The model supplies the currency formatter and the
 * url-to-content-id map, and selectedId decides which menu entry is marked. The paging fields are
 * reset by the filter branch and advanced by the article branch, and isLoading is cleared by the
 * article, consultation and experience branches.
 */
package com.torrenor.gratus.ui.medicalchannel

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.epoxy.SortSpinnerView
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelConsultationResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelContentResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelExperienceResponse
import com.torrenor.gratus.model.GetMenusForSiteMapResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import com.torrenor.gratus.ui.medicalchannel.MedicalChannelControllerItem.ConsultationSection
import com.torrenor.gratus.ui.medicalchannel.MedicalChannelControllerItem.ExperienceSection
import kotlin.jvm.functions.Function2

/**
 * Merges the loaded contents of one app page section into the view state,
 * keeping the controller items ordered by their section index.
 */
internal class AppPageIdContentsProcessor(private val model: MedicalChannelViewModel,
                                          private val selectedId: Int?) : Function2<MedicalChannelViewState, Triple<Int, SectionResponseModel, BaseResponse>, MedicalChannelViewState> {
    /**
     * Every branch copies the current items, appends the new ones and re-sorts by displaySeq.
     * The sort is stable, so items from one section keep the order they were added in and stay
     * grouped at that section's position. A section id paired with an unexpected response type
     * falls through to the last branch and leaves the state unchanged.
     */
    override fun invoke(state: MedicalChannelViewState, tri: Triple<Int, SectionResponseModel, BaseResponse>): MedicalChannelViewState {

        // Each item added to the list below, except the BottomView, takes this index as its last
        // constructor argument, so every item from one call carries the same index.
        val controllerIndex = tri.first
        // Only appPageSectionId of this section description chooses the branch. The branch for
        // section 15516 also reads its appPageSectionJson params and trackingObject.
        val response = tri.second
        // Each branch condition tests this value with `is`, so the smart cast gives the branch
        // typed access to its result. Section 15510 accepts three different response types, and
        // each has its own branch.
        val contentResponse = tri.third

        // Conditions are tried from top to bottom and the first match wins. The 15516 branch has
        // no type test, so any response for that section reaches it. A section id and response
        // type pair that no branch names returns the state unchanged.
        return when {

            (response.appPageSectionId == 15518 || response.appPageSectionId == 15519 || response.appPageSectionId == 15520)
                    && contentResponse is GetContentsForAppPageSectionResponse ->
                state.copy(
                        controllerItems = state.controllerItems.toMutableList().apply {
                            // Only the first content is read. If it has no contentId or no
                            // multimedia named section_title, the inner `return@let null` makes
                            // the whole chain null, and the elvis turns that into an empty list.
                            val bannersItem = contentResponse.responseResult?.getContentsForAppPageSection?.content
                                    ?.firstOrNull()
                                    ?.let {
                                        // The banner's image list always holds exactly one entry:
                                        // the file path of the first content's section_title
                                        // multimedia.
                                        MedicalChannelControllerItem.FixedSection.BannerItem(
                                                it.contentId
                                                        ?: return@let null,
                                                listOf(contentResponse.responseResult
                                                        ?.getContentsForAppPageSection?.content
                                                        ?.firstOrNull()?.multimedia
                                                        ?.firstOrNull { it.multimediaName == "section_title" }
                                                        ?.filePath
                                                        ?: return@let null),
                                                controllerIndex)
                                    }
                                    ?.let(::listOf)
                                    ?: emptyList()
                            // addAll receives a list of zero or one element, so a missing banner
                            // adds nothing and does not fail.
                            addAll(bannersItem)
                        }
                                .sortedBy { it.displaySeq }
                )

            (response.appPageSectionId == 15511 || response.appPageSectionId == 15505 || response.appPageSectionId == 15507)
                    && contentResponse is GetMenusForSiteMapResponse ->
                state.copy(
                        controllerItems = state.controllerItems.toMutableList().apply {

                            // Menus are ordered by displaySeq, and only the three expert urls are
                            // kept. A MenusItem is added even when none of those urls remain.
                            contentResponse.responseResult?.getMenusForSiteMap?.menus
                                    ?.sortedBy { it.displaySeq }
                                    ?.filter { listOf("/expert/article", "/expert/consultation", "/expert/experience").contains(it.url) }
                                    ?.mapNotNull {
                                        // A menu missing its menuId, menuDesc or url is dropped by
                                        // mapNotNull. The selected flag compares the menu url with
                                        // the first key of model.contentIdsByUrl whose value
                                        // equals selectedId, and this lookup runs again for each
                                        // kept menu. For example, if contentIdsByUrl maps
                                        // "/expert/consultation" to 7 and selectedId is 7, only
                                        // that menu is marked selected.
                                        MedicalChannelControllerItem.FixedSection.MenuItem(
                                                it.menuId
                                                        ?: return@mapNotNull null,
                                                it.menuDesc
                                                        ?: return@mapNotNull null,
                                                it.url ?: return@mapNotNull null,
                                                it.url == model.contentIdsByUrl.filter { it.value == selectedId }.keys.first(),
                                                it.trackingObject)
                                    }
                                    ?.let {
                                        // The MenusItem is skipped only when responseResult,
                                        // getMenusForSiteMap or its menus list is null. An empty
                                        // filtered list still produces one MenusItem.
                                        MedicalChannelControllerItem.FixedSection.MenusItem(it, controllerIndex)
                                    }
                                    ?.let(::add)
                        }
                                .sortedBy { it.displaySeq }
                )

            // Besides adding the filter row, this branch resets pageNumber to 0 and hasMorePage to
            // true. The next article response for this section then becomes page 1.
            response.appPageSectionId == 15510 && contentResponse is GetFiltersForFilterListResponse ->
                state.copy(
                        controllerItems = state.controllerItems.toMutableList().apply {
                            // The FiltersItem is always added, even when the filter list is null.
                            // In that case the spinner simply has no entries.
                            MedicalChannelControllerItem.FixedSection.FiltersItem(
                                    R.string.community_related_articles,
                                    SortSpinnerView.Items(
                                            0,
                                            contentResponse.responseResult
                                                    ?.getFiltersForFilterList
                                                    ?.filters
                                                    ?.map {
                                                        // Every filter becomes a spinner entry. A missing
                                                        // filterId becomes -1 and a missing filterName
                                                        // becomes an empty string, and trackingObject is
                                                        // converted with asJsonObject only when it is
                                                        // present.
                                                        SortSpinnerView.Item(
                                                                it.filterId ?: -1,
                                                                it.filterName ?: "",
                                                                it.trackingObject?.asJsonObject())
                                                    }
                                                    ?: emptyList()),
                                    controllerIndex)
                                    .let(::add)
                        }
                                .sortedBy { it.displaySeq },
                        pageNumber = 0,
                        hasMorePage = true)

            // The disclaimer uses the same response type as the banner sections. It is told apart
            // only by the section id 15510.
            response.appPageSectionId == 15510 && contentResponse is GetContentsForAppPageSectionResponse ->
                state.copy(
                        controllerItems = state.controllerItems.toMutableList().apply {
                            // This follows the same first-content pattern as the banner branch.
                            // Here it reads the multimediaDesc text of the section_desc multimedia
                            // rather than a file path, and the result is a list of zero or one
                            // element.
                            val disclaimerItem = contentResponse.responseResult?.getContentsForAppPageSection?.content
                                    ?.firstOrNull()
                                    ?.let {
                                        MedicalChannelControllerItem.FixedSection.DisclaimerItem(
                                                it.contentId
                                                        ?: return@let null,
                                                contentResponse.responseResult
                                                        ?.getContentsForAppPageSection?.content
                                                        ?.firstOrNull()?.multimedia
                                                        ?.firstOrNull { it.multimediaName == "section_desc" }
                                                        ?.multimediaDesc
                                                        ?: return@let null,
                                                controllerIndex)
                                    }
                                    ?.let(::listOf)
                                    ?: emptyList()
                            // A missing contentId or section_desc description leaves the list
                            // unchanged.
                            addAll(disclaimerItem)
                        }
                                .sortedBy { it.displaySeq }
                )

            // Each article response is treated as the next page of this section. Its items are
            // appended to what earlier pages already added, not swapped in for them.
            response.appPageSectionId == 15510 && contentResponse is GetContentsForMedicalChannelContentResponse -> {

                // The counter advances on every article response, including an empty one. After a
                // filter reset, successive pages are numbered 1, 2 and so on.
                val pageNumber = state.pageNumber + 1
                // A null contents list counts as size 0. This flag drives both hasMorePage and the
                // footer text below. For example, a page with 12 contents gives true, and an empty
                // or null page gives false.
                val hasContents = (contentResponse.responseResult
                        ?.getContentsForMedicalChannelContent
                        ?.contents
                        ?.size ?: 0) > 0

                // Returning isLoading as false lets the next page request start once this page is
                // merged.
                state.copy(
                        isLoading = false,
                        controllerItems = state.controllerItems.toMutableList().apply {
                            // Articles are ordered by displaySeq. An article without a post_title
                            // description or a url is dropped, and a missing thumbnail becomes an
                            // empty string. An ArticlesItem is added even when the page is empty.
                            MedicalChannelControllerItem.ArticleSection.ArticlesItem(
                                    contentResponse.responseResult
                                            ?.getContentsForMedicalChannelContent
                                            ?.contents
                                            ?.sortedBy { it.displaySeq }
                                            ?.mapNotNull {
                                                // ArticleItem takes the contentId as is. Only
                                                // post_title and url are required, and the thumbnail
                                                // falls back to an empty path.
                                                MedicalChannelControllerItem.ArticleSection.ArticleItem(
                                                        it.contentId,
                                                        it.multiMedias
                                                                ?.firstOrNull { it.multimediaName == "thumbnail" }
                                                                ?.filePath ?: "",
                                                        it.multiMedias
                                                                ?.firstOrNull { ws -> ws.multimediaName == "post_title" }
                                                                ?.multimediaDesc ?: return@mapNotNull null,
                                                        it.url ?: return@mapNotNull null,
                                                        when (it.isContainVideo) {
                                                            // The `when` matches only true, so a false or null
                                                            // isContainVideo yields View.GONE.
                                                            true -> View.VISIBLE
                                                            else -> View.GONE
                                                        },
                                                        it.trackingObject)
                                            } ?: emptyList(),
                                    controllerIndex)
                                    .let(::add)
                            // Any earlier footer is removed before a new one is added, so the list
                            // ends up with exactly one BottomView. Without this step, every page
                            // would leave its own footer behind.
                            removeAll { it is MedicalChannelControllerItem.ArticleSection.BottomView }
                            // The BottomView takes only a string resource and no controllerIndex.
                            MedicalChannelControllerItem.ArticleSection.BottomView(
                                    when (hasContents) {
                                        // A non-empty page shows the loading text, because another
                                        // page may follow. An empty page shows the end text,
                                        // matching hasMorePage being false.
                                        true -> R.string.community_loading
                                        else -> R.string.community_to_end
                                    })
                                    .let(::add)
                        }
                                .sortedBy { it.displaySeq },
                        pageNumber = pageNumber,
                        hasMorePage = hasContents)

            }

            // The consultation response produces content rows, then at most one price and one
            // button row from the first item type, then at most one block of remarks. All of them
            // share the same controllerIndex.
            response.appPageSectionId == 15506 && contentResponse is GetContentsForMedicalChannelConsultationResponse ->
                state.copy(
                        isLoading = false,
                        controllerItems = state.controllerItems.toMutableList().apply {
                            // Contents are added in displaySeq order. Content types other than the
                            // three handled below add nothing.
                            contentResponse.responseResult
                                    ?.getContentsForMedicalChannelConsultation
                                    ?.contents
                                    ?.sortedBy { it.displaySeq }
                                    ?.forEach { contentModel ->
                                        when (contentModel.contentTypeId) {
                                            // Content type 95 builds a single FlowItem out of its
                                            // three children.
                                            95 -> {

                                                // The flow title is the description of the parent's
                                                // own multimedia named title.
                                                val title = contentModel.multiMedias
                                                        ?.firstOrNull { it.multimediaName == "title" }
                                                        ?.multimediaDesc

                                                // The flow needs exactly three children, so a parent
                                                // with 2 or 4 children adds nothing. The size check
                                                // also makes the child indices 0 to 2 below valid.
                                                if (contentModel.contentId != null
                                                        && title != null
                                                        && contentModel.contentChildren?.size == 3) {

                                                    // For each child, the main_media file path and the
                                                    // title description each default to an empty string.
                                                    // Only the parent's id and title can prevent the
                                                    // item from being added.
                                                    MedicalChannelControllerItem.ConsultationSection.FlowItem(
                                                            contentModel.contentId,
                                                            title,
                                                            contentModel.contentChildren[0].multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath ?: "",
                                                            contentModel.contentChildren[1].multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath ?: "",
                                                            contentModel.contentChildren[2].multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath ?: "",
                                                            contentModel.contentChildren[0].multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc ?: "",
                                                            contentModel.contentChildren[1].multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc ?: "",
                                                            contentModel.contentChildren[2].multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc ?: "",
                                                            controllerIndex)
                                                            .let(::add)
                                                }
                                            }
                                            // Content type 93 adds an optional TitleItem, followed
                                            // by one DescriptionItem for each qualifying child.
                                            93 -> {
                                                // The title is read from the parent content's
                                                // multimedia named title.
                                                val title = contentModel.multiMedias
                                                        ?.firstOrNull { ws -> ws.multimediaName == "title" }
                                                        ?.multimediaDesc

                                                // The title row is independent of the children.
                                                // Description rows are still added when the parent
                                                // has no id or title.
                                                if (contentModel.contentId != null && title != null) {
                                                    // The TitleItem is added before the child
                                                    // descriptions, so it comes first among the items
                                                    // this content adds.
                                                    MedicalChannelControllerItem.ConsultationSection.TitleItem(
                                                            contentModel.contentId,
                                                            title,
                                                            controllerIndex)
                                                            .let(::add)
                                                }

                                                // Children are visited in list order, and a null
                                                // children list adds no descriptions.
                                                contentModel.contentChildren?.forEach {

                                                    // Each child's heading comes from its own multimedia
                                                    // named title.
                                                    val itemTitle = it.multiMedias
                                                            ?.firstOrNull { ws -> ws.multimediaName == "title" }
                                                            ?.multimediaDesc
                                                    // Each child's body text comes from its multimedia
                                                    // named desc.
                                                    val itemDesc = it.multiMedias
                                                            ?.firstOrNull { ws -> ws.multimediaName == "desc" }
                                                            ?.multimediaDesc
                                                    // A child missing its contentId, title or desc is
                                                    // skipped without affecting its siblings.
                                                    if (it.contentId != null
                                                            && itemTitle != null
                                                            && itemDesc != null) {
                                                        // Each DescriptionItem carries the child's own
                                                        // contentId, not the parent's.
                                                        MedicalChannelControllerItem.ConsultationSection.DescriptionItem(
                                                                it.contentId,
                                                                itemTitle,
                                                                itemDesc,
                                                                controllerIndex)
                                                                .let(::add)
                                                    }
                                                }
                                            }
                                            // Content type 126 collects one banner image from each
                                            // child.
                                            126 -> {
                                                // Children are mapped in order, so the banner order
                                                // follows the children list.
                                                contentModel.contentChildren
                                                        ?.mapNotNull {
                                                            // A child without a main_media multimedia or file
                                                            // path is dropped rather than given an empty path.
                                                            it.multiMedias
                                                                    ?.firstOrNull { ws -> ws.multimediaName == "main_media" }
                                                                    ?.filePath
                                                        }
                                                        ?.let {
                                                            // The BannersItem is added only when the parent has
                                                            // an id and at least one image path remains. For
                                                            // example, three children of which one lacks
                                                            // main_media give a banner with two paths.
                                                            if (contentModel.contentId != null && it.isNotEmpty()) {
                                                                // The BannersItem receives the collected list of
                                                                // file paths as its images.
                                                                MedicalChannelControllerItem.ConsultationSection.BannersItem(
                                                                        contentModel.contentId,
                                                                        it,
                                                                        controllerIndex)
                                                                        .let(::add)
                                                            }
                                                        }
                                            }
                                        }
                                    }

                            // Only the first entry of itemTypes is used, and it yields the price
                            // row and the buttons row together.
                            contentResponse.responseResult
                                    ?.getContentsForMedicalChannelConsultation
                                    ?.itemTypes
                                    ?.firstOrNull()
                                    ?.let {

                                        // A missing itemTypeName becomes an empty title instead of
                                        // blocking the rows.
                                        val title = it.itemTypeName ?: ""

                                        // Both rows need the item type id, price type id and
                                        // regular price, both button labels and the left button's
                                        // url. If any of these is missing, neither row is added.
                                        if (it.itemTypeId != null
                                                && it.priceTypeId != null
                                                && it.regularPrice != null
                                                && it.buttonLeft?.value != null
                                                && it.buttonLeft?.url != null
                                                && it.buttonRight?.value != null) {

                                            // Only an explicit true shows the rows. A false or
                                            // null isShow adds nothing.
                                            if (it.isShow == true) {
                                                // The shown price is the discounted price when one
                                                // exists and the regular price otherwise. For
                                                // example, regular 100 with discount 80 shows the
                                                // formatted 80.
                                                val finalPrice = if (it.discountedPrice == null) {
                                                    // With no discount, the shown price and the regular
                                                    // price field hold the same formatted value.
                                                    model.currencyManager.format(it.regularPrice)
                                                } else {
                                                    // With a discount, the shown price is the formatted
                                                    // discountedPrice.
                                                    model.currencyManager.format(it.discountedPrice)
                                                }

                                                // The regular price line is VISIBLE only when a
                                                // discount exists. A disabled item is drawn at alpha
                                                // 0.5 instead of 1.
                                                add(
                                                        ConsultationSection.PriceItem(
                                                                title,
                                                                finalPrice,
                                                                model.currencyManager.format(it.regularPrice),
                                                                if (it.discountedPrice == null) View.GONE else View.VISIBLE,
                                                                if (it.isDisabled == true) 0.5f else 1f,
                                                                controllerIndex)
                                                )

                                                // The buttons row is added right after the price
                                                // row. When the right button's isDisabled is null,
                                                // it defaults to true, so that button is treated as
                                                // disabled.
                                                add(
                                                        ConsultationSection.ButtonsItem(
                                                                it.itemTypeId,
                                                                it.priceTypeId,
                                                                it.buttonLeft.value ?: return@let,
                                                                it.buttonRight.value ?: return@let,
                                                                it.buttonLeft.url ?: return@let,
                                                                it.buttonRight.isDisabled ?: true,
                                                                it.trackingObject,
                                                                controllerIndex)
                                                )
                                            }
                                        }
                                    }

                            // Only the first entry of contentRemarks is used for the remarks
                            // block.
                            contentResponse.responseResult
                                    ?.getContentsForMedicalChannelConsultation
                                    ?.contentRemarks
                                    ?.firstOrNull()
                                    ?.let {

                                        // The remarks heading is the description of the multimedia
                                        // named title.
                                        val title = it.multiMedias
                                                ?.firstOrNull { ws -> ws.multimediaName == "title" }
                                                ?.multimediaDesc

                                        // Every multimedia named desc is kept in list order, and
                                        // descs whose text is null are dropped.
                                        val descs = it.multiMedias
                                                ?.filter { ws -> ws.multimediaName == "desc" }
                                                ?.mapNotNull { ws -> ws.multimediaDesc }

                                        // The heading is added only together with at least one
                                        // remark line, so a heading never appears on its own.
                                        if (it.contentId != null
                                                && title != null
                                                && descs != null
                                                && descs.isNotEmpty()) {
                                            // The RemarksTitleItem is added before the lines, so
                                            // it comes first among the remark rows.
                                            add(
                                                    ConsultationSection.RemarksTitleItem(
                                                            it.contentId,
                                                            title,
                                                            controllerIndex)
                                            )
                                            // Each RemarksItem gets its position in descs as its
                                            // first argument. For example, three descs produce
                                            // indexes 0, 1 and 2.
                                            descs.forEachIndexed { index, s ->

                                                add(
                                                        ConsultationSection.RemarksItem(
                                                                index,
                                                                s,
                                                                controllerIndex))
                                            }
                                        }
                                    }
                        }
                                .sortedBy { it.displaySeq })

            // This branch matches any response type for section 15516. It reads only the section
            // description itself.
            response.appPageSectionId == 15516 ->
                state.copy(
                        controllerItems = state.controllerItems.toMutableList().apply {
                            // No item is added when appPageSectionJson, its params or
                            // termAndConditionId is missing.
                            response.appPageSectionJson?.params?.termAndConditionId?.let {
                                // The terms item pairs a fixed string resource with the id and the
                                // section's trackingObject.
                                ConsultationSection.TermAndConditionItem(
                                        R.string.group_buy_terms_and_conditions,
                                        it,
                                        response.trackingObject,
                                        controllerIndex)
                                        .let(::add)
                            }
                        }
                                .sortedBy { it.displaySeq })

            // Each item type in the experience response becomes one TreatmentItem, or none if it
            // lacks required fields.
            response.appPageSectionId == 15508 && contentResponse is GetContentsForMedicalChannelExperienceResponse ->

                state.copy(
                        isLoading = false,
                        controllerItems = state.controllerItems.toMutableList().apply {

                            // Item types are handled one at a time in list order. A failing item
                            // skips only itself.
                            contentResponse.responseResult
                                    ?.getContentsForMedicalChannelExperience
                                    ?.itemTypes
                                    ?.forEach {

                                        // All texts and links are read from the first content of
                                        // the item type. The image path falls back to an empty
                                        // string.
                                        val imageUrl = it.contents?.firstOrNull()
                                                ?.multiMedias
                                                ?.firstOrNull { ws -> ws.multimediaName == "main_media" }
                                                ?.filePath ?: ""

                                        // The main title comes from the multimedia named title.
                                        val mainTitle = it.contents?.firstOrNull()
                                                ?.multiMedias
                                                ?.firstOrNull { ws -> ws.multimediaName == "title" }
                                                ?.multimediaDesc

                                        // The subtitle comes from the multimedia named subtitle.
                                        val subTitle = it.contents?.firstOrNull()
                                                ?.multiMedias
                                                ?.firstOrNull { ws -> ws.multimediaName == "subtitle" }
                                                ?.multimediaDesc

                                        // The description comes from the multimedia named desc.
                                        val desc = it.contents?.firstOrNull()
                                                ?.multiMedias
                                                ?.firstOrNull { ws -> ws.multimediaName == "desc" }
                                                ?.multimediaDesc

                                        // Each tag name gets a "#" prefix, and the tags are joined
                                        // with two spaces. For example, tags a and b give "#a
                                        // #b", and a null tags list gives an empty string.
                                        val tags = it.tags?.joinToString(separator = "  ", transform = { tag -> "#${tag.tagName}" }) ?: ""

                                        // The call-to-action label is the description of the
                                        // cta_btn_learn_more multimedia.
                                        val ctaName = it.contents?.firstOrNull()
                                                ?.multiMedias
                                                ?.firstOrNull { ws -> ws.multimediaName == "cta_btn_learn_more" }
                                                ?.multimediaDesc

                                        // The call-to-action link is the url of that same
                                        // cta_btn_learn_more multimedia.
                                        val ctaUrl = it.contents?.firstOrNull()
                                                ?.multiMedias
                                                ?.firstOrNull { ws -> ws.multimediaName == "cta_btn_learn_more" }
                                                ?.url

                                        // The purchase button label comes straight from the item
                                        // type's purchaseText.
                                        val btnName = it.purchaseText

                                        // The image path and the tags are not required. Any other
                                        // missing field skips the whole item type.
                                        if (it.itemTypeId != null
                                                && it.priceTypeId != null
                                                && mainTitle != null
                                                && subTitle != null
                                                && desc != null
                                                && ctaName != null
                                                && ctaUrl != null
                                                && btnName != null) {

                                            // itemTypeId fills both of the first two arguments.
                                            // The price fields follow the same rule as the
                                            // consultation price row: the discounted price when
                                            // present, and a regular price line that is VISIBLE
                                            // only when a discount exists.
                                            add(ExperienceSection.TreatmentItem(
                                                    it.itemTypeId,
                                                    it.itemTypeId,
                                                    it.priceTypeId,
                                                    imageUrl,
                                                    mainTitle,
                                                    subTitle,
                                                    if (it.discountedPrice == null) model.currencyManager.format(it.regularPrice) else model.currencyManager.format(it.discountedPrice),
                                                    model.currencyManager.format(it.regularPrice),
                                                    if (it.discountedPrice == null) View.GONE else View.VISIBLE,
                                                    desc,
                                                    tags,
                                                    ctaName,
                                                    ctaUrl,
                                                    btnName,
                                                    it.trackingObject,
                                                    controllerIndex))
                                        }

                                    }
                        }
                                .sortedBy { it.displaySeq })

            else -> state
        }
    }
}
