/*
 * Enumerates suggestion categories; the adapter reports one with each follow click.
 */
package com.prisaria.sohoapp.feature.onboarding.setupnewsfeed

enum class SocialSuggestionType {
    Property, FeaturedProperty,
    Agent, FeaturedAgent, Influencer,
    Post,
    User, Advertisement
}
