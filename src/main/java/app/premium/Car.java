package app.premium;

/**
 * The account's sync "car" as the server lists it in Me.cars: id, number, whether it is active,
 * this device's wrap of the data key, the snapshot revision, a notice, and the recovery box.
 * The first constructor argument is the serializer's mask of elements read; missing ones default.
 */
public final class Car {
    public final String id;
    public final int number;
    public final boolean active;
    public final Long activated;
    public final Wrap wrap;
    public final long rev;
    public final String notice;
    public final boolean car;
    public final Recovery recovery;

    public Car(int seen, String id, int number, boolean active, Long activated, Wrap wrap, long rev, String notice, boolean car, Recovery recovery) {
        this.id = (seen & 1) == 0 ? "" : id;
        this.number = (seen & 2) == 0 ? 1 : number;
        this.active = (seen & 4) != 0 && active;
        this.activated = (seen & 8) == 0 ? null : activated;
        this.wrap = (seen & 16) == 0 ? null : wrap;
        this.rev = (seen & 32) == 0 ? 0L : rev;
        this.notice = (seen & 64) == 0 ? null : notice;
        this.car = (seen & 128) != 0 && car;
        this.recovery = (seen & 256) == 0 ? null : recovery;
    }

    public Car(String id, int number, boolean active, Long activated, Wrap wrap, long rev, String notice, boolean car, Recovery recovery) {
        this(511, id, number, active, activated, wrap, rev, notice, car, recovery);
    }
}
