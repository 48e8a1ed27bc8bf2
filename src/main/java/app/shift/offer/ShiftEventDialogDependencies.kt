package app.shift.offer

/**
 * The shift offer dialogs get their dependencies from the fragment or activity that hosts them.
 */
interface ShiftEventDialogDependencies {
    interface Provider {
        fun provideShiftEventDialogDependencies(): ShiftOfferComponent
    }
}
