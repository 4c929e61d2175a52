package unnamed;

public abstract class Defaults {

    /**
     * Built once, at class load, from a DefaultsConfig made with 6.
     */
    public static final DefaultsHolder DefaultInstance;

    static {
        DefaultsConfig config = new DefaultsConfig(6);
        DefaultInstance = new DefaultsHolder(config);
    }

}
