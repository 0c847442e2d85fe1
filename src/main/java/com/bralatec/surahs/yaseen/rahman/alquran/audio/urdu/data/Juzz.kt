/*
 * One juzz entry: its number, English and Arabic names, and starting page number.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

data class Juzz(
    val number: Int,
    val nameEnglish: String,
    val nameArabic: String,
    val pageNumber: Int
)
