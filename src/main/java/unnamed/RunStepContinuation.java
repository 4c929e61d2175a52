/*
 * Frame for SuspendingTask.runStep: r stores the resumed result, tags label and re-enters runStep
 * with this frame.
 */
package unnamed;

public final class RunStepContinuation extends ContinuationBase
{
    public CapturedHandle continuation;
    public CapturedValue callback;
    public int label;
    public Object result;
    
    public final SuspendingTask owner;
    
    public RunStepContinuation(SuspendingTask completion, ContinuationBase previous)
    {
        super(previous);
        
        this.owner = completion;
    }
    
    public final Object r(Object resultValue)
    {
        this.result = resultValue;
        // Sets only the sign bit and leaves the lower bits unchanged; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(this);
    }
}
