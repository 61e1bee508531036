/*
 * Holds the state and network calls behind a share screen and publishes every result through hot
 * RxJava subjects that the screen observes. The integer onCreate stores the brand and offer ids
 * and fetches a banner URL. Later calls to requestShareContent reuse those ids, and a successful
 * reply triggers a follow-up save of the offer. The two share methods load an image with Glide and
 * emit a share model whether or not the image loads. A second onCreate stores a content name that
 * the is* predicates test by substring.
 */
package com.torrenor.gratus.page.share.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.BitmapCompat
import androidx.lifecycle.AndroidViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.request.GetShareContentForTreatmentAffiliateRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberOfferForTreatmentAffiliateFreeTreatmentRequestModel
import com.torrenor.gratus.api.model.response.GetShareContentForTreatmentAffiliateResponseModel
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.utils.toByteArray
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Every API subscription goes into one CompositeDisposable, so clearing the view model cancels any
 * call still in flight. Glide loads are not in it; they follow the lifecycle of the activity
 * passed to Glide.with.
 */
@ActivityScope
class ShareActivityViewModel @Inject constructor(
    private val apiManager: ApiManager,
    application: Application
) : AndroidViewModel(application) {

    companion object {
        const val ACTION_ID_FOR_WHATSAPP = 43
        const val ACTION_ID_FOR_FACEBOOK = 44
    }

    /**
     * Collects the API subscriptions so onCleared can cancel them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * PublishSubject does not replay, so an observer that subscribes after an emission misses it.
     * Observers should attach before the triggering call.
     */
    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val bannerUrlSubject: PublishSubject<String> = PublishSubject.create()
    val shareContentSubject: PublishSubject<GetShareContentForTreatmentAffiliateResponseModel> =
        PublishSubject.create()
    val shareContentWXSubject: PublishSubject<GratusShareWXModel> = PublishSubject.create()
    val shareContentWBSubject: PublishSubject<GratusShareWBModel> = PublishSubject.create()

    /**
     * These stay 0 until the integer onCreate runs. Any request made earlier sends 0 for both ids.
     */
    private var brandId = 0
    private var offerId = 0
    private var contentName: String? = null

    /**
     * The response value is ignored and a failure is only logged. Loading goes true again right
     * after requestShareContent has set it false.
     */
    private fun saveFreeTreatmentOffer() {
        // doOnTerminate fires on success or error but not on disposal, so cancelling mid-call
        // leaves no closing false emission.
        disposables += apiManager.saveMemberOfferForTreatmentAffiliateFreeTreatment(
            SaveMemberOfferForTreatmentAffiliateFreeTreatmentRequestModel(
                brandId,
                null,
                null,
                null,
                null,
                offerId
            )
        ).doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                { },
                { Logger.e(it, "saveFreeTreatmentOffer failed") }
            )
    }

    /**
     * clear() disposes every pending call, so no subject receives an API result after this point.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Call this before requestShareContent, because that method and saveFreeTreatmentOffer read
     * the ids stored here.
     */
    fun onCreate(brandId: Int, offerId: Int) {
        this.brandId = brandId
        this.offerId = offerId

        // Loading is switched off in doFinally, which runs when firstElement cancels the
        // upstream after taking the first multimedia item, or when the upstream completes or
        // fails. The banner URL is the filePath of the first multimedia entry across all
        // contents, in order. If no content has multimedia, nothing is emitted.
        disposables += apiManager.getContentsForAppPageSection(
            GetContentsForAppPageSectionRequestModel(
                15014,
                brandId,
                null,
                null,
                null,
                null,
                offerId,
                null
            )
        ).doOnSubscribe { isLoadingSubject.onNext(true) }
            .doFinally { isLoadingSubject.onNext(false) }
            .flatMapIterable { it.content }
            .flatMapIterable { it.multimedia }
            .firstElement()
            .map { it.filePath }
            .subscribe(
                { it?.let { url -> bannerUrlSubject.onNext(url) } },
                { }
            )
    }

    /**
     * channelId is sent together with the stored brandId and offerId.
     */
    fun requestShareContent(channelId: Int) {
        disposables += apiManager.getShareContentForTreatmentAffiliate(
            GetShareContentForTreatmentAffiliateRequestModel(
                brandId,
                offerId,
                channelId
            )
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                {
                    // The free-treatment offer is saved only after share content arrives
                    // successfully. Errors from either call produce no emission.
                    shareContentSubject.onNext(it)
                    saveFreeTreatmentOffer()
                },
                {
                }
            )
    }

    /**
     * The target gets no explicit size, so Glide delivers the bitmap at the source's own
     * dimensions. A failed load still emits, with a null bitmap.
     */
    fun shareWBWebPage(activity: Activity, title: String, desc: String, url: String, imageUrl: String) {
        Logger.d("shareWBWebPage: $title, $desc, $url, $imageUrl")
        // runCatching drops any exception thrown while the request is built or started. In that
        // case no model is emitted.
        runCatching {
            Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        Logger.d("onLoadFailed")
                        shareContentWBSubject.onNext(GratusShareWBModel(title, desc, url, null))
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        Logger.d("onLoadStarted")
                    }

                    override fun onResourceReady(bmp: Bitmap, transition: Transition<in Bitmap>?) {
                        Logger.d("onResourceReady kBSize: ${BitmapCompat.getAllocationByteCount(bmp) / 1024.0}kB")
                        shareContentWBSubject.onNext(GratusShareWBModel(title, desc, url, bmp))
                    }
                })
        }

    }

    /**
     * The thumbnail is center-cropped to 80 by 80 pixels and converted to bytes before emission. A
     * failed load emits a model with null thumbData.
     */
    fun shareWxWebPage(activity: Activity, shareType: Int, title: String, desc: String, url: String, imageUrl: String) {
        Logger.d("shareWxWebPage: $shareType, $title, $desc, $url, $imageUrl")
        runCatching {
            Glide.with(activity)
                .asBitmap()
                .encodeQuality(90)
                .override(80)
                .centerCrop()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        shareContentWXSubject.onNext(GratusShareWXModel(shareType, title, desc, url, null))
                    }

                    override fun onResourceReady(bmp: Bitmap, transition: Transition<in Bitmap>?) {
                        Logger.d("onResourceReady kBSize: ${BitmapCompat.getAllocationByteCount(bmp) / 1024.0}kB")
                        shareContentWXSubject.onNext(GratusShareWXModel(shareType, title, desc, url, bmp.toByteArray()))
                    }

                    // This is empty because the emitted model holds a byte copy of the pixels
                    // rather than the bitmap itself.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

    }

    /**
     * The generated equals and hashCode compare thumbData by reference. Two models with identical
     * bytes in separate arrays are therefore not equal.
     */
    data class GratusShareWXModel(
        val shareType: Int,
        val title: String,
        val desc: String = "",
        val url: String = "",
        val thumbData: ByteArray?
    )

    /**
     * Unlike the WX model, this carries the Glide-managed Bitmap itself rather than a byte copy.
     */
    data class GratusShareWBModel(
        val title: String,
        val desc: String = "",
        val url: String = "",
        val bitmap: Bitmap?
    )

    /**
     * This only stores the name. It does not touch brandId or offerId and starts no request.
     */
    fun onCreate(contentName: String? = null) {
        this.contentName = contentName
    }

    /**
     * Each check is a case-insensitive substring test and returns false when contentName is null.
     * The checks are not exclusive: "Article_Technology" makes both isArticle and isTechnology
     * true.
     */
    fun isArticle(): Boolean = contentName?.contains("article", true) ?: false
    fun isInboxDetail(): Boolean = contentName?.contains("inbox_detail", true) ?: false
    fun isCommunityPost(): Boolean = contentName?.contains("community_post", true) ?: false
    fun isGratusPass(): Boolean = contentName?.contains("gratus_pass", true) ?: false
    fun isGroupBuy(): Boolean = contentName?.contains("group_buy", true) ?: false
    fun isTechnology(): Boolean = contentName?.contains("technology", true) ?: false
    fun isSkinsnapShare(): Boolean = contentName?.contains("skin_snap", true) ?: false
    fun isOnlineConsultaiton(): Boolean = contentName?.contains("consultation", true) ?: false
    fun isLiveStreaming(): Boolean = contentName?.contains("live_streaming", true) ?: false
    fun isMonthlySurprise(): Boolean = contentName?.contains("monthly_surprise", true) ?: false
    fun isRevitalashShare(): Boolean = contentName?.contains("revitalash", true) ?: false
    fun isSeedFreeTrial(): Boolean = contentName?.contains("seed_free_trial", true) ?: false
}
