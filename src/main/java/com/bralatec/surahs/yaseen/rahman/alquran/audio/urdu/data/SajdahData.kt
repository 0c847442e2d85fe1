/*
 * Supplies a fixed, in-memory list of prostration verse entries built from Sajdah records, in a
 * form ready for display as it stands.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

object SajdahData {
    /**
     * Fifteen entries in ascending page order, with Al-Hajj appearing twice, at verses 18 and 77.
     * Verse and juz are stored as labelled text such as "Verse No: 206" and "Juz: 18,19", so they
     * show directly but must be parsed before any numeric use.
     */
    val sajdahList = listOf(

        Sajdah(176, "Al-A'raf", "الأعراف", "Verse No: 206", "Juz: 9", "Makki"),
        Sajdah(251, "Ar-Ra'd", "الرعد", "Verse No: 15", "Juz: 13", "Madani"),
        Sajdah(272, "An-Nahl", "النحل", "Verse No: 50", "Juz: 14", "Makki"),
        Sajdah(293, "Al-Israa", "الإسراء", "Verse No: 109", "Juz: 15", "Makki"),
        Sajdah(309, "Maryam", "مريم", "Verse No: 58", "Juz: 16", "Makki"),
        Sajdah(334, "Al-Hajj", "الحج", "Verse No: 18", "Juz: 17", "Madani"),
        Sajdah(341, "Al-Hajj", "الحج", "Verse No: 77", "Juz: 17", "Madani"),
        Sajdah(365, "Al-Furqan", "الفرقان", "Verse No: 60", "Juz: 18,19", "Makki"),
        Sajdah(379, "An-Naml", "النمل", "Verse No: 26", "Juz: 19,20", "Makki"),
        Sajdah(416, "As-Sajdah", "السجدة", "Verse No: 15", "Juz: 21", "Makki"),
        Sajdah(454, "Saad", "ص", "Verse No: 24", "Juz: 23", "Makki"),
        Sajdah(480, "Fussilat", "فصلت", "Verse No: 38", "Juz: 24,25", "Makki"),
        Sajdah(528, "An-Najm", "النجم", "Verse No: 62", "Juz: 27", "Makki"),
        Sajdah(589, "Al-Inshiqaq", "الانشقاق", "Verse No: 21", "Juz: 30", "Makki"),
        Sajdah(598, "Al-Alaq", "العلق", "Verse No: 19", "Juz: 30", "Makki")
    )
}
