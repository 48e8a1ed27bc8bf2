/*
 * Nests list types whose toString joins items with different separators. For items a and b they
 * print "a,b", "a|b", "a b", or a and b with a tab between.
 */
package app.list.joiner

class ListJoins {
    open class JoinedList {
        /**
         * Must be assigned before toString is called, because reading an unset lateinit property
         * throws.
         */
        lateinit var items: List<String>
            private set
        override fun toString() = items.joinToString(",")
    }

    class PipeJoinedList : JoinedList() {
        override fun toString() = items.joinToString("|")
    }

    open class SpaceJoinedList : JoinedList() {
        override fun toString() = items.joinToString(" ")
    }

    class SpaceJoinedListChild : SpaceJoinedList()

    class TabJoinedList : JoinedList() {
        override fun toString() = items.joinToString("\t")
    }
}
