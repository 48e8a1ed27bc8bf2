/*
 * Declares an empty class that has no members, state or behavior.
 */
package uz.uzum.tezkor.courier.external_apps.impl

class ExternalAppsMarker
