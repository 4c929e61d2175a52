/*
 * Immutable entry pairing a time in milliseconds with an enabled flag.
 */
package unnamed;

public final class TimedEntry extends EntryBase {
  public final long timeMillis;
  public final boolean enabled;

  public TimedEntry(long timeMillis, boolean enabled) {
    this.timeMillis = timeMillis;
    this.enabled = enabled;
  }
}
