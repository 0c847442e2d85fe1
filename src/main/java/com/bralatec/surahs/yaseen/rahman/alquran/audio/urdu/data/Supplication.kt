package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

data class Supplication(
    val name: String,
    val arabic: String,
    val english: String,
    val urdu: String
)

/**
 * icon is a drawable resource id shown on the category's card.
 */
data class SupplicationCategory(
    val name: String,
    val icon: Int,
    val supplications: List<Supplication>
)
