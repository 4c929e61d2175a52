// Stand-in for Compose runtime AtomicInt (AtomicInteger subclass).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicFlags extends AtomicInteger {
    public AtomicFlags(int p0) { super(p0); }
}
