package app.ui6;

/** Where a picture comes from: a bundled asset file (Asset) or inline text data (Inline). */
public interface PictureSource {
}
