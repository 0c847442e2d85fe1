/*
 * Wraps each subclass screen's base context, before onCreate runs, in one set to the saved
 * language, so its resources load in that language.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.LocaleHelper

open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        val language = LocaleHelper.getSavedLanguage(newBase)
        val context = LocaleHelper.applyLocale(newBase, language)
        super.attachBaseContext(context)
    }
}
