/*
 * Callbacks a WorkTask reports through: start, finish on failure or when callbacks are disabled,
 * and success with its result.
 */
package task;

/**
 * Listener for task actions.
 * 
 */
public interface TaskListener
{	
	public void onTaskStarted(WorkTask<?> task);

	public void onTaskFinished(WorkTask<?> task , boolean callbacksEnabled, 
			boolean cancelled, Throwable exception);

	public void onTaskSucceeded(WorkTask<?> task, Object result);	
}
