package uz.uzum.tezkor.uikit.recycler

/** What the registry keeps for one item type: the factory that makes its views. */
internal data class ItemFactory(val viewFactory: ViewFactory)
