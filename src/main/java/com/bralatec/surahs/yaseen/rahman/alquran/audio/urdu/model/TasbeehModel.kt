/*
 * Holds one counter: a fixed name and a count that can be changed in place.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.model

data class TasbeehModel(
    val name: String,
    var value: Int
)
