/*
 * Mutable pair holding one PrimaryScope and one SecondaryScope; both fields start null.
 */
package unnamed;

public final class ScopePair
{
    public PrimaryScope first;
    public SecondaryScope second;
}
