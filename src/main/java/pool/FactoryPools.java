/*
 * Builds object pools over androidx SynchronizedPool that create items on demand through a Factory
 * and clean them with a ResetCallback on release. create pairs a fixed-size pool with the no-op
 * resetter for Poolable types, and createListPool supplies ArrayLists that are cleared on release,
 * 20 slots by default. FactoryPool.acquire falls back to the factory when the delegate is empty
 * and marks Poolable items as in use; release marks them released, resets them, then offers them
 * back to the delegate.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {

    public static <T extends Poolable> Pool<T> create(int size,
                                                     Factory<T> factory) {
        return wrap(new SynchronizedPool<T>(size),
                factory);
    }

    public static <T> Pool<List<T>> createList() {
        return createListPool(20);
    }

    public static <T> Pool<List<T>> createListPool(int size) {
        return wrapWithResetter(new SynchronizedPool<List<T>>(size), new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<T>();
            }
        }, new ResetCallback<List<T>>() {
            @Override
            public void reset(List<T> item) {
                item.clear();
            }
        });
    }

    public static <T extends Poolable> Pool<T> wrap(
            Pool<T> pool, Factory<T> factory) {
        return wrapWithResetter(pool, factory, FactoryPools.<T>noOpResetter());
    }

    public static <T> Pool<T> wrapWithResetter(Pool<T> pool,
                                              Factory<T> factory, ResetCallback<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    public static <T> ResetCallback<T> noOpResetter() {
        // The unchecked cast holds for any T because this resetter never touches its argument.
        return (ResetCallback<T>) NO_OP_RESETTER;
    }

    public static final ResetCallback<Object> NO_OP_RESETTER = new ResetCallback<Object>() {
        @Override
        public void reset(Object object) {
            // do nothing
        }
    };

    public interface Poolable {

        StateVerifier getStateVerifier();
    }

    public interface ResetCallback<T> {

        void reset(T item);
    }

    public interface Factory<T> {

        T create();
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final ResetCallback<T> resetter;
        public final Pool<T> delegate;

        public FactoryPool(Pool<T> delegate,
                           Factory<T> factory, ResetCallback<T> resetter) {
            this.delegate = delegate;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = delegate.acquire();
            // An empty delegate never blocks acquire; the size only caps how many released items
            // are kept.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    String msg = "Created new " + result.getClass();
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setReleased(true);
            }
            // Reset runs before the delegate is offered the item, so an item the full delegate
            // refuses has still been marked released and reset.
            resetter.reset(instance);
            return delegate.release(instance);
        }
    }
}
