package logistics

import uz.uzum.tezkor.courier.data.logistics_photo.model.CreateFenteNorResponseDto
import uz.uzum.tezkor.courier.data.logistics_photo.model.PostCreateFenteNorRequestDto
import uz.uzum.tezkor.courier.network.SafeResponse

/**
 * The backend's photo-control service (Retrofit): asks for a photo check of a shift and answers
 * with the URL that the photo is put to, or that the check has already passed.
 */
interface LogisticsPhotoApi {

    @retrofit2.http.POST("app/v1/photo-control")
    suspend fun createFenteNor(
        @retrofit2.http.Body body: PostCreateFenteNorRequestDto,
    ): SafeResponse<CreateFenteNorResponseDto>
}
