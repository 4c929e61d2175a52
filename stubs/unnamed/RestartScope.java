// Stand-in for Compose ScopeUpdateScope.
package unnamed;

public interface RestartScope {
}
