/*
 * Instantiable form of BaseWXEntryActivity; all login and share handling is inherited.
 */
package com.torrenor.gratus.wxapi

class WXEntryActivity : BaseWXEntryActivity() {
}
