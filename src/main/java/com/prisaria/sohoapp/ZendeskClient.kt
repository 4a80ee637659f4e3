package com.prisaria.sohoapp

import zendesk.core.Zendesk
import zendesk.support.Support

/**
 * The Zendesk SDK as the app uses it: the core instance carries the identity requests are made as,
 * and the support instance, set up on the core here, provides the request provider and the request
 * list.
 */
class ZendeskClient {

    val zendeskInstance: Zendesk = Zendesk.INSTANCE

    val supportInstance: Support = Support.INSTANCE.apply { init(zendeskInstance) }
}
