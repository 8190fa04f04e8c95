/*
 * Holds the segment size and the marker symbols that channel receive code gets back in place of a
 * real element.
 */
package unnamed;

public final class ChannelConstants {
    public static final int SEGMENT_SIZE = 32;
    public static final MarkerSymbol NO_RECEIVE_RESULT = new MarkerSymbol("NO_RECEIVE_RESULT");
    public static final MarkerSymbol CHANNEL_CLOSED = new MarkerSymbol("CHANNEL_CLOSED");
    /**
     * ChannelBuffer.updateCellReceive returns FAILED, SUSPEND or SUSPEND_NO_WAITER when it has no
     * element to hand out.
     */
    public static final MarkerSymbol SUSPEND = new MarkerSymbol("SUSPEND");
    public static final MarkerSymbol SUSPEND_NO_WAITER = new MarkerSymbol("SUSPEND_NO_WAITER");
    public static final MarkerSymbol FAILED = new MarkerSymbol("FAILED");

    private ChannelConstants() {}
}
