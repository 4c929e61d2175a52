/*
 * Ties a random token to the automation engine's current policy; callers present it to matches,
 * and a null or stale token never matches.
 */
package io.github.quadarex.lightfreeze.system;

import android.system.ErrnoException;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;

/** Hands out a token that is replaced whenever a different policy is installed. */
final class PolicyAuthority {
    private final AutomationEngine engine;
    private String token = UUID.randomUUID().toString();

    public PolicyAuthority(AutomationEngine engine) {
        this.engine = engine;
    }

    public boolean matches(String presented) {
        return token.equals(presented);
    }

    public String persistedToken(AutomationEngine.Policy expected) {
        // Returns null when the engine is unhealthy or holds a different policy.
        return engine.healthy && engine.policy.equals(expected) ? token : null;
    }

    public String sync(AutomationEngine.Policy newPolicy)
            throws ErrnoException, IOException, JSONException {
        // The token changes before setPolicy runs, so it stays changed even if setPolicy throws;
        // an equal policy keeps the old token.
        if (!engine.policy.equals(newPolicy)) {
            token = UUID.randomUUID().toString();
        }
        engine.setPolicy(newPolicy);
        return token;
    }
}
