package app.richtext.list

/** The mark an open list item leaves in the text while its tag is parsed: plain or numbered. */
interface ListMarker
