/*
 * Holds an immutable pair: a name that defaults to "" and a username that defaults to null. The
 * mask constructor used by UserSerializer applies those defaults for each clear bit, and equals
 * and hashCode cover both fields.
 */
package app.premium;

public final class User {
    public static final UserCompanion Companion = new UserCompanion();
    public final String name;
    public final String username;

    public User() {
        name = "";
        username = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }

        User user = (User) other;
        if (!ob.j_2.c(name, user.name)) {
            return false;
        }
        if (!ob.j_2.c(username, user.username)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is hashed with no null test, and a null username adds 0.
        int result = name.hashCode() * 31;
        String s = username;
        return result + (s == null ? 0 : s.hashCode());
    }

    @Override
    public final String toString() {
        return "User(name=" + name + ", username=" + username + ")";
    }

    /**
     * Bit 1 marks name as read and bit 2 marks username. For example, mask 2 gives name ""
     * together with the given username.
     */
    public User(int mask, String name, String username) {
        if ((mask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
    }
}
