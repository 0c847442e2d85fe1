package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

interface NativeAdsCallBack {

    fun onNativeLoaded()

    fun onNativeFailed()
}
