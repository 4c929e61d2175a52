package unnamed;

/**
 * On resume, stores the value in result, sets the label's top bit and calls owner.process with
 * itself, so process can read both fields.
 */
public final class SuspendWrapper extends Continuation {
    public final TextFieldState owner;
    public TextFieldState receiver;
    public Object result;
    public int label;

    public SuspendWrapper(TextFieldState manager, Continuation completion) {
        super(completion);
        owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.process(this);
    }
}
