/*
 * Converts a two-letter region code into a flag emoji string. It returns null when the code is not
 * two ASCII letters or when Paint.hasGlyph reports the flag cannot be drawn. Each flag's glyph
 * check result is kept in GLYPH_CACHE, shared across threads.
 */
package app.ui6;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import ob.Intrinsics;
import kotlin.Result.Failure;
import ya.ResultKt;
import app.defaults.CollectionsKt;

public abstract class FlagEmoji {

    public static final ConcurrentHashMap GLYPH_CACHE = new ConcurrentHashMap();

    public static String toFlagEmoji(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        Locale ROOT = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        String upperCase = str.toUpperCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        boolean allLetters = false;
        // Only exactly two characters in A–Z pass after upper-casing, so "us" passes while "U1" or
        // "USA" set upperCase to null and the method returns null.
        if (upperCase.length() == 2) {
            int i = 0;
            while (true) {
                if (i >= upperCase.length()) {
                    allLetters = true;
                    break;
                }
                char cCharAt = upperCase.charAt(i);
                if (65 > cCharAt || cCharAt >= 91) {
                    break;
                }
                i++;
            }
            if (!allLetters) {
                upperCase = null;
            }
        } else {
            upperCase = null;
        }
        if (upperCase == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(upperCase.length());
        for (int j = 0; j < upperCase.length(); j++) {
            // Regional indicator symbol for the letter
            char[] chars = Character.toChars(upperCase.charAt(j) - 'A' + 127462);
            Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
            arrayList.add(new String(chars));
        }
        String flag = CollectionsKt.joinToString$default(arrayList, "", null, null, null, 62);
        ConcurrentHashMap concurrentHashMap = GLYPH_CACHE;
        Boolean bool = (Boolean) concurrentHashMap.get(flag);
        if (bool == null) {
            Object hasGlyph;
            try {
                // An error thrown during the glyph check counts as no glyph, so the method returns
                // null instead of failing.
                hasGlyph = Boolean.valueOf(new Paint().hasGlyph(flag));
            } catch (Throwable th) {
                hasGlyph = ResultKt.createFailure(th);
            }
            if (hasGlyph instanceof Failure) {
                hasGlyph = Boolean.FALSE;
            }
            Boolean boolValueOf = (Boolean) hasGlyph;
            // If two threads check the same flag at once, putIfAbsent keeps whichever result was
            // stored first, so both callers return the same answer.
            Boolean bool2 = (Boolean) concurrentHashMap.putIfAbsent(flag, boolValueOf);
            bool = bool2 != null ? bool2 : boolValueOf;
        }
        if (bool.booleanValue()) {
            return flag;
        }
        return null;
    }
}
