/*
 * Builds an AppSettings from a preferences store by reading fourteen keys one after another, each
 * cast to its stored type and given a fixed default when nothing is stored. Start screen, quality
 * and interface are stored as enum constant names and looked up among their entries, so an
 * unrecognised name falls back the same way as a missing one. The level is passed through za.x_2.m
 * with the bounds 0 and 2.
 */
package app.update;

import app.core.AppSettings;
import app.core.InterfaceOption;
import app.core.QualityOption;
import app.core.StartScreenOption;
import store.http.b_2;

import java.util.Iterator;

/**
 * A second copy of the settings reading, left out of the build: SettingsRepository.readPlayerSettings
 * reads the same keys with the same defaults into Settings2, and is the copy that is built. Moved here
 * from StationUtilsKt, whose other functions are built.
 */
final class StationSettingsCopy {
    // Reads the stored preferences, falling back to defaults for missing or unknown values.
    public static final AppSettings buildSettings(b_2 preferences) {
        // Each value comes from preferences.c with a key held on SettingsRepository. A value
        // stored under a different type fails the cast with ClassCastException rather than falling
        // back.
        String startScreenName = (String) preferences.c(SettingsRepository.startScreenKey);
        StartScreenOption startScreen = null;
        if (startScreenName != null) {
            // The first entry for which ob.j_2.c accepts the pair of its name and the stored name
            // is taken, and the search stops there.
            Iterator iterator = StartScreenOption.entries.iterator();
            while (iterator.hasNext()) {
                StartScreenOption option = (StartScreenOption) iterator.next();
                if (ob.j_2.c(option.name(), startScreenName)) {
                    startScreen = option;
                    break;
                }
            }
        }
        // Missing and unrecognised names both end here and give TV.
        if (startScreen == null) {
            startScreen = StartScreenOption.TV;
        }
        String qualityName = (String) preferences.c(SettingsRepository.qualityKey);
        QualityOption quality = null;
        if (qualityName != null) {
            Iterator iterator = QualityOption.entries.iterator();
            while (iterator.hasNext()) {
                QualityOption option = (QualityOption) iterator.next();
                if (ob.j_2.c(option.name(), qualityName)) {
                    quality = option;
                    break;
                }
            }
        }
        // Quality falls back to AUTO under the same rule.
        if (quality == null) {
            quality = QualityOption.AUTO;
        }
        Boolean storedFlag = (Boolean) preferences.c(SettingsRepository.flagKey);
        // Each Boolean falls back on its own: fourthFlag and sixthFlag default to true, and the
        // other four flags default to false.
        boolean flag = storedFlag != null ? storedFlag.booleanValue() : false;
        String storedRegion = (String) preferences.c(SettingsRepository.regionKey);
        // Both regions fall back to "ES" independently, so one can be stored while the other is
        // missing.
        String region = storedRegion == null ? "ES" : storedRegion;
        String storedSecondRegion = (String) preferences.c(SettingsRepository.secondRegionKey);
        String secondRegion = storedSecondRegion == null ? "ES" : storedSecondRegion;
        String storedLabel = (String) preferences.c(SettingsRepository.labelKey);
        String label = storedLabel == null ? "ixdelio" : storedLabel;
        Boolean storedSecondFlag = (Boolean) preferences.c(SettingsRepository.secondFlagKey);
        boolean secondFlag = storedSecondFlag != null ? storedSecondFlag.booleanValue() : false;
        Boolean storedThirdFlag = (Boolean) preferences.c(SettingsRepository.thirdFlagKey);
        boolean thirdFlag = storedThirdFlag != null ? storedThirdFlag.booleanValue() : false;
        Boolean storedFourthFlag = (Boolean) preferences.c(SettingsRepository.fourthFlagKey);
        boolean fourthFlag = storedFourthFlag != null ? storedFourthFlag.booleanValue() : true;
        Boolean storedFifthFlag = (Boolean) preferences.c(SettingsRepository.fifthFlagKey);
        boolean fifthFlag = storedFifthFlag != null ? storedFifthFlag.booleanValue() : false;
        // A missing level counts as 0 before the bounds are applied.
        Integer storedLevel = (Integer) preferences.c(SettingsRepository.levelKey);
        // Clamped to the range 0..2.
        int level = za.x_2.m(storedLevel != null ? storedLevel.intValue() : 0, 0, 2);
        String storedText = (String) preferences.c(SettingsRepository.textKey);
        String text = storedText == null ? "" : storedText;
        Boolean storedSixthFlag = (Boolean) preferences.c(SettingsRepository.sixthFlagKey);
        boolean sixthFlag = storedSixthFlag != null ? storedSixthFlag.booleanValue() : true;
        String interfaceName = (String) preferences.c(SettingsRepository.interfaceKey);
        InterfaceOption interfaceOption = null;
        if (interfaceName != null) {
            Iterator iterator = InterfaceOption.entries.iterator();
            while (iterator.hasNext()) {
                InterfaceOption option = (InterfaceOption) iterator.next();
                if (ob.j_2.c(option.name(), interfaceName)) {
                    interfaceOption = option;
                    break;
                }
            }
        }
        // The interface falls back to AUTO under the same rule as quality.
        if (interfaceOption == null) {
            interfaceOption = InterfaceOption.AUTO;
        }
        // AppSettings takes sixthFlag before text, the reverse of the order in which they are read
        // above, so matching arguments to reads by position would swap them.
        return new AppSettings(startScreen, quality, flag, region, secondRegion, label, secondFlag, thirdFlag,
                fourthFlag, fifthFlag, level, sixthFlag, text, interfaceOption);
    }
}
