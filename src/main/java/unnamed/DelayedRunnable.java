/*
 * Scheduled task that holds a deadline; when run, it resumes the stored continuation directly on
 * its scheduler without dispatching. toString appends the task to the base description.
 */
package unnamed;

public final class DelayedRunnable extends ScheduledTask
{
    public final ResumableContinuation task;
    public final EventLoopBase scheduler;
    
    public DelayedRunnable(EventLoopBase scheduler, long deadline, ResumableContinuation task){
        super(deadline);
        this.scheduler = scheduler;
        this.task = task;
    }
    
    public final void run(){
        this.task.resumeUndispatched(this.scheduler);
    }
    
    public final String toString(){
        String res = super.toString() + this.task;
        
        return res;
    }
}
