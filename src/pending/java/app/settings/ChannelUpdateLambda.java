/*
 * A one-argument callback with two modes. Mode 0 appends the text it receives to the search query
 * of the stored repository. Any other mode serves a DisposableEffect and returns a
 * RepositoryDisposable(16) for the same repository.
 */
package app.settings;

public final class ChannelUpdateLambda implements nb.c_2 {
    public final int mode;
    public final app.search.BrowseRepository guide;

    public ChannelUpdateLambda(app.search.BrowseRepository browseRepository, int mode) {
        this.mode = mode;
        this.guide = browseRepository;
    }

    @Override
    public final Object a(Object value) {
        switch (this.mode) {
            case 0:
                String text = (String) value;
                ob.j_2.g(text, "it");
                app.search.BrowseRepository browseRepository = this.guide;
                // Appends rather than replaces: a query of "ne" followed by "w" becomes "new".
                browseRepository.setQuery(((String) browseRepository.query.getValue()) + text);
                return ya.x_2.a;
            default:
                ob.j_2.g((b1.m0_2) value, "$this$DisposableEffect");
                return new app.effects.RepositoryDisposable(16, this.guide);
        }
    }
}
