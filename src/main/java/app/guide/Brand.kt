/*
 * Groups a brand's channel id, subdomain and host mapping strings.
 */
package app.guide

data class Brand(val channelId: String, val subdomain: String, val hostMapping: String)
