package supportchat

/** The support chat loading screen reaches its dependencies through the host activity. */
interface SupportChatScreenDependencies {
    interface Provider {
        fun getComponentDependencies(): SupportChatComponentDependencies
    }
}
