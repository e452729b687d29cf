/*
 * Turns region codes into display names and orders code lists. name asks the platform for a
 * localized country name and falls back to the code itself. sortedRegionCodes cleans the input,
 * pins a fixed pair of codes to the front and sorts the rest by the names that name returns.
 * normalizeKey builds accent-free, lower-case keys for comparing text.
 */
package app.ui6;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import ob.Intrinsics;
import kotlin.text.CharsKt;
import wb.StringUtils;
import app.defaults.ArrayUtils;
import app.defaults.CollectionOps;
import app.defaults.CollectionsKt;

public final class CountryNames {

    public static String normalizeKey(String str) {
        String strNormalize = Normalizer.normalize(str, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(strNormalize, "normalize(...)");
        // NFD splits accented letters into a base letter plus combining marks, which the \p{Mn}
        // pattern then strips; for example "Perú" becomes "peru" after lower-casing.
        Pattern patternCompile = Pattern.compile("\\p{Mn}+");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        String strReplaceAll = patternCompile.matcher(strNormalize).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
        Locale ROOT = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        String lowerCase = strReplaceAll.toLowerCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public static String name(String code, Locale locale) {
        Intrinsics.checkNotNullParameter(code, "code");
        String displayCountry = new Locale("", code).getDisplayCountry(locale);
        Intrinsics.checkNotNull(displayCountry);
        // A blank name, or one that only echoes the code, makes the method return the code
        // unchanged.
        if (StringUtils.isBlank(displayCountry)) {
            return code;
        }
        if (displayCountry.equalsIgnoreCase(code)) {
            return code;
        }
        if (displayCountry.length() <= 0) {
            return displayCountry;
        }
        // Only the first character is title-cased in the target locale, so a name like "españa"
        // would become "España" while the rest keeps its case.
        char cCharAt = displayCountry.charAt(0);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(CharsKt.titlecase(cCharAt, locale));
        String strSubstring = displayCountry.substring(1);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        sb2.append(strSubstring);
        return sb2.toString();
    }

    public static String defaultName(String code) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        return name(code, locale);
    }

    public static List sortedRegionCodes(String marketDefault, List codes) {
        Locale def = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(def, "getDefault(...)");
        Intrinsics.checkNotNullParameter(codes, "codes");
        // Codes are upper-cased with ROOT, blanks are dropped and duplicates are removed keeping
        // the first occurrence; for example ["fr", "ES", " ", "es"] becomes ["FR", "ES"].
        ArrayList arrayList = new ArrayList(CollectionOps.collectionSizeOrDefault(codes, 10));
        Iterator it = codes.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Locale ROOT = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
            String strUpperCase = str.toUpperCase(ROOT);
            Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
            arrayList.add(strUpperCase);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            String code = (String) it2.next();
            if (!StringUtils.isBlank(code)) {
                arrayList2.add(code);
            }
        }
        List list = CollectionsKt.distinct(arrayList2);
        // The pinned codes are "ES" then marketDefault, deduplicated, and kept only if present in
        // the cleaned list. marketDefault is compared as given, so it must already be upper case
        // to match.
        Iterable arrayList3 = CollectionsKt.distinct(ArrayUtils.toList(new String[]{"ES", marketDefault}));
        ArrayList arrayList4 = new ArrayList();
        Iterator it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            if (list.contains((String) next)) {
                arrayList4.add(next);
            }
        }
        Collator collator = Collator.getInstance(def);
        // Strength 0 is primary strength, so names that differ only in accents or case compare as
        // equal.
        collator.setStrength(0);
        ArrayList arrayList5 = new ArrayList();
        Iterator it4 = list.iterator();
        while (it4.hasNext()) {
            Object next2 = it4.next();
            if (!arrayList4.contains((String) next2)) {
                arrayList5.add(next2);
            }
        }
        // Pinned codes come first in their fixed order, then all others sorted by localized name;
        // for example, with marketDefault "FR" and codes [DE, FR, ES, AT] in English, the result
        // is [ES, FR, AT, DE].
        return CollectionsKt.plus(arrayList4, CollectionsKt.sortedWith(arrayList5, (a, b) -> collator.compare(name((String) a, def), name((String) b, def))));
    }
}
