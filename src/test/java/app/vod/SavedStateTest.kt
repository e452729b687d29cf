package app.vod

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The saved catalog list (catalogs.json): what refreshAll reads back after a restart.
class SavedStateTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private val serializer = SavedState.Companion.serializer() as kotlinx.serialization.KSerializer<SavedState>

    @Test
    fun catalogsSelectionAndHiddenIdsSurviveARestart() {
        val catalog = VodCatalog("https://c.example/m.json", "https://c.example/m.json", "Classics", "", "https://c.example/c.db",
            arrayListOf("CREATE INDEX i ON movies(title)"), false, null, null, 0)
        val jellyfin = VodCatalog("jf", "http://nas:8096", "NAS", "", "", ArrayList<String>(), false,
            VodServer(ServerKind.JELLYFIN, "http://nas:8096", "u1", "tok"), null, 0)
        val state = SavedState(listOf(catalog, jellyfin), catalog.id, listOf("x"), emptyList())

        val back = json.decodeFromString(serializer, json.encodeToString(serializer, state))
        assertEquals(state, back)
        assertEquals(listOf("CREATE INDEX i ON movies(title)"), back.catalogs[0].setup)
        // An old file without the hidden list reads it as absent (so the default applies), not as empty.
        val old = json.decodeFromString(serializer, """{"catalogs":[],"active":null,"future":1}""")
        assertNull(old.kept)
        assertEquals(emptyList<Any>(), old.repos)
    }
}
