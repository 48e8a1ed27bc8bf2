package fragments

import androidx.fragment.app.Fragment

/** Builds the fragment a navigation request shows. */
typealias ClickAction = () -> Fragment
