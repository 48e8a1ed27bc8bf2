/*
 * Groups list wrappers whose toString joins items with a comma, space, pipe or tab, and
 * SpaceJoinedSubList reuses the space form unchanged.
 */
package collections.format

class ListFormats {
    open class SpaceJoinedList : JoinedList() {
        override fun toString(): String = items!!.joinToString(" ")
    }

    class SpaceJoinedSubList : SpaceJoinedList()

    class PipeJoinedList : JoinedList() {
        override fun toString(): String = items!!.joinToString("|")
    }

    class TabJoinedList : JoinedList() {
        override fun toString(): String = items!!.joinToString("\t")
    }

    /**
     * The base joins with commas, and each subclass overrides only toString to swap the separator.
     */
    open class JoinedList {
        val items: List<Any>? = null
        override fun toString(): String = items!!.joinToString(",")
    }
}
