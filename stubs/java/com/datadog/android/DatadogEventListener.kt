// Stand-in for the Datadog Android SDK 1.x API, which no registry serves: only the members the app
// calls. Call timings fed RUM resources in the SDK; no RUM backend is rebuilt, so no listener is set.
package com.datadog.android

import okhttp3.Call
import okhttp3.EventListener

class DatadogEventListener private constructor() : EventListener() {

    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = EventListener.NONE
    }
}
