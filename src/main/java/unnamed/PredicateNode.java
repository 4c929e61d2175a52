/*
 * Abstract predicate over a MatchSubject with separate match and reject tests and a negate that
 * returns another node; nodes is a raw list left to subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PredicateNode {
   public ArrayList nodes;

   public abstract boolean matches(MatchSubject matchingVertices);

   public abstract PredicateNode negate();

   public abstract boolean rejects(MatchSubject matchingVertices);
}
