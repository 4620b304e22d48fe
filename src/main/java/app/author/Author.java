package app.author;

import g.o.e.u.a_2;
import g.o.e.u.c_2;

public class Author {
    @a_2
    @c_2(value = "name")
    public String name;

    /**
     * Reads the public field directly; returns null when no name was set.
     */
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
