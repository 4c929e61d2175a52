/*
 * Keeps a per-thread stack of recents-removal scopes: begin pushes a scope, record adds to the
 * innermost one, and finish restores the previous one. Scopes must therefore be finished on the
 * same thread, in reverse order of begin.
 */
package io.github.quadarex.lightfreeze.system;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

final class RecentsRemovalScope {
    private static final ThreadLocal<Scope> CURRENT = new ThreadLocal<>();

    private RecentsRemovalScope() {}

    public static Scope begin(boolean recents) {
        Scope scope = new Scope(CURRENT.get(), recents);
        // begin(false) clears the thread's scope, so record is ignored until finish restores the
        // outer one.
        if (recents) CURRENT.set(scope); else CURRENT.remove();
        return scope;
    }

    public static void record(AutomationEngine.Target target) {
        Scope scope = CURRENT.get();
        if (scope != null) scope.targets.add(target);
    }

    public static boolean active() {
        return CURRENT.get() != null;
    }

    public static final class Scope {
        private final Scope previous;
        private final boolean fromRecents;
        private final Set<AutomationEngine.Target> targets = new LinkedHashSet<>();

        private Scope(Scope previous, boolean fromRecents) {
            this.previous = previous;
            this.fromRecents = fromRecents;
        }

        public Set<AutomationEngine.Target> finish(boolean success) {
            if (previous == null) CURRENT.remove();
            else CURRENT.set(previous);
            // Targets come back as an unmodifiable copy only when the scope came from recents and
            // succeeded; otherwise the result is empty.
            return success && fromRecents ? Set.copyOf(targets) : Collections.emptySet();
        }
    }
}
