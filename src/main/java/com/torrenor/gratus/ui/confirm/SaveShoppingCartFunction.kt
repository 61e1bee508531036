/*
 * Turns a confirm-screen state and its purchase parameters into the Rx stream that saves the
 * shopping cart and yields a Quadruple of two strings, an optional navigation target and an
 * optional info. The class is itself a function from that Pair to an ObservableSource, so it can
 * be handed straight to an operator such as flatMap. Each call first logs a purchase click, then
 * picks a repository call by cart type and by whether the user is logged in. Every branch runs the
 * response through filterApiError and then a mapper that builds the Quadruple. The two "with
 * register" branches also delay their result by two seconds.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.api.PurchaseRepository.PurchaseParameters
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.config.PaymentMethodId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getConfirmAppPageId
import com.torrenor.gratus.extensions.getConfirmAppPageSectionId
import com.torrenor.gratus.extensions.getConfirmScreenKey
import com.torrenor.gratus.extensions.isSkipPayment
import com.torrenor.gratus.extensions.isSkipSelectDeliveryMethod
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.ui.confirm.ConfirmViewModel.Info
import com.torrenor.gratus.ui.confirm.ConfirmViewState.NavigationTarget
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

/**
Save shopping cart for order depends on shopping cart type
 */
class SaveShoppingCartFunction(private val viewModel: ConfirmViewModel) : (Pair<ConfirmViewState, PurchaseParameters>) -> ObservableSource<out Quadruple<String, String, NavigationTarget?, Info?>> {

    /**
     * Builds the stream but does not subscribe to it; only the analytics log runs at once. All
     * branches read their collaborators from the shared view model: the user, purchase and group
     * buy repositories and the analytics manager.
     */
    override fun invoke(pair: Pair<ConfirmViewState, PurchaseParameters>): ObservableSource<out Quadruple<String, String, NavigationTarget?, Info?>> {

        // The Pair is split by position: the first element is the view state, used here only for
        // its tracking object, and the second carries every value the save calls send.
        val (state, purchaseParameters) = pair
        // Runs eagerly on every invoke, before the cart type is checked, so the click is logged
        // even when the chosen branch later throws or its stream fails. The screen key, page id
        // and section id all come from the cart type, so the same log call serves every checkout
        // kind.
        viewModel.analyticsManager.logClickEvent(
                screenNameKey = purchaseParameters.shoppingCartTypeId.getConfirmScreenKey(),
                module = "checkout",
                appPageId = purchaseParameters.shoppingCartTypeId.getConfirmAppPageId(),
                appPageSectionId = purchaseParameters.shoppingCartTypeId.getConfirmAppPageSectionId(),
                action = "purchase",
                trackingJson = state.trackingObject)

        // Each listed cart type maps to its own save endpoint and its own response mapper. A new
        // ShoppingCartTypeId constant must get a branch here for the when to compile, because it
        // is used as an expression.
        return when (purchaseParameters.shoppingCartTypeId) {
            // Product checkouts, for the app and for the web type, share one path; only the login
            // state splits them.
            ShoppingCartTypeId.PRODUCT_FOR_WEB,
            ShoppingCartTypeId.PRODUCT ->
                when {
                    viewModel.userManager.isLoggedIn() -> {
                        // Several arguments are built with an unqualified takeIf, whose receiver
                        // is this function object. It yields the object or null, so it acts only
                        // as a boolean gate that starts a safe-call chain. Every such chain ends
                        // in true or null and never false: for example, with Braintree selected
                        // and the form not skipping payment, the flag is true; with any other
                        // method it is null.
                        viewModel.purchaseRepository.saveShoppingCartForProductCheckOut(
                                // 1st
                                shoppingCartTypeId = purchaseParameters.shoppingCartTypeId,
                                // 2nd
                                paymentMethodId = purchaseParameters.selectedPaymentMethodId,
                                // 3rd
                                isUsedDefaultCreditCardBrainTree = takeIf { viewModel.userManager.isLoggedIn() }
                                        ?.let { purchaseParameters.selectedPaymentMethodId }
                                        ?.takeIf { it == PaymentMethodId.BRAINTREE.value }
                                        ?.takeIf { !purchaseParameters.formTypeId.isSkipPayment() }
                                        ?.let { true },
                                // 4th
                                creditCardTokenBrainTree = takeIf { viewModel.userManager.isLoggedIn() }
                                        ?.let { purchaseParameters.selectedPaymentMethodId }
                                        ?.takeIf { it == PaymentMethodId.BRAINTREE.value }
                                        ?.takeIf { !purchaseParameters.formTypeId.isSkipPayment() }
                                        ?.let { purchaseParameters.selectedCreditCard }
                                        ?.let { it.tokenBraintree },
                                // 5th
                                paymentMethodNonceBrainTree = purchaseParameters.paymentMethodNonceBrainTree,
                                // 6th
                                guest = purchaseParameters.guestInfo,
                                // 7th
                                isNewAddress = takeIf { purchaseParameters.addedAddress != null }
                                        ?.let { purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }
                                        ?.takeIf { it }
                                        ?.let { true },
                                // 8th
                                isDeliveryAddressDefault = takeIf { purchaseParameters.addedAddress != null }
                                        ?.let { purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }
                                        ?.takeIf { it }
                                        ?.let { true },
                                // 9th
                                address = takeIf { purchaseParameters.addedAddress != null }
                                        ?.let { purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }
                                        ?.takeIf { it }
                                        ?.let {
                            // Reached only when the chain confirmed addedAddress was non-null and
                            // the selected delivery method group has an address, which is why the
                            // !! reads are expected to succeed. The added address is copied field
                            // by field into the request model. The same two conditions also set
                            // isNewAddress and isDeliveryAddressDefault to true, so all three are
                            // either sent together or all null.
                            AddressModel(
                                    address1 = purchaseParameters.addedAddress!!.address1,
                                    address2 = purchaseParameters.addedAddress!!.address2,
                                    address3 = purchaseParameters.addedAddress!!.address3,
                                    block = purchaseParameters.addedAddress!!.block,
                                    building = purchaseParameters.addedAddress!!.building,
                                    cityId = purchaseParameters.addedAddress!!.cityId,
                                    contactNo = purchaseParameters.addedAddress!!.contactNo,
                                    contactPerson = purchaseParameters.addedAddress!!.contactPerson,
                                    countryId = purchaseParameters.addedAddress!!.countryId,
                                    districtId = purchaseParameters.addedAddress!!.districtId,
                                    flat = purchaseParameters.addedAddress!!.flat,
                                    floor = purchaseParameters.addedAddress!!.floor,
                                    identityNo = purchaseParameters.addedAddress!!.identityNo,
                                    postalCode = purchaseParameters.addedAddress!!.postalCode,
                                    provinceId = purchaseParameters.addedAddress!!.provinceId,
                                    street = purchaseParameters.addedAddress!!.street
                            )
                        },

                                memberEmail = purchaseParameters.memberEmail)
                            .filterApiError()
                            .map(ProductResponseMapper(viewModel))
                    }
                    else -> {
                        // The not-logged-in product path sends no guest info, saved card token or
                        // default-card flag; payment comes only from the Braintree nonce. The
                        // address rule matches the logged-in branch: an address is sent only when
                        // one was added and the selected delivery method group has an address.
                        viewModel.purchaseRepository.saveShoppingCartForProductCheckOutWithRegister(
                                shoppingCartTypeId = purchaseParameters.shoppingCartTypeId,
                                paymentMethodId = purchaseParameters.selectedPaymentMethodId,

                                paymentMethodNonceBrainTree = purchaseParameters.paymentMethodNonceBrainTree,

                                isNewAddress = takeIf { purchaseParameters.addedAddress != null }
                                        ?.let { purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }
                                        ?.takeIf { it }
                                        ?.let { true },
                                isDeliveryAddressDefault = takeIf { purchaseParameters.addedAddress != null }
                                        ?.let { purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }
                                        ?.takeIf { it }
                                        ?.let { true },
                                address = takeIf { purchaseParameters.addedAddress != null }
                                        ?.let { purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }
                                        ?.takeIf { it }
                                        ?.let {
                            // Same field-by-field copy as the logged-in product branch, under the
                            // same non-null and has-address gate. A field added to the address
                            // model has to be added to all four copies in this function.
                            AddressModel(
                                    address1 = purchaseParameters.addedAddress!!.address1,
                                    address2 = purchaseParameters.addedAddress!!.address2,
                                    address3 = purchaseParameters.addedAddress!!.address3,
                                    block = purchaseParameters.addedAddress!!.block,
                                    building = purchaseParameters.addedAddress!!.building,
                                    cityId = purchaseParameters.addedAddress!!.cityId,
                                    contactNo = purchaseParameters.addedAddress!!.contactNo,
                                    contactPerson = purchaseParameters.addedAddress!!.contactPerson,
                                    countryId = purchaseParameters.addedAddress!!.countryId,
                                    districtId = purchaseParameters.addedAddress!!.districtId,
                                    flat = purchaseParameters.addedAddress!!.flat,
                                    floor = purchaseParameters.addedAddress!!.floor,
                                    identityNo = purchaseParameters.addedAddress!!.identityNo,
                                    postalCode = purchaseParameters.addedAddress!!.postalCode,
                                    provinceId = purchaseParameters.addedAddress!!.provinceId,
                                    street = purchaseParameters.addedAddress!!.street
                            )
                        },

                                memberEmail = purchaseParameters.memberEmail
                        )
                            .filterApiError()
                            .map(ProductCheckOutResponseMapper(viewModel, purchaseParameters))
                            .delay(2000, TimeUnit.MILLISECONDS)
                    }
                }

            ShoppingCartTypeId.TWO_STEP -> throw NotImplementedError()

            // Six campaign-style cart types share the campaign endpoints and mappers; the login
            // state picks between the plain and the register variant.
            ShoppingCartTypeId.COMBINED,
            ShoppingCartTypeId.ICB,
            ShoppingCartTypeId.NEW_GRATUS_PASS,
            ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            ShoppingCartTypeId.CAMPAIGN,
            ShoppingCartTypeId.GIVING ->
                when {
                    // Logged in: sends the card details chosen on the confirm screen and, unlike
                    // the product path, a report id and an explicit null total amount.
                    viewModel.userManager.isLoggedIn() -> { // check login or not
                        // Here the Braintree check alone sets isUsedDefaultCreditCardBrainTree to
                        // true, whether or not a card is selected. Mask number and token are read
                        // from the selected card and are null either when the method is not
                        // Braintree or when no card is selected. The address gate also requires
                        // that the form does not skip delivery method selection; a skipping form
                        // sends no address flags, even if one was added.
                        viewModel.purchaseRepository.saveShoppingCartForCampaignCheckOut(
                                shoppingCartTypeId = purchaseParameters.shoppingCartTypeId,
                                paymentMethodId = purchaseParameters.selectedPaymentMethodId,
                                isUsedDefaultCreditCardBrainTree = takeIf { purchaseParameters.selectedPaymentMethodId == PaymentMethodId.BRAINTREE.value }
                                        ?.let { true },
                                creditCardMaskNumber = takeIf { purchaseParameters.selectedPaymentMethodId == PaymentMethodId.BRAINTREE.value }
                                        ?.let { purchaseParameters.selectedCreditCard?.maskNumber },
                                creditCardTokenBrainTree = takeIf { purchaseParameters.selectedPaymentMethodId == PaymentMethodId.BRAINTREE.value }
                                        ?.let { purchaseParameters.selectedCreditCard?.tokenBraintree },
                                paymentMethodNonceBrainTree = purchaseParameters.paymentMethodNonceBrainTree,
                                guest = purchaseParameters.guestInfo,
                                isNewAddress = takeIf { !purchaseParameters.formTypeId.isSkipSelectDeliveryMethod() }
                                        ?.let { purchaseParameters.addedAddress }
                                        ?.let {  purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }
                                        ?.takeIf { it }
                                        ?.let { true },
                                isDefaultAddress = takeIf { !purchaseParameters.formTypeId.isSkipSelectDeliveryMethod() }
                                        ?.let { purchaseParameters.addedAddress }
                                        ?.let { purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }
                                        ?.takeIf { it }
                                        ?.let { true },
                                address = takeIf { !purchaseParameters.formTypeId.isSkipSelectDeliveryMethod() }
                                        ?.let { purchaseParameters.addedAddress }
                                        ?.let {  purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }
                                        ?.takeIf { it }
                                        ?.let {
                                    // Reached only after the chain found a non-null addedAddress,
                                    // a non-skipping form and a delivery group with an address, so
                                    // the !! reads follow that check.
                                    AddressModel(
                                            address1 = purchaseParameters.addedAddress!!.address1,
                                            address2 = purchaseParameters.addedAddress!!.address2,
                                            address3 = purchaseParameters.addedAddress!!.address3,
                                            block = purchaseParameters.addedAddress!!.block,
                                            building = purchaseParameters.addedAddress!!.building,
                                            cityId = purchaseParameters.addedAddress!!.cityId,
                                            contactNo = purchaseParameters.addedAddress!!.contactNo,
                                            contactPerson = purchaseParameters.addedAddress!!.contactPerson,
                                            countryId = purchaseParameters.addedAddress!!.countryId,
                                            districtId = purchaseParameters.addedAddress!!.districtId,
                                            flat = purchaseParameters.addedAddress!!.flat,
                                            floor = purchaseParameters.addedAddress!!.floor,
                                            identityNo = purchaseParameters.addedAddress!!.identityNo,
                                            postalCode = purchaseParameters.addedAddress!!.postalCode,
                                            provinceId = purchaseParameters.addedAddress!!.provinceId,
                                            street = purchaseParameters.addedAddress!!.street
                                    )
                                },
                                reportId = purchaseParameters.reportId,
                                memberEmail = purchaseParameters.memberEmail,
                                totalAmt = null)
                            .filterApiError()
                            .map(SaveShoppingCartMapper(viewModel, purchaseParameters))
                    }
                    else -> { // not login
                        // Not logged in: the campaign register call carries gender and the three
                        // birth date parts in addition to the address, and no card details. Unlike
                        // the logged-in campaign branch, the address gate does not look at whether
                        // the form skips delivery method selection.
                        viewModel.purchaseRepository.saveShoppingCartForCampaignCheckOutWithRegister(
                                shoppingCartTypeId = purchaseParameters.shoppingCartTypeId,
                                paymentMethodId = purchaseParameters.selectedPaymentMethodId,
                                paymentMethodNonceBrainTree = purchaseParameters.paymentMethodNonceBrainTree,
                                isNewAddress = takeIf { purchaseParameters.addedAddress != null }
                                        ?.let {  purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }
                                        ?.takeIf { it }
                                        ?.let { true },
                                isDeliveryAddressDefault = takeIf { purchaseParameters.addedAddress != null }
                                        ?.let {  purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }
                                        ?.takeIf { it }
                                        ?.let { true },
                                address = takeIf { purchaseParameters.addedAddress != null }
                                        ?.let {  purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }
                                        ?.takeIf { it }
                                        ?.let {
                                    // Same copy of the added address, gated only on addedAddress
                                    // being non-null and the delivery group having an address.
                                    AddressModel(
                                            address1 = purchaseParameters.addedAddress!!.address1,
                                            address2 = purchaseParameters.addedAddress!!.address2,
                                            address3 = purchaseParameters.addedAddress!!.address3,
                                            block = purchaseParameters.addedAddress!!.block,
                                            building = purchaseParameters.addedAddress!!.building,
                                            cityId = purchaseParameters.addedAddress!!.cityId,
                                            contactNo = purchaseParameters.addedAddress!!.contactNo,
                                            contactPerson = purchaseParameters.addedAddress!!.contactPerson,
                                            countryId = purchaseParameters.addedAddress!!.countryId,
                                            districtId = purchaseParameters.addedAddress!!.districtId,
                                            flat = purchaseParameters.addedAddress!!.flat,
                                            floor = purchaseParameters.addedAddress!!.floor,
                                            identityNo = purchaseParameters.addedAddress!!.identityNo,
                                            postalCode = purchaseParameters.addedAddress!!.postalCode,
                                            provinceId = purchaseParameters.addedAddress!!.provinceId,
                                            street = purchaseParameters.addedAddress!!.street)
                                },
                                gender = purchaseParameters.gender,
                                birthYear = purchaseParameters.birthYear,
                                birthMonth = purchaseParameters.birthMonth,
                                birthDay = purchaseParameters.birthDay)
                            .filterApiError()
                            .map(SaveShoppingCartResultMapper(viewModel, purchaseParameters))
                            .delay(2000, TimeUnit.MILLISECONDS)
                    }
                }

            // Group buy is the only type that does not branch on login. It first fetches the
            // current group buy parameters, then flatMaps them into the checkout request, so the
            // request waits for those parameters. filterApiError is applied after the request, and
            // the mapper is passed as an object, not built with the view model.
            ShoppingCartTypeId.GROUP_BUY ->
                viewModel.groupBuyRepository.getCurrentGroupBuyParameters()
                        .flatMap(GroupBuyCheckOutRequester(viewModel, purchaseParameters))
                        .filterApiError()
                        .map(GroupBuyResponseMapper)

            // Treatment checkouts, for the app and the web type, send no address or guest data on
            // either login branch.
            ShoppingCartTypeId.TREATMENT,
            ShoppingCartTypeId.TREATMENT_FOR_WEB ->
                when {
                    // Logged in: card values are used only when the selected method is Braintree;
                    // otherwise all three card arguments are null.
                    viewModel.userManager.isLoggedIn() -> {
                        // The default-card flag here is three-valued, unlike the product and
                        // campaign paths. A selected card with token "abc" gives true; a blank
                        // token gives false; no selected card, or a null token, gives null. Mask
                        // number and token follow the same Braintree gate and are null without a
                        // selected card.
                        viewModel.purchaseRepository.saveShoppingCartForTreatmentCheckOut(
                                // 1st
                                shoppingCartTypeId = purchaseParameters.shoppingCartTypeId,
                                // 2nd
                                paymentMethodId = purchaseParameters.selectedPaymentMethodId,
                                // 3rd
                                isUsedDefaultCreditCardBrainTree = takeIf { purchaseParameters.selectedPaymentMethodId == PaymentMethodId.BRAINTREE.value }
                                        ?.let { purchaseParameters.selectedCreditCard }
                                        ?.tokenBraintree
                                        ?.let { it.isNotBlank() },
                                // 4th
                                creditCardMaskNumber = takeIf { purchaseParameters.selectedPaymentMethodId == PaymentMethodId.BRAINTREE.value }
                                        ?.let { purchaseParameters.selectedCreditCard }
                                        ?.maskNumber,
                                // 5th
                                creditCardTokenBrainTree = takeIf { purchaseParameters.selectedPaymentMethodId == PaymentMethodId.BRAINTREE.value }
                                        ?.let { purchaseParameters.selectedCreditCard }
                                        ?.tokenBraintree,
                                memberEmail = purchaseParameters.memberEmail)
                            .filterApiError()
                            .map(TreatmentCheckoutMapper(viewModel, purchaseParameters))
                    }
                    else -> {
                        // Not logged in: only the cart type, payment method id and Braintree nonce
                        // are sent, and this register branch has no two-second delay, unlike the
                        // product and campaign register branches.
                        viewModel.purchaseRepository.saveShoppingCartForTreatmentCheckOutWithRegister(
                                // 1st
                                shoppingCartTypeId = purchaseParameters.shoppingCartTypeId,
                                // 2nd
                                paymentMethodId = purchaseParameters.selectedPaymentMethodId,
                                // 3rd
                                paymentMethodNonceBrainTree = purchaseParameters.paymentMethodNonceBrainTree)
                            .filterApiError()
                            .map(TreatmentRegisterCheckoutMapper(viewModel))
                    }
                }

            ShoppingCartTypeId.TREATMENT_TRIAL -> throw NotImplementedError()
            ShoppingCartTypeId.PRODUCT_CN -> throw NotImplementedError()
            ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> throw NotImplementedError()
            ShoppingCartTypeId.SAMPLING -> throw NotImplementedError()
            ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> throw NotImplementedError()
            // Subscription types first load the subscription cart and filter API errors on it.
            // switchMap hands the loaded cart to the mapper, which returns the next stream; if the
            // cart stream emits again, the previous inner stream is dropped in favour of the new
            // one.
            ShoppingCartTypeId.SUBSCRIPTION,
            ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB ->
                viewModel.purchaseRepository.getShoppingCartForSubscription()
                        .filterApiError()
                        .switchMap(SubscriptionCheckoutMapper(purchaseParameters, viewModel))
            ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> throw NotImplementedError()
        }
    }
}
