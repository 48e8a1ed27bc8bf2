package store

/** The intro's view model: it holds nothing, as every intro action goes straight to its host. */
typealias CacheStore = uz.uzum.tezkor.courier.common.BottomSheetViewModel
