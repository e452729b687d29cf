/*
 * Common type for release states such as Offered and Ready.
 */
package app.update;

public interface ReleaseStatus {}
