/*
 * Subclassing TypeToken keeps the fans club dialog model type available at runtime for Gson's
 * fromJson.
 */
package com.torrenor.gratus.page.common.fragment

import com.google.gson.reflect.TypeToken
import com.torrenor.gratus.page.km4fansclubdialog.KM4FansClubDialogFragment

class FansClubModelTypeToken : TypeToken<KM4FansClubDialogFragment.Model>()
