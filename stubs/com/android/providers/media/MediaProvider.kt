// Stand-in for the device's media store (authority "media"), which Robolectric lacks: it serves the photos and videos under a real folder of this machine, named by the system property media.dir.
package com.android.providers.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import java.io.File

/**
 * The images and video collections (content://media/external/images/media and .../video/media)
 * hold the media files of the folder tree with `_id`, `date_added` (the file's modification time,
 * in seconds), `_display_name` and `mime_type`. An id is the file's place, from 1, among all files
 * in path order; an item URI is its collection URI plus that id.
 */
class MediaProvider : ContentProvider() {

    override fun onCreate() = true

    private fun files(): List<File> =
        File(System.getProperty("media.dir")).walkTopDown().filter { it.isFile }.sortedBy { it.path }.toList()

    private fun mimeOf(file: File) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())

    private fun fileOf(uri: Uri) = files()[uri.lastPathSegment!!.toInt() - 1]

    /** Answers a collection query from the folder as it is now, sorted as asked ("column [ASC|DESC]"). */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf("_id", "date_added", "_display_name", "mime_type")
        val cursor = MatrixCursor(columns)
        if (uri.pathSegments.getOrNull(2) != "media") return cursor // no thumbnails are kept
        val kind = if (uri.pathSegments[1] == "images") "image/" else "video/"
        val rows = files().mapIndexedNotNull { index, file ->
            mimeOf(file)?.takeIf { it.startsWith(kind) }?.let { mime ->
                mapOf("_id" to index + 1L, "date_added" to file.lastModified() / 1000, "_display_name" to file.name, "mime_type" to mime)
            }
        }
        val (column, direction) = (sortOrder ?: "_id").split(' ').let { it[0] to it.getOrNull(1) }
        val order = compareBy<Map<String, Any>> { it[column] as Comparable<*> }
        rows.sortedWith(if (direction.equals("DESC", true)) order.reversed() else order).forEach { row -> cursor.addRow(columns.map { row[it] }) }
        return cursor
    }

    override fun getType(uri: Uri) = mimeOf(fileOf(uri))

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = throw UnsupportedOperationException()
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = throw UnsupportedOperationException()
}
