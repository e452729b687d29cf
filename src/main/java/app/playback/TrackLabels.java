package app.playback;

import app.core.TrackOption;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/** Etiquetas legibles para pistas y subtítulos. */
public abstract class TrackLabels {

    /**
     * Locale used for every language display name, so names come out in Spanish whatever the
     * device language.
     */
    public static final Locale SPANISH = Locale.forLanguageTag("es");

    /** Cada label debe identificar su pista sin ambigüedad: repetidos → "(N)". */
    public static ArrayList dedupeLabels(ArrayList opts) {
        // Counts how often each label has been seen, in order. The first occurrence keeps its
        // label and later ones get their count appended. Example: [Inglés, Inglés, Español,
        // Inglés] gives [Inglés, Inglés (2), Español, Inglés (3)]. Order and size match the input.
        LinkedHashMap seen = new LinkedHashMap();
        ArrayList out = new ArrayList(za.m_2.Z(opts, 10));
        int length = opts.size();
        int idx = 0;
        for (; idx < length; idx++) {
            TrackOption option = (TrackOption) opts.get(idx);
            String label = option.label;
            Integer num = (Integer) seen.get(label);
            int n = (num != null ? num.intValue() : 0) + 1;
            seen.put(label, Integer.valueOf(n));
            if (n != 1) {
                String id = option.id;
                boolean selected = option.selected;
                ob.j_2.g(id, "id");
                // Only duplicates are rebuilt. id and selected carry over, so selection still
                // points at the same track.
                option =
                        new TrackOption(
                                id,
                                label + " (" + n + ")",
                                selected);
            }
            out.add(option);
        }
        return out;
    }

    /**
     * Nombre de idioma en español de un código tag (Locale.forLanguageTag). Null si no hay código
     * legible (vacío, null, "und"); en otro caso el nombre con mayúscula inicial ("Español") — o
     * el propio código si Android no sabe nombrarlo.
     */
    public static String languageDisplayName(String tag) {
        // Example: "fr" gives "francés", which becomes "Francés". A code the locale cannot name
        // comes back as the display text equal to the code, so the code itself is returned.
        if (tag != null && !wb.m_2.u0(tag) && !tag.equals("und")) {
            Locale name = Locale.forLanguageTag(tag);
            Locale locale = SPANISH;
            String disp = name.getDisplayLanguage(locale);
            ob.j_2.d(disp);
            if (wb.m_2.u0(disp) || disp.equalsIgnoreCase(tag)) {
                return tag;
            }
            if (disp.length() > 0) {
                char charAt = disp.charAt(0);
                ob.j_2.f(locale, "spanish");
                String spanish = String.valueOf(ud.b_2.M(charAt, locale));
                String rest = disp.substring(1);
                ob.j_2.f(rest, "substring(...)");
                return spanish + rest;
            }
            return disp;
        }
        return null;
    }
}
