// Stand-in for the device's media store (authority "media"), which Robolectric lacks: it serves the photos and videos under a real folder of this machine, named by the system property media.dir.
package com.android.providers.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.CursorWrapper
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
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

    /** Answers a collection query from a table built anew from the folder, so SQLite does the selection and the sort. */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        if (uri.pathSegments.getOrNull(2) != "media") return MatrixCursor(projection.orEmpty()) // no thumbnails are kept
        val kind = if (uri.pathSegments[1] == "images") "image/" else "video/"
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, date_added INTEGER, _display_name TEXT, mime_type TEXT)")
        files().forEachIndexed { index, file ->
            val mime = mimeOf(file)
            if (mime?.startsWith(kind) == true) db.insert("media", null, ContentValues().apply {
                put("_id", index + 1)
                put("date_added", file.lastModified() / 1000)
                put("_display_name", file.name)
                put("mime_type", mime)
            })
        }
        return object : CursorWrapper(db.query("media", projection, selection, selectionArgs, null, null, sortOrder)) {
            override fun close() { super.close(); db.close() }
        }
    }

    override fun getType(uri: Uri) = mimeOf(fileOf(uri))

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = throw UnsupportedOperationException()
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = throw UnsupportedOperationException()
}
