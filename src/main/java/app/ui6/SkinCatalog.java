/*
 * Builds the fixed catalogue of skins at class load and decides which skin a user may use. The
 * static initializer creates each Skin from an id, a string resource, a Palette from makeColors, a
 * tier and an optional list of Spot values from makeGradientStop. isAvailable judges access from
 * the tier ordinal, the premium flag and a seasonal window in ThemeConfig. findSkin looks an id up
 * in SKINS and falls back to DEFAULT_SKIN whenever the id is unknown or rejected.
 */
package app.ui6;

import android.support.v4.media.session.b_2;
import app.premium.SeasonRange;
import app.premium.ThemeConfig;
import errors.UnmatchedBranchException;
import kotlin.Pair;
import paint.ColorFactory;

import java.time.Instant;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

import tv.ixdelio.app.R;

/** The catalogue of skins, their availability rules and fallback lookup. */
public abstract class SkinCatalog {
   public static final List SKINS;
   /**
    * Fallback of findSkin and also the first entry of SKINS.
    */
   public static final Skin DEFAULT_SKIN;

   static {
      // Assigned before the array is built because the array reads DEFAULT_SKIN; reversing the
      // order would place null in SKINS.
      DEFAULT_SKIN = new Skin("ixdelio", R.string.skin_ixdelio, Palette.DEFAULT, app.ui6.Tier.FREE, (List)null, 48);
      Skin[] skins = new Skin[]{
         DEFAULT_SKIN,
         new Skin("aurora", R.string.skin_aurora, makeColors(4280196730L, 4283424948L, 4278849812L, 4279311391L, 4279904814L, 4289117624L), app.ui6.Tier.FREE, b_2.K(new Spot[]{makeGradientStop(0.34F, 0.12F, 0.0F, 0.9F, 4281325219L), makeGradientStop(0.38F, 0.92F, 0.18F, 0.8F, 4286274815L), makeGradientStop(0.26F, 0.5F, 1.15F, 1.0F, 4280191205L)}), 32),
         new Skin("sunset", R.string.skin_sunset, makeColors(4292436015L, 4294941550L, 4279372820L, 4280030240L, 4280950318L, 4290949055L), app.ui6.Tier.FREE, b_2.K(new Spot[]{makeGradientStop(0.4F, 0.5F, -0.3F, 1.3F, 4282067563L), makeGradientStop(0.48F, 0.5F, 1.18F, 1.1F, 4294933061L), makeGradientStop(0.3F, 0.88F, 1.0F, 0.7F, 4294922123L)}), 32),
         new Skin("ocean", R.string.skin_ocean, makeColors(4279922640L, 4282368483L, 4278652954L, 4279114279L, 4279707190L, 4289050825L), app.ui6.Tier.FREE, b_2.K(new Spot[]{makeGradientStop(0.32F, 0.0F, 1.0F, 1.0F, 4278236376L), makeGradientStop(0.42F, 1.0F, 0.0F, 0.9F, 4278865873L)}), 32),
         new Skin("forest", R.string.skin_forest, makeColors(4281240407L, 4288466021L, 4278849804L, 4279376917L, 4279970335L, 4289379241L), app.ui6.Tier.FREE, b_2.K(new Spot[]{makeGradientStop(0.24F, 0.85F, 0.0F, 0.9F, 4288466021L), makeGradientStop(0.44F, 0.1F, 1.1F, 1.1F, 4280253005L)}), 32),
         new Skin("dusk", R.string.skin_dusk, makeColors(4285156310L, 4289105151L, 4279110424L, 4279702310L, 4280425526L, 4289964747L), app.ui6.Tier.FREE, b_2.K(new Spot[]{makeGradientStop(0.42F, 0.0F, 0.0F, 0.9F, 4284169412L), makeGradientStop(0.32F, 1.0F, 1.0F, 0.9F, 4290910299L)}), 32),
         new Skin("ember", R.string.skin_ember, makeColors(4291384618L, 4294941266L, 4279438092L, 4280160787L, 4281080604L, 4291211178L), app.ui6.Tier.FREE, b_2.K(new Spot[]{makeGradientStop(0.36F, 1.0F, 1.1F, 1.0F, 4294938429L), makeGradientStop(0.4F, 0.0F, 0.0F, 0.9F, 4287307327L)}), 32),
         new Skin(
            "graphite",
            R.string.skin_graphite,
            makeColors(4284377208L, 4291021526L, 4279111441L, 4279703836L, 4280362024L, 4288915632L),
            app.ui6.Tier.FREE,
            b_2.J(makeGradientStop(0.09F, 0.3F, 0.0F, 1.2F, 4294112504L)),
            32
         ),
         new Skin(
            "costa",
            R.string.skin_costa,
            makeColors(4283069608L, 4287607774L, 4278783766L, 4279376936L, 4280035898L, 4289181384L),
            app.ui6.Tier.PREMIUM,
            (List)null,
            16
         ),
         new Skin(
            "supercargador",
            R.string.skin_supercargador,
            makeColors(4291310143L, 4293945970L, 4278587155L, 4279310622L, 4279969067L, 4289311414L),
            app.ui6.Tier.PREMIUM,
            (List)null,
            16
         ),
         new Skin(
            "neon",
            R.string.skin_neon,
            makeColors(4280061078L, 4283422944L, 4278521364L, 4278982688L, 4279575598L, 4288656830L),
            app.ui6.Tier.PREMIUM,
            (List)null,
            16
         ),
         new Skin(
            "desierto",
            R.string.skin_desierto,
            makeColors(4290271797L, 4293959786L, 4279899160L, 4280622114L, 4281542446L, 4290948786L),
            app.ui6.Tier.PREMIUM,
            (List)null,
            16
         ),
         new Skin(
            "nieve",
            R.string.skin_nieve,
            makeColors(4283988128L, 4293966248L, 4278784795L, 4279377968L, 4280036671L, 4289772747L),
            app.ui6.Tier.PREMIUM,
            (List)null,
            16
         ),
         new Skin(
            "cabina",
            R.string.skin_cabina,
            makeColors(4288441166L, 4293115551L, 4278387975L, 4279112472L, 4279771175L, 4289308324L),
            app.ui6.Tier.PREMIUM,
            (List)null,
            16
         ),
         new Skin(
            "halloween",
            R.string.skin_halloween,
            makeColors(4291848722L, 4294944076L, 4279044118L, 4279897892L, 4280686394L, 4290226630L),
            app.ui6.Tier.SEASON,
            (List)null,
            16
         )
      };
      SKINS = b_2.K(skins);
   }

   /**
    * Converts the ARGB long with ColorFactory.fromArgb and passes the rest to Spot unchanged;
    * SkinGradientDrawer later scales radius by the larger canvas side, x by the width and y by the
    * height, and uses strength as the starting alpha.
    */
   public static Spot makeGradientStop(float radius, float x, float y, float strength, long color) {
      return new Spot(radius, x, y, strength, ColorFactory.fromArgb(color));
   }

   /**
    * Ordinal 0 is always available and ordinal 1 only with premium; ordinal 2 is available with
    * premium or, without it, inside the seasonal window stored under the skin's id. Any other
    * ordinal throws UnmatchedBranchException.
    */
   public static boolean isAvailable(Skin skin, boolean hasPremium, Instant now) {
      int ordinal = skin.tier.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            return hasPremium;
         }

         if (ordinal != 2) {
            throw new UnmatchedBranchException();
         }

         if (!hasPremium) {
            // A seasonal skin with no entry in ThemeConfig.seasons is unavailable without premium.
            SeasonRange range = (SeasonRange)ThemeConfig.seasons.get(skin.id);
            if (range != null) {
               // The date is taken in the zone held by ThemeConfig.madridZone, so a window opens
               // and closes by that zone's calendar rather than the device's.
               LocalDate date = now.atZone(ThemeConfig.madridZone).toLocalDate();
               // Dates are compared as month * 100 + day.
               int today = date.getMonthValue() * 100 + date.getDayOfMonth();
               Pair start = range.start;
               // Each Pair holds (month, day), so a start of (10, 15) gives from = 1015.
               int from = ((Number)start.getFirst()).intValue() * 100 + ((Number)start.getSecond()).intValue();
               Pair end = range.end;
               int to = ((Number)end.getFirst()).intValue() * 100 + ((Number)end.getSecond()).intValue();
               // A range whose start lies after its end wraps around the new year.
               if (from <= to ? from <= today && today <= to : today >= from || today <= to) {
                  return true;
               }
            }

            return false;
         }
      }

      return true;
   }

   /**
    * Passes the six converted colours to Palette in argument order, so each catalogue entry lists
    * them as primary, accent, background, surface, elevated, content.
    */
   public static Palette makeColors(long primary, long accent, long background, long surface, long elevated, long content) {
      return new Palette(
         ColorFactory.fromArgb(primary),
         ColorFactory.fromArgb(accent),
         ColorFactory.fromArgb(background),
         ColorFactory.fromArgb(surface),
         ColorFactory.fromArgb(elevated),
         ColorFactory.fromArgb(content)
      );
   }

   /**
    * Linear search for the first skin whose id equals the argument exactly; a null id matches
    * nothing. The match is returned only if isAvailable accepts it for the given premium flag and
    * instant.
    */
   public static Skin findSkin(String id, boolean hasPremium, Instant now) {
      Iterator iterator = SKINS.iterator();

      Object candidate;
      while (true) {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
         if (((Skin)candidate).id.equals(id)) {
            break;
         }
      }

      Skin found = (Skin)candidate;
      Skin available;
      if (found != null) {
         if (isAvailable(found, hasPremium, now)) {
            available = found;
         } else {
            available = null;
         }

         if (available != null) {
            return available;
         }
      }

      // Reached for unknown ids and for known but unavailable skins, so the method never returns
      // null.
      return DEFAULT_SKIN;
   }
}
