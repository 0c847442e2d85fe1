/*
 * Declares only a private log tag, visible within this file alone.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

private const val TAG = "SettingFragmentXX"
