/*
 * Builds NewsArticlesViewModel instances from the article repository and navigator given to this
 * factory. Every instance it creates receives those same two objects.
 */
package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.repository.ArticleRepository
import com.prisaria.sohoapp.viewmodel.NewsArticlesViewModel

/**
 * The dependencies are fixed at construction and handed to every view model this factory
 * creates; the SavedStateHandle is never read.
 */
class NewsArticlesViewModelFactory(
    private val articleRepository: ArticleRepository,
    private val navigator: NavigatorInterface,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // The check passes for NewsArticlesViewModel or any supertype, such as ViewModel. Any
        // other class is rejected.
        if (!modelClass.isAssignableFrom(NewsArticlesViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        // The repository comes first and the navigator second, matching the constructor's
        // parameter order. T is erased, so the cast cannot throw.
        return NewsArticlesViewModel(articleRepository, navigator) as T
    }
}
