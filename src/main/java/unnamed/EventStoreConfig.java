/*
 * Immutable limits for an event store: storage cap, load batch size, wait timeout for entering the
 * critical section, cleanup age and per-row blob cap. Equality and hashing cover all five fields.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * Values follow constructor order: a storage cap of 10485760 bytes (10 × 1024 × 1024), batch
     * size 200, a 10000 ms enter timeout, the cleanup age, and a per-row blob cap of 81920 bytes
     * (80 × 1024).
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760, 200, 10000, 604800000, 81920);
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof EventStoreConfig) {
            EventStoreConfig otherConfig = (EventStoreConfig) other;
            if (this.maxStorageSizeInBytes == otherConfig.maxStorageSizeInBytes && this.loadBatchSize == otherConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == otherConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == otherConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == otherConfig.maxBlobByteSizePerRow) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        int batchSize = this.loadBatchSize;
        int enterTimeoutMs = this.criticalSectionEnterTimeoutMs;
        long cleanUpAge = this.eventCleanUpAge;
        // Each long is folded to an int by XOR-ing its high and low halves. Starting from the
        // folded storage size XOR 1000003, each later field is mixed in declaration order by
        // multiplying by 1000003 and then XOR-ing in the field.
        return ((((((((((int) ((storageSize >>> 32) ^ storageSize)) ^ 1000003) * 1000003) ^ batchSize) * 1000003) ^ enterTimeoutMs) * 1000003) ^ ((int) (cleanUpAge ^ (cleanUpAge >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes + ", loadBatchSize=" + this.loadBatchSize + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + this.eventCleanUpAge + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
    }
}
