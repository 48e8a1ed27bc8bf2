/*
 * Empty interface whose only member is the nested Marker class.
 */
package app.network.translate

interface TranslateApis {
    class Marker
}
