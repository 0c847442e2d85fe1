/*
 * Holds one saved bookmark: surah number, surah name and the page it points to.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

data class Bookmark(
    val surahNo: Int,
    val surahName: String,
    val pageNo: Int
)
