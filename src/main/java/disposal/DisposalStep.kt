package disposal

/** The steps of the disposal screen, in order. */
sealed interface DisposalStep {
    /** The instructions with the button that records the video. */
    data object Instructions : DisposalStep

    /** The paper form to fill in (with the video, unless the form alone is asked for). */
    data object Recording : DisposalStep

    /** The recorded video's first frame, to send or record again. */
    data object Confirmation : DisposalStep
}
