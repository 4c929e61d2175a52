// Stand-in for androidx.collection MutableScatterSet (obfuscated c01).
package unnamed;

public class c01 {
}
