/*
 * Gson fills name from the JSON name key, and it stays null if that key is absent.
 */
package app.auth

public class UserName {

    @com.google.gson.annotations.SerializedName(value = "name")
    public var name: kotlin.String? = null
        private set
}
