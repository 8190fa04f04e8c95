// Stand-in for androidx.core's Person: the fields ApiCompat copies to and from the platform Person.
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

public final class PersonData {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;
}
