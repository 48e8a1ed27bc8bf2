/*
 * Holds string lists whose toString joins the items with a comma, space, tab or pipe, depending on
 * the subclass. SpaceJoinedList itself does not override toString, so it keeps the comma join.
 */
package norlatix

class ListFormatters {
    open class ListHolder() {
        private var items: List<String?>? = null

        fun getItems(): List<String?>? {
            return items
        }

        /**
         * Throws if items is null; null elements print as "null".
         */
        override fun toString(): String {
            return items!!.joinToString(",")
        }
    }

    class SpaceJoinedListCopy:SpaceJoinedList() {
        override fun toString(): String {
            return getItems()!!.joinToString(" ")
        }
    }

    open class SpaceJoinedList:ListHolder(){}

    class TabJoinedList:ListHolder(){
        override fun toString(): String {
            return getItems()!!.joinToString("\t")
        }
    }

    class PipeJoinedList:ListHolder(){
        override fun toString(): String {
            return getItems()!!.joinToString("|")
        }
    }
}
