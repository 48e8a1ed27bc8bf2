package uz.uzum.tezkor.courier.di.application

/**
 * Kept at runtime so the annotation can be read reflectively.
 */
@S5.d_2
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope2
