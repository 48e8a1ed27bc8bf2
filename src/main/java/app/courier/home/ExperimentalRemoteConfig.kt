/*
 * An opt-in marker; ConfigReader carries it, which is why RemoteConfigFeature.reader declares
 * @OptIn.
 */
package app.courier.home

import app.annotations.ExperimentalMarker

@ExperimentalMarker
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
public annotation class ExperimentalRemoteConfig
