package app.settings;

/** A dialog open over the TV player (ChannelViewModel.activeDialog); while one is, the zap hint stays hidden. */
public interface PlayerDialog {
}
