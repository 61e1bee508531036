/*
 * Renders a membership top-up section in a RecyclerView: text fields, minus and plus steppers, and
 * an action button. Model.getChangePayload compares two models and returns a Payload with one flag
 * per shown field. onBindViewHolder passes that Payload to ViewHolder.onBind, which redraws only
 * the flagged fields, or every field when there is no payload. Taps run lambdas from the model,
 * with the controller given to the constructor as their receiver. onRecycle passes null to every
 * binder, which clears the text, disables and dims the controls and hides the button.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderClassPassMembershipTopUpSectionBinding

/**
 * The controller given here is shared by every ViewHolder this delegate creates, and it becomes
 * the receiver of each model's click lambdas.
 */
class ClassPassMembershipTopUpSectionDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * The three click lambdas default to null, and a null lambda makes that tap do nothing. Only
     * the string and Boolean fields take part in the payload comparison.
     */
    data class Model(
        override val id: String,
        val title: String,
        val subTitle: String,
        val priceDisplay: String,
        val amountDisplay: String,
        val button: String,
        val isButtonEnabled: Boolean,
        val isButtonShow: Boolean,
        val isRemoveEnabled: Boolean,
        val isAddEnabled: Boolean,
        val onMinusClick: (IComposeController.() -> Unit)? = null,
        val onAddClick: (IComposeController.() -> Unit)? = null,
        val onButtonClick: (IComposeController.() -> Unit)? = null,
        override val rootViewDecorator: (View.() -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {

        /**
         * A payload can have every flag false, for example when only id or a lambda differs;
         * onBind then redraws no field but still installs the new click listeners.
         */
        data class Payload(
            val isTitleChanged: Boolean,
            val isSubTitleChanged: Boolean,
            val isPriceDisplayChanged: Boolean,
            val isAmountDisplayChanged: Boolean,
            val isButtonChanged: Boolean,
            val isButtonEnabledChanged: Boolean,
            val isButtonShowChanged: Boolean,
            val isRemoveEnabledChanged: Boolean,
            val isAddEnabledChanged: Boolean,
        )

        /**
         * Fields are compared with structural equality. For example, if amountDisplay goes from
         * "1" to "2" and nothing else changes, only isAmountDisplayChanged is true, so only the
         * amount text is redrawn. If other is not a Model, the base class decides.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other !is Model) return super.getChangePayload(other)

            return Payload(
                isTitleChanged = title != other.title,
                isSubTitleChanged = subTitle != other.subTitle,
                isPriceDisplayChanged = priceDisplay != other.priceDisplay,
                isAmountDisplayChanged = amountDisplay != other.amountDisplay,
                isButtonChanged = button != other.button,
                isButtonEnabledChanged = isButtonEnabled != other.isButtonEnabled,
                isButtonShowChanged = isButtonShow != other.isButtonShow,
                isRemoveEnabledChanged = isRemoveEnabled != other.isRemoveEnabled,
                isAddEnabledChanged = isAddEnabled != other.isAddEnabled
            )
        }
    }

    /**
     * Any Model at any position is claimed by this delegate, so position plays no part in the
     * choice.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return when (items) {
            is Model -> true
            else -> false
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderClassPassMembershipTopUpSectionBinding.inflate(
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
        // A model or holder of another type is skipped without binding anything.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // singleOrNull gives null both when no Payload is present and when several Payloads have
        // built up. Both cases lead to a full bind, so merged updates are never missed.
        holder.onBind(
            position,
            items,
            payloads.filterIsInstance<Model.Payload>().singleOrNull())
    }

    /**
     * Holders of other types, or a null answer from the holder, fall back to the base behaviour
     * through the elvis operator.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return when (holder) {
            is ViewHolder -> holder.onFailedToRecycleView(holder)
            else -> null
        } ?: super.onFailedToRecycleView(holder)
    }

    /**
     * The base hook runs first, then the holder clears its views so stale values are not shown
     * when the holder is reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * The holder itself is passed to the IComposeViewHolder hook along with the base call.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * The class is inner so the click listeners can reach the delegate's composeController.
     */
    inner class ViewHolder(private val binding: ViewHolderClassPassMembershipTopUpSectionBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindSubTitle(model: Model?) {
            binding.tvSubTitle.text = model?.subTitle
        }

        private fun bindPriceDisplay(model: Model?) {
            binding.tvPriceDisplay.text = model?.priceDisplay
        }

        private fun bindAmountDisplay(model: Model?) {
            binding.tvAmountDisplay.text = model?.amountDisplay
        }

        /**
         * Only an explicit true enables the button. A null model, as during recycle, leaves it
         * disabled at half opacity.
         */
        private fun bindPlusButton(model: Model?) {
            if (model?.isAddEnabled == true) {
                binding.ivPlus.isEnabled = true
                binding.ivPlus.alpha = 1.0f
            } else {
                binding.ivPlus.isEnabled = false
                binding.ivPlus.alpha = 0.5f
            }
        }

        /**
         * Works like bindPlusButton but is driven by isRemoveEnabled.
         */
        private fun bindMinusButton(model: Model?) {
            if (model?.isRemoveEnabled == true) {
                binding.ivMinus.isEnabled = true
                binding.ivMinus.alpha = 1.0f
            } else {
                binding.ivMinus.isEnabled = false
                binding.ivMinus.alpha = 0.5f
            }
        }

        private fun bindButton(model: Model?) {
            binding.btnAction.text = model?.button
        }

        /**
         * The button's enabled state and its background drawable change together, so a disabled
         * button also looks different.
         */
        private fun bindButtonEnabled(model: Model?) {
            if (model?.isButtonEnabled == true) {
                binding.btnAction.isEnabled = true
                binding.btnAction.setBackgroundResource(R.drawable.button_red_semi_circle)
            } else {
                binding.btnAction.isEnabled = false
                binding.btnAction.setBackgroundResource(R.drawable.button_grey_semi_circle)
            }
        }

        /**
         * GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
         */
        private fun bindButtonVisibility(model: Model?) {
            binding.btnAction.visibility =
                if (model?.isButtonShow == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures of the decorator are ignored
            runCatching {
                // This runs on every bind, partial binds included, so a decorator must be safe to
                // apply again to the same view.
                model.rootViewDecorator?.invoke(itemView)
            }

            // Listeners are set again on every bind, even partial ones, so that they capture the
            // current model. Otherwise a payload update would leave the old model's lambdas
            // attached.
            binding.ivMinus.setOnClickListener {
                model.onMinusClick?.invoke(composeController)
            }

            binding.ivPlus.setOnClickListener {
                model.onAddClick?.invoke(composeController)
            }

            binding.btnAction.setOnClickListener {
                model.onButtonClick?.invoke(composeController)
            }

            // A null payload means a first bind, a rebind with no diff, or several merged
            // payloads, so every field is drawn.
            if (payload == null) {
                bindTitle(model)
                bindSubTitle(model)
                bindPriceDisplay(model)
                bindAmountDisplay(model)
                bindButton(model)
                bindButtonEnabled(model)
                bindButtonVisibility(model)
                bindMinusButton(model)
                bindPlusButton(model)
            } else {
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isSubTitleChanged) {
                    bindSubTitle(model)
                }
                if (payload.isPriceDisplayChanged) {
                    bindPriceDisplay(model)
                }
                if (payload.isAmountDisplayChanged) {
                    bindAmountDisplay(model)
                }
                if (payload.isButtonChanged) {
                    bindButton(model)
                }
                if (payload.isButtonEnabledChanged) {
                    bindButtonEnabled(model)
                }
                if (payload.isButtonShowChanged) {
                    bindButtonVisibility(model)
                }
                if (payload.isRemoveEnabledChanged) {
                    bindMinusButton(model)
                }
                if (payload.isAddEnabledChanged) {
                    bindPlusButton(model)
                }
            }
        }

        /**
         * Passing null to each binder empties the text, disables and dims both steppers and the
         * action button, and hides the action button.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindSubTitle(null)
            bindPriceDisplay(null)
            bindAmountDisplay(null)
            bindButton(null)
            bindButtonEnabled(null)
            bindButtonVisibility(null)
            bindMinusButton(null)
            bindPlusButton(null)
        }
    }
}
