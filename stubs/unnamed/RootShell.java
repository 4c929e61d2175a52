// Stand-in for merged library statics (Compose lazyGrid, text handles, Kotlin maps base).
package unnamed;

public abstract class RootShell {
}
