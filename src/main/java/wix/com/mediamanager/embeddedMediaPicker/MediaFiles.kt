package wix.com.mediamanager.embeddedMediaPicker

import android.content.Context
import android.net.Uri

/** File-name suffixes, lowercase with their dot, taken as images when no mime type says so. */
val IMAGE_EXTENSIONS = listOf(".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic", ".heif")

/** File-name suffixes, lowercase with their dot, taken as videos when no mime type says so. */
val VIDEO_EXTENSIONS = listOf(".mp4", ".m4v", ".mov", ".3gp", ".webm", ".mkv", ".avi")

/**
 * The resolver's mime type decides; with none, the URI's last segment, cut at a question mark, is
 * matched against [VIDEO_EXTENSIONS].
 */
fun isVideoUri(context: Context, uri: Uri): Boolean {
    val mime = context.contentResolver.getType(uri)?.lowercase()
    if (mime != null) return mime.startsWith("video/")
    val name = uri.lastPathSegment?.lowercase()?.substringBefore('?') ?: return false
    return VIDEO_EXTENSIONS.any { name.endsWith(it) }
}
