package app.storage

import android.content.SharedPreferences

internal fun edit(
    preferences: SharedPreferences,
    block: SharedPreferences.Editor.() -> Unit,
) {
    preferences.applyChanges(block)
}

// Runs the block on a fresh editor and applies the changes asynchronously.
private fun SharedPreferences.applyChanges(block: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.block()
    // Changes are visible in memory at once, but disk write failures are not reported here.
    editor.apply()
}
