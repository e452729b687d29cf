package app.core;

import java.util.List;

/** Which interface to show: picked from the device (auto), the TV one or the phone one. Stored by name. */
public enum InterfaceOption {
    AUTO, TV, MOBILE;

    public static final InterfaceOption[] values = values();
    public static final List<InterfaceOption> entries = List.of(values);
}
