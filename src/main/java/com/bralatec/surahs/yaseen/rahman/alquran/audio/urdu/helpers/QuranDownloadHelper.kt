/*
 * Downloads a PDF over HTTP into the app's private files directory and checks whether the stored
 * copy is usable by a minimum size. downloadQuran runs on the IO dispatcher, streams the response
 * body into the file from getQuranFile, and posts a percentage to the main thread after each
 * chunk. isQuranDownloaded applies the same MIN_SIZE check to the same path, so any file the
 * download keeps will then count as downloaded.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers

import android.content.Context
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QuranDownloadHelper {

    /** The system property "quran.url" points the download elsewhere, e.g. at a local server. */
    private val PDF_URL get() = System.getProperty("quran.url", "https://downloads.example/QuranFile/newquran.pdf")
    private const val FILE_NAME = "quran.pdf"
    /**
     * Smallest file size in bytes that counts as a complete file; both the stored-file check and
     * the post-download check use it, so a 999,999-byte file fails both.
     */
    private const val MIN_SIZE = 1_000_000L

    fun isQuranDownloaded(context: Context): Boolean {
        val file = getQuranFile(context)
        return file.exists() && file.length() >= MIN_SIZE
    }

    fun getQuranFile(context: Context): File = File(context.filesDir, FILE_NAME)

    suspend fun downloadQuran(
        context: Context,
        onProgress: (Int) -> Unit
    ): Boolean = withContext(Dispatchers.IO) {
        try {
            Log.d("QuranDownload", "Starting download from: $PDF_URL")

            val url = URL(PDF_URL)
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.connectTimeout = 30000
            connection.readTimeout    = 30000
            connection.instanceFollowRedirects = true
            connection.setRequestProperty("User-Agent", "Mozilla/5.0")
            connection.connect()

            val responseCode = connection.responseCode
            Log.d("QuranDownload", "Response code: $responseCode")

            // Any status other than 200 returns false here, before the file is opened, so a copy
            // from an earlier download stays as it was.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.e("QuranDownload", "Server error: $responseCode")
                return@withContext false
            }

            // This is -1 when the server sends no length, and then every progress report is 0 for
            // the whole transfer.
            val totalBytes = connection.contentLength
            Log.d("QuranDownload", "File size from server: $totalBytes bytes")

            val inputStream  = connection.inputStream
            val file         = getQuranFile(context)
            // Opening the stream truncates any existing file at this path, so from here on a
            // failure cannot leave the old copy intact.
            val outputStream = FileOutputStream(file)
            val buffer       = ByteArray(8192)
            var downloadedBytes = 0
            var bytesRead: Int

            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
                downloadedBytes += bytesRead
                // Multiplying by 100L makes the arithmetic Long, so large byte counts cannot
                // overflow Int; for example, 500,000 of 2,000,000 bytes gives 25.
                val progress = if (totalBytes > 0) ((downloadedBytes * 100L) / totalBytes).toInt() else 0
                // The callback runs on the main thread once per chunk of up to 8 KB, and the loop
                // waits for it before reading the next chunk.
                withContext(Dispatchers.Main) { onProgress(progress) }
            }

            outputStream.flush()
            outputStream.close()
            inputStream.close()

            val length = file.length()
            Log.d("QuranDownload", "Downloaded size: $length bytes")

            val success = file.exists() && length >= MIN_SIZE
            if (!success) {
                Log.e("QuranDownload", "File too small ($length bytes) — deleting")
                file.delete()
            }
            success

        } catch (e: Exception) {
            Log.e("QuranDownload", "Download failed: ${e.javaClass.simpleName} — ${e.message}", e)
            // Deletes any partly written file, so one that already passed MIN_SIZE before the
            // failure is not later reported as downloaded.
            getQuranFile(context).delete()
            false
        }
    }
}
