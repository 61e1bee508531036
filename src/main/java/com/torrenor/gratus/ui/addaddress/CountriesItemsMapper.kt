/*
 * Turns the purchase parameters and the countries response into the ordered controller items for
 * the add-address screen: a step header, then the country chooser, then the cart bottom item. The
 * form type decides how many checkout steps are shown, and the cart type supplies the last step's
 * title where one is used. Each step title is paired with a flag that is true only for the first
 * step. Countries become Hong Kong, China or other-country items according to their id and the
 * default location ids they carry, and countries that fit no case are dropped.
 */
package com.torrenor.gratus.ui.addaddress

import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository.PurchaseParameters
import com.torrenor.gratus.config.CountryId
import com.torrenor.gratus.config.CountryId.HONG_KONG
import com.torrenor.gratus.extensions.getLastStepStringResource
import com.torrenor.gratus.extensions.isRequireShippingPaymentBooking
import com.torrenor.gratus.extensions.isSkipPayment
import com.torrenor.gratus.model.GetCountriesForAddressResponse
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.CartBottomItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.CountriesItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.CountryItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.FourStepsItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.ThreeStepsItem
import com.torrenor.gratus.ui.addaddress.AddAddressControllerItem.TwoStepsItem

internal object CountriesItemsMapper :
    (Pair<PurchaseParameters, GetCountriesForAddressResponse>) -> List<AddAddressControllerItem> {

    override fun invoke(
        data: Pair<PurchaseParameters, GetCountriesForAddressResponse>
    ): List<AddAddressControllerItem> {

        val parameters = data.first

        val response = data.second

        // The list order is the display order: the steps header comes first, the countries second
        // and the cart bottom last.
        val list = mutableListOf<AddAddressControllerItem>()

        // Step title resources paired with whether that step is the current one
        when {
            // The booking check comes first, so a form type that matches both predicates gets four
            // steps. Here the fourth title is fixed and does not come from the cart type.
            parameters
                .formTypeId
                .isRequireShippingPaymentBooking() ->
                listOf(
                    Pair(R.string.product_common_payment_step1_title, true),
                    Pair(R.string.product_common_payment_step2_title, false),
                    Pair(R.string.product_common_payment_step3_title, false),
                    Pair(R.string.common_reserve_treatment, false)
                )
            // Skipping payment removes the second step. Only the first step and the cart type's
            // last-step title remain.
            parameters
                .formTypeId
                .isSkipPayment() ->
                listOf(
                    Pair(R.string.product_common_payment_step1_title, true),
                    Pair(parameters.shoppingCartTypeId.getLastStepStringResource(), false)
                )
            else ->
                listOf(
                    Pair(R.string.product_common_payment_step1_title, true),
                    Pair(R.string.product_common_payment_step2_title, false),
                    Pair(parameters.shoppingCartTypeId.getLastStepStringResource(), false)
                )
        }
            .let { items ->
                when (items.size) {
                    // Titles are passed first and flags after, in step order. For example, a
                    // skip-payment form gives TwoStepsItem(step1 title, last-step title, true,
                    // false). The branches above only build lists of size 2, 3 or 4, so exactly
                    // one header item is added.
                    2 -> list.add(
                        TwoStepsItem(
                            items[0].first,
                            items[1].first,
                            items[0].second,
                            items[1].second
                        )
                    )
                    // Three entries come only from the default branch.
                    3 -> list.add(
                        ThreeStepsItem(
                            items[0].first,
                            items[1].first,
                            items[2].first,
                            items[0].second,
                            items[1].second,
                            items[2].second
                        )
                    )

                    // Four entries come only from the booking branch.
                    4 -> list.add(
                        FourStepsItem(
                            items[0].first,
                            items[1].first,
                            items[2].first,
                            items[3].first,
                            items[0].second,
                            items[1].second,
                            items[2].second,
                            items[3].second
                        )
                    )
                }
            }

        // If the response, the result or the countries list is null, the chooser gets an empty
        // list.
        list.add(

            CountriesItem(

                response
                    .responseResult
                    ?.getCountriesForAddress
                    ?.countries
                    ?.mapNotNull { item ->

                        when {

                            // Hong Kong needs a name and a default province id and city id, and
                            // its district id is not checked. A Hong Kong entry that lacks these
                            // falls through, and the later branches exclude its id, so it is
                            // dropped.
                            item.countryId == HONG_KONG.value
                                    && item.countryName != null
                                    && item.defaultValue?.cityId != null
                                    && item.defaultValue.provinceId != null ->

                                CountryItem.HongKongItem(
                                    item.defaultValue.provinceId,
                                    item.defaultValue.cityId,
                                    false,
                                    item.countryId,
                                    item.countryName
                                )

                            // China needs only a name, and its default values are ignored. Every
                            // country item is built with false for its boolean argument.
                            item.countryId == CountryId.CHINA.value
                                    && item.countryName != null

                            -> CountryItem.ChinaItem(
                                false,
                                item.countryId,
                                item.countryName
                            )

                            // Any other country needs a non-null id, a name and all three default
                            // ids. The explicit id checks stop a Hong Kong or China entry that
                            // failed its own branch from landing here. For example, a country
                            // whose default lacks a districtId yields null, and mapNotNull drops
                            // it.
                            item.countryId != HONG_KONG.value
                                    && item.countryId != CountryId.CHINA.value
                                    && item.countryId != null
                                    && item.countryName != null
                                    && item.defaultValue?.provinceId != null
                                    && item.defaultValue.cityId != null
                                    && item.defaultValue.districtId != null

                            -> CountryItem.OtherCountriesItem(
                                item.defaultValue.provinceId,
                                item.defaultValue.cityId,
                                item.defaultValue.districtId,
                                false,
                                item.countryId,
                                item.countryName
                            )

                            else ->

                                null
                        }
                    }
                    ?: emptyList()
            )
        )

        // The cart bottom item is one shared object appended after the countries.
        list.add(CartBottomItem)

        return list
    }
}
