package app.executor;

import java.util.concurrent.Executor;

/**
 * Runs each task on the calling thread; exceptions reach the caller.
 */
public final class DirectExecutor implements Executor {
   public static final DirectExecutor INSTANCE = new DirectExecutor();

   public void execute(Runnable runnable){
      runnable.run();
   }

}
