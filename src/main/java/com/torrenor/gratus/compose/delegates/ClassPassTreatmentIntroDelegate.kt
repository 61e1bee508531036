/*
 * Shows a horizontally scrolling row of treatment cards inside a RecyclerView item, by hosting
 * Jetpack Compose content in the ComposeView of a view-binding layout. The delegate claims Model
 * items, creates the ViewHolder, forwards RecyclerView lifecycle callbacks to it, and picks at
 * most one change payload per bind. The ViewHolder sets the Compose content on a full bind or when
 * the treatment list changed, and clears it on recycle. TreatmentList lays the treatments out in a
 * LazyRow, and TreatmentItem draws each one, sizing its texts to the width its image was measured
 * at.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.databinding.ViewHolderClassPassTreatmentIntroBinding
import com.torrenor.gratus.extensions.itemsWithTracking
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse

/**
 * composeController is not used for layout; it is handed to the Model's click callbacks so they
 * can act on the screen.
 */
class ClassPassTreatmentIntroDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Matching is by type alone, so every Model is drawn by this delegate whatever its position.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderClassPassTreatmentIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Lifecycle callbacks are forwarded to our own view holders
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // For holders of another type, the base class decides whether the view may be recycled.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * Recycling empties the holder's Compose content, so a reused view does not briefly show the
     * previous item's treatments.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // Both checks are needed because the base signature takes any ComposeModel and any
        // ViewHolder; a mismatch leaves the view unchanged.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // A Model.Payload with a changed list takes precedence over the others, and other payload
        // types are ignored. With none, the payload is null, which forces a full render.
        val payload = payloads
            .mapNotNull { it as? Model.Payload }
            .let { found -> found.firstOrNull { it.isListChanged } ?: found.firstOrNull() }

        // A null payload means the holder treats this as a full bind.
        holder.onBind(position, items, payload)
    }

    data class Model(
        override val id: String,
        val list: List<GetContentsForClassPassMainResponse.Treatment>,
        val appPageSectionId: Int?,
        val fragmentTracker: FragmentTracker,
        val onClick: ((IComposeController) -> Unit)? = null,
        val onTreatmentClick: ((IComposeController, GetContentsForClassPassMainResponse.Treatment) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Only the list decides whether content is redrawn: if just appPageSectionId differs,
         * isListChanged is false and the ViewHolder keeps its current composition, which still
         * holds the earlier model's key and callbacks.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                // fragmentTracker is taken from the receiver, not from other.
                Payload(
                    isListChanged = list != other.list,
                    fragmentTracker = fragmentTracker
                )
            } else {
                // A non-Model comparison falls back to the base class's payload.
                super.getChangePayload(other)
            }
        }

        data class Payload(
            val isListChanged: Boolean,
            val fragmentTracker: FragmentTracker
        )
    }

    /**
     * An inner class, so its click handlers can reach the enclosing delegate's composeController.
     */
    inner class ViewHolder(
        private val binding: ViewHolderClassPassTreatmentIntroBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching discards any exception the decorator throws, so the rest of the bind
            // still runs.
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            // With this strategy the composition outlives detach from the window and is disposed
            // only when the view tree's lifecycle is destroyed, which keeps content alive while
            // RecyclerView detaches and reattaches the view.
            binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The listener is replaced on every bind, payload or not, so a root tap always uses
            // the latest model's onClick.
            binding.root.setOnClickListener { onRootClick(model, this@ClassPassTreatmentIntroDelegate, it) }

            // Example: payload Payload(isListChanged = false, ...) skips this; a null payload or
            // isListChanged = true calls setContent again.
            if (payload == null || payload.isListChanged) {
                renderContent(model)
            }
        }

        override fun onRecycle() {
            renderContent(null)
        }

        /**
         * The delegate is passed in explicitly and only its composeController is read; the view
         * argument is not used.
         */
        private fun onRootClick(model: Model, delegate: ClassPassTreatmentIntroDelegate, view: View) {
            model.onClick?.invoke(delegate.composeController)
        }

        private fun renderContent(model: Model?) {
            if (model == null) {
                // An empty lambda replaces the content instead of disposing the composition, so
                // the ComposeView can be filled again on the next bind.
                binding.composeView.setContent { }
            } else {
                binding.composeView.setContent {
                    Box(
                        modifier = Modifier.Companion
                            .fillMaxSize()
                            .background(Color.Companion.White),
                        contentAlignment = Alignment.Companion.TopStart
                    ) {
                        // key receives the section id, which TreatmentList passes to the tracking
                        // helper as appPageSectionId.
                        TreatmentList(
                            list = model.list,
                            key = model.appPageSectionId,
                            tracker = model.fragmentTracker,
                            onItemClick = { treatment ->
                                model.onTreatmentClick?.invoke(composeController, treatment)
                            }
                        )
                    }
                }
            }
        }
    }

}

/**
 * A clickable card: an image 200dp high whose width follows its content, with the name and a
 * credit row under it, both as wide as the image; a tap anywhere in the column reports this
 * treatment.
 */
@Composable
fun TreatmentItem(
    treatment: GetContentsForClassPassMainResponse.Treatment,
    onItemClick: (GetContentsForClassPassMainResponse.Treatment) -> Unit
) {
    // Measured image width, used to size the texts below the image
    var width by remember { mutableStateOf(200) }
    // width is in pixels, so it is converted with the current density; at density 2.0 the starting
    // 200 px gives 100dp until the image has been measured.
    val widthDp = with(LocalDensity.current) { width.toDp() }

    Column(
        modifier = Modifier
            .clickable {
                onItemClick(treatment)
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When mainMedia or its path is null, the loader gets an empty string. Each size change
        // writes the measured pixel width into state, which recomposes the texts below at the new
        // width.
        AsyncImage(
            model = treatment.mainMedia?.filePath.orEmpty(),
            contentDescription = treatment.mainMedia?.multimediaDesc.orEmpty(),
            modifier = Modifier
                .height(200.dp)
                .wrapContentWidth()
                .clip(RoundedCornerShape(16.dp))
                .onSizeChanged { width = it.width }
        )

        // A null name is shown as empty text rather than omitting the line, so the card keeps the
        // same layout.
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
            // Color.Unspecified leaves the drawable's own colours untouched instead of tinting it.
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

/**
 * Lays the treatments out in one lazily composed row, with 16dp side padding and 8dp between
 * cards.
 */
@Composable
fun TreatmentList(
    list: List<GetContentsForClassPassMainResponse.Treatment>,
    key: Int?,
    tracker: FragmentTracker?,
    onItemClick: (GetContentsForClassPassMainResponse.Treatment) -> Unit
) {
    // clipToBounds keeps cards from drawing outside the row's bounds while they scroll.
    LazyRow(
        modifier = Modifier.clipToBounds(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Items are emitted through the itemsWithTracking extension, which receives the action
        // label "item", the section id and the tracker along with the list.
        itemsWithTracking(
            items = list,
            action = "item",
            appPageSectionId = key,
            tracker = tracker,
        ) { treatment ->
            TreatmentItem(treatment = treatment) {
                // The tapped treatment is forwarded unchanged, so the holder's callback receives
                // the same object that was passed in the list.
                onItemClick.invoke(it)
            }
        }
    }
}
