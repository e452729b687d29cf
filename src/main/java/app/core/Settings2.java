/*
 * Holds fourteen option values as one immutable object: three option objects (start screen,
 * quality, interface), four strings (tv region, radio region, skin, audio language), six booleans
 * and an int volume boost. Equality, hashing and text output cover all fourteen. A new instance is
 * derived from an existing one through copy$default, where a bitmask picks which fields keep their
 * current value and which take the passed arguments.
 */
package app.core;

import app.common.StringBuilderHelper;
import app.dispatch2.LongHashing;

public final class Settings2 {
    public final boolean bigSubtitles;
    public final boolean countryAsked;
    public final boolean externalScreen;
    public final boolean glasses;
    public final String audioLanguage;
    public final QualityOption quality;
    public final String radioRegion;
    public final boolean playerGestures;
    public final StartScreenOption startScreen;
    public final boolean softwareDecoder;
    public final String skin;
    public final String tvRegion;
    public final InterfaceOption ui;
    public final int volumeBoost;

    public Settings2(StartScreenOption startScreen, QualityOption quality, boolean softwareDecoder, String tvRegion, String radioRegion, String skin, boolean countryAsked, boolean glasses, boolean externalScreen, boolean bigSubtitles, int volumeBoost, boolean playerGestures, String audioLanguage, InterfaceOption ui) {
        this.startScreen = startScreen;
        this.quality = quality;
        this.softwareDecoder = softwareDecoder;
        this.tvRegion = tvRegion;
        this.radioRegion = radioRegion;
        this.skin = skin;
        this.countryAsked = countryAsked;
        this.glasses = glasses;
        this.externalScreen = externalScreen;
        this.bigSubtitles = bigSubtitles;
        this.volumeBoost = volumeBoost;
        this.playerGestures = playerGestures;
        this.audioLanguage = audioLanguage;
        this.ui = ui;
    }

    /**
     * Bit i of mask selects field i in constructor order: a set bit keeps the value from settings,
     * and a clear bit takes the argument. There is no countryAsked parameter, yet bit 64 is still
     * its slot, so glasses is bit 128 although it is the seventh argument after settings. For mask
     * 16379 (all fourteen bits, 16383, minus bit 4) the copy differs only in softwareDecoder. For
     * mask 0 every field comes from the arguments and countryAsked is set to true.
     */
    public static Settings2 copy$default(Settings2 settings, StartScreenOption startScreen, QualityOption quality, boolean softwareDecoder, String tvRegion, String radioRegion, String skin, boolean glasses, boolean externalScreen, boolean bigSubtitles, int volumeBoost, boolean playerGestures, String audioLanguage, InterfaceOption ui, int mask) {
        StartScreenOption startScreen2;
        QualityOption quality2;
        boolean softwareDecoder2;
        String tvRegion2;
        String radioRegion2;
        String skin2;
        boolean countryAsked2;
        boolean glasses2;
        boolean externalScreen2;
        boolean bigSubtitles2;
        int volumeBoost2;
        boolean playerGestures2;
        String audioLanguage2;
        InterfaceOption ui2;
        if ((mask & 1) != 0) {
            startScreen2 = settings.startScreen;
        } else {
            startScreen2 = startScreen;
        }
        if ((mask & 2) != 0) {
            quality2 = settings.quality;
        } else {
            quality2 = quality;
        }
        if ((mask & 4) != 0) {
            softwareDecoder2 = settings.softwareDecoder;
        } else {
            softwareDecoder2 = softwareDecoder;
        }
        if ((mask & 8) != 0) {
            tvRegion2 = settings.tvRegion;
        } else {
            tvRegion2 = tvRegion;
        }
        if ((mask & 16) != 0) {
            radioRegion2 = settings.radioRegion;
        } else {
            radioRegion2 = radioRegion;
        }
        if ((mask & 32) != 0) {
            skin2 = settings.skin;
        } else {
            skin2 = skin;
        }
        // countryAsked becomes true unless the mask keeps the current value
        if ((mask & 64) != 0) {
            countryAsked2 = settings.countryAsked;
        } else {
            countryAsked2 = true;
        }
        if ((mask & 128) != 0) {
            glasses2 = settings.glasses;
        } else {
            glasses2 = glasses;
        }
        if ((mask & 256) != 0) {
            externalScreen2 = settings.externalScreen;
        } else {
            externalScreen2 = externalScreen;
        }
        if ((mask & 512) != 0) {
            bigSubtitles2 = settings.bigSubtitles;
        } else {
            bigSubtitles2 = bigSubtitles;
        }
        if ((mask & 1024) != 0) {
            volumeBoost2 = settings.volumeBoost;
        } else {
            volumeBoost2 = volumeBoost;
        }
        if ((mask & 2048) != 0) {
            playerGestures2 = settings.playerGestures;
        } else {
            playerGestures2 = playerGestures;
        }
        if ((mask & 4096) != 0) {
            audioLanguage2 = settings.audioLanguage;
        } else {
            audioLanguage2 = audioLanguage;
        }
        if ((mask & 8192) != 0) {
            ui2 = settings.ui;
        } else {
            ui2 = ui;
        }
        // The seven reference values go to ob.j_2.g only after the merge, so each call sees the
        // value that will be stored, whether it came from settings or from an argument. The
        // boolean and int fields are not passed.
        ob.j_2.g(startScreen2, "startScreen");
        ob.j_2.g(quality2, "quality");
        ob.j_2.g(tvRegion2, "tvRegion");
        ob.j_2.g(radioRegion2, "radioRegion");
        ob.j_2.g(skin2, "skin");
        ob.j_2.g(audioLanguage2, "audioLanguage");
        ob.j_2.g(ui2, "ui");
        return new Settings2(startScreen2, quality2, softwareDecoder2, tvRegion2, radioRegion2, skin2, countryAsked2, glasses2, externalScreen2, bigSubtitles2, volumeBoost2, playerGestures2, audioLanguage2, ui2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            return false;
        }
        Settings2 settings2 = (Settings2) obj;
        // Compares all fourteen fields. startScreen, quality and ui are compared by reference, the
        // booleans and volumeBoost as primitives, and the four strings through ob.j_2.c.
        return this.startScreen == settings2.startScreen && this.quality == settings2.quality && this.softwareDecoder == settings2.softwareDecoder && ob.j_2.c(this.tvRegion, settings2.tvRegion) && ob.j_2.c(this.radioRegion, settings2.radioRegion) && ob.j_2.c(this.skin, settings2.skin) && this.countryAsked == settings2.countryAsked && this.glasses == settings2.glasses && this.externalScreen == settings2.externalScreen && this.bigSubtitles == settings2.bigSubtitles && this.volumeBoost == settings2.volumeBoost && this.playerGestures == settings2.playerGestures && ob.j_2.c(this.audioLanguage, settings2.audioLanguage) && this.ui == settings2.ui;
    }

    @Override
    public final int hashCode() {
        // Starts from startScreen.hashCode() * 31 + quality.hashCode() and folds in the following
        // fields in constructor order, with multiplier 31, up to bigSubtitles. startScreen,
        // quality and ui are dereferenced directly, so they must be non-null.
        int flagsHash = LongHashing.hashBoolean(LongHashing.hashBoolean(LongHashing.hashBoolean(LongHashing.hashBoolean(StringBuilderHelper.hashString(StringBuilderHelper.hashString(StringBuilderHelper.hashString(LongHashing.hashBoolean((this.quality.hashCode() + (this.startScreen.hashCode() * 31)) * 31, 31, this.softwareDecoder), this.tvRegion, 31), this.radioRegion, 31), this.skin, 31), 31, this.countryAsked), 31, this.glasses), 31, this.externalScreen), 31, this.bigSubtitles);
        // Continues the chain with volumeBoost, playerGestures and audioLanguage. ui.hashCode() is
        // then added as the last term, without a further multiply.
        int languageHash = StringBuilderHelper.hashString(LongHashing.hashBoolean(StringBuilderHelper.hashInt(this.volumeBoost, flagsHash, 31), 31, this.playerGestures), this.audioLanguage, 31);
        return this.ui.hashCode() + languageHash;
    }

    @Override
    public final String toString() {
        // The output begins with "Settings(" rather than the class name and lists the fourteen
        // fields in constructor order, ending with ui=… and a closing parenthesis.
        StringBuilder sb = new StringBuilder("Settings(startScreen=");
        sb.append(this.startScreen);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", softwareDecoder=");
        sb.append(this.softwareDecoder);
        sb.append(", tvRegion=");
        sb.append(this.tvRegion);
        sb.append(", radioRegion=");
        StringBuilderHelper.appendAll(sb, this.radioRegion, ", skin=", this.skin, ", countryAsked=");
        sb.append(this.countryAsked);
        sb.append(", glasses=");
        sb.append(this.glasses);
        sb.append(", externalScreen=");
        sb.append(this.externalScreen);
        sb.append(", bigSubtitles=");
        sb.append(this.bigSubtitles);
        sb.append(", volumeBoost=");
        sb.append(this.volumeBoost);
        sb.append(", playerGestures=");
        sb.append(this.playerGestures);
        sb.append(", audioLanguage=");
        sb.append(this.audioLanguage);
        sb.append(", ui=");
        sb.append(this.ui);
        sb.append(")");
        return sb.toString();
    }
}
