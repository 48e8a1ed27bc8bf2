/*
 * Lets an implementer hand out its AppComponent so callers can reach those dependencies.
 */
package app.di

interface ComponentProvider {

    val component: AppComponent

}
