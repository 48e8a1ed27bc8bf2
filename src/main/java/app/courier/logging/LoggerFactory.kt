/*
 * Builds a named Logger; Logger's companion implements this.
 */
package app.courier.logging

interface LoggerFactory {

    fun createLogger(name: String): Logger
}
