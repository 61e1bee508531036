/*
 * Renders one notification-setting row (title, description and a switch) inside a RecyclerView of
 * ComposeModel items. The delegate claims items that are Model, inflates the row binding and
 * forwards attach, detach, recycle and failed-recycle events to its ViewHolder.
 * Model.getChangePayload records which of title, description and isAllowed changed, so a payload
 * bind re-sets only those views, while a null payload rebinds all three. Tapping the row runs the
 * model's onClick with the delegate's controller, and the closing extension builds such a model
 * from a member response that routes the tap to an opt-in/out action.
 */
package com.torrenor.gratus.compose.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.SubscriptionOptInOutOnClickAction
import com.torrenor.gratus.databinding.ViewHolderNotificationSettingBinding

class NotificationSettingDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {
    data class Model(
        override val id: String,
        val title: CharSequence?,
        val description: CharSequence?,
        val isAllowed: Boolean?,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        /**
         * Against another Model this always returns a Payload, even when all three flags are
         * false, in which case onBind re-sets no text or switch; for example, changing only
         * isAllowed from true to false gives Payload(false, false, true). Other model types fall
         * back to the parent's payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) Payload(
                isTitleChanged = title != other.title,
                isDescriptionChanged = description != other.description,
                isAllowedChanged = isAllowed != other.isAllowed
            ) else super.getChangePayload(other)
        }

        data class Payload(
            val isTitleChanged: Boolean,
            val isDescriptionChanged: Boolean,
            val isAllowedChanged: Boolean
        )
    }
    inner class ViewHolder(private val binding: ViewHolderNotificationSettingBinding) : RecyclerView.ViewHolder(binding
    .root), IComposeViewHolder<Model, Model.Payload> {
        /**
         * Clears both texts and puts the switch back to checked, the null default of bindAllowed,
         * so a reused holder shows nothing of its previous row.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindDescription(null)
            bindAllowed(null)
        }

        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?
        ) {
            // Any exception from the decorator is swallowed, so a failing decorator cannot stop
            // the row from binding.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // Set on every bind, partial ones included, so the listener always holds the latest
            // model and its onClick.
            binding.root.setOnClickListener { view -> onRowClick(model, this@NotificationSettingDelegate, view) }
            // The switch takes no touches of its own; only the row reacts, and the switch changes
            // only when isAllowed is rebound.
            binding.switchToggle.isClickable = false
            if (payload == null) {
                bindTitle(model)
                bindDescription(model)
                bindAllowed(model)
            } else {
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isDescriptionChanged) {
                    bindDescription(model)
                }
                if (payload.isAllowedChanged) {
                    bindAllowed(model)
                }
            }
        }

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindDescription(model: Model?) {
            binding.tvDescription.text = model?.description
        }

        // The switch shows "allowed" when the state is unknown
        private fun bindAllowed(model: Model?) {
            binding.switchToggle.isChecked = model?.isAllowed ?: true
        }

        private fun onRowClick(
            model: Model,
            adapter: NotificationSettingDelegate,
            view: View
        ) {
            // Does nothing when the model has no onClick; the view argument is not used.
            model.onClick?.invoke(adapter.composeController)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderNotificationSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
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

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun isForViewType(
        items: ComposeModel,
        position: Int
    ): Boolean {
        // Any other ComposeModel subtype is left for other delegates to claim.
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // If either the item or the holder has a different type, nothing is bound.
        if (items is Model && holder is ViewHolder) {
            // Any other payload objects are ignored; with no Model.Payload present, or several, the
            // row is fully rebound.
            val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
            holder.onBind(position, items, payload)
        }
    }
}

/**
 * Every row made here shares the same two string resources; only id and the opt-out state differ.
 */
fun MemberResponseModel.toNotificationSettingDelegateModel(
    id: String, context: Context
): NotificationSettingDelegate.Model {
    // isAllowed is the inverse of isOptOut, so true gives false and false gives true, while null
    // stays null and the switch then shows allowed. The onClick added by copy captures this
    // response, so the action gets the isOptOut value held when the model was built.
    return NotificationSettingDelegate.Model(
        id = id,
        title = context.getString(R.string.setting_notification_setting_sms_email_notification_title),
        description = context.getString(R.string.setting_notification_setting_sms_email_notification),
        isAllowed = isOptOut?.not()
    ).copy(
        // Hands the opt-in/out toggle to the first action view model among the controller's repositories
        onClick = { controller ->
            controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
                ?.onComposeAction(
                    controller.context, SubscriptionOptInOutOnClickAction(
                        this.isOptOut, this
                    )
                )
        }
    )
}
