// Stand-in for a Kotlin lazy initializer lambda (no value is known for its kind).
package unnamed;

public final class Initializer implements Action {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
