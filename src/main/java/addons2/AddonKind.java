package addons2;

/**
 * Three fixed kinds, ADDON, REPO and OTHER, with no extra state.
 */
public enum AddonKind {
  ADDON,
  REPO,
  OTHER;

  AddonKind() {}
}
