package uitest

/** What the application graph hands the UI-test plugin (UiTestInitializerApplicationModule). */
interface UiTestInitializerApplicationDependencies
