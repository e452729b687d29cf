/*
 * Builds an in-memory SQLite database with the four tables a catalog holds. It fills five films,
 * two film links, one series and three episode links, then wraps it in CatalogDatabase. The single
 * test walks the browsing calls in turn: categories, paged and filtered lists, one title, a film's
 * links, and a series' seasons and episodes. tearDown closes the wrapper after each test.
 */
package app.vod

import android.database.sqlite.SQLiteDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Browsing a downloaded catalog database: categories, pages, search, a title, its links and episodes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogDatabaseTest {
    private lateinit var sql: SQLiteDatabase
    private lateinit var db: CatalogDatabase

    @Before
    fun setUp() {
        // A null path gives an in-memory database that is gone once closed.
        sql = SQLiteDatabase.create(null)
        sql.execSQL("CREATE TABLE movies (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)")
        sql.execSQL("CREATE TABLE movie_links (movie_id TEXT, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("CREATE TABLE series (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT)")
        sql.execSQL("CREATE TABLE episode_links (series_id TEXT, season INTEGER, episode INTEGER, url TEXT, quality TEXT, audio TEXT)")
        // m1 to m5 get years 1951 to 1955, so newest first runs m5 down to m1; m1 to m3 are Drama,
        // m4 and m5 Comedy, and only m1 has an ftp poster.
        for (i in 1..5) {
            val cat = if (i <= 3) "Drama" else "Comedy"
            sql.execSQL("INSERT INTO movies VALUES (?, ?, ?, ?, 'p', '7', 'HD', ?)", arrayOf<Any>("m$i", "Movie $i", 1950 + i, if (i == 1) "ftp://x/p.jpg" else "https://img.example/$i.jpg", cat))
        }
        // One link is padded with spaces and one is empty, to check trimming and dropping.
        sql.execSQL("INSERT INTO movie_links VALUES ('m1', ' https://cdn.example/m1.mp4 ', 'HD', 'en'), ('m1', '', 'SD', 'en')")
        sql.execSQL("INSERT INTO series VALUES ('7', 'Show', 1960, NULL, NULL, NULL, NULL)")
        // Inserted out of order: season 2 first, then season 1's episode 2 before its episode 1.
        sql.execSQL("INSERT INTO episode_links VALUES ('7', 2, 1, 'https://cdn.example/s2e1.mp4', NULL, NULL), ('7', 1, 2, 'u', NULL, NULL), ('7', 1, 1, 'u', NULL, NULL)")
        db = CatalogDatabase(sql)
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun browsesCategoriesPagesSearchAndTitles() {
        assertTrue(db.isReady && db.isBusy)
        // Drama is expected before Comedy, so the categories are not sorted alphabetically.
        assertEquals(listOf("Drama", "Comedy"), db.listCatalogs(Credentials.MOVIES))
        // Series has no category column: no categories.
        assertEquals(emptyList<String>(), db.listCatalogs(Credentials.SERIES))

        // Newest first, two a page; the second page starts at offset 2.
        assertEquals(listOf("m5", "m4"), db.listForSource(Credentials.MOVIES, "", "", 2, 0).map { (it as VodTitle).id })
        // With a page size of 2, offset 2 skips m5 and m4.
        assertEquals(listOf("m3", "m2"), db.listForSource(Credentials.MOVIES, "", "", 2, 2).map { (it as VodTitle).id })
        // Category filter and title search (bound as a parameter, so quotes are harmless).
        assertEquals(listOf("m3", "m2", "m1"), db.listForSource(Credentials.MOVIES, "", "Drama", 10, 0).map { (it as VodTitle).id })
        // The search text is trimmed and matched regardless of case: " movie 4 " finds Movie 4.
        assertEquals(listOf("m4"), db.listForSource(Credentials.MOVIES, " movie 4 ", "", 10, 0).map { (it as VodTitle).id })
        assertEquals(emptyList<Any>(), db.listForSource(Credentials.MOVIES, "x' OR '1'='1", "", 10, 0))

        val first = db.findTitle(Credentials.MOVIES, "m1")
        assertEquals("Movie 1", first.title)
        assertNull("only http(s) and smb posters are kept", first.poster)
        assertFalse(first.series)
        assertTrue(db.findTitle(Credentials.SERIES, "7").series)
        // A missing id gives null rather than an exception.
        assertNull(db.findTitle(Credentials.MOVIES, "missing"))

        // Links: trimmed, empty ones dropped.
        assertEquals(listOf("https://cdn.example/m1.mp4"), db.listByQuery("m1").map { (it as VodLink).url })
        // Seasons and episodes of a series (numeric id matched as a number).
        assertEquals(listOf(1, 2), db.listByName("7"))
        // Episode numbers of season 1, sorted.
        assertEquals(listOf(1, 2), db.listByPage(1, "7"))
        // The links of season 2, episode 1.
        assertEquals(listOf("https://cdn.example/s2e1.mp4"), db.listByType(2, "7", 1).map { (it as VodLink).url })
    }
}
