package uz.uzum.tezkor.courier.photo_control.upload.presentation

import uz.uzum.tezkor.courier.photo_control.root.presentation.FenteNorScreenData

/** The upload screen takes the root screen's data (the shift whose photo check it asks for). */
typealias FenteNorScreenUploadScreenData = FenteNorScreenData
