/*
 * Calls CatalogParser's functions directly on JSON strings and header maps. reason() turns a parse
 * into the SourceErrorReason it fails with, or null when it parses, so each rule takes one
 * assertion. The last test covers the blocked-host list, matching a catalog against such entries,
 * and picking cache validators out of response headers and comparing them.
 */
package app.vod

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The rules a catalog manifest must meet, the blocked-list match and the cache validators. */
class CatalogParserTest {
    /**
     * The manifest address serves as the catalog id and as the base that a relative bundle
     * resolves against.
     */
    private val base = "https://catalogs.example/cine/manifest.json"

    private fun reason(text: String): SourceErrorReason? = try {
        CatalogParser.parseCatalog(text, base); null
    } catch (e: SourceException) {
        e.reason
    }

    @Test
    fun parsesAManifestWithItsBundleRelativeToIt() {
        val c = CatalogParser.parseCatalog(
            """{"ixdelio_catalog":1,"name":"  Clásicos ","bundle":"db/cine.db","setup":["a",2,"b"],"bellebex":true,"extra":{}}""", base)
        assertEquals(base, c.id)
        assertEquals("Clásicos", c.name)
        // db/cine.db resolves against the manifest's folder, not the host root.
        assertEquals("https://catalogs.example/cine/db/cine.db", c.bundle)
        assertEquals(listOf("a", "b"), c.setup)
        assertTrue(c.bellebex)
        assertEquals(null, c.addon)
    }

    @Test
    fun refusesManifestsThatBreakTheRules() {
        assertEquals(SourceErrorReason.NOT_A_CATALOG, reason("not json"))
        // The string "1" is refused, and so is the number 2.
        assertEquals(SourceErrorReason.NOT_A_CATALOG, reason("""{"ixdelio_catalog":"1","name":"x","bundle":"a.db"}"""))
        assertEquals(SourceErrorReason.NOT_A_CATALOG, reason("""{"ixdelio_catalog":2,"name":"x","bundle":"a.db"}"""))
        assertEquals(SourceErrorReason.NO_NAME, reason("""{"ixdelio_catalog":1,"name":"  ","bundle":"a.db"}"""))
        // A manifest with no bundle fails as BAD_ADDRESS.
        assertEquals(SourceErrorReason.BAD_ADDRESS, reason("""{"ixdelio_catalog":1,"name":"x"}"""))
        // A key field makes an otherwise valid manifest UNSUPPORTED.
        assertEquals(SourceErrorReason.UNSUPPORTED, reason("""{"ixdelio_catalog":1,"name":"x","bundle":"a.db","key":"k"}"""))
        try {
            // A base that is not a URL also fails as BAD_ADDRESS, even with a valid manifest.
            CatalogParser.parseCatalog("""{"ixdelio_catalog":1,"name":"x","bundle":"a.db"}""", "not a url")
            fail()
        } catch (e: SourceException) {
            assertEquals(SourceErrorReason.BAD_ADDRESS, e.reason)
        }
    }

    @Test
    fun blockedListHostsAndValidators() {
        // Empty strings and non-strings are dropped from hosts, while an entry that is not a host
        // name, such as repo:evil, is kept.
        assertEquals(listOf("bad.example", "repo:evil"), CatalogParser.parseHosts("""{"hosts":["bad.example","",3,"repo:evil"]}"""))
        // A hosts value that is not an array gives an empty list.
        assertEquals(emptyList<String>(), CatalogParser.parseHosts("""{"hosts":"x"}"""))
        val c = CatalogParser.parseCatalog("""{"ixdelio_catalog":1,"name":"x","bundle":"https://cdn.example/a.db"}""", base)
        // The bundle lies under the second entry's address; one matching entry among several is
        // enough.
        assertTrue(CatalogParser.matchesEntries(c, listOf("nothing", "https://cdn.example/")))
        assertFalse(CatalogParser.matchesEntries(c, listOf("https://other.example/")))

        val headers = mapOf("content-length" to "0", "etag" to "\"v2\"", "last-modified" to "")
        // The lookup gets each header name and returns its value, or null when absent.
        val validators = CatalogParser.cacheValidators { name: Any? -> headers[name] }
        // content-length and the empty last-modified are left out; only etag is kept.
        assertEquals(mapOf("etag" to "\"v2\""), validators)
        // Only keys both sides know count as a change.
        assertTrue(CatalogParser.hasChangedValues(mapOf("etag" to "\"v1\"", "length" to "9"), validators))
        // With no key in common, the maps count as unchanged even though they differ.
        assertFalse(CatalogParser.hasChangedValues(mapOf("length" to "9"), validators))
    }
}
