package com.prisaria.sohoapp.services

import io.reactivex.subjects.BehaviorSubject

class UploadManager {
    // The state on all of the work
    var workerUpdates = BehaviorSubject.create<WorkerUpdate>()

    fun workerUpdate(update: WorkerUpdate) {
        // Late subscribers replay only the empty-tag update that follows, never this one.
        workerUpdates.onNext(update)
        // Clear the behavior so we never have stale data
        workerUpdates.onNext(WorkerUpdate(""))
    }
}
