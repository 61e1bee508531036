/*
 * Renders one-click purchase product rows in a RecyclerView. The delegate claims only Model items,
 * then passes binding, recycling and attach/detach events to its inner ViewHolder. Binding the
 * product's content (image, texts, prices, buttons) is queued on the item view's message queue and
 * cancelled again on recycle. Model.getChangePayload compares two Models and returns a Payload,
 * which lets onBind rebind only the selection state, only the content, or neither. A top-level
 * extension builds an unselected Model with no callbacks.
 */
package com.torrenor.gratus.compose.delegates

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderOneClickPurchaseItemBinding
import com.torrenor.gratus.model.oneclick.GetContentsForOneClickBuyResponse
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Every click callback a Model carries is invoked with this controller as its first argument.
 */
class OneClickListCollectionDelegate(private val controller: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = ViewHolderOneClickPurchaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            // Cancels any queued content bind and clears the Glide request, so a reused view does
            // not receive the old product's content later.
            holder.onRecycle()
        }
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // A single Model.Payload is used as is and any other payload types are ignored. With none
        // or several, the holder does a full rebind.
        val bindPayload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        // A null payload means a full rebind.
        holder.onBind(position, items, bindPayload)
    }

    inner class ViewHolder(private val binding: ViewHolderOneClickPurchaseItemBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * Holds the runnable most recently posted by bindImage, so bindImage(null) can remove it
         * from the view's queue before it runs.
         */
        private var pendingBind: Runnable? = null

        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?
        ) {

            // An exception thrown by the decorator is swallowed, so the rest of the bind still
            // runs.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // The listener is set on every bind, payload binds included, so it always calls the
            // current model's onClick.
            binding.clContainer1.setOnClickListener {
                model.onClick?.invoke(controller)
            }
            // Without a payload everything is rebound; otherwise only the changed parts
            if (payload == null) {
                bindImage(model)
                bindContainers(model)
            } else {
                // Example: a Payload(isCollectionChanged = false, isSelectedChanged = true) only
                // swaps the containers and background, and the product views keep their content.
                if (payload.isSelectedChanged) {
                    bindContainers(model)
                }
                if (payload.isCollectionChanged) {
                    bindImage(model)
                }
            }
        }

        /**
         * Resets the holder to its unselected layout with no queued or loading content.
         */
        override fun onRecycle() {
            bindImage(null)
            bindContainers(null)
        }

        /**
         * With null, container 1 is shown but the root background is left unchanged. A selected
         * model shows container 2 on a translucent background. INVISIBLE keeps each hidden
         * container's layout space.
         */
        private fun bindContainers(payload: Model?) {
            if (payload == null) {
                binding.clContainer1.visibility = View.VISIBLE
                binding.clContainer2.visibility = View.INVISIBLE
            } else {
                if (payload.isSelected) {
                    binding.clContainer1.visibility = View.INVISIBLE
                    binding.clContainer2.visibility = View.VISIBLE
                    binding.clRoot.setBackgroundColor("#B3FFFFFF".toColorInt())
                } else {
                    binding.clContainer1.visibility = View.VISIBLE
                    binding.clContainer2.visibility = View.INVISIBLE
                    binding.clRoot.setBackgroundColor(Color.WHITE)
                }
            }
        }

        /**
         * With null, cancels the queued bind and the Glide load. Otherwise it queues bindProduct
         * to run on a later pass of the view's message queue, not during the current bind.
         */
        private fun bindImage(payload: Model?) {
            if (payload == null) {
                pendingBind?.let { itemView.removeCallbacks(it) }
                pendingBind = null
                runCatching {
                    Glide.with(itemView).clear(binding.ivItem)
                }
            } else {
                val runnable = Runnable { bindProduct(payload) }
                pendingBind = runnable
                itemView.post(runnable)
            }
        }

        /**
         * Text is always white. The click listener is set only when both the action and the button
         * data exist. The view is shown only when isShow is true, tinted red if isEnabled is true
         * and brownish_grey otherwise. A null button or a false or null isShow hides it with GONE.
         */
        private fun bindButton(view: Button, button: GetContentsForOneClickBuyResponse.Button?, buttonAction: ((IComposeController, GetContentsForOneClickBuyResponse.Button) -> Unit)?) {
            view.setTextColor(Color.WHITE)
            if (buttonAction != null && button != null) {
                view.setOnClickListener {
                    buttonAction.invoke(controller, button)
                }
            }
            if (button?.isShow == true) {
                view.visibility = View.VISIBLE
                view.text = button.buttonName
                if (button.isEnabled == true) {
                    view.backgroundTintList =
                        ColorStateList.valueOf("#f45357".toColorInt())
                } else {
                    view.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.brownish_grey))
                }
            } else {
                view.visibility = View.GONE
            }
        }

        /**
         * The whole body is inside runCatching, so an exception stops the remaining steps silently
         * and leaves the views partly bound.
         */
        private fun bindProduct(payload: Model) {
            runCatching {
                val product = payload.product
                Glide.with(itemView).load(product.itemTypeImagePacking?.filePath)
                    .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                    .into(binding.ivItem)
                binding.tvProduct.text = product.brandName + " " + product.itemTypeName
                binding.tvQty.text = product.itemTypeShortName
                // With a discount, tvPrice shows the regular price struck through and
                // tvDiscountAmount shows the discounted one. Without one, tvPrice is hidden and
                // tvDiscountAmount shows the regular price.
                if (product.discountedPriceDisplay.isNullOrBlank()) {
                    binding.tvPrice.visibility = View.GONE
                    binding.tvDiscountAmount.text = product.regularPriceDisplay
                } else {
                    binding.tvPrice.visibility = View.VISIBLE
                    binding.tvPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvPrice.text = product.regularPriceDisplay
                    binding.tvDiscountAmount.text = product.discountedPriceDisplay
                }
                // A label loads its image into ivIcon and shows it. A null label hides the icon.
                product.label?.also { label ->
                    Glide.with(itemView).load(label.filePath).placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder).into(binding.ivIcon)
                    binding.ivIcon.visibility = View.VISIBLE
                } ?: run {
                    binding.ivIcon.visibility = View.GONE
                }
                // bindButton below sets these texts again, but only for buttons it shows.
                binding.btnBuyNow.text = product.buttonBuyNow?.buttonName
                binding.btnSubscribe.text = product.buttonWeBuy?.buttonName
                binding.tvMore.text = product.buttonViewMore?.buttonName
                binding.tvMore.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                binding.tvMore.setTextColor(ContextCompat.getColor(binding.tvMore.context, R.color.brownish_grey))
                binding.tvMore.setOnClickListener {
                    // The view-more url is read when the click happens, and a missing url is
                    // passed as an empty string.
                    payload.moreOnClick?.invoke(
                        controller,
                        product.buttonViewMore?.url ?: ""
                    )
                }
                bindButton(binding.btnBuyNow, product.buttonBuyNow, payload.buttonBuyNowOnClick)
                bindButton(binding.btnSubscribe, product.buttonWeBuy, payload.buttonOnClick)
            }
        }

    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // A holder of this delegate answers through its own onFailedToRecycleView. Any other
        // holder gets the superclass answer.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolder) {
            // The holder's attach hook receives itself as the argument.
            holder.onAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolder) {
            // Mirrors onViewAttachedToWindow for detach.
            holder.onDetached(holder)
        }
    }

    /**
     * Each click callback is optional. bindContainers reads isSelected, bindProduct reads product,
     * and the overridden members come from ComposeModel.
     */
    data class Model(
        override val id: String,
        val product: GetContentsForOneClickBuyResponse.Product,
        val isSelected: Boolean,
        val onClick: ((IComposeController) -> Unit)? = null,
        val moreOnClick: ((IComposeController, String) -> Unit)? = null,
        val buttonOnClick: ((IComposeController, GetContentsForOneClickBuyResponse.Button) -> Unit)? = null,
        val buttonBuyNowOnClick: ((IComposeController, GetContentsForOneClickBuyResponse.Button) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        /**
         * The product and isSelected are compared. Any change to the product yields a Payload with
         * isCollectionChanged true, so onBind runs bindProduct for it.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            // Two Models always yield a Payload, even when neither field differs. Payload(false,
            // false) rebinds only the decorator and the click listener. Example: the same product
            // with isSelected going from false to true gives Payload(false, true).
            return if (other is Model) {
                Payload(
                    product != other.product,
                    isSelected != other.isSelected
                )
            } else {
                super.getChangePayload(other)
            }
        }

        /**
         * isCollectionChanged triggers bindImage and isSelectedChanged triggers bindContainers in
         * onBind.
         */
        data class Payload(
            val isCollectionChanged: Boolean,
            val isSelectedChanged: Boolean,
        )


    }
}

/**
 * The Model is built from the product argument, not the receiver, with isSelected false and every
 * optional callback left at its null default.
 */
fun GetContentsForOneClickBuyResponse.Product.toOneClickListCollectionDelegateModel(
    id: String,
    context: Context,
    product: GetContentsForOneClickBuyResponse.Product,
    trackingProperties: TrackingProperties
) = OneClickListCollectionDelegate.Model(
    id, product, false
)
