/*
 * Drives an InBody web screen's campaign purchase and report-switch button, pushing results to the
 * fragment through public subjects and a relay. addItem stores the item type and campaign code,
 * then fetches that item type's terms and conditions. If none come back, it saves a campaign
 * shopping cart straight away; otherwise it emits the terms and waits for saveTnc to accept them
 * before saving the cart. addItem must run first, because both paths read the state it stores. All
 * subscriptions share one CompositeDisposable, which is cleared in onCleared.
 */
package com.torrenor.gratus.page.report.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.InBodyRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetTermAndConditionsForItemTypeRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.utils.RxNull
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class InbodyWebFragmentViewModel @Inject constructor(
	private val apiManager: ApiManager,
	private val commonRepository: CommonRepository,
	private val inBodyRepository: InBodyRepository,
	private val apiExceptionHelperV2: ApiExceptionHelperV2,
	private val gson: Gson,
	private val codeManager: CodeManager,
	private val purchaseRepository: PurchaseRepository,
	application: Application) : AndroidViewModel(application) {

	private val compositeDisposable = CompositeDisposable()
	/**
	 * Each loading-wrapped call emits true on subscribe and false on terminate, so overlapping
	 * calls can interleave these values.
	 */
	val isLoadingSubject = PublishSubject.create<Boolean>()
	val showErrorMessageSubject = PublishSubject.create<String>()
	val changeToCampaignCartSubject = PublishSubject.create<RxNull>()
	val showTncSubject = PublishSubject.create<List<TermAndConditionResponseModel>>()
	/**
	 * Emits true only when a report URL was found; a relay has no error or completion, so later
	 * accepts still reach observers.
	 */
	val isShowScaleReportSubject = PublishRelay.create<Boolean>()

	/**
	 * Written only by addItem; it stays null until then, and the cart save sends -1 in that case.
	 */
	private var itemTypeId: Int? = null
	private var campaignCode: String? = null

	/**
	 * Set only by the section lookup; it is null when no matching multimedia entry exists.
	 */
	var url: String? = null
		private set

	private fun saveShoppingCartForCampaign() {

		// The code manager receives the campaign code before the cart request, and only when
		// addItem supplied one.
		campaignCode?.let { codeManager.setCampaignCode(it) }

		purchaseRepository.saveShoppingCartForCampaignItemUpdate(
				shoppingCartTypeId = ShoppingCartTypeId.CAMPAIGN,
				isNewCart = false,
				isSetQty = true,
				itemTypeId = itemTypeId ?: -1,
				priceTypeId = 10,
				qty = 1)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { isLoadingSubject.onNext(true) }
				.doOnTerminate { isLoadingSubject.onNext(false) }
				.subscribe(
						{ changeToCampaignCartSubject.onNext(RxNull.INSTANCE) },
						{ throwable -> showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(throwable)) }
				)
				.addTo(compositeDisposable)
	}

	/**
	 * Unlike the cart and section calls, this chain applies no subscribeOn or observeOn.
	 */
	private fun getTermAndConditions() {
		val requestModel = GetTermAndConditionsForItemTypeRequestModel()
		requestModel.itemTypeId = itemTypeId

		apiManager.getTermAndConditionsForItemType(requestModel)
			.doOnSubscribe { isLoadingSubject.onNext(true) }
			.doOnTerminate { isLoadingSubject.onNext(false) }
			.subscribe(
				{ response ->
					val tnc = response.termAndCondition
					// A null or empty list skips the dialog and saves the cart directly; otherwise
					// the flow pauses until saveTnc runs.
					if (tnc.isNullOrEmpty()) {
						saveShoppingCartForCampaign()
					} else {
						showTncSubject.onNext(tnc)
					}
				}, { throwable ->
					showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(throwable))
				}
			)
			.addTo(compositeDisposable)
	}

	fun addItem(itemTypeId: Int, campaignCode: String? = null) {
		this.itemTypeId = itemTypeId
		this.campaignCode = campaignCode
		getTermAndConditions()
	}

	fun getAppPageSectionsForAppPage() {
		// switchMap drops a section-content request still in flight if the page response emits
		// again.
		commonRepository.getAppPageSectionsForAppPage(15006)
			.switchMap { response ->
				// Only load the section contents when the page actually contains that section
				val getAppPageSectionsForAppPage = response.responseResult?.getAppPageSectionsForAppPage
				// Contents are fetched only when page 15006 lists section 15962; otherwise a
				// placeholder response flows on instead.
				if (getAppPageSectionsForAppPage?.appPageSection?.firstOrNull { it.appPageSectionId == 15962 } != null) {
					inBodyRepository.getContentsForAppPageSection(15962)
						.map { it as BaseResponse }

				} else {
					// The placeholder is not a GetContentsForAppPageSectionResponse, so the
					// subscriber takes the else branch and hides the button.
					Observable.just(IgnoredResponse(200, ""))
				}
			}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.onErrorReturn { IgnoredResponse(200, "") }
			.subscribe { response ->
				if (response is GetContentsForAppPageSectionResponse) {
					// Only the first content item is searched, and only its first multimedia entry
					// with this name is used.
					val multimedia = response.responseResult?.getContentsForAppPageSection
						?.content
						?.firstOrNull()
						?.multimedia
						?.firstOrNull {
							it.multimediaName == "button_switch_report"
						}

					url = multimedia?.url

					isShowScaleReportSubject.accept(url != null)
				} else {
					isShowScaleReportSubject.accept(false)
				}
			}
			.addTo(compositeDisposable)

	}

	override fun onCleared() {
		super.onCleared()
		// clear disposes pending requests but leaves the container reusable.
		compositeDisposable.clear()
	}

	fun saveMemberAction(actionId: Int?) {
		// Any result or error is ignored, and the loading state is untouched.
		apiManager.saveMemberActionForMemberAction(SaveMemberActionForMemberActionRequestModel(actionId))
			.subscribe({ }, {})
			.addTo(compositeDisposable)
	}

	fun saveTnc(tncId: List<Int>) {
		val requestModel = SaveMemberTermAndConditionRequestModel()
		// Each id is wrapped in its own model; for example, [3, 7] becomes two entries.
		requestModel.termAndConditionIds = tncId.map {
			TermAndConditionIdsModel().apply { termAndConditionId = it }
		}.toMutableList()

		apiManager.saveMemberTermAndCondition(requestModel)
			.doOnSubscribe { isLoadingSubject.onNext(true) }
			.doOnTerminate { isLoadingSubject.onNext(false) }
			.subscribe(
				{ saveShoppingCartForCampaign() },
				{ throwable -> showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(throwable)) }
			)
			.addTo(compositeDisposable)
	}

	fun trackingObjectStringToObject(trackingObjectStr: String) : JsonObject? {
		return try {
			// The string is URI-decoded before parsing; malformed JSON returns null instead of
			// throwing.
			gson.fromJson(Uri.decode(trackingObjectStr), JsonObject::class.java)
		} catch (ex: JsonSyntaxException) {
			null
		}
	}
}
