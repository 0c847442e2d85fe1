/*
 * Holds the app's remotely supplied ad settings, one RemoteDetailModel per ad placement or flag,
 * each defaulting to a freshly constructed instance. The ad-unit fields are val and fixed once
 * built, while the display and subscription flags after them are var and can be reassigned later.
 * Only the custom toString reads the fields here.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads

/**
 * Because every parameter has a default, RemoteConfig() builds with no arguments. The generated
 * equals, hashCode and copy still cover all constructor parameters, including the var ones.
 */
data class RemoteConfig(
    val admob_OpenApp_ID: RemoteDetailModel = RemoteDetailModel(),
    val admob_Native_ID: RemoteDetailModel = RemoteDetailModel(),
    val admob_Native_ID2: RemoteDetailModel = RemoteDetailModel(),
    val admob_inter_id_1: RemoteDetailModel = RemoteDetailModel(),
    val admob_inter_id_2: RemoteDetailModel = RemoteDetailModel(),
    val admob_collapsable_id: RemoteDetailModel = RemoteDetailModel(),
    val admob_banner_id: RemoteDetailModel = RemoteDetailModel(),
    val dashboard_collapsible_banner: RemoteDetailModel = RemoteDetailModel(),
    val admob_splash_native: RemoteDetailModel = RemoteDetailModel(),
    val langauage_native: RemoteDetailModel = RemoteDetailModel(),
    val exit_native: RemoteDetailModel = RemoteDetailModel(),
    val onboarding_native_fullscreen: RemoteDetailModel = RemoteDetailModel(),
    val splash_inter: RemoteDetailModel = RemoteDetailModel(),
    val card_inter: RemoteDetailModel = RemoteDetailModel(),
    val scan_inter: RemoteDetailModel = RemoteDetailModel(),
    val subscription_cross_inter: RemoteDetailModel = RemoteDetailModel(),
    val exit_inter: RemoteDetailModel = RemoteDetailModel(),
    val surahs_card_inter: RemoteDetailModel = RemoteDetailModel(),
    val juzz_card_inter: RemoteDetailModel = RemoteDetailModel(),
    val bookmark_card_inter: RemoteDetailModel = RemoteDetailModel(),
    val sajdah_card_inter: RemoteDetailModel = RemoteDetailModel(),
    val resume_quran_inter: RemoteDetailModel = RemoteDetailModel(),
    val onboarding_banner: RemoteDetailModel = RemoteDetailModel(),
    val history_banner: RemoteDetailModel = RemoteDetailModel(),


    var show_app_open: RemoteDetailModel = RemoteDetailModel(),
    var is_splash_open: RemoteDetailModel = RemoteDetailModel(),
    var adFrequency: RemoteDetailModel = RemoteDetailModel(),
    var crossTimer: RemoteDetailModel = RemoteDetailModel(),
    var premiumTxt: RemoteDetailModel = RemoteDetailModel(),
    var is_sub_1_enable: RemoteDetailModel = RemoteDetailModel(),
    var is_discoun_first_showen: RemoteDetailModel = RemoteDetailModel(),
    var is_discount_second_showen: RemoteDetailModel = RemoteDetailModel(),



) {

    // Replaces the data-class toString, so printed output covers only seven of the ad-unit fields,
    // in the order listed, and leaves out the rest, including all var flags.
    override fun toString(): String {
        // Each value is turned into text by RemoteDetailModel's own toString. No separator sits
        // between entries, so the output runs together as "admob_OpenApp_ID :
        // <value>admob_Native_ID : <value>".
        return (("admob_OpenApp_ID : ") + admob_OpenApp_ID
                + ("admob_Native_ID : ") + admob_Native_ID
                + ("admob_Native_ID2 : ") + admob_Native_ID2
                + ("admob_inter_id_1 : ") + admob_inter_id_1
                + ("admob_inter_id_2 : ") + admob_inter_id_2
                + ("admob_splash_native : ") + admob_splash_native
                + ("admob_collapsable_id :") + admob_collapsable_id
                )
    }
}
