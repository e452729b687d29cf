package app.ui6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import java.util.Arrays;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Country names and flags of the region picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryNamesTest {
    private Locale saved;

    @Before
    public void english() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.ENGLISH);
    }

    @After
    public void restore() {
        Locale.setDefault(saved);
    }

    @Test
    public void regionListPutsSpainThenTheMarketDefaultThenTheRestByName() {
        // Uppercased, blanks and duplicates dropped; the rest sorted by their English names
        // (Austria, France, Germany, Italy), not by code.
        assertEquals(Arrays.asList("ES", "IT", "AT", "FR", "DE"),
                CountryNames.sortedRegionCodes("IT", Arrays.asList("fr", "de", "", " ", "it", "es", "FR", "at")));
        // Neither Spain nor the market default is offered when the list lacks them.
        assertEquals(Arrays.asList("AT", "FR"), CountryNames.sortedRegionCodes("IT", Arrays.asList("fr", "at")));
        // A market default of ES is listed once.
        assertEquals(Arrays.asList("ES", "PT"), CountryNames.sortedRegionCodes("ES", Arrays.asList("pt", "es")));
    }

    @Test
    public void namesComeFromTheLocaleAndFallBackToTheCode() {
        assertEquals("Germany", CountryNames.name("DE", Locale.ENGLISH));
        assertEquals("Alemania", CountryNames.name("DE", new Locale("es")));
        assertEquals("Germany", CountryNames.defaultName("de"));
        // An unassigned code has no name, so the code itself is shown.
        assertEquals("QQ", CountryNames.name("QQ", Locale.ENGLISH));
    }

    @Test
    public void searchKeysIgnoreAccentsAndCase() {
        assertEquals("cote d'ivoire", CountryNames.normalizeKey("Côte d'Ivoire"));
        assertEquals("reunion", CountryNames.normalizeKey("RÉUNION"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void flagsNeedExactlyTwoLetters() {
        assertNull(FlagEmoji.toFlagEmoji("E1"));
        assertNull(FlagEmoji.toFlagEmoji("ESP"));
        assertNull(FlagEmoji.toFlagEmoji(""));
        String flag = FlagEmoji.toFlagEmoji("es");
        // Regional indicators E and S (the font has the glyph), in any letter case.
        assertEquals("\uD83C\uDDEA\uD83C\uDDF8", flag);
        assertEquals(flag, FlagEmoji.toFlagEmoji("ES"));
    }
}
