/*
 * Binds a group of Epoxy models inside one shared layout, then shows or hides a locked overlay on
 * top of it.
 */
package com.torrenor.gratus.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.GroupModel
import com.airbnb.epoxy.ModelGroupHolder
import com.torrenor.gratus.R
import com.torrenor.gratus.utils.fromHtml

@EpoxyModelClass
abstract class SkinSnapBeforeAfterModelGroup : GroupModel(R.layout.view_holder_skin_snap_before_after_group) {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var locked: Boolean = false

    /**
     * Calling super first binds the child models. Each lookup uses ?., so an id missing from the
     * layout is skipped instead of failing.
     */
    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        val tvTitle = holder.rootView.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.text = title?.fromHtml()
        // When locked is false, the title, ivImage, dimBlocking and blurryImage are all GONE; when
        // it is true, all four are VISIBLE. The title text is set either way, and a null title
        // leaves it empty.
        tvTitle?.visibility = if (locked) View.VISIBLE else View.GONE
        holder.rootView.findViewById<ImageView>(R.id.ivImage)?.visibility = if (locked) View.VISIBLE else View.GONE
        holder.rootView.findViewById<ImageView>(R.id.dimBlocking)?.visibility = if (locked) View.VISIBLE else View.GONE
        holder.rootView.findViewById<View>(R.id.blurryImage)?.visibility = if (locked) View.VISIBLE else View.GONE
    }
}
