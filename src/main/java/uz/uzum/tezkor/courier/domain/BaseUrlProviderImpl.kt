/*
 * Implements BaseUrlProvider, keeping a base URL string and a GetSelectedBaseUrlUsecase as private
 * constructor properties.
 */
package uz.uzum.tezkor.courier.domain

import uitest.BaseUrlProvider

class BaseUrlProviderImpl(
    private val baseUrl: String,
    private val getSelectedBaseUrlUsecase: GetSelectedBaseUrlUsecase,
) : BaseUrlProvider
