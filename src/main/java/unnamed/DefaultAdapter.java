/*
 * Concrete AbstractAdapter that only forwards its two constructors to the superclass.
 */
package unnamed;

public class DefaultAdapter extends AbstractAdapter {
    public DefaultAdapter() {
        super();
    }

    public DefaultAdapter(AdapterOptions options) {
        super(options);
    }
}
