package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

data class RemoteDetailModel(
    val value: String = ""
)
