package auth

import app.resources6.SmsRetrieverController

/** What the activity graph hands the auth plugin. */
interface ApplicationDependencies {
    fun applicationComponent(): ApplicationComponent
    fun activityNavigator(): ActivityNavigator
    fun smsRetrieverController(): SmsRetrieverController
}
