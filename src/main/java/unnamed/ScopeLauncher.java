/*
 * An Action that launches a coroutine in scope, running a ProfileDetailsEditor around callback.
 * Kind 0 builds the editor with variant 0 and passes 3 as the last launch argument. Any other kind
 * uses variant 1 and passes 1. Both return the unit value.
 */
package unnamed;

public final class ScopeLauncher implements Action {
    public ScopeProvider scope;
    public FloatMapper callback;
    public final int kind;

    public ScopeLauncher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Coroutines.launch(this.scope, null, new ProfileDetailsEditor(this.callback, null, 0), 3);
                break;
            }
            default: {
                ScopeProvider scope = this.scope;
                FloatMapper callback = this.callback;
                StartMode mode = StartMode.DEFAULT;
                Coroutines.launch(scope, null, new ProfileDetailsEditor(callback, null, 1), 1);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
