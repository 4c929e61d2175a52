// Stand-in for emoji2 FontProviders query result.
package unnamed;

public class ProviderResult {
    public Dispatcher loader;
}
