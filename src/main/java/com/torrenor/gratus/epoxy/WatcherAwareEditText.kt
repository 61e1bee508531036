/*
 * Extends EditText to record every TextWatcher added through it, so that all of them can be
 * removed at once with clearTextChangedListeners. The recorded list is kept in step with the
 * watchers registered on the base class.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.util.ArrayList

open class WatcherAwareEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatEditText(context, attrs, defStyle) {
    /**
     * Created on the first add. It stays null until a watcher is added.
     */
    private var watchers: ArrayList<TextWatcher>? = null

    override fun addTextChangedListener(watcher: TextWatcher) {
        if (watchers == null) {
            watchers = ArrayList()
        }
        watchers!!.add(watcher)
        super.addTextChangedListener(watcher)
    }

    /**
     * Detaches every recorded watcher from the base class and then empties the record. Nothing
     * happens if no watcher was ever added.
     */
    fun clearTextChangedListeners() {
        if (watchers != null) {
            for (textWatcher in watchers!!) {
                super.removeTextChangedListener(textWatcher)
            }
            watchers!!.clear()
        }
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        if (watchers != null) {
            val index = watchers!!.indexOf(watcher)
            if (index >= 0) {
                watchers!!.removeAt(index)
            }
        }
        // Called even when the watcher was never recorded, so the base class is always asked to
        // remove it.
        super.removeTextChangedListener(watcher)
    }
}
