/*
 * Holds a parsed link: its raw text, host, path with segments, and arguments.
 */
package app.geo

data class Deeplink(
    val originalString: String,
    val host: String,
    val path: Path,
    val arguments: Map<*, *>,
) {

    data class Path(
        val pathString: String,
        val pathSegments: List<*>,
    )
}
