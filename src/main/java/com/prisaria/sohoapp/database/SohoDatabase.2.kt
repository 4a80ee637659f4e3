package com.prisaria.sohoapp.database

import com.prisaria.sohoapp.database.entities.AlgoliaHashtag
import com.prisaria.sohoapp.database.entities.AlgoliaUser
import io.reactivex.Observable
import java.util.Date

/*
* CRUD For Algolia User
* */

fun SohoDatabase.createOrUpdateAlgoliaUserReactive(algoliaUser: AlgoliaUser): Observable<Long>{
    // Runs only on subscription, so updatedAt is stamped then and the caller's object changes in
    // place; subscribing twice writes twice.
    return Observable.fromCallable {
        algoliaUser.updatedAt = Date()
        algoliaUserDao().insertOrUpdate(algoliaUser)
    }
}

fun SohoDatabase.getAlgoliaUsers(): Observable<List<AlgoliaUser>>{
    // Deferred like the writes: the subscriber's scheduler decides which thread runs the query.
    return Observable.fromCallable {
        algoliaUserDao().allUsers
    }
}

fun SohoDatabase.deleteReactive(algoliaUser: AlgoliaUser): Observable<Int>{
    return Observable.fromCallable {
        algoliaUserDao().remove(algoliaUser)
    }
}

fun SohoDatabase.deleteAllAlgoliaUsers(): Observable<Int>{
    return Observable.fromCallable {
        algoliaUserDao().removeAll()
    }
}

/*
* CRUD for Algolia HashTag
* */

fun SohoDatabase.createOrUpdateAlgoliaHashTagReactive(algoliaHashTag: AlgoliaHashtag): Observable<Long>{
    return Observable.fromCallable {
        // Stamped at subscription time, overwriting any updatedAt the caller set.
        algoliaHashTag.updatedAt = Date()
        algoliaHashTagDao().insertOrUpdate(algoliaHashTag)
    }
}

fun SohoDatabase.deleteReactive(algoliaHashTag: AlgoliaHashtag): Observable<Int>{
    return Observable.fromCallable {
        algoliaHashTagDao().remove(algoliaHashTag)
    }
}

fun SohoDatabase.getAlgoliaHashTags(): Observable<List<AlgoliaHashtag>>{
    return Observable.fromCallable {
        algoliaHashTagDao().allHashTags
    }
}


fun SohoDatabase.deleteAllAlgoliaHashTags(): Observable<Int>{
    return Observable.fromCallable {
        algoliaHashTagDao().removeAll()
    }
}
