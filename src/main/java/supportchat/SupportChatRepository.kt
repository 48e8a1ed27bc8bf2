package supportchat

/**
 * The support chat's data that the application graph publishes: the unread-messages count of the
 * plugin's conversation.
 */
interface SupportChatRepository : SupportChatUnreadMessagesRepository
