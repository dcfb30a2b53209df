/*
 * Tracks whether a pooled object has been released so later use can throw; FactoryPool sets the
 * flag to false on acquire and true on release. newDefault returns an implementation backed by a
 * volatile flag.
 */
package pool;

public abstract class StateVerifier {

    public StateVerifier() {
    }

    public static StateVerifier newDefault() {
        return new DefaultStateVerifier();
    }

    public abstract void throwIfReleased();

    public abstract void setReleased(boolean released);

    public static class DefaultStateVerifier extends StateVerifier {
        /**
         * Volatile so a release on one thread is seen by throwIfReleased on another.
         */
        public volatile boolean released;

        @Override
        public void throwIfReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }
    }
}
