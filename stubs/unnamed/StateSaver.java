// Stand-in for Compose SaveableStateRegistry canBeSaved lambda.
package unnamed;

public class StateSaver {
    public Object owner;
}
