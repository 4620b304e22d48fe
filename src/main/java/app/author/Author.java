/*
 * Holds an author's name for Gson under the JSON key "name"; toString renders it as
 * Author{name='…'}.
 */
package app.author;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Author {
    @Expose
    @SerializedName(value = "name")
    public String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Author{" +
                "name='" + name + '\'' +
                '}';
    }
}
