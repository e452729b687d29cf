package app.premium;

/**
 * Returns the one shared UserSerializer that reads and writes User values.
 */
public final class UserCompanion {
    public final ic.a_2 serializer() {
        return UserSerializer.INSTANCE;
    }
}
