// Stand-in for Compose MutableIntState (mutableIntStateOf).
package unnamed;

public class TriggerStateHolder {
}
