package app.browse;

/**
 * What the add-on install page shows: a repository to pick from ({@link Repo}), a confirmation
 * ({@link Confirm}) or a failure ({@link Failed}).
 */
public interface PageState {
}
