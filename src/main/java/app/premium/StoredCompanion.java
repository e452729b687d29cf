package app.premium;

import serialization.KSerializer;

public final class StoredCompanion {
        public final KSerializer serializer() {
            return StoredSerializer.INSTANCE;
        }
}
