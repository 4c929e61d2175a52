package unnamed;

/** A privileged way to write a package's enabled setting: root (su + pm) or Shizuku. */
public interface BackendType {
    String name();

    void ensureReady() throws FreezeException;

    /** Writes after guard.beforeWrite() passed, right before the write. */
    void writeEnabledSetting(String packageName, int userId, int setting, WriteCallback guard) throws FreezeException;

    void applyEnabledSetting(int userId, int setting, String packageName) throws FreezeException;
}
