/*
 * An empty event type that carries no data, so a receiver can tell it apart only by its class.
 */
package com.prisaria.sohoapp.events

class MatcherPreferenceUpdatedEvent
