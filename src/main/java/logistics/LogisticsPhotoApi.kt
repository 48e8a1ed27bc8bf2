package logistics

/** The backend's photo-control service (Retrofit); its endpoint paths are not in this repository. */
interface LogisticsPhotoApi
