/*
 * Holds the arguments for one app item and, when invoked with a composer, passes them all to
 * CollectionUtils.appItem, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class AppItemComposable implements RecordKey {
  public String label;
  public ComposableLambda stateA;
  public long timeA;
  public long timeB;
  public long timeC;
  public long timeD;
  public ComposableLambda stateC;
  public Action action;
  public long timeE;
  public float progress;
  public boolean selected;
  public int heightFlags;
  public int widthFlags;
  public ElementModifier stateB2;
  public boolean enabled;
  /**
   * The second argument is ignored; the changed flags come from widthFlags with bit 0 forced on
   * and from heightFlags, each passed through updateChangedFlags.
   */
  @Override public final Object invoke(Object a, Object b) {
    var composer = (ComposeComposer) a;
    CollectionUtils.appItem(timeA, timeB, timeC,
      timeD,
      timeE, stateA, stateB2,
      label, selected, action,
      enabled, progress, stateC,
      composer,
      ComposerUtils.updateChangedFlags(widthFlags | 1),
      ComposerUtils.updateChangedFlags(heightFlags));
    return UnitValue.INSTANCE;
  }

  public AppItemComposable() {
  }
}
