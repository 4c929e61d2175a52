/*
 * Editable factory that returns a WatcherSpannableBuilder when the static editableClass is set,
 * giving it an empty watcher list and that class. When editableClass is null, it falls back to the
 * framework's default Editable.
 */
package unnamed;

import android.text.Editable;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class EditableFactory extends Editable.Factory
{
    public static volatile EditableFactory instance;
    public static final Object impl = new Object();
    
    public static Class editableClass;
    
    public final Editable newEditable(CharSequence source)
    {
        Editable editable = null;
        
        // The static is read once into a local, so the null check and the later use see the same
        // value.
        Class cls = editableClass;
        if(cls != null){
            WatcherSpannableBuilder builder = new WatcherSpannableBuilder(source);
            builder.watchers = new ArrayList();
            builder.watcherClass = cls;
            // The fence publishes the builder's fields before it is returned.
            VarHandle.storeStoreFence();
            editable = builder;
            
        }else editable = super.newEditable(source);
        
        return editable;
    }
}
