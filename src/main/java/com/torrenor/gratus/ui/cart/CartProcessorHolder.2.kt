package com.torrenor.gratus.ui.cart

import android.app.Application
import com.google.gson.Gson
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartForUpdateStaffIdReferralResponse
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CartProcessorHolder @Inject internal constructor(
    private val purchaseRepository: PurchaseRepository,
    private val userManager: UserManager,
    private val currencyManager: CurrencyManager,
    private val regionManager: RegionManager,
    private val apiManager: ApiManager,
    private val gson: Gson,
    private val application: Application,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val localeManager: LocaleManager
) {

    /**
     * Must be assigned before either referral processor fails, since their error paths read it;
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var cartViewModel: CartViewModel

    /**
     * Each loader is given this holder, so it can use the injected dependencies and cartViewModel.
     */
    private val getCampaignCartProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(CampaignCartProcessorLoader(this))
        }

    private val getGivingCartProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(GivingCartProcessorLoader(this))
        }

    private val cartBasicProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(GroupBuyCartLoader(this))
        }

    private val getProductCartProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(ProductCartProcessorLoader(this))
        }

    private val cartCouponProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(CartLoadFunction(this))
        }

    private val getTreatmentCartProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(TreatmentCartProcessorLoader(this))
        }

    val getCartProcessor = ObservableTransformer<CartViewState, CartViewState> { viewStates ->
        viewStates.flatMap(CartProcessorLoader(this))
    }

    val simplifiedLoginProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(SimplifiedLoginLoader(this))
        }

    private val productAndCampaignCartSimplifiedLoginProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(ProductAndCampaignSimplifiedLoginLoader(this))
        }

    private val treatmentCartSimplifiedLoginProcessor = ObservableTransformer<CartViewState, CartViewState> { viewStates ->
        viewStates.flatMap(TreatmentCartSimplifiedLoginLoader(this))
    }

    val applyReferralCodeProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            purchaseRepository.currentPurchaseParameters.flatMap { purchaseParameters ->
                val code = memberReferralCodeManager.get()
                // Subscription carts never get the member referral code, and without a stored code
                // the states pass through unchanged with no request made.
                if (purchaseParameters.shoppingCartTypeId != ShoppingCartTypeId.SUBSCRIPTION && code != null) {
                    // Each emission of purchase parameters resubscribes to viewStates, and the
                    // code is read again for that emission.
                    viewStates.flatMap { previousState ->
                        filterApiError(
                            purchaseRepository.saveShoppingCartForUpdateMemberReferralCode(
                                code,
                                purchaseParameters.shoppingCartTypeId
                            )
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { previousState }
                            .onErrorReturn { throwable ->
                                Timber.e(throwable)
                                // On failure this emits the view model's current state with the
                                // error message, not previousState, so the error lands on whatever
                                // state is live at that moment.
                                cartViewModel.viewState().copy(
                                    errorMessage = apiExceptionHelperV2.getErrorMessage(
                                        throwable
                                    )
                                )
                            }
                    }
                } else {
                    // Nothing to apply, so the incoming states are used as they are.
                    viewStates
                }
            }
        }

    val applyStaffIdReferralProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            staffIdReferralManager.get()
                ?.let {
                    // Purchase parameters are read per incoming state, so each state uses the cart
                    // ID current at that time.
                    viewStates.flatMap { previousState ->
                        purchaseRepository.currentPurchaseParameters.flatMap mapper@{ purchaseParameters ->
                            if (purchaseParameters.shoppingCartTypeId == ShoppingCartTypeId.SUBSCRIPTION) {
                                // Subscription carts skip the staff ID referral and keep the
                                // previous state.
                                return@mapper Observable.just(previousState)
                            }

                            // need cart Id to proceed
                            purchaseParameters.shoppingCartId?.let { shoppingCartId ->
                                filterApiError(
                                    purchaseRepository.saveShoppingCartForUpdateStaffIdReferral(
                                        shoppingCartId,
                                        it,
                                        purchaseParameters.sourceApp
                                    )
                                ).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(StaffIdReferralResponseMapper(previousState))
                                    .onErrorReturn { throwable ->
                                        Timber.e(throwable)
                                        // As with the member referral code, errors show up as the
                                        // current view model state carrying the message, so the
                                        // stream keeps running after a failed save.
                                        cartViewModel.viewState().copy(
                                            errorMessage = apiExceptionHelperV2.getErrorMessage(
                                                throwable
                                            )
                                        )
                                    }
                            } ?: Observable.just(previousState)
                        }
                    }
                }
                ?: viewStates
        }

    val getSpecialOfferProcessor = ObservableTransformer<CartViewState, CartViewState> { viewStates ->
        viewStates.flatMap(CartStateLoader(this))
    }

    val getRecommendationsProcessor = ObservableTransformer<CartViewState, CartViewState> { viewStates ->
        viewStates.flatMap(RecommendationsProcessorLoader(this))
    }

    val getSpecialOfferAndRecommendationsProcessor = ObservableTransformer<CartViewState, CartViewState> { viewStates ->
        viewStates.flatMap(RecommendationsLoader(this))
    }

    /**
     * Unlike the other loaders, this one takes no holder, so it works only on the incoming state.
     */
    val setPrivacyPolicyToBottomProcessor = ObservableTransformer<CartViewState, CartViewState> { viewStates ->
        viewStates.flatMap(PrivacyPolicyMover())
    }

    /**
     * Ignores the response body: a successful save only re-emits the state from before the call.
     */
    private class StaffIdReferralResponseMapper(private val state: CartViewState) :
        (SaveShoppingCartForUpdateStaffIdReferralResponse) -> CartViewState {
        override fun invoke(it: SaveShoppingCartForUpdateStaffIdReferralResponse): CartViewState {
            return state
        }
    }
}
