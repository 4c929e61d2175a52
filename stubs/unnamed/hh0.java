// Stand-in for Compose merged statics (composableLambda P, alignment e) (obfuscated hh0).
package unnamed;

public abstract class hh0 {
}
