/*
 * Data class pairing a title, info text and optional image URL with an Article.
 */
package com.prisaria.sohoapp.data.models

data class StaticArticle(var title: String, var info: String, var imgUrl: String?, var article: Article)
