/*
 * Opens a file writer or reader, runs the caller's block on it, and closes the stream afterwards,
 * even when the block throws.
 */
package app.storage

import java.io.File
import java.io.FileReader
import java.io.FileWriter

internal class FileHelper {
    fun writeText(
        file: File,
        block: FileWriter.() -> Unit,
    ) {
        FileWriter(file).use {
            it.block()
        }
    }

    fun readText(
        file: File,
        block: FileReader.() -> String,
    ): String =
        FileReader(file).use {
            it.block()
        }
}
