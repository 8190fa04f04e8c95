// Stand-in for protobuf-lite's repeated-field list.
package unnamed;

import java.util.List;

public interface kz2 extends List {
}
