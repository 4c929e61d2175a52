package unnamed;

import java.util.Set;
import java.util.function.Supplier;

/** The high-risk allowlist before the system controller installs its policy's: nothing is allowed. */
public final class HighRiskAllowlist implements Supplier<Set<String>> {
    @Override
    public Set<String> get() {
        return Set.of();
    }
}
