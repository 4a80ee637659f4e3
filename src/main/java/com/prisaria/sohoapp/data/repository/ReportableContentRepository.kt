package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.models.Result

/**
 * Sends a report on content by id, reason and comment, returning a unit Result.
 */
interface ReportableContentRepository {

    suspend fun reportContent(
        reportableId: Int,
        reason: String,
        comment: String
    ): Result<Unit>
}
