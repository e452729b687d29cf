/*
 * Holds SettingsRepository.updatePreferences's state between calls, with a settings slot; o saves
 * the incoming object in value, sets label's sign bit and calls updatePreferences again with null
 * and itself.
 */
package app.update;

public final class SettingsContinuation extends eb.c_2 {
    public final SettingsRepository repository;
    public SettingsRepository settings;
    public Object value;
    public int label;

    public SettingsContinuation(SettingsRepository settingsRepository, cb.c_2 continuation) {
        // The parent continuation arrives typed as cb.c_2 and goes straight to the superclass.
        super(continuation);
        this.repository = settingsRepository;
    }

    @Override
    public final Object o(Object object) {
        this.value = object;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updatePreferences(null, this);
    }
}
