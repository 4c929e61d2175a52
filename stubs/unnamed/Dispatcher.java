// Stand-in for emoji2 MetadataRepoLoader (font request loader) (renamed Dispatcher).
package unnamed;

public interface Dispatcher {
    void load(InitListener p0);
}
