package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

import android.content.Context
import org.xmlpull.v1.XmlPullParser
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R

object RemoteConfigManager {

    @JvmField
    var remoteConfig: RemoteConfig? = null

    fun getRemoteConfig(): RemoteConfig? {
        return remoteConfig
    }

    fun loadDefaults(context: Context) {
        val values = mutableMapOf<String, String>()
        val parser = context.resources.getXml(R.xml.remote_config_default)
        var tag = ""
        var key = ""
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = ""
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> values[key] = parser.text.trim()
                }
            }
            parser.next()
        }
        parser.close()

        fun entry(name: String) = RemoteDetailModel(values[name] ?: "")

        remoteConfig = RemoteConfig(
            admob_OpenApp_ID = entry("admob_OpenApp_ID"),
            admob_Native_ID2 = entry("admob_Native_ID2"),
            admob_inter_id_1 = entry("admob_inter_id_1"),
            admob_inter_id_2 = entry("admob_inter_id_2"),
            admob_collapsable_id = entry("admob_collapsable_id"),
            admob_banner_id = entry("admob_banner_id"),
            dashboard_collapsible_banner = entry("dashboard_collapsible_banner"),
            langauage_native = entry("langauage_native"),
            exit_native = entry("exit_native"),
            onboarding_native_fullscreen = entry("onboarding_native_fullscreen"),
            splash_inter = entry("splash_inter"),
            exit_inter = entry("exit_inter"),
            surahs_card_inter = entry("surahs_card_inter"),
            juzz_card_inter = entry("juzz_card_inter"),
            bookmark_card_inter = entry("bookmark_card_inter"),
            sajdah_card_inter = entry("sajdah_card_inter"),
            resume_quran_inter = entry("resume_quran_inter"),
            onboarding_banner = entry("onboarding_banner"),
            show_app_open = entry("show_app_open"),
            is_splash_open = entry("is_splash_open")
        )
    }
}
