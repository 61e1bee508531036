/*
 * Crop-image activity whose base context is first passed through LocaleManager.updateBaseContext
 * before being attached.
 */
package com.torrenor.gratus.page

import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle

import com.canhub.cropper.CropImageActivity
import com.torrenor.gratus.core.LocaleManager

class MyCropImageActivity : CropImageActivity() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.updateBaseContext(base))
    }

    /**
     * Overrides only the persistable-state onCreate variant and forwards straight to the
     * superclass.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }
}
