/*
 * Stores bookmarks as one JSON array string under a single key in private shared preferences. Each
 * change reads the full list through getBookmarks, edits it in memory and rewrites the whole array
 * through saveBookmarks, with the page number acting as the key.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

object BookmarkData {
    private const val PREF_NAME = "bookmark_prefs"
    private const val KEY_BOOKMARKS = "bookmarks"

    fun getBookmarks(context: Context): List<Bookmark> {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // A missing key falls back to an empty array, so the first read gives an empty list.
        val json = prefs.getString(KEY_BOOKMARKS, "[]") ?: "[]"
        val arr = JSONArray(json)
        val list = mutableListOf<Bookmark>()

        for (i in 0 until arr.length()) {
            val obj = arr.getJSONObject(i)
            list.add(
                Bookmark(
                    obj.getInt("surahNo"),
                    obj.getString("surahName"),
                    obj.getInt("pageNo")
                )
            )
        }
        return list
    }

    fun addBookmark(context: Context, surahNo: Int, surahName: String, pageNo: Int) {
        val current = getBookmarks(context).toMutableList()
        // Adding a page that is already bookmarked does nothing, so this method never creates two
        // entries for the same page.
        if (current.any { it.pageNo == pageNo }) return
        current.add(Bookmark(surahNo, surahName, pageNo))
        saveBookmarks(context, current)
    }

    fun removeBookmark(context: Context, pageNo: Int) {
        val current = getBookmarks(context).toMutableList()
        // Removes every entry with this page number; an absent page still rewrites the unchanged
        // list.
        current.removeAll { it.pageNo == pageNo }
        saveBookmarks(context, current)
    }

    private fun saveBookmarks(context: Context, list: List<Bookmark>) {
        val arr = JSONArray()
        list.forEach {
            arr.put(JSONObject().apply {
                put("surahNo", it.surahNo)
                put("surahName", it.surahName)
                put("pageNo", it.pageNo)
            })
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getBookmarks already sees the new list.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_BOOKMARKS, arr.toString())
            .apply()
    }
}
