/*
 * Turns a countries-for-address response into controller items for the add-address screen. The
 * result always holds exactly two items: a CountriesItem wrapping the countries that passed their
 * field checks, and then an add button. Each country becomes a Hong Kong, China or other-country
 * item according to its id, with every item starting unselected. Countries that lack the fields
 * their kind needs are dropped silently.
 */
package com.torrenor.gratus.ui.addaddress

import com.torrenor.gratus.R
import com.torrenor.gratus.config.CountryId
import com.torrenor.gratus.model.GetCountriesForAddressResponse

internal object CountriesResponseMapper : (GetCountriesForAddressResponse) -> List<AddAddressControllerItem> {
    override fun invoke(response: GetCountriesForAddressResponse): List<AddAddressControllerItem> {
        return mutableListOf<AddAddressControllerItem>().apply {
            val countries: List<GetCountriesForAddressResponse.Country>? = response.responseResult?.getCountriesForAddress?.countries
            add(AddAddressControllerItem.CountriesItem(
                    countries?.mapNotNull {
                        // Branches are tried in order, and each country id reaches at most one
                        // branch. For example, a Hong Kong entry with a name, city and province
                        // but no district becomes a HongKongItem. The same entry without a
                        // province falls through to null, because the third branch excludes the
                        // Hong Kong id.
                        when {
                            it.countryId == CountryId.HONG_KONG.value &&
                                    it.countryName != null &&
                                    it.defaultValue?.cityId != null &&
                                    it.defaultValue.provinceId != null ->
                                AddAddressControllerItem.CountryItem.HongKongItem(
                                        isSelected = false,
                                        provinceId = it.defaultValue.provinceId,
                                        cityId = it.defaultValue.cityId,
                                        id = it.countryId,
                                        name = it.countryName
                                )
                            // China needs only a name here, so its default province, city and
                            // district are never read.
                            it.countryId == CountryId.CHINA.value &&
                                    it.countryName != null ->
                                AddAddressControllerItem.CountryItem.ChinaItem(
                                        isSelected = false,
                                        id = it.countryId,
                                        name = it.countryName
                                )
                            // Any other country is kept only when the id, the name and all three
                            // default ids (province, city and district) are non-null. If the
                            // countries list itself is null, CountriesItem gets an empty list.
                            it.countryId != CountryId.HONG_KONG.value
                                    && it.countryId != CountryId.CHINA.value
                                    && it.countryId != null
                                    && it.countryName != null
                                    && it.defaultValue?.provinceId != null
                                    && it.defaultValue.cityId != null
                                    && it.defaultValue.districtId != null ->
                                AddAddressControllerItem.CountryItem.OtherCountriesItem(
                                        isSelected = false,
                                        id = it.countryId,
                                        name = it.countryName,
                                        provinceId = it.defaultValue.provinceId,
                                        cityId = it.defaultValue.cityId,
                                        districtId = it.defaultValue.districtId
                                )
                            else -> null

                        }
                    } ?: listOf()
            ))
            // The add button is appended even when no country survives, with its label taken from
            // the common_add string resource.
            add(AddAddressControllerItem.RetentionAddButtonItem(R.string.common_add))
        }
    }

}
