/*
 * Gives Gson the quiz dialog model type for fromJson at runtime.
 */
package com.torrenor.gratus.page.common.fragment

import com.google.gson.reflect.TypeToken
import com.torrenor.gratus.page.km4quizdialog.KM4QuizDialogFragment

class QuizModelTypeToken : TypeToken<KM4QuizDialogFragment.Model>()
