// Stand-in for Compose text Saver (save/restore pair).
package unnamed;

public class SaverPair {
    public Object restorer;
}
