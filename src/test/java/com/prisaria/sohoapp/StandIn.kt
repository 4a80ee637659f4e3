package com.prisaria.sohoapp

import stub.server.StandInServer

/**
 * Starts the stand-in server (stubs/server) on the port the app's base-URL strings name, once for
 * the test JVM, before the first Robolectric application is created.
 */
object StandIn {
    val server: StandInServer by lazy { StandInServer.start(StandInServer.DEFAULT_PORT) }
}
