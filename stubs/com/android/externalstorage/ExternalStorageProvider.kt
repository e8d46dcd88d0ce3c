// Stand-in for the device's external-storage documents provider (authority com.android.externalstorage.documents), which Robolectric lacks: it serves a real folder of this machine, named by the system property media.dir, as the volume "primary".
package com.android.externalstorage

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Answers tree URIs: a document (.../tree/T/document/D) or a folder's children
 * (.../document/D/children), one row each with the columns asked for among document id
 * (`primary:relative/path`), mime type (from the extension, or the directory type; a generic one for an
 * unknown extension, as on a device) and display name.
 */
class ExternalStorageProvider : ContentProvider() {

    override fun onCreate() = true

    private val root get() = File(System.getProperty("media.dir"))

    private fun fileOf(uri: Uri) = File(root, DocumentsContract.getDocumentId(uri).substringAfter(':'))

    private fun mimeOf(file: File): String? =
        if (file.isDirectory) Document.MIME_TYPE_DIR
        else MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE, Document.COLUMN_DISPLAY_NAME)
        val file = fileOf(uri)
        val files = if (uri.lastPathSegment == "children") file.listFiles().orEmpty().sortedBy { it.name } else listOf(file)
        return MatrixCursor(columns).apply {
            for (f in files) addRow(columns.map { column ->
                when (column) {
                    Document.COLUMN_DOCUMENT_ID -> "primary:" + f.relativeTo(root).path
                    Document.COLUMN_MIME_TYPE -> mimeOf(f)
                    Document.COLUMN_DISPLAY_NAME -> f.name
                    else -> null
                }
            })
        }
    }

    override fun getType(uri: Uri) = mimeOf(fileOf(uri))

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = throw UnsupportedOperationException()
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = throw UnsupportedOperationException()
}
