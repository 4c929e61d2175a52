/*
 * Records at construction whether a task object is in a collection, so a later call can tell
 * whether it has since left another collection.
 */
package io.github.quadarex.lightfreeze.system;

import java.util.Collection;

import unnamed.ErrorReporter;

final class RecentTaskMembership {
    private final Object task;
    private final boolean present;

    public RecentTaskMembership(Object task, Collection<?> tasks) {
        if (task == null || tasks == null) {
            ErrorReporter.failUndetermined("unknown recent-task membership");
        }
        this.task = task;
        present = containsIdentity(tasks, task);
    }

    public boolean removedFrom(Collection<?> tasks) {
        if (tasks == null) {
            ErrorReporter.failUndetermined("unknown recent-task membership");
            return false;
        }
        // True only if the task was present at construction and is absent now.
        return present && !containsIdentity(tasks, task);
    }

    /**
     * Compares by reference, so an equal but distinct object does not count.
     */
    private static boolean containsIdentity(Collection<?> tasks, Object target) {
        for (Object candidate : tasks) {
            if (candidate == target) return true;
        }
        return false;
    }
}
