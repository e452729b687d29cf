package app.update;

/**
 * Common type of the edition install states (Offered2, Downloading2, Ready2, Installing2,
 * Installed), as ReleaseStatus is for the self-update states.
 */
public interface ApiException {}
