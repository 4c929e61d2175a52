/*
 * FloatMapper whose action is chosen by kind. Kind 0 asks an IndexedTarget about index and stores
 * the boolean in a SortedTagList. Kind 1 places a PlacedItem at index via LayoutPlacer and returns
 * UnitValue.INSTANCE. Any other kind inserts the target collection into the list at index and
 * returns addAll's boolean.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class IndexedAction implements FloatMapper
{
    public final int kind;
    
    /**
     * Its type depends on kind: a SortedTagList, a PlacedItem or a Collection.
     */
    public Object target;
    public int index;
    
    public IndexedAction(int kind){
        this.kind = kind;
    }
    
    public final Object invoke(Object obj){
        
        switch(this.kind)
        {
            default:{
                obj = ((List)obj).addAll(this.index, (Collection)this.target);
                break;
            }
            case 1:{
                int index = this.index;
                LayoutPlacer scope = (LayoutPlacer)obj;
                LayoutPlacer.placeAt(scope, (PlacedItem)this.target, 0, index);
                obj = UnitValue.INSTANCE;
                break;
            }
            case 0:{
                SortedTagList flagRef = (SortedTagList)this.target;
                obj = ((IndexedTarget)obj).applyIndex(this.index);
                flagRef.value = (boolean)obj;
                break;
            }
        }
        
        return obj;
    }
}
