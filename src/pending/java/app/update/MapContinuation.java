/*
 * Holds SettingsRepository.remapChannels's state between calls, with two Map slots named first and
 * second; o saves the object it receives in value, sets label's sign bit and calls remapChannels
 * again with null and itself.
 */
package app.update;

import java.util.Map;

public final class MapContinuation extends eb.c_2 {
    public final SettingsRepository repository;
    public Map first;
    public Map second;
    public Object value;
    public int label;

    public MapContinuation(SettingsRepository settingsRepository, eb.c_2 continuation) {
        super(continuation);
        this.repository = settingsRepository;
    }

    @Override
    public final Object o(Object object) {
        this.value = object;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.remapChannels(null, this);
    }
}
