/*
 * Renders one NFT card (title, HTML description, thumbnail, action button and optional price) as a
 * row in a RecyclerView of ComposeModel items. The delegate claims every Model item, inflates the
 * card binding and forwards bind, recycle, attach, detach and failed-recycle calls to its inner
 * ViewHolder. Model.getChangePayload compares an old and a new model field by field into a
 * Payload, which lets onBind redo only the changed parts instead of the whole card. The ViewHolder
 * saves the layout's own colours and backgrounds when it is created, so a card can return to them
 * when a model has no colour override. Thumbnail and button clicks both hand the shared
 * composeController to the model's onClick.
 */
package com.torrenor.gratus.compose.delegates

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderNftCollectionNftBinding
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.nftdetailmission.autoSetHTML

/**
 * The composeController is held for the adapter's lifetime and passed to each model's onClick when
 * the user taps a card.
 */
class NFTCollectionNftDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * The choice depends only on the item's type, and the position is ignored.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderNftCollectionNftBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A single Model.Payload is used as is; with none or several, the bind is full.
        if (items !is Model) return
        (holder as? ViewHolder)?.onBind(
            position = position,
            model = items,
            payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        )
    }

    /**
     * The card's content is cleared here, so a reused holder does not show the previous item's
     * text or image.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders that are not this delegate's ViewHolder fall back to the base class's decision.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(
            holder
        )
    }

    inner class ViewHolder(private val binding: ViewHolderNftCollectionNftBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * These defaults are read once, before any bind changes the views, so applyColors can
         * restore them when a holder that showed a coloured model is reused for one without
         * colorPrimary or bgDetail.
         */
        private val defaultTitleColors = binding.tvTitle.textColors
        private val defaultDescriptionColors = binding.tvDescription.textColors
        /**
         * Only the constant state is kept, and each restore builds a new drawable from it with
         * newDrawable.
         */
        private val defaultUnderLineBackground = binding.vTitleUnderLine.background?.constantState
        private val defaultButtonBackground = binding.btnAction.background
        private val defaultButtonTextColors = binding.btnAction.textColors

        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?,
        ) {
            // Any exception from the decorator is swallowed, so it cannot stop the rest of the
            // bind.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // Both listeners are set again on every bind, including partial ones, so they always
            // call the onClick of the latest model.
            binding.ivThumbnail.setOnClickListener {
                onThumbnailClicked(model, it)
            }
            binding.btnAction.setOnClickListener {
                onButtonClicked(model, it)
            }


            // Only a full bind calls applyColors, and Payload has no colour flags. For example, if
            // only the price differs, the payload is (false, false, false, false, true), and only
            // bindPrice runs.
            if (payload == null) {
                applyColors(model)
                bindTitle(model)
                bindDescription(model)
                bindThumbnail(model)
                bindButton(model)
                bindPrice(model)
            } else {
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }

                if (payload.isDescriptionChanged) {
                    bindDescription(model)
                }

                if (payload.isThumbnailChanged) {
                    bindThumbnail(model)
                }

                if (payload.isButtonChanged) {
                    bindButton(model)
                }

                if (payload.isPriceChanged) {
                    bindPrice(model)
                }
            }
        }

        private fun applyColors(model: Model?) {
            // The same hex string is parsed three times, so the title, description and underline
            // all get one colour.
            model?.colorPrimary?.let { colorHex ->
                binding.tvTitle.setTextColor(Color.parseColor(colorHex))
                binding.tvDescription.setTextColor(Color.parseColor(colorHex))
                binding.vTitleUnderLine.setBackgroundColor(Color.parseColor(colorHex))
            } ?: run {
                binding.tvTitle.setTextColor(defaultTitleColors)
                binding.tvDescription.setTextColor(defaultDescriptionColors)
                binding.vTitleUnderLine.background = defaultUnderLineBackground?.newDrawable()
            }

            // Without bgDetail, the button gets its layout's default background and text colour.
            if (model?.bgDetail != null) {
                // When bgDetail is set, the button text uses the app's white colour resource.
                binding.btnAction.background = model.bgDetail
                binding.btnAction.setTextColor(ContextCompat.getColor(binding.root.context,R.color.white))
            } else {
                binding.btnAction.background = defaultButtonBackground
                binding.btnAction.setTextColor(defaultButtonTextColors)
            }
        }

        private fun bindButton(model: Model?){
            // A null model or a null buttonAction clears the button text.
            binding.btnAction.text = model?.buttonAction?.buttonName
        }

        /**
         * A null model clears and hides the price. A null price only hides it, leaving the old
         * text in the hidden view until a later price is shown.
         */
        private fun bindPrice(model: Model?){
            if(model == null){
                binding.tvPrice.text = null
                binding.tvPrice.visibility = View.GONE
            } else if (model.price == null) {
                binding.tvPrice.visibility = View.GONE
            } else{
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPrice.text = model.price
            }
        }

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindDescription(model: Model?) {
            if (model == null) {
                binding.tvDescription.text = null
            } else {
                // desc may still be null here, and it is passed to autoSetHTML unchanged.
                binding.tvDescription.autoSetHTML(model.desc)
            }
        }

        private fun bindThumbnail(model: Model?) {
            // When the model is null, any pending Glide request is cancelled and the image is
            // cleared, which is what onRecycle uses.
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.ivThumbnail)
                }
            } else {
                // Load on the next main-thread loop
                itemView.post {
                    // The posted block reads itemView and binding when it runs. The placeholder
                    // appears during loading and on error, so a null filePath also ends on the
                    // placeholder.
                    runCatching {
                        Glide
                            .with(itemView)
                            .load(model.mainMedia?.filePath)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivThumbnail)
                    }
                }
            }
        }

        /**
         * Tapping the thumbnail has the same effect as tapping the button, and nothing happens
         * when onClick is null.
         */
        private fun onThumbnailClicked(model: Model, view: View) {
            model.onClick?.invoke(composeController)
        }

        private fun onButtonClicked(model: Model, view: View) {
            model.onClick?.invoke(composeController)
        }

        /**
         * Only the content is reset here, not the colours. The next full bind sets the colours
         * again through applyColors.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindDescription(null)
            bindThumbnail(null)
            bindButton(null)
            bindPrice(null)
        }
    }

    /**
     * Because this is a data class, its equality covers every property, including the Drawable and
     * lambda references, while getChangePayload looks only at the content fields.
     */
    data class Model(
        override val id: String,
        val title: String?,
        val desc: String?,
        val mainMedia: MultiMedia?,
        val buttonAction: GetContentsForNftCollectionWithTabsResponse.Button?,
        val colorPrimary: String?,
        val bgDetail:Drawable?,
        val price:String?,
        val onClick: ((composeController: IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((view: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * The thumbnail is compared by filePath alone, so other changes to MultiMedia do not
         * reload the image. A model of another type falls back to the base payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            val otherModel = other as? Model
            return if (otherModel == null) {
                super.getChangePayload(other)
            } else {
                Payload(
                    isTitleChanged = title != otherModel.title,
                    isDescriptionChanged = desc != otherModel.desc,
                    isThumbnailChanged = mainMedia?.filePath != otherModel.mainMedia?.filePath,
                    isButtonChanged = buttonAction != otherModel.buttonAction,
                    isPriceChanged = price != otherModel.price,
                )
            }
        }

        data class Payload(
            val isTitleChanged: Boolean,
            val isDescriptionChanged: Boolean,
            val isThumbnailChanged: Boolean,
            val isButtonChanged: Boolean,
            val isPriceChanged: Boolean
        )
    }
}

/**
 * Title, desc, mainMedia and buttonAction come from the category, while the colour, background and
 * price are given by the caller. onClick and the visibility callbacks keep their null defaults, so
 * the card built here does nothing when tapped.
 */
internal fun GetContentsForNftCollectionWithTabsResponse.NftCategory.toNFTCollectionDelegateModel(
        id: String,
        context: Context,
        trackingProperties: TrackingProperties,
        colorPrimary: String?,
        bgDetail: Drawable?,
        price: String?,
): NFTCollectionNftDelegate.Model =
        NFTCollectionNftDelegate.Model(
                id,
                title,
                desc,
                mainMedia,
                buttonAction,
                colorPrimary,
                bgDetail,
                price,
        )
