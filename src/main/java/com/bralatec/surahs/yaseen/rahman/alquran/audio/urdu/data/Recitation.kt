package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

/**
 * A text shown on a pager card: one of the four Quls or the six Kalmas.
 */
data class Recitation(
    val name: String,
    val arabic: String,
    val english: String
)
