// Stand-in for Compose EditProcessor error-message lambda (renamed CommandFormatter).
package unnamed;

public class CommandFormatter {
    public CommandFormatter() {}
    public CommandFormatter(int p0) {}
    public Object failedCommand;
}
