/*
 * Predicate whose constructor kind chooses one static check. Kinds 0 and 1 test AutomationEngine
 * session state, and kind 2 tests a FrozenUrlCoordinator map entry. Kinds 3 to 5, plus any other
 * value, use SystemController's active-session checks. The argument type must match the kind,
 * because test casts without checking and a mismatch throws ClassCastException.
 */
package io.github.quadarex.lightfreeze.system;

import java.util.Map;
import java.util.function.Predicate;

public final class SessionPredicate implements Predicate {
    public final int kind;

    public SessionPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object argument) {
        return switch (kind) {
            case 0 -> AutomationEngine.isCancellationPending((AutomationEngine.Session) argument);
            case 1 -> AutomationEngine.isNotActive((AutomationEngine.Session) argument);
            case 2 -> FrozenUrlCoordinator.isUnclaimed((Map.Entry) argument);
            case 3 -> SystemController.isActiveSessionForTaskRemoval((AutomationEngine.Session) argument);
            case 4 -> SystemController.isActiveSessionForPersist((AutomationEngine.Session) argument);
            case 5 -> SystemController.isActiveSession((AutomationEngine.Session) argument);
            default -> SystemController.isActiveSessionForInit((AutomationEngine.Session) argument);
        };
    }
}
