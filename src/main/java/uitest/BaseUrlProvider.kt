package uitest

/** The base URL that a UI-test client talks to (UiTestModule); BaseUrlProviderImpl implements it. */
interface BaseUrlProvider
