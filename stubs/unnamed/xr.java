// Stand-in for Kotlin ContinuationImpl (obfuscated xr).
package unnamed;

public abstract class xr {
}
