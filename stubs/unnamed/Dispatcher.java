// Stand-in for emoji2 MetadataRepoLoader (font request loader).
package unnamed;

public interface Dispatcher {
    void load(InitListener p0);
}
