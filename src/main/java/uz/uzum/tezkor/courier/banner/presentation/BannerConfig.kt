/*
 * Declares an empty marker interface that banner configurations implement.
 */
package uz.uzum.tezkor.courier.banner.presentation

interface BannerConfig
