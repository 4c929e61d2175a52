// Stand-in for Compose SaveableStateRegistry canBeSaved lambda.
package unnamed;

public class StateSaver {
    public StateSaver(int p0) {
    }
    public Object owner;
}
