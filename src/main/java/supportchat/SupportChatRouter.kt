package supportchat

/** The support chat's application-scoped tasks; execute runs them until the scope ends. */
interface SupportChatRouter {
    suspend fun execute()
}
