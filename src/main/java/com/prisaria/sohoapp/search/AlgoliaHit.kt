/*
 * Declares an empty interface; implementing types gain no members from it.
 */
package com.prisaria.sohoapp.search

interface AlgoliaHit
