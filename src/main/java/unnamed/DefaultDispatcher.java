/*
 * Exposes one shared dispatcher whose TaskScheduler is built once, during class initialisation,
 * from the pool sizes, keep-alive time and name in SchedulerConfig. Every block goes to that
 * scheduler, and close always throws, so the shared pool cannot be shut down through this object.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DefaultDispatcher extends ExecutorDispatcher {
	public static final DefaultDispatcher Default;
	public TaskScheduler scheduler;

	@Override
	public final void dispatch(CoroutineContextData context, Runnable block) {
		TaskScheduler scheduler = this.scheduler;
		// The context argument is not used; only the block reaches the scheduler.
		TaskScheduler.dispatchWithDefaults(scheduler, block, 6);
	}

	@Override
	public final String toString() {
		return "Dispatchers.Default";
	}

	@Override
	public final void close() {
		throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
	}

	static {
		int corePoolSize = SchedulerConfig.CORE_POOL_SIZE;
		int maxPoolSize = SchedulerConfig.MAX_POOL_SIZE;
		long idleWorkerKeepAliveNs = SchedulerConfig.IDLE_WORKER_KEEP_ALIVE_NS;
		String schedulerName = SchedulerConfig.SCHEDULER_NAME;
		DefaultDispatcher dispatcher = new DefaultDispatcher();
		dispatcher.scheduler = new TaskScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        VarHandle.storeStoreFence();
        Default = dispatcher;
	}
}
