/*
 * Loads a treatment campaign and its related item types for one item type id, then turns the
 * responses into values pushed through RxJava PublishSubjects that a fragment observes.
 * onViewCreated starts both requests. The campaign response passes through populateFromResponse,
 * which emits the title, detail, image, subtitle and parts grouped by display sequence, while the
 * relation response is forwarded unchanged. Because PublishSubjects do not replay, observers must
 * subscribe before onViewCreated runs or they miss those values.
 */
package com.torrenor.gratus.page.treatment.viewmodel

import android.view.View
import com.google.gson.Gson
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetItemTypeForTreatmentCampaignRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForTreatmentRelationRequestModel
import com.torrenor.gratus.api.model.response.GetItemTypeForTreatmentCampaignResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForTreatmentRelationResponseModel
import com.torrenor.gratus.api.model.response.ItemTypeIdsModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.treatment.model.TreatmentPartsModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class TreatmentCampaignViewModel @Inject constructor(
    private val gson: Gson,
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2
) {

    val isBlockingLoadingSubject = PublishSubject.create<Boolean>()

    /**
     * Both requests emit true here when subscribed and false when they end, so their values
     * interleave.
     */
    val isLoadingSubject = PublishSubject.create<Boolean>()

    /**
     * Either request emits View.GONE after a response and View.VISIBLE after an error, so the last
     * request to finish decides the value.
     */
    val retryViewVisibilitySubject = PublishSubject.create<Int>()

    val showErrorMessageSubject = PublishSubject.create<String>()

    val treatmentRelationSubject = PublishSubject.create<GetItemTypesForTreatmentRelationResponseModel>()

    val treatmentCampaignTitleSubject = PublishSubject.create<String>()

    val treatmentCampaignDetailSubject = PublishSubject.create<String>()

    val treatmentCampaignImageSubject = PublishSubject.create<String>()

    val treatmentCampaignSubTitleSubject = PublishSubject.create<String>()

    val treatmentPartMainSubject = PublishSubject.create<TreatmentPartsModel>()

    val treatmentPartsSubject = PublishSubject.create<List<TreatmentPartsModel>>()


    /**
     * Holds the parts built from the latest campaign response, since populateFromResponse clears
     * it before rebuilding.
     */
    private val treatmentParts: MutableList<TreatmentPartsModel>  = mutableListOf()




    /**
     * Runs inside doOnNext, so every emission below happens on the thread that delivers the API
     * response.
     */
    private fun populateFromResponse(responseModel: GetItemTypeForTreatmentCampaignResponseModel) {
        treatmentParts.clear()

        responseModel.itemType?.let {
            // Only the first intro entry is read. Each matching entry emits, so a repeated "title"
            // emits twice, and a null description emits an empty string.
            it.contentCampaignIntro?.firstOrNull()?.multimedia?.forEach {
                if(it.multimediaName == "title") {
                    treatmentCampaignTitleSubject.onNext(it.multimediaDesc ?: "")
                } else if(it.multimediaName == "detail") {
                    treatmentCampaignDetailSubject.onNext(it.multimediaDesc?: "")
                }
            }

            // A null or empty media list skips the image, subtitle and parts entirely.
            it.contentCampaignTreatment?.firstOrNull()?.multimedia?.takeIf {
                it.isNotEmpty()
            }?.run {

                this.firstOrNull{ it.multimediaName == "main_media" }?.run {
                    treatmentCampaignImageSubject.onNext(this.filePath ?: "")
                }

                this.firstOrNull{ it.multimediaName == "sub_title" }?.run {
                    treatmentCampaignSubTitleSubject.onNext(this.multimediaDesc ?: "")
                }



                // one part per display sequence
                filter { it.multimediaName == "part" || it.multimediaName == "media_slider_part" }
                    .groupBy { it.displaySeq }
                    .forEach { (seq, list) ->
                        val title = list.firstOrNull{it.multimediaName == "part"}?.multimediaDesc
                        // Example: part(seq 1), media_slider_part(seq 1), media_slider_part(seq 2)
                        // give key 1 with the part's title, main media and one slider, and key 2
                        // with a null title and main media and one slider. groupBy keeps
                        // first-seen order rather than sorting by seq.
                        val partMainMedia = list.firstOrNull{it.multimediaName == "part"}?.filePath
                        // Null file paths become empty strings, so the slider count always matches
                        // the entry count.
                        val partSliderMedias = list.filter { it.multimediaName == "media_slider_part" }.map { it.filePath ?: "" }


                        // A null display sequence becomes key 0.
                        TreatmentPartsModel(
                            key = seq ?: 0,
                            title = title,
                            detail = "",
                            detailBottom = "",
                            mainMedia = partMainMedia,
                            sliders = partSliderMedias
                        ).run {
                            treatmentParts.add(this)
                        }
                    }
            }



            for(itemTypeTreatmentModel in it.itemTypeTreatment.orEmpty()) {

            }
        }

        // Nothing is emitted when no parts were built, so observers keep any earlier values.
        treatmentParts.takeIf { it.isNotEmpty() }?.run {
            // The first part is the initial main part, and updateTreatmentPartsMainImage can
            // replace it later.
            treatmentPartMainSubject.onNext(this.first())
            treatmentPartsSubject.onNext(this)
        }
    }


    /**
     * A null itemTypeId is passed unchanged into both request models. The two requests run
     * independently, and either may finish first.
     */
    fun onViewCreated(itemTypeId: Int?) {

        // get treatment campaign
        GetItemTypeForTreatmentCampaignRequestModel().apply {
            // The campaign request wraps the single id in a one-element list.
            itemTypeIds = mutableListOf(ItemTypeIdsModel(itemTypeId))
        }.run {
            apiManager.getItemTypeForTreatmentCampaign(this)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnNext { populateFromResponse(it) }
                .subscribe(
                    { retryViewVisibilitySubject.onNext(View.GONE) },
                    { error -> retryViewVisibilitySubject.onNext(View.VISIBLE) }
                )
        }

        //get treatment relation
        GetItemTypesForTreatmentRelationRequestModel().apply {
            this.itemTypeId = itemTypeId
        }.run {
            apiManager.getItemTypesForTreatmentRelation(this)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnNext { treatmentRelationSubject.onNext(it) }
                .subscribe(
                    { retryViewVisibilitySubject.onNext(View.GONE) },
                    { retryViewVisibilitySubject.onNext(View.VISIBLE) }
                )
        }
    }

    /**
     * Re-emits the given part on the same subject that populateFromResponse seeds with the first
     * part.
     */
    fun updateTreatmentPartsMainImage(treatmentPartsModel: TreatmentPartsModel) {
        treatmentPartMainSubject.onNext(treatmentPartsModel)
    }


}
