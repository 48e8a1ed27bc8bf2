package app.input.source

/** Holds the current input source as its raw value. */
internal interface InputSourceHolder {
    var source: Int
}
