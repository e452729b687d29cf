package mirror.session;

/** A message of the mirroring signalling, sealed and sent by SignalingClient.sendSignal. */
public interface Signal {
}
