/*
 * Collects the texts a ComposeView shows by walking its unmerged semantics tree depth-first, each
 * node before its children. The walk returns an empty list when the view's first child is not a
 * ViewRootForTest.
 */
package uz.uzum.tezkor.courier.orders

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

/** The texts a ComposeView shows, read from its semantics tree. */
fun composeTexts(composeView: View): List<String> {
    val root = (composeView as ViewGroup).getChildAt(0) as? ViewRootForTest ?: return emptyList()
    val texts = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
        // A node may carry several text entries, and each one is added.
        if (SemanticsProperties.Text in node.config) node.config[SemanticsProperties.Text].forEach { texts += it.text }
        node.children.forEach(::walk)
    }
    walk(root.semanticsOwner.unmergedRootSemanticsNode)
    return texts
}
