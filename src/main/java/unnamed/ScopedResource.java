/*
 * AutoCloseable for try-with-resources that returns resource to owner.release on close.
 */
package unnamed;

public final class ScopedResource implements AutoCloseable
{
    public ResourceHandle resource;
    public ResourceOwner owner;
    
    public final void close(){
        this.owner.release(this.resource);
    }
}
