// Stand-in for protobuf-lite's repeated-field list.
package unnamed;

import java.util.List;

public interface ProtobufList extends List {
}
