/*
 * Pairs a symbol string with the text of its meaning, compared by both fields.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.models

data class StopSign(
    val symbol: String,
    val meaning: String
)
