package com.prisaria.sohoapp

import stub.server.StandInServer

/**
 * Starts the stand-in server (stubs/server) on the port the app's base-URL strings name, once for
 * the test JVM, before the first Robolectric application is created.
 */
object StandIn {
    private val started = lazy { StandInServer.start(StandInServer.DEFAULT_PORT) }
    val server: StandInServer by started

    /** Each test starts from the seed: what an earlier test stored (interactions, preferences) is dropped. */
    @JvmStatic fun resetIfStarted() {
        if (started.isInitialized()) server.reset()
    }
}
