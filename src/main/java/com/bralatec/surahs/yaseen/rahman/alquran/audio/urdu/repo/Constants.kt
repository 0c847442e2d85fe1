/*
 * Groups compile-time string constants: a contact address, a message subject and a channel ID.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.repo

object Constants {

    const val EMAIL = "support@mail.example"
    const val SUBJECT = "Contact from - Surah Yaseen and Rehman "
    const val CHANNEL_ID = "com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu"
}
