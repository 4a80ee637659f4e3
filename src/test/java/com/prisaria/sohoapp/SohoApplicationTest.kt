/*
 * Covers application start-up under the custom runner. One test checks that the country from the
 * IP lookup reaches UserPrefs. The other checks that a database written at schema version 8 opens
 * and that its saved filter reads back through the repository. StandIn.server is touched once,
 * before the tests run.
 */
package com.prisaria.sohoapp

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.database.SohoDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class SohoApplicationTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-app-init
    @Test
    fun startUpTakesTheCountryFromTheIpLookup() {
        // SohoApplication.onCreate has run; its IP-info request answers "AU".
        StandInChat.waitFor { DEPENDENCIES.userPrefs.fallbackIpCountry != null }

        // The stored value is the full country name, not the two-letter code that the lookup
        // answered.
        assertEquals("Australia", DEPENDENCIES.userPrefs.fallbackIpCountry)
    }

    // J-app-init: an install whose database an earlier version left at version 8 is updated.
    @Test
    fun aFilterSavedAtDatabaseVersion8IsReadAfterTheUpdate() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Creates the file under the name soho_database at version 8, so that the later read goes
        // through a file left at that version.
        FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(app).name("soho_database")
            .callback(object : SupportSQLiteOpenHelper.Callback(8) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // Version 2's tables, then the app's own steps to version 8, carrying a filter saved at 3.
                    db.execSQL("CREATE TABLE marketplace_filters (id INTEGER)"); db.execSQL("CREATE TABLE suburbs (id INTEGER)")
                    SohoDatabase.migration2to3.migrate(db)
                    // The row's columns follow the version-3 table. The price 900000 and the
                    // bedroom value 3.0 are what the final assertion expects to survive the later
                    // migrations.
                    db.execSQL("INSERT INTO marketplace_filters VALUES (1, 1, 1, ?, ?, 10, ?, 0, 0, 0, 900000, 3.0, 2.0, 1.0, 1, NULL, NULL, NULL, 0, ?, ?)",
                        arrayOf("buy", "weekly", "[]", "properties.listed_at", "desc"))
                    with(SohoDatabase) { listOf(migration3to4, migration4to5, migration5to6, migration6to7, migration7to8) }.forEach { it.migrate(db) }
                }
                // Left empty because this helper only creates the file at version 8 and never
                // upgrades it.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()).writableDatabase.close()

        // Reads through the repository on the app's own database and takes only the flow's first
        // emission.
        val filters = runBlocking { Injection.provideMarketPlaceFilterRepository(DEPENDENCIES.database).getAllFilters(0).first() }

        // The old row's single bedroom value comes back as a one-element list.
        assertEquals(listOf(900000 to arrayListOf(3.0)), filters.map { it.marketplaceFilter.priceToBuy to it.marketplaceFilter.bedrooms })
    }
}
