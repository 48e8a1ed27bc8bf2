package logging

/** The app's logger, under the name that callers in this package's users import. */
typealias Logger = app.courier.logging.Logger
