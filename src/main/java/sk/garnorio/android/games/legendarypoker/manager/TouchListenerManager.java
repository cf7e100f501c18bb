package sk.garnorio.android.games.legendarypoker.manager;

/**
 * Manager for registering touch listener
 */
public class TouchListenerManager {

    /** Touch listener instance */
    private static org.andengine.b.b.b.b touchListener;

    /**
     * Unregisters touch listener
     */
    public static void unregisterTouchListener() {
	// unregister touch listener
	ResourcesManager.getActivity().i().d()
		.b(touchListener);
	// reset touch listener
	touchListener = null;
    }

    /**
     * Registers touch listener
     * 
     * @param listener
     *            Touch listener to register
     */
    public static void registerTouchListener(org.andengine.b.b.b.b listener) {
	// A null listener is ignored and leaves the current registration unchanged.
	if (listener != null) {
	    // set touch listener
	    touchListener = listener;
	    // register touch listener
	    ResourcesManager.getActivity().i().d()
		    .a(touchListener);
	}
    }
}
