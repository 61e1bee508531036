/*
 * Turns address models into one display string. Each builder keeps only the fields that
 * TextUtils.isEmpty judges non-empty, so null and "" fields drop out instead of leaving gaps. Most
 * builders join the kept parts with single spaces. Block, floor and flat values are each followed
 * by a localized label read from resources. The MemberAddress overload picks a layout by country
 * id: a space-joined list for Hong Kong, a locale-dependent order for China, and a comma-separated
 * layout for Singapore and every other country.
 */
package com.torrenor.gratus.utils

import android.content.res.Resources
import android.text.TextUtils
import androidx.core.os.ConfigurationCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberAddressResponseModel
import com.torrenor.gratus.api.model.response.MemberContractAddressResponseModel
import com.torrenor.gratus.config.CountryId
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.model.subscription.GetMemberContractForRetentionZoneResponse
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.JvmStatic

object AddressUtils {

    /**
     * Order is district, street, building, then block, floor and flat. For example, district "A",
     * floor "3" and flat "B" give "A 3", the floor label, then "B" and the flat label, all
     * space-separated. An address with every field empty gives an empty string.
     */
    @JvmStatic
    fun getAddressString(address: MemberContractAddressResponseModel, resources: Resources): String {

        // Nine slots fit the most parts this method can add: three plain fields plus a
        // value-and-label pair for each of block, floor and flat.
        val addressParts = ArrayList<CharSequence?>(9)

        if (!TextUtils.isEmpty(address.districtName)) {
            addressParts.add(address.districtName)
        }

        if (!TextUtils.isEmpty(address.street)) {
            addressParts.add(address.street)
        }

        if (!TextUtils.isEmpty(address.building)) {
            addressParts.add(address.building)
        }

        if (!TextUtils.isEmpty(address.block)) {
            addressParts.add(address.block)
            addressParts.add(resources.getString(R.string.product_common_payment_delivery_placeholder_block))
        }

        if (!TextUtils.isEmpty(address.floor)) {
            addressParts.add(address.floor)
            addressParts.add(resources.getString(R.string.product_common_payment_delivery_placeholder_floor))
        }

        if (!TextUtils.isEmpty(address.flat)) {
            addressParts.add(address.flat)
            addressParts.add(resources.getString(R.string.product_common_payment_delivery_placeholder_flat))
        }

        // TextUtils.join puts one space only between kept parts, so no leading, trailing or
        // doubled spaces appear.
        return TextUtils.join(" ", addressParts)
    }

    /**
     * Orders city, province, district, street with no labels, so it needs no Resources; empty
     * fields are skipped as in the other builders.
     */
    @JvmStatic
    fun getAddressStringCN(address: MemberAddressResponseModel): String {

        val addressParts = ArrayList<CharSequence?>(9)

        if (!TextUtils.isEmpty(address.cityName)) {
            addressParts.add(address.cityName)
        }

        if (!TextUtils.isEmpty(address.provinceName)) {
            addressParts.add(address.provinceName)
        }

        if (!TextUtils.isEmpty(address.districtName)) {
            addressParts.add(address.districtName)
        }

        if (!TextUtils.isEmpty(address.street)) {
            addressParts.add(address.street)
        }

        return TextUtils.join(" ", addressParts)
    }

    /**
     * Same layout as the contract-address overload, applied to MemberAddressResponseModel; each
     * overload keeps its own copy, so a layout change has to be made in each one.
     */
    @JvmStatic
    fun getAddressString(address: MemberAddressResponseModel, resources: Resources): String {

        val addressParts = ArrayList<CharSequence?>(9)

        if (!TextUtils.isEmpty(address.districtName)) {
            addressParts.add(address.districtName)
        }

        if (!TextUtils.isEmpty(address.street)) {
            addressParts.add(address.street)
        }

        if (!TextUtils.isEmpty(address.building)) {
            addressParts.add(address.building)
        }

        if (!TextUtils.isEmpty(address.block)) {
            addressParts.add(address.block)
            addressParts.add(resources.getString(R.string.product_common_payment_delivery_placeholder_block))
        }

        if (!TextUtils.isEmpty(address.floor)) {
            addressParts.add(address.floor)
            addressParts.add(resources.getString(R.string.product_common_payment_delivery_placeholder_floor))
        }

        if (!TextUtils.isEmpty(address.flat)) {
            addressParts.add(address.flat)
            addressParts.add(resources.getString(R.string.product_common_payment_delivery_placeholder_flat))
        }

        return TextUtils.join(" ", addressParts)
    }

    @JvmStatic
    fun getAddressString(memberAddress: MemberAddress, resources: Resources): String {
        // Country ids that match none of the three listed branches fall through to the generic
        // comma layout.
        return when (memberAddress.countryId) {

            // Hong Kong starts with the country name, then follows the district-to-flat order of
            // the response-model overloads.
            CountryId.HONG_KONG.value -> {

                // Ten slots: country, district, street and building plus three value-and-label
                // pairs.
                val addressParts = ArrayList<CharSequence?>(10)

                if (!TextUtils.isEmpty(memberAddress.countryName)) {
                    addressParts.add(memberAddress.countryName)
                }

                if (!TextUtils.isEmpty(memberAddress.districtName)) {
                    addressParts.add(memberAddress.districtName)
                }

                if (!TextUtils.isEmpty(memberAddress.street)) {
                    addressParts.add(memberAddress.street)
                }

                if (!TextUtils.isEmpty(memberAddress.building)) {
                    addressParts.add(memberAddress.building)
                }

                if (!TextUtils.isEmpty(memberAddress.block)) {
                    addressParts.add(memberAddress.block)
                    addressParts.add(resources.getString(R.string.product_common_payment_delivery_placeholder_block))
                }

                if (!TextUtils.isEmpty(memberAddress.floor)) {
                    addressParts.add(memberAddress.floor)
                    addressParts.add(resources.getString(R.string.product_common_payment_delivery_placeholder_floor))
                }

                if (!TextUtils.isEmpty(memberAddress.flat)) {
                    addressParts.add(memberAddress.flat)
                    addressParts.add(resources.getString(R.string.product_common_payment_delivery_placeholder_flat))
                }

                TextUtils.join(" ", addressParts)
            }

            CountryId.CHINA.value -> {

                // Only the language of the first configured locale is compared, so any English
                // region counts as English. A null first locale counts as non-English and takes
                // the postal-code-first branch.
                val isEng = ConfigurationCompat.getLocales(resources.configuration).get(0)?.language == Locale.ENGLISH.language

                // The English order runs from street up through district, city, province and
                // country, ending with the postal code. The other branch is the exact reverse,
                // starting with the postal code.
                if (isEng) {
                    val addressParts = ArrayList<CharSequence?>(10)

                    if (!TextUtils.isEmpty(memberAddress.street)) {
                        addressParts.add(memberAddress.street)
                    }

                    if (!TextUtils.isEmpty(memberAddress.districtName)) {
                        addressParts.add(memberAddress.districtName)
                    }

                    if (!TextUtils.isEmpty(memberAddress.cityName)) {
                        addressParts.add(memberAddress.cityName)
                    }

                    if (!TextUtils.isEmpty(memberAddress.provinceName)) {
                        addressParts.add(memberAddress.provinceName)
                    }

                    if (!TextUtils.isEmpty(memberAddress.countryName)) {
                        addressParts.add(memberAddress.countryName)
                    }

                    if (!TextUtils.isEmpty(memberAddress.postalCode)) {
                        addressParts.add(memberAddress.postalCode)
                    }

                    TextUtils.join(" ", addressParts)
                } else {
                    val addressParts = ArrayList<CharSequence?>(10)

                    if (!TextUtils.isEmpty(memberAddress.postalCode)) {
                        addressParts.add(memberAddress.postalCode)
                    }

                    if (!TextUtils.isEmpty(memberAddress.countryName)) {
                        addressParts.add(memberAddress.countryName)
                    }

                    if (!TextUtils.isEmpty(memberAddress.provinceName)) {
                        addressParts.add(memberAddress.provinceName)
                    }

                    if (!TextUtils.isEmpty(memberAddress.cityName)) {
                        addressParts.add(memberAddress.cityName)
                    }

                    if (!TextUtils.isEmpty(memberAddress.districtName)) {
                        addressParts.add(memberAddress.districtName)
                    }

                    if (!TextUtils.isEmpty(memberAddress.street)) {
                        addressParts.add(memberAddress.street)
                    }

                    TextUtils.join(" ", addressParts)
                }

            }

            CountryId.SINGAPORE.value -> {
                // Segments are comma-separated: address1 opens the string and each later segment
                // writes its own ", " before it.
                StringBuilder().apply {
                    if (!TextUtils.isEmpty(memberAddress.address1)) {
                        append(memberAddress.address1)
                    }

                    if (!TextUtils.isEmpty(memberAddress.address2)) {
                        append(", ")
                        append(memberAddress.address2)
                    }

                    if (!TextUtils.isEmpty(memberAddress.address3)) {
                        append(", ")
                        append(memberAddress.address3)
                    }

                    // The country name is written only inside the postal-code segment, before the
                    // code, so a country name without a postal code is not shown. For example,
                    // country "X" and postal code "123" add ", X 123".
                    if (!TextUtils.isEmpty(memberAddress.postalCode)) {
                        append(", ")
                        if (!TextUtils.isEmpty(memberAddress.countryName)) {
                            append(memberAddress.countryName)
                            append(" ")
                        }
                        append(memberAddress.postalCode)
                    }

                    // The localized Singapore label is appended on every call, so even an address
                    // with no filled fields returns ", " followed by that label.
                    append(", ")
                    append(resources.getString(R.string.common_loc_republic_sg))
                }.toString()
            }

            else -> {
                // Same as the Singapore layout, except the closing segment is the member's country
                // name, added only when it is non-empty, instead of a fixed label.
                StringBuilder().apply {
                    if (!TextUtils.isEmpty(memberAddress.address1)) {
                        append(memberAddress.address1)
                    }

                    if (!TextUtils.isEmpty(memberAddress.address2)) {
                        append(", ")
                        append(memberAddress.address2)
                    }

                    if (!TextUtils.isEmpty(memberAddress.address3)) {
                        append(", ")
                        append(memberAddress.address3)
                    }

                    if (!TextUtils.isEmpty(memberAddress.postalCode)) {
                        append(", ")
                        if (!TextUtils.isEmpty(memberAddress.countryName)) {
                            append(memberAddress.countryName)
                            append(" ")
                        }
                        append(memberAddress.postalCode)
                    }

                    if (!TextUtils.isEmpty(memberAddress.countryName)) {
                        append(", ")
                        append(memberAddress.countryName)
                    }
                }.toString()
            }
        }
    }

    /**
     * Same district-to-flat layout and nine-slot capacity as the first overload, read from the
     * retention-zone response's address.
     */
    @JvmStatic
    fun getAddressString(address: GetMemberContractForRetentionZoneResponse.Address, resources: Resources): String {

        val addressParts = ArrayList<CharSequence?>(9)

        if (!TextUtils.isEmpty(address.districtName)) {
            addressParts.add(address.districtName)
        }

        if (!TextUtils.isEmpty(address.street)) {
            addressParts.add(address.street)
        }

        if (!TextUtils.isEmpty(address.building)) {
            addressParts.add(address.building)
        }

        if (!TextUtils.isEmpty(address.block)) {
            addressParts.add(address.block)
            addressParts.add(resources.getString(R.string.product_common_payment_delivery_placeholder_block))
        }

        if (!TextUtils.isEmpty(address.floor)) {
            addressParts.add(address.floor)
            addressParts.add(resources.getString(R.string.product_common_payment_delivery_placeholder_floor))
        }

        if (!TextUtils.isEmpty(address.flat)) {
            addressParts.add(address.flat)
            addressParts.add(resources.getString(R.string.product_common_payment_delivery_placeholder_flat))
        }

        return TextUtils.join(" ", addressParts)
    }
}
