/*
 * Maps a (position, item) pair to a list key for several item types, with the branch picked by the
 * kind fixed at construction. Each handled branch casts the second argument to its item type and
 * rejects null via Checks.checkNotNullParameter. It then returns an identifier: the id of a
 * channel or magnet entry, the key of a show or channel row, a code string itself, or the string
 * form of a triple's first element.
 */
package app.ui7;


import app.checks.Checks;
import app.core.UnitValue;
import app.bellebex.MagnetEntry;
import app.bellebex.Show;
import app.functions.Action2;
import app.core.Channel;
import app.settings.ChannelRow;


/** Small composable blocks and list key selectors, chosen by {@link #kind}. */
public final class ContentLambda2 implements Action2 {
    /**
     * Selects the branch taken in invoke and never changes after construction.
     */
    public final int kind;

    public ContentLambda2(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is cast to Integer before the item is read, so any other type throws
     * ClassCastException. A kind that matches no case label, such as 29 or -1, falls to the
     * default Channel branch.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            default: {
                ((Integer) composerObj).intValue();
                Channel channel = (Channel) changedObj;
                Checks.checkNotNullParameter(channel, "l");
                return channel.id;
            }
            case 27: {
                ((Integer) composerObj).intValue();
                MagnetEntry magnetEntry = (MagnetEntry) changedObj;
                Checks.checkNotNullParameter(magnetEntry, "m");
                return magnetEntry.id;
            }
            case 26: {
                ((Integer) composerObj).intValue();
                kotlin.Triple match = (kotlin.Triple) changedObj;
                Checks.checkNotNullParameter(match, "s");
                // For a triple (x, y, z) the key is x.toString(), so two triples with equal first
                // elements yield the same key.
                return match.getFirst().toString();
            }
            case 25: {
                ((Integer) composerObj).intValue();
                Show show = (Show) changedObj;
                Checks.checkNotNullParameter(show, "s");
                return show.key;
            }
            case 23: {
                ((Integer) composerObj).intValue();
                String code = (String) changedObj;
                Checks.checkNotNullParameter(code, "c");
                return code;
            }
            case 22: {
                ((Integer) composerObj).intValue();
                ChannelRow channelRow = (ChannelRow) changedObj;
                Checks.checkNotNullParameter(channelRow, "r");
                return channelRow.key;
            }
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10:
            case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21:
            case 24: case 28:
                throw new UnsupportedOperationException("ContentLambda2 kind " + this.kind + " waits in ContentLambda2PendingKinds.java.txt");
        }
    }

    /**
     * Stores only kind; the leading int does not change behaviour and only gives this overload its
     * own signature.
     */
    public ContentLambda2(int unused, int kind) {
        this.kind = kind;
    }
}
