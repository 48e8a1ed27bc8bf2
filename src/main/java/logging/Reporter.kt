package logging

/** Marks the application object (MainApplication) as the app's reporter. */
interface Reporter
