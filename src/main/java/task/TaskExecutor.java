/*
 * Runs WorkTasks on a ThreadPoolExecutor with 3 core and at most 5 threads, where idle threads
 * above the core count expire after 3 seconds. Tasks wait in a PriorityBlockingQueue with initial
 * capacity 5.
 */
package task;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor
{
	public ThreadPoolExecutor executor;
	public BlockingQueue<Runnable> queue = new PriorityBlockingQueue<Runnable>(5);	

	public TaskExecutor(Context context )
	{	
		executor = new ThreadPoolExecutor(
				3, 5, 
		        3, TimeUnit.SECONDS,
		        queue , 		        
		        new ThreadPoolExecutor.DiscardOldestPolicy()  );      		
	}

	public void execute(WorkTask<?> task)
	{
		executor.execute(task);
	}
}
