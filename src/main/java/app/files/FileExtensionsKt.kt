package app.files

import android.webkit.MimeTypeMap
import app.attachments.FileInfo
import app.guide.GuideAttachment

/**
 * Text after the last dot wins: "archive.tar.gz" gives "gz". With no extension the MIME type is
 * used, and an unknown type gives "".
 */
fun getFileExtension(fileName: String, contentType: String): String {
    return if (hasExtension(fileName)) {
        fileName.substringAfterLast('.', "")
    } else {
        MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType).orEmpty()
    }
}

fun List<GuideAttachment>.toFileInfos(): List<FileInfo> {
    // Attachments without a URL are dropped. A missing size becomes 0.
    return this
        .filter { it.contentUrl.isNotEmpty() }
        .map {
            FileInfo(
                id = it.id,
                name = it.fileName,
                extension = getFileExtension(it.fileName, it.contentType),
                size = it.size ?: 0,
                url = it.contentUrl,
            )
        }
}

// A dot counts only when it is neither the first nor the last character.
fun hasExtension(fileName: String): Boolean {
    // The first dot must not lead the name and the name must not end in a dot. ".env" and "notes."
    // count as having no extension and fall back to the MIME type.
    val index = fileName.indexOf('.')
    return index != -1 && index != 0 && !fileName.endsWith('.')
}
