/*
 * Describes one surah: its number, names in three languages, ayah count and page.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

data class SurahModel(
    val number: Int,
    val nameArabic: String,
    val nameUrdu: String,
    val nameEnglish: String,
    val totalAyahs: Int,
    val pageNo:Int
)
