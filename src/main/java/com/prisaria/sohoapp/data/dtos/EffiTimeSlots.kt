/*
 * Subclasses ArrayList so a top-level JSON array of time slots deserializes straight into it.
 */
package com.prisaria.sohoapp.data.dtos

class EffiTimeSlots : ArrayList<TimeSlotsItem>()
