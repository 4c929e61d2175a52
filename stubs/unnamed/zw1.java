// Stand-in for Compose vector/painter holder (obfuscated zw1).
package unnamed;

public class zw1 {
    public Object c;
}
