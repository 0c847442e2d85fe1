/*
 * Fixed table of 30 juzz entries in order, built once when the object is first accessed. Numbers
 * run from 1 to 30, so each entry's number is its list index plus one. Start pages strictly
 * increase, so the list is sorted by both number and pageNumber.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

object JuzzData {
    /**
     * Because start pages ascend, a page falls between two neighbouring starts. For example, page
     * 50 lies after entry 3's start of 42 and before entry 4's start of 62. Most gaps between
     * starts are 20 pages, but a few are 19 or 21.
     */
    val juzzList = listOf(
        Juzz(1, "Alif Lam Meem", "الم", 1),
        Juzz(2, "Sayaqool", "سَيَقُولُ", 22),
        Juzz(3, "Tilkal Rusull", "تِلْكَ الرُّسُلُ", 42),
        Juzz(4, "Lan Tana Loo", "لَن تَنَالُوا", 62),
        Juzz(5, "Wal Mohsanat", "وَالْمُحْصَنَاتُ", 82),
        Juzz(6, "La Yuhibbullah", "لَا يُحِبُّ اللَّهُ", 102),
        Juzz(7, "Wa Iza Samiu", "وَإِذَا سَمِعُوا", 121),
        Juzz(8, "Wa Lao Annana", "وَلَوْ أَنَّنَا", 142),
        Juzz(9, "Qalal Malao", "قَالَ الْمَلَأُ", 162),
        Juzz(10, "Wa A'lamu", "وَاعْلَمُوا", 182),
        Juzz(11, "Yatazeroon", "يَعْتَذِرُونَ", 201),
        Juzz(12, "Wa Mamin Da'abat", "وَمَا مِن دَآبَّةٍ", 222),
        Juzz(13, "Wa Ma Ubiroo", "وَمَا أُبَرِّئُ", 242),
        Juzz(14, "Rubama", "رُّبَمَا", 262),
        Juzz(15, "Subhanallazi", "سُبْحَانَ الَّذِي", 282),
        Juzz(16, "Qal Alam", "قَالَ أَلَمْ", 302),
        Juzz(17, "Aqtarabo", "اقْتَرَبَ", 322),
        Juzz(18, "Qad Aflaha", "قَدْ أَفْلَحَ", 342),
        Juzz(19, "Wa Qalallazina", "وَقَالَ الَّذِينَ", 362),
        Juzz(20, "A'man Khalaqa", "أَمَّنْ خَلَقَ", 382),
        Juzz(21, "Utlu Ma Oohi", "اتْلُ مَا أُوحِيَ", 402),
        Juzz(22, "Wa Manyaqnut", "وَمَن يَقْنُتْ", 422),
        Juzz(23, "Wa Mali", "وَمَا لِيَ", 442),
        Juzz(24, "Faman Azlamu", "فَمَنْ أَظْلَمُ", 462),
        Juzz(25, "Elahe Yuruddo", "إِلَيْهِ يُرَدُّ", 482),
        Juzz(26, "Ha'a Meem", "حم", 502),
        Juzz(27, "Qala Fama Khatbukum", "قَالَ فَمَا خَطْبُكُمْ", 522),
        Juzz(28, "Qad Sami Allah", "قَدْ سَمِعَ اللَّهُ", 542),
        Juzz(29, "Tabarakallazi", "تَبَارَكَ الَّذِي", 562),
        Juzz(30, "Amma Yatasa'aloon", "عَمَّ يَتَسَاءَلُونَ", 582)
    )
}
