package meta

/** The marker of marker annotations, under the name the runtime markers use. */
typealias MetaAnnotation = annotations.MetaSourceMarker
