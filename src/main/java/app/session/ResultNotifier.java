/*
 * Sends Result objects to registered java.util.Observable observers through one shared instance.
 */
package app.session;

import java.util.Observable;

import obtedex.com.obtedex.model.Result;

public class ResultNotifier extends Observable{

    public ResultNotifier() {}

    public static ResultNotifier getInstance() {
       return ResultNotifierHolder.get();
    }

    public static class ResultNotifierHolder {
        public static final ResultNotifier INSTANCE = new ResultNotifier();

        public static ResultNotifier get() {
            return INSTANCE;
        }
    }

    public void notifyResult(Result result) {
        // notifyObservers does nothing unless the changed flag is set first; observers run on the
        // calling thread.
        setChanged();
        notifyObservers(result);
    }
}
