package loading;

/**
 * Counts the loads in progress: each begin is paired with an end.
 */
public final class LoadingManager {
    private static final LoadingManager INSTANCE = new LoadingManager();
    private int loads;

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public synchronized void begin() {
        loads++;
    }

    public synchronized void end() {
        loads--;
    }

    public synchronized boolean isLoading() {
        return loads > 0;
    }
}
