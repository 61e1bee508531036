/*
 * Builds a contact page as a single scrolling Compose list from a ContactUsResponse. The page
 * opens with a fixed customer-service block: a name heading, an email row, a phone row and office
 * hours. After that, each shop adds a brand heading and one row per location. Taps never act
 * directly; they hand the shown email or phone string to callbacks supplied by the caller. Any
 * null text field is shown, and passed on, as an empty string.
 */
package com.torrenor.gratus.ui.locationinfo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torrenor.gratus.R
import com.torrenor.gratus.model.ContactUsResponse

import timber.log.Timber

/**
 * Each item block below becomes one lazily composed row, so the four service rows always come
 * first and the shop sections follow in list order; the two callbacks are only invoked from click
 * handlers, never during composition.
 */
@Composable
fun ContactScreenLazyColumn(
    locationInfo: ContactUsResponse,
    emailCallback: (String) -> Unit,
    phoneCallback: (String) -> Unit
) {
    val padding16 = 16.dp
    val padding8 = 8.dp

    // gratusCustomerService may be null; every use below is null-safe, so a null service still
    // yields four rows, all with empty text.
    val customerService = locationInfo.gratusCustomerService
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // This sits in the LazyColumn builder block rather than inside an item, so it logs
        // whenever that block is re-run, not once per row.
        Timber.d("ContactScreen: ${customerService?.name}, ${customerService?.email}, ${customerService?.phone}, ${customerService?.officeHour}")
        item {
            // 聯絡客服
            Text(
                text = customerService?.name ?: "",
                modifier = Modifier
                    .padding(
                        start = padding16, top = 32.dp,
                        end = padding16, bottom = padding8
                    )
                ,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        item {
            // 聯絡客服 (email)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = padding16,
                        vertical = padding8
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top

            ) {
                // Icon and text carry the same click action, so tapping either forwards the email;
                // a null email sends "" to emailCallback.
                Icon(painter = painterResource(R.drawable.ic_contactus_mail), //painter is the picture from drawable
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { emailCallback(customerService?.email ?: "") }
                        .width(16.dp)
                        .height(16.dp),
                    tint = Color.Black)
                Text(
                    text = customerService?.email ?: "",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable { emailCallback(customerService?.email ?: "") },
                    fontSize = 14.sp
                )
            }
        }

        item {
            // 聯絡客服 (phone)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = padding16,
                        vertical = padding8
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_contactus_phone), //painter is the picture from drawable
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            // A null phone sends "" to phoneCallback, so the receiver must
                            // tolerate an empty number.
                            phoneCallback(customerService?.phone ?: "")
                        }
                        .width(16.dp)
                        .height(16.dp),
                    tint = Color.Black
                )
                Text(
                    text = customerService?.phone ?: "",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable {
                            phoneCallback(customerService?.phone ?: "")
                        },
                    fontSize = 14.sp
                )

            }
        }

        item {
            // 辦公時間
            Text(
                text = customerService?.officeHour ?: "",
                modifier = Modifier.padding(start = padding16, top = padding8, end = padding16),
                fontSize = 14.sp
            )
        }

        // Null shops or null locations add no items. Example: two shops with 3 and 1 locations
        // give 4 service rows + 2 headers + 4 location rows = 10 items.
        locationInfo.shops?.forEach{ shop ->
            item {
                // The divider and brand name share one item, so they scroll as a unit; the top
                // padding spaces the divider from the row above.
                Divider(
                    modifier = Modifier
                        .padding(
                            top = padding16
                        )
                )
                Text(
                    text = shop.brandName ?: "",
                    modifier = Modifier
                        .padding(
                            start = padding16, top = padding16,
                            end = padding16, bottom = padding8
                        ),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            shop.locations?.forEach { location ->
                item {
                    // phoneCallback is passed through as the location row's call handler, so
                    // location numbers go to the same handler as the service number.
                    ContactUsLocationItem(location, phoneCallback)
                }
            }
        }
    }
}

/**
 * Renders one shop location as an address followed by a tappable phone icon and number, all
 * calling call with the location's phone or "".
 */
@Composable
fun ContactUsLocationItem(
    location: ContactUsResponse.Location,
    call: (String) -> Unit
) {
    // The address Text uses weight(1f), so it takes the width left after the icon and number are
    // measured. This pushes the phone to the right edge and lets long addresses wrap instead of
    // squeezing the number.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 地址 (Location)
        Text(
            text = location.address ?: "",
            modifier = Modifier.weight(1f),
            fontSize = 14.sp
        )

        // Phone (Location)
        Icon(
            painter = painterResource(R.drawable.ic_contactus_phone), //painter is the picture from drawable
            contentDescription = null,
            modifier = Modifier
                .clickable {
                    // Same fallback as the service rows: a missing location phone reaches call as
                    // "".
                    call(location.phone ?: "")
                }
                .width(16.dp)
                .height(16.dp),
            tint = Color.Black
        )
        Text(
            text = location.phone ?: "",
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable {
                    // Repeats the icon's action so the number text is also a tap target.
                    call(location.phone ?: "")
                },
            fontSize = 14.sp
        )

    }
}
