// Stand-in for Compose EditProcessor error-message lambda.
package unnamed;

public class CommandFormatter implements FloatMapper {
    public CommandFormatter(int p0) {}
    public Object failedCommand;
    public Object invoke(Object p0) { return (p0 == failedCommand ? " > " : "   ") + p0; }
}
