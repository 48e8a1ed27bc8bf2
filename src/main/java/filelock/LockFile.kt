/*
 * Holds an exclusive file lock on a .lck file next to the given name, through a FileChannel that
 * acquire opens and keeps and release closes.
 */
package filelock

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

/**
 * Exclusive lock on the file `<filename>.lck`.
 */
class LockFile(filename: String) {
    private val path = "$filename.lck"
    private var channel: FileChannel? = null
    fun acquire() {
        // While a channel is held, acquire does nothing, so a repeat call keeps the same lock.
        if (channel == null) {
            try {
                val file = File(path).apply { parentFile?.mkdirs() }
                val fileChannel = FileOutputStream(file).channel
                channel = fileChannel
                // lock() waits until no other process holds the file, and closing the channel
                // gives it up.
                fileChannel?.lock()
            } catch (throwable: Throwable) {
                // Reset on failure so no channel stays open and a later acquire tries again.
                channel?.close()
                channel = null
                throw IllegalStateException("Unable to lock file: '$path'.", throwable)
            }
        }
    }

    fun release() {
        channel?.apply {
            try {
                close()
            } finally {
                channel = null
            }
        }
    }

}
