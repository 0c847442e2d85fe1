/*
 * Holds one prostration verse entry: its page, surah names, verse, juz and type.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

data class Sajdah(
    val pageNo: Int,
    val surahName: String,
    val surahNameArabic: String,
    val verseNo: String,
    val juz: String,
    val type: String
)
