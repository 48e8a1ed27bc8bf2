/*
 * Declares an empty interface with no members, so implementing it adds no behavior.
 */
package uz.uzum.tezkor.courier.translate

interface TranslateMarker
