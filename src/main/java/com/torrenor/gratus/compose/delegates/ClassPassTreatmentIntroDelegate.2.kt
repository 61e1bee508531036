package com.torrenor.gratus.compose.delegates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.extensions.itemsWithTracking
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse

@Composable
fun TreatmentItem(
    treatment: GetContentsForClassPassMainResponse.Treatment,
    onItemClick: (GetContentsForClassPassMainResponse.Treatment) -> Unit
) {
    // Measured image width, used to size the texts below the image
    var width by remember { mutableStateOf(200) }
    // Converts the measured pixels to dp for Modifier.width. For example, 420 px at density 2.625
    // gives 160dp.
    val widthDp = with(LocalDensity.current) { width.toDp() }

    // The click area is the whole column, so the image, the name and the credit row all trigger
    // onItemClick.
    Column(
        modifier = Modifier
            .clickable {
                onItemClick(treatment)
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Height is fixed at 200dp and width follows the loaded image, so onSizeChanged reports
        // the real image width in pixels and triggers recomposition of the texts below.
        AsyncImage(
            model = treatment.mainMedia?.filePath.orEmpty(),
            contentDescription = treatment.mainMedia?.multimediaDesc.orEmpty(),
            modifier = Modifier
                .height(200.dp)
                .wrapContentWidth()
                .clip(RoundedCornerShape(16.dp))
                .onSizeChanged { width = it.width }
        )

        // Pinning the width to the image makes long names wrap under the image instead of widening
        // the column.
        Text(
            text = treatment.name.orEmpty(),
            modifier = Modifier
                .width(widthDp)
                .wrapContentHeight()
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
            color = colorResource(id = R.color.grey_6e6462)
        )

        Row(
            modifier = Modifier
                .width(widthDp)
                .wrapContentHeight()
                .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_gratus_credit),
                contentDescription = null,
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                tint = Color.Unspecified
            )

            Text(
                text = treatment.gratusCreditDisplay.orEmpty(),
                color = colorResource(id = R.color.theme),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun TreatmentList(
    list: List<GetContentsForClassPassMainResponse.Treatment>,
    key: Int?,
    tracker: FragmentTracker?,
    onItemClick: (GetContentsForClassPassMainResponse.Treatment) -> Unit
) {
    // Items are spaced 8dp apart, with 16dp of padding at both ends of the row.
    LazyRow(
        modifier = Modifier.clipToBounds(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        itemsWithTracking(
            items = list,
            itemType = "item",
            key = key,
            tracker = tracker,
        ) { treatment ->
            TreatmentItem(treatment = treatment) {
                onItemClick.invoke(it)
            }
        }
    }
}
