/*
 * Supplies a token string; callers must handle a null result.
 */
package app.courier.component

interface TokenProvider {
    fun getToken(): String?
}
