/*
 * Carries tracking values for requests. The UTM id and deeplink class name live in the companion
 * and are shared across the process, while referral codes, page ids and url belong to each
 * instance. Setters that take a model write ids into that request's tracking object, not into this
 * helper.
 */
package com.torrenor.gratus.api.helper

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.response.CommunityChannelIdsModel
import com.torrenor.gratus.api.model.response.ContentIdsModel
import com.torrenor.gratus.api.model.response.ItemTypeModel
import com.torrenor.gratus.api.model.response.TagIdsModel
import com.orhanobut.logger.Logger

class TrackingHelper {

    companion object {
        /**
         * Shared by every caller in the process until overwritten; null means unset.
         */
        private var utmTrackingId: Int? = null
        private var deeplinkClassName: String? = null

        fun getUtmTrackingId(): Int? = utmTrackingId
        fun setUtmTrackingId(utmTrackingId: Int?) { this.utmTrackingId = utmTrackingId }
        fun getDeeplinkClassName(): String? = deeplinkClassName
        fun setDeeplinkClassName(deeplinkClassName: String?) { this.deeplinkClassName = deeplinkClassName }
    }

    var memberReferralCode: String? = null
    var memberReferralCodeShop: String? = null

    var staffIdReferral: String? = null
    var staffIdReferralShop: String? = null

    var screenName: String? = null

    var doctorCode: String? = null
    var shopCode: String? = null
    var cseReferralStaffNo: String? = null

    // the previous page id becomes the source before the new one is stored
    var appPageId: String? = null
        set(value) {
            // Setting "home" then "detail" leaves the source as "home". The first assignment makes
            // the source null, and assigning the same value twice makes the source and the current
            // id equal.
            setAppPageIdSource(field)
            field = value
        }
    private var appPageIdSource: String? = null
    fun getAppPageIdSource(): String? = appPageIdSource

    private fun setAppPageIdSource(appPageIdSource: String?) {
        this.appPageIdSource = appPageIdSource
    }

    /**
     * Only logs and stores locally. setUrl with a model writes urlSource on the request instead
     * and leaves this property untouched.
     */
    var url: String? = null
        set(value) {
            Logger.d("TrackingHelper setUrl: $value")
            field = value
        }

    /**
     * The elvis return makes the call a silent no-op when the model or its tracking is null.
     * Single-id setters like this one replace the source with a new one-element mutable list.
     */
    fun setCommunityChannelId(communityChannelId: Int, model: BaseRequestModel? = null) {
        (model?.tracking ?: return)
                .communityChannelIdsSource = mutableListOf(CommunityChannelIdsModel(communityChannelId))
    }

    /**
     * List setters assign the given list as is, so passing null sets the request's source to null.
     */
    fun setCommunityChannelIds(communityChannelIds: List<CommunityChannelIdsModel>?, model: BaseRequestModel? = null) {
        (model?.tracking ?: return).communityChannelIdsSource = communityChannelIds
    }

    fun setContentId(contentId: Int, model: BaseRequestModel? = null) {
        (model?.tracking ?: return).contentIdsSource = mutableListOf(ContentIdsModel(contentId))
    }

    fun setContentIds(contentIds: List<ContentIdsModel>?, model: BaseRequestModel? = null) {
        (model?.tracking ?: return).contentIdsSource = contentIds
    }

    fun setItemTypeId(itemTypeId: Int, model: BaseRequestModel? = null) {
        (model?.tracking ?: return).itemTypeIdsSource = mutableListOf(ItemTypeModel(itemTypeId))
    }

    fun setItemTypeIds(itemTypeIds: List<ItemTypeModel>?, model: BaseRequestModel? = null) {
        (model?.tracking ?: return).itemTypeIdsSource = itemTypeIds
    }

    fun setTagId(tagId: Int, model: BaseRequestModel? = null) {
        (model?.tracking ?: return).tagIdsSource = mutableListOf(TagIdsModel(tagId))
    }

    fun setTagIds(tagIds: List<TagIdsModel>?, model: BaseRequestModel? = null) {
        (model?.tracking ?: return).tagIdsSource = tagIds
    }

    fun setUrl(url: String?, model: BaseRequestModel? = null) {
        (model?.tracking ?: return).urlSource = url
    }
}
