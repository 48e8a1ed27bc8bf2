package config

import app.courier.home.ConfigSnapshot

/** The app config under the name its readers import; ConfigRepositoryImpl holds it. */
typealias ConfigRepository = ConfigSnapshot
