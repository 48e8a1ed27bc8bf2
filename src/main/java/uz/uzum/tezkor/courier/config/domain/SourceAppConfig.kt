/*
 * Wraps a config DTO so that transforms return a new wrapper rather than a bare DTO.
 */
package uz.uzum.tezkor.courier.config.domain

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto

@JvmInline
internal value class SourceAppConfig(val config: AppConfigDto) {
    fun map(mapper: (AppConfigDto) -> AppConfigDto): SourceAppConfig = SourceAppConfig(mapper(config))
}
