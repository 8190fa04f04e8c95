package unnamed;

/** How an integer field goes on the wire: plain varint, zigzag varint, or fixed width. */
public enum IntegerEncoding {
    DEFAULT, SIGNED, FIXED
}
