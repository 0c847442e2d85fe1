/*
 * Holds one language entry: its code, name, native name and flag text.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

data class LanguageItem(
    val code: String,
    val name: String,
    val nativeName: String,
    val flag: String
)
