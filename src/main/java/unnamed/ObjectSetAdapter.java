/*
 * Exposes MutableScatterSet as a java.util.Set. Queries such as contains, size, isEmpty, equals,
 * hashCode and toString go to view, while add, remove and the bulk writes go to target. The bulk
 * writes report a change by comparing target.d before and after. retainAll walks target's metadata
 * and element arrays directly.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetAdapter implements MutableSetLike, Set, SetCollection
{
    public MutableScatterSet view;
    public MutableScatterSet target;
    
    public final boolean add(Object obj){
        return this.target.a(obj);
    }
    
    public final boolean addAll(Collection collection)
    {
        // getClass() forces an early NullPointerException for a null collection.
        collection.getClass();
        MutableScatterSet target = this.target;
        boolean changed = false;
        
        int sizeBefore = target.d;
        // The return value of each k call is ignored; the single comparison of d below decides the
        // result.
        for(Object val : (Collection<Object>)collection) target.k(val);
        if(sizeBefore != target.d)changed = true;
        
        return changed;
    }
    
    public final void clear(){
        this.target.b();
    }
    
    public final boolean contains(Object obj){
        return this.view.c(obj);
    }
    
    public final boolean containsAll(Collection collection)
    {
        collection.getClass();
        boolean containsAll = true;
        
        MutableScatterSet mSet = this.view;
        for(Object val : collection)
        {
            if(mSet.c(val) == false){
                containsAll = false;
                break;
            }
        }
        
        return containsAll;
    }
    
    public final boolean equals(Object obj)
    {
        boolean result;
        if(this == obj)result = true;
        else if((obj != null) && (ObjectSetAdapter.class == obj.getClass())){
            // An adapter equals only another ObjectSetAdapter whose view is equal; a plain Set
            // never compares equal.
            result = this.view.equals(((ObjectSetAdapter)obj).view);
        }else{
            result = false;
        }
        
        return result;
    }
    
    public final int hashCode(){
        return this.view.hashCode();
    }
    
    public final boolean isEmpty(){
        return this.view.g();
    }
    
    public final Iterator iterator()
    {
        // Iteration is driven by a SetIterationBlock built into an iterator; currentIndex -1 means
        // no element has been returned yet.
        MultiIterator iterator = new MultiIterator(2);
        iterator.owner = this;
        iterator.currentIndex = -1;
        iterator.source = IteratorBuilders.buildIterator(new SetIterationBlock(this, iterator, null));
        VarHandle.storeStoreFence();
        return iterator;
    }
    
    public final boolean remove(Object obj){
        return this.target.l(obj);
    }
    
    public final boolean removeAll(Collection collection)
    {
        collection.getClass();
        MutableScatterSet target = this.target;
        boolean removed = false;
        
        int sizeBefore = target.d;
        for(Object value : (Collection<?>)collection){
            target.i(value);
        }
        if(sizeBefore != target.d)removed = true;
        
        return removed;
    }
    
    public final boolean retainAll(Collection collection)
    {
        collection.getClass();
        MutableScatterSet mSet = this.target;
        
        boolean removed = false;
        Object[] elements = mSet.b;
        int sizeBefore = mSet.d;
        long[] metadata = mSet.a;
        
        int index = 0;
        // Only groups 0 through length-2 are scanned; with a metadata length of 3, groups 0 and 1
        // are read.
        int last = metadata.length - 2;
        // Walk the metadata groups; a byte below 0x80 marks an occupied slot.
        if(last >= 0){
            while(true){
                long slots = metadata[index];
                // A group is skipped only when every byte has its high bit set and its low bit
                // clear; any other group is scanned byte by byte.
                if((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L){
                    // Count is 8 for groups before the last and 7 for the last group, since ~0 >>>
                    // 31 is 1.
                    int count = 8 - (~(index - last) >>> 31);
                    for(int offset = 0; offset < count; offset++){
                        
                        if((slots & 0xFFL) < 128L){
                            // Eight slots per group, so group 2 at offset 5 is slot 21.
                            int slotIndex = (index << 3) + offset;
                            if(CollectionHelpers.containsElement((Iterable)collection, elements[slotIndex]) == false){
                                // Each surviving element is looked up in the collection, so the
                                // cost grows with the collection's size.
                                mSet.m(slotIndex);
                            }
                        }
                        // Shifts the next slot's byte into the low 8 bits.
                        slots >>= 8;
                    }
                    // Only the last group has a count below 8, so the loop ends after scanning it.
                    if(count != 8)break;
                }
                
                if(index == last)break;
                index++;
            }
        }
        
        if(sizeBefore != mSet.d){
            removed = true;
        }
        
        return removed;
    }
    
    public final int size(){
        return this.view.d;
    }
    
    public final Object[] toArray(Object[] a) {
        a.getClass();
        // getClass() rejects a null array before delegating.
        return ArrayConversions.toTypedArray(this, a);
    }
    
    public final String toString(){
        return this.view.toString();
    }
    
    public final Object[] toArray() {
        return ArrayConversions.toObjectArray(this);
    }
}
