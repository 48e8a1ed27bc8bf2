/*
 * Exposes a BannerLoader; the companion factory returns a BannerComponent built from the given
 * CourierDependencies.
 */
package courier.banner

import banner.BannerComponent
import uz.uzum.tezkor.courier.banner.BannerLoader

abstract class BannerFeature {
    abstract val bannerLoader: BannerLoader

    companion object Factory {
        fun create(dependencies: CourierDependencies): BannerFeature {
            return BannerComponent(dependencies)
        }
    }
}
